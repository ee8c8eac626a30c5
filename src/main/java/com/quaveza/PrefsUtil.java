package com.quaveza;

/** Boolean settings (same store as {@link PreferenceStore}). */
public class PrefsUtil {
    /**
     * Writes to the default SharedPreferences, as PreferenceStore.putBoolean does.
     */
    public static void putBoolean(String key, boolean value) {
        PreferenceStore.putBoolean(key, value);
    }
}
