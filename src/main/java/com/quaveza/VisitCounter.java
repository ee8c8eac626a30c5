package com.quaveza;


/**
 * Lets a prompt show once a day: shouldShowPrompt(id) answers true the first time it is asked
 * for that id on a day.
 */
public class VisitCounter {

    public static String today() {
        return DateKeys.today();
    }

    public static String key(int id) {
        return "prompt_day_" + id;
    }

    public static boolean shouldShowPrompt(int id) {
        String today = today();
        // Already shown today: nothing is written and false is returned.
        if (today.equals(PreferenceStore.getString(key(id), ""))) {
            return false;
        }
        // Asking marks the day as used, so the caller should show the prompt whenever true comes
        // back.
        PreferenceStore.putString(key(id), today);
        return true;
    }

    /** Lets the fifth prompt show again today. */
    public static void resetFifthKey() {
        // With the stored day removed, the next shouldShowPrompt(5) returns true.
        PreferenceStore.remove(key(5));
    }
}
