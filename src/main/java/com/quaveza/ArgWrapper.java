package com.quaveza;

/** Boxes a primitive argument of a traced call. */
public final class ArgWrapper {
    public static Object of(int value) {
        // Autoboxes to Integer, and Integer.valueOf caches small values, so equal small ints may
        // share one object.
        return value;
    }
}
