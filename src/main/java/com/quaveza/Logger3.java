/*
 * Writes varargs to the Android log as one space-joined line, under tag Logger3 unless the caller
 * passes a tag. log, d and logDebug write the same debug line, and i and logInfo write the same
 * info line. join is shared with LogUtil and Logger5.
 */
package com.quaveza;

import android.util.Log;

/** Debug log of the app. */
public class Logger3 {
    private static final String TAG = "Logger3";

    public static boolean isEnabled() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    public static void log(Object... args) {
        Log.d(TAG, join(args));
    }

    public static void d(Object... args) {
        Log.d(TAG, join(args));
    }

    public static void logDebug(Object... args) {
        Log.d(TAG, join(args));
    }

    public static void i(Object... args) {
        Log.i(TAG, join(args));
    }

    public static void logInfo(Object... args) {
        Log.i(TAG, join(args));
    }

    /**
     * Uses the caller's tag instead of Logger3, as error does.
     */
    public static void logTag(String tag, Object... args) {
        Log.d(tag, join(args));
    }

    public static void error(String tag, Object... args) {
        Log.e(tag, join(args));
    }

    /**
     * A null array gives "null", and so does a null element. A nested array is flattened by the
     * same rule, so join(new Object[]{"a", 1, new Object[]{"b", null}}) gives "a 1 b null".
     */
    static String join(Object[] args) {
        if (args == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (Object a : args) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(a instanceof Object[] ? join((Object[]) a) : String.valueOf(a));
        }
        return sb.toString();
    }
}
