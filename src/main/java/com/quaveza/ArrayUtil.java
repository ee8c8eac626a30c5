/*
 * Calls the callback on each element of an array in index order; a null array is a no-op rather
 * than an error.
 */
package com.quaveza;

/** Array helpers. */
public class ArrayUtil {
    public static <T> void forEach(T[] array, ResultCallback5<T> callback) {
        if (array == null) {
            return;
        }
        for (T item : array) {
            callback.onResult(item);
        }
    }
}
