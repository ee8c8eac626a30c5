package com.quaveza;

/** Progression arithmetic for {@link IntRange2}. */
public final class MathUtils {
    /** The last element of the progression from start towards end by step (end itself when it is reached exactly). */
    public static int clampToStep(int start, int end, int step) {
        if (step > 0) {
            // For example, start 1, end 10, step 4: 10 - ((10 mod 4) - (1 mod 4)) mod 4 = 9, the
            // last of 1, 5, 9.
            return start >= end ? end : end - differenceModulo(end, start, step);
        } else if (step < 0) {
            return start <= end ? end : end + differenceModulo(start, end, -step);
        }
        throw new IllegalArgumentException("Step is zero.");
    }

    private static int mod(int a, int b) {
        int mod = a % b;
        // Java's % keeps the dividend's sign; adding b brings the result into 0..b-1.
        return mod >= 0 ? mod : mod + b;
    }

    private static int differenceModulo(int a, int b, int c) {
        return mod(mod(a, c) - mod(b, c), c);
    }
}
