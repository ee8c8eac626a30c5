package com.quaveza;

/**
 * Whether screens keep the system's activity transitions (off unless set).
 */
public class TransitionSettings {

    public static boolean useSystemTransition() {
        // False when nothing was ever stored, so system transitions stay off by default.
        return PreferenceStore.getBoolean("junk_system_transition", false);
    }
}
