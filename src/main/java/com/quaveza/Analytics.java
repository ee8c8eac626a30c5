/*
 * Sends every statistics call through record, which writes the call name and its arguments to the
 * debug log. showLayoutToast is separate: it inflates a layout into a short toast using the app
 * context.
 */
package com.quaveza;

import android.util.Log;
import android.view.LayoutInflater;
import android.widget.Toast;

import java.util.Arrays;

/** Statistics calls (only logged: no statistics service in this build) and a layout toast. */
public class Analytics {
    private static final String TAG = "Analytics";

    public static void track(Object... args) {
        record("track", args);
    }

    public static void report(Object... args) {
        record("report", args);
    }

    public static void logEvent(Object... args) {
        record("logEvent", args);
    }

    public static void log(Object... args) {
        record("log", args);
    }

    public static void recordValues(Object... args) {
        record("recordValues", args);
    }

    public static void recordEvent(Object... args) {
        record("recordEvent", args);
    }

    /** Shows a toast whose view is the given layout. */
    public static void showLayoutToast(int layoutId) {
        Toast toast = new Toast(AppContext.get());
        // Inflated with no parent, so the layout params of the layout root are dropped.
        toast.setView(LayoutInflater.from(AppContext.get()).inflate(layoutId, null));
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    private static void record(String name, Object[] args) {
        // deepToString also prints nested arrays: track("a", new int[]{1}) logs "track[a, [1]]".
        Log.d(TAG, name + Arrays.deepToString(args));
    }
}
