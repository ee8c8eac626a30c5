package com.quaveza;

/** Value checks of fields and overflow-checked int arithmetic (joda-time's FieldUtils, for this package's fields). */
public final class FieldUtils {
    /** Throws {@link ValueRangeException} when value is outside lowerBound..upperBound. */
    public static void verifyValueBounds(DateTimeField2 field, int value, int lowerBound, int upperBound) {
        // Both bounds are inclusive: with 1..12, 12 passes and 13 throws.
        if (value < lowerBound || value > upperBound) {
            throw new ValueRangeException(field.getType(), value, lowerBound, upperBound);
        }
    }

    /**
     * Throws ArithmeticException instead of wrapping when the sum leaves the int range.
     */
    public static int safeAdd(int value1, int value2) {
        return org.joda.time.field.FieldUtils.safeAdd(value1, value2);
    }

    /**
     * Throws ArithmeticException when the long does not fit in an int.
     */
    public static int safeToInt(long value) {
        return org.joda.time.field.FieldUtils.safeToInt(value);
    }

    public static boolean isEqual(Object object1, Object object2) {
        // Null-aware: two nulls count as equal.
        return org.joda.time.field.FieldUtils.equals(object1, object2);
    }
}
