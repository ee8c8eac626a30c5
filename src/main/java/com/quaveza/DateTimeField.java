/*
 * Stores a field's type and its unit, given either as a DurationField or only as an average length
 * in milliseconds. It builds the general operations of DateTimeField2 from abstract ones that
 * subclasses supply: get, set, add, roundFloor, the bounds, getDifference and the range unit. Long
 * additions and int differences are narrowed through FieldUtils.safeToInt, so they work only for
 * amounts that fit an int.
 */
package com.quaveza;

/**
 * Base of a field that computes its values itself (from a chronology's calendar rules); its
 * unit is given, or only its average length for units of varying length.
 */
public abstract class DateTimeField extends DateTimeField2 {
    private final CalendarUtil type;
    private final DurationField unit;
    public final long unitMillis;

    public DateTimeField(CalendarUtil type, long averageUnitMillis) {
        this.type = type;
        // There is no unit object in this form, so getDurationField returns null.
        this.unit = null;
        this.unitMillis = averageUnitMillis;
    }

    public DateTimeField(CalendarUtil type, DurationField unit) {
        this.type = type;
        this.unit = unit;
        // A null unit leaves unitMillis at 0.
        this.unitMillis = unit == null ? 0 : unit.getUnitMillis();
    }

    public abstract DurationField getRangeDurationField();

    /** The difference in whole units. */
    public abstract long getDifference(long minuendInstant, long subtrahendInstant);

    public int getIntDifference(long minuendInstant, long subtrahendInstant) {
        // Narrows the whole-unit difference through FieldUtils.safeToInt before it is returned as
        // an int.
        return FieldUtils.safeToInt(getDifference(minuendInstant, subtrahendInstant));
    }

    @Override
    public CalendarUtil getType() {
        return type;
    }

    @Override
    public DurationField getDurationField() {
        return unit;
    }

    @Override
    public DurationField getRangeField() {
        return getRangeDurationField();
    }

    public DurationField getLeapDurationField() {
        return null;
    }

    public boolean isLenient() {
        return false;
    }

    public boolean isValid(long instant) {
        int value = get(instant);
        return value >= getMinimumValue() && value <= getMaximumValue();
    }

    public long remainder(long instant) {
        // Milliseconds past the field's floor: for a day field, an instant 3 hours into a day
        // gives 10800000.
        return instant - roundFloor(instant);
    }

    public long addDuration(long instant, long value) {
        // Narrows the value to an int before calling add, so addLong and addDuration handle only
        // int-sized amounts.
        return add(instant, FieldUtils.safeToInt(value));
    }

    @Override
    public long addLong(long instant, long value) {
        return addDuration(instant, value);
    }

    /** Adds, wrapping round within the field's values. */
    public long addWrapped(long instant, int value) {
        int min = getMinimumValue();
        int span = getMaximumValue() - min + 1;
        // floorMod keeps the offset non-negative. Months 1 to 12 with value 11 plus 3 give (11 - 1
        // + 3) mod 12 + 1 = 2. Month 1 plus -12 gives (0 - 12) mod 12 + 1 = 1.
        int wrapped = Math.floorMod(get(instant) - min + value, span) + min;
        return set(instant, wrapped);
    }

    @Override
    public long difference(long minuendInstant, long subtrahendInstant) {
        return getDifference(minuendInstant, subtrahendInstant);
    }

    @Override
    public int differenceInt(long minuendInstant, long subtrahendInstant) {
        return getIntDifference(minuendInstant, subtrahendInstant);
    }
}
