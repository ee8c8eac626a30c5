/*
 * Adapts a base duration field to a unit that is scalar times larger. Additions multiply the
 * amount by scalar before delegating, differences divide the base result by scalar, and precision
 * and fixedness come straight from the base field.
 */
package com.quaveza;

/** A duration unit that is a whole number of another unit (a century as 100 years). */
public class ScaledDurationField2 extends DurationField {
    private final DurationField field;
    private final DurationType type;
    private final int scalar;

    public ScaledDurationField2(DurationField field, DurationType type, int scalar) {
        this.field = field;
        this.type = type;
        this.scalar = scalar;
    }

    @Override
    public DurationType getType() {
        return type;
    }

    @Override
    public boolean isPrecise() {
        return field.isPrecise();
    }

    @Override
    public boolean isFixed() {
        return field.isFixed();
    }

    @Override
    public long getUnitMillis() {
        return field.getUnitMillis() * scalar;
    }

    @Override
    public long add(long instant, int value) {
        // The cast to long happens before the multiply, so a large int value times scalar cannot
        // overflow in int arithmetic.
        return field.addLong(instant, (long) value * scalar);
    }

    @Override
    public long addLong(long instant, long value) {
        // safeMultiply guards the long product against overflow before the base field sees it.
        return field.addLong(instant, DurationMath.safeMultiply(value, scalar));
    }

    @Override
    public int getDifference(long minuend, long subtrahend) {
        // Integer division truncates toward zero. A difference of 250 base units with scalar 100
        // gives 2, and -250 gives -2.
        return field.getDifference(minuend, subtrahend) / scalar;
    }

    @Override
    public long getDifferenceAsLong(long minuend, long subtrahend) {
        return field.getDifferenceAsLong(minuend, subtrahend) / scalar;
    }

    @Override
    public int compareTo(DurationField other) {
        // Fields are ordered only by their unit length in milliseconds, so two different fields
        // with equal unit lengths compare as 0.
        return Long.compare(getUnitMillis(), other.getUnitMillis());
    }
}
