package com.quaveza;

/**
 * A one-shot launch flag kept in the app's settings; the splash screen clears it when it opens the
 * main screen.
 */
public class AppFlags {
    private static final String KEY = "main_app_flag";

    public static boolean isSet() {
        // An absent key reads as false, and after clear() it reads false again.
        return PreferenceStore.getBoolean(KEY, false);
    }

    public static void clear() {
        PreferenceStore.remove(KEY);
    }
}
