/*
 * Each method forwards to a FieldUtils helper. The safe ones throw an ArithmeticException instead
 * of wrapping around: addLong(Long.MAX_VALUE, 1) fails rather than turning negative, and safeToInt
 * fails outside int range. getDifferenceAsLong returns minuend minus subtrahend.
 */
package com.quaveza;

/** Overflow-checked arithmetic and value bounds of fields (joda-time's FieldUtils). */
public final class DurationMath {
    public static void verifyValueBounds(DateTimeField2 field, int value, int lowerBound, int upperBound) {
        FieldUtils.verifyValueBounds(field, value, lowerBound, upperBound);
    }

    public static long addLong(long value1, long value2) {
        return org.joda.time.field.FieldUtils.safeAdd(value1, value2);
    }

    public static long getDifferenceAsLong(long minuend, long subtrahend) {
        return org.joda.time.field.FieldUtils.safeSubtract(minuend, subtrahend);
    }

    public static long safeMultiply(long value, int scalar) {
        return org.joda.time.field.FieldUtils.safeMultiply(value, scalar);
    }

    public static int safeToInt(long value) {
        return org.joda.time.field.FieldUtils.safeToInt(value);
    }
}
