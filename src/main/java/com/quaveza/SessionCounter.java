package com.quaveza;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts, per charging animation (by key), the unlocks still needed before it may be applied: one
 * at first, taken off by a completed rewarded ad.
 */
public class SessionCounter {
    private static final String PREFS = "main_anim_unlocks";

    /** True when the animation needs no more unlocks. */
    public static boolean isEmpty(String key) {
        // A key never stored counts as 1, so every animation starts locked.
        return prefs().getInt(key, 1) <= 0;
    }

    public static void consume(String key) {
        // Clamped at 0, so extra calls never make the count negative.
        prefs().edit().putInt(key, Math.max(0, prefs().getInt(key, 1) - 1)).apply();
    }

    private static SharedPreferences prefs() {
        return AppContext.get().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
