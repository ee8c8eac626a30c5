/*
 * Writes its arguments as one debug line under tag LogUtil, with Logger3.join putting spaces
 * between them.
 */
package com.quaveza;

import android.util.Log;

/** Debug log. */
public class LogUtil {
    public static void log(Object... args) {
        Log.d("LogUtil", Logger3.join(args));
    }
}
