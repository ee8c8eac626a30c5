package com.quaveza;

import android.util.Log;

/** Statistics events: only logged (no statistics service in this build). */
public class EventLogger {
    public static void log(Object... args) {
        // The joined arguments go to logcat at debug level under the tag EventLogger.
        Log.d("EventLogger", Logger3.join(args));
    }
}
