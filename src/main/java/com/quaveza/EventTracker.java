/*
 * Every public method takes any arguments and only writes a debug log line: its own name followed
 * by the arguments. The methods differ only in the name they pass to record. No statistics are
 * sent and nothing is stored, so adding a method means copying one line with a new name.
 */
package com.quaveza;

import android.util.Log;

import java.util.Arrays;

/** Analytics events: the statistics service is not part of this build, events are only logged. */
public class EventTracker {
    /**
     * The tag to filter these lines by in logcat.
     */
    private static final String TAG = "EventTracker";

    public static void track(Object... args) {
        record("track", args);
    }

    /**
     * FeatureFlags2 calls this one for its exit and back events, so those show up as trackEvent
     * lines.
     */
    public static void trackEvent(Object... args) {
        record("trackEvent", args);
    }

    public static void onEvent(Object... args) {
        record("onEvent", args);
    }

    public static void logEvent(Object... args) {
        record("logEvent", args);
    }

    public static void reportEvent(Object... args) {
        record("reportEvent", args);
    }

    public static void trackValue(Object... args) {
        record("trackValue", args);
    }

    public static void trackProperty(Object... args) {
        record("trackProperty", args);
    }

    public static void reportSimpleEvent(Object... args) {
        record("reportSimpleEvent", args);
    }

    public static void logEventValue(Object... args) {
        record("logEventValue", args);
    }

    public static void trackCount(Object... args) {
        record("trackCount", args);
    }

    public static void logAction(Object... args) {
        record("logAction", args);
    }

    public static void trackPage(Object... args) {
        record("trackPage", args);
    }

    public static void trackClick(Object... args) {
        record("trackClick", args);
    }

    public static void logValue(Object... args) {
        record("logValue", args);
    }

    public static void trackWithParam(Object... args) {
        record("trackWithParam", args);
    }

    public static void trackEventWithParam(Object... args) {
        record("trackEventWithParam", args);
    }

    public static void logShow(Object... args) {
        record("logShow", args);
    }

    public static void logPageView(Object... args) {
        record("logPageView", args);
    }

    public static void logPage(Object... args) {
        record("logPage", args);
    }

    public static void logEventParam(Object... args) {
        record("logEventParam", args);
    }

    public static void logBack(Object... args) {
        record("logBack", args);
    }

    public static void beginEvent(Object... args) {
        record("beginEvent", args);
    }

    public static void trackShown(Object... args) {
        record("trackShown", args);
    }

    public static void trackPageStart(Object... args) {
        record("trackPageStart", args);
    }

    public static void trackPageShow(Object... args) {
        record("trackPageShow", args);
    }

    public static void trackLeave(Object... args) {
        record("trackLeave", args);
    }

    public static void trackEventWithArgs(Object... args) {
        record("trackEventWithArgs", args);
    }

    public static void trackDetailed(Object... args) {
        record("trackDetailed", args);
    }

    public static void recordEvent(Object... args) {
        record("recordEvent", args);
    }

    public static void onEventWithParam(Object... args) {
        record("onEventWithParam", args);
    }

    public static void logScreen(Object... args) {
        record("logScreen", args);
    }

    public static void logPageEnd(Object... args) {
        record("logPageEnd", args);
    }

    public static void logEventDetailed(Object... args) {
        record("logEventDetailed", args);
    }

    /**
     * Arrays.deepToString prints nested arrays by their contents. For example, track("open", 3)
     * logs "track[open, 3]", a call with no arguments logs "track[]", and a null array passed
     * explicitly logs "tracknull".
     */
    private static void record(String name, Object[] args) {
        Log.d(TAG, name + Arrays.deepToString(args));
    }
}
