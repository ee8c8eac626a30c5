package com.quaveza;

import android.os.SystemClock;

/** Filters out repeated clicks that come too quickly one after the other. */
public class ClickFilter {
    private static final long MIN_INTERVAL = 800L;
    /**
     * Starting at minus the interval lets the first click pass even when elapsed time is near
     * zero.
     */
    private static long lastClick = -MIN_INTERVAL;

    /** Forgets the last click (a new process has had none). */
    public static synchronized void reset() {
        lastClick = -MIN_INTERVAL;
    }

    /** True when enough time has passed since the last accepted click (and records this one). */
    public static synchronized boolean isClickAllowed() {
        long now = SystemClock.elapsedRealtime();
        // Example: last accepted at 1000 ms, a click at 1700 is refused and one at 1800 passes.
        if (now - lastClick < MIN_INTERVAL) {
            return false;
        }
        // Only accepted clicks move the window; refused ones do not extend it.
        lastClick = now;
        return true;
    }

    public static boolean isAllowed() {
        return isClickAllowed();
    }

    public static boolean isValidClick() {
        return isClickAllowed();
    }

    public static boolean canClick() {
        return isClickAllowed();
    }

    public static boolean allowClick() {
        return isClickAllowed();
    }

    /** True when this click came too fast after the last one. */
    public static boolean check() {
        // Inverted: true means refuse, and an allowed click is still recorded.
        return !isClickAllowed();
    }
}
