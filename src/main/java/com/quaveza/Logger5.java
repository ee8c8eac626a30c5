/*
 * Writes scanner and loader logs under tag Logger5, joining the arguments with Logger3.join. log
 * and debug write the same debug line.
 */
package com.quaveza;

import android.util.Log;

/** Debug log of the scanners and loaders. */
public class Logger5 {
    private static final String TAG = "Logger5";

    public static void log(Object... args) {
        Log.d(TAG, Logger3.join(args));
    }

    public static void debug(Object... args) {
        Log.d(TAG, Logger3.join(args));
    }

    public static void error(Object... args) {
        Log.e(TAG, Logger3.join(args));
    }
}
