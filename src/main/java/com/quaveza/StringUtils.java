/*
 * Returns true for a null or zero-length array; the elements themselves are never inspected.
 */
package com.quaveza;

/** String helpers. */
public class StringUtils {
    public static boolean isEmpty(String[] values) {
        return values == null || values.length == 0;
    }
}
