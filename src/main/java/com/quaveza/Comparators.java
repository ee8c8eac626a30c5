/*
 * Forwards null checks and int and long comparisons to RxJava's ObjectHelper, and offers
 * checkNotNull as a second name for requireNonNull.
 */
package com.quaveza;

import io.reactivex.internal.functions.ObjectHelper;

/** Null checks and comparisons (RxJava's ObjectHelper, which is final). */
public final class Comparators {
    public static <T> T requireNonNull(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }

    public static <T> T checkNotNull(T object, String message) {
        return requireNonNull(object, message);
    }

    /**
     * Returns a negative number, zero or a positive number as v1 is less than, equal to or greater
     * than v2.
     */
    public static int compare(int v1, int v2) {
        return ObjectHelper.compare(v1, v2);
    }

    public static int compare(long v1, long v2) {
        return ObjectHelper.compare(v1, v2);
    }
}
