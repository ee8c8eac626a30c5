/*
 * Presents a delegate field's value as a remainder in 0 to divisor − 1. Setting replaces only the
 * remainder and keeps the quotient, and adding wraps inside that range instead of carrying into
 * the quotient.
 */
package com.quaveza;

/** The remainder of a field divided by a {@link DividedField}'s divisor: the year of century from the year. */
public class CenturyDateField extends DelegatingField {
    private final DividedField divided;

    public CenturyDateField(DividedField divided, CalendarUtil type) {
        // Reads the same field the DividedField divides.
        this(divided, divided.getDelegate(), type);
    }

    public CenturyDateField(DividedField divided, DateTimeField2 field, CalendarUtil type) {
        super(field, type);
        this.divided = divided;
    }

    @Override
    public int get(long instant) {
        return divided.wrap(getDelegate().get(instant));
    }

    @Override
    public long set(long instant, int value) {
        FieldUtils.verifyValueBounds(this, value, 0, divided.divisor - 1);
        int wrappedValue = getDelegate().get(instant);
        // Floor division keeps negatives right: with divisor 100, −1 gives ((−1 + 1) / 100) − 1 =
        // −1, so setting 5 yields −95; 1987 gives 19, so setting 5 yields 1905.
        int quotient = wrappedValue >= 0 ? wrappedValue / divided.divisor : ((wrappedValue + 1) / divided.divisor) - 1;
        return getDelegate().set(instant, quotient * divided.divisor + value);
    }

    @Override
    public long add(long instant, int value) {
        // Wraps rather than carries: 98 plus 5 with divisor 100 sets 3.
        return set(instant, Math.floorMod(get(instant) + value, divided.divisor));
    }

    @Override
    public long addLong(long instant, long value) {
        // The long is reduced before the int cast, so large amounts cannot overflow the cast.
        return add(instant, (int) Math.floorMod(value, (long) divided.divisor));
    }

    @Override
    public int getMinimumValue() {
        return 0;
    }

    @Override
    public int getMaximumValue() {
        return divided.divisor - 1;
    }

    @Override
    public DurationField getRangeField() {
        return divided.getDurationField();
    }
}
