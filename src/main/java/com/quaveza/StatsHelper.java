/*
 * Each public method writes its own name and its arguments to the debug log through record;
 * nothing is kept or sent anywhere else.
 */
package com.quaveza;

import android.util.Log;

import java.util.Arrays;

/** Statistics events: only logged (no statistics service in this build). */
public class StatsHelper {
    private static final String TAG = "StatsHelper";

    public static void logEvent(Object... args) {
        record("logEvent", args);
    }

    public static void logPathEvent(Object... args) {
        record("logPathEvent", args);
    }

    public static void logNotificationEvent(Object... args) {
        record("logNotificationEvent", args);
    }

    public static void logFeatureEvent(Object... args) {
        record("logFeatureEvent", args);
    }

    private static void record(String name, Object[] args) {
        // deepToString also prints the contents of nested arrays; for example, logEvent("a", 1)
        // logs logEvent[a, 1].
        Log.d(TAG, name + Arrays.deepToString(args));
    }
}
