package com.quaveza;

import android.os.Build;

/**
 * Layout choices of the wallpaper tips overlay, by Android version: from Android 10 the system's
 * live-wallpaper preview has a single apply button near the bottom, before it a full button bar.
 */
public class FeatureFlags {

    /**
     * True on Android 10 (API 29, Q) and up.
     */
    public static boolean hasOneTipLayout() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * Exactly one of the two layouts is true on any device.
     */
    public static boolean hasFullLayout() {
        return !hasOneTipLayout();
    }

    /** The older preview's buttons sit higher, so the tip keeps a larger bottom margin. */
    public static boolean hasLargeBottomMargin() {
        return hasFullLayout();
    }
}
