/*
 * Reads and writes typed settings in the context's preference store. The type of the default picks
 * the get overload: get(ctx, key, 5) reads an int and get(ctx, key, 5L) reads a long.
 */
package com.quaveza;

import android.content.Context;

/** Settings read and written with a caller's context (same store as {@link PreferenceStore}). */
public class IntPrefs {
    public static int get(Context context, String key, int def) {
        return PreferenceStore.read(PreferenceStore.prefs(context), key, def, Integer.class);
    }

    public static long get(Context context, String key, long def) {
        return PreferenceStore.read(PreferenceStore.prefs(context), key, def, Long.class);
    }

    public static boolean get(Context context, String key, boolean def) {
        return PreferenceStore.read(PreferenceStore.prefs(context), key, def, Boolean.class);
    }

    public static void put(Context context, String key, Object value) {
        PreferenceStore.write(PreferenceStore.prefs(context), key, value);
    }
}
