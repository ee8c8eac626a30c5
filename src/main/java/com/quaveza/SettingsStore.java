/*
 * A single shared instance whose boolean and long reads and writes pass straight through to
 * PreferenceStore's static methods, so a value written here is read back by code using
 * PreferenceStore, and the reverse.
 */
package com.quaveza;

/** Settings singleton (same store as {@link PreferenceStore}). */
public class SettingsStore {
    private static final SettingsStore INSTANCE = new SettingsStore();

    public static SettingsStore getInstance() {
        return INSTANCE;
    }

    public boolean getBoolean(String key, boolean def) {
        return PreferenceStore.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        PreferenceStore.putBoolean(key, value);
    }

    public long getLong(String key, long def) {
        return PreferenceStore.getLong(key, def);
    }

    public void putLong(String key, long value) {
        PreferenceStore.putLong(key, value);
    }
}
