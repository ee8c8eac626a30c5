package com.quaveza;

import android.util.Log;

/** Analytics stand-in: logs a counted event and records nothing. */
public class StatsLogger {

    public static void log(String event, int count) {
        // Only a debug log line such as "share 2"; nothing else is recorded.
        Log.d("StatsLogger", event + " " + count);
    }
}
