package com.quaveza;

import android.app.Activity;
import android.content.Intent;

/** Tells a launch the user made apart from one replayed from the recent-apps list. */
public class LaunchChecker {

    public static boolean isInvalidLaunch(Activity activity) {
        Intent intent = activity.getIntent();
        // A missing intent is treated like a launch replayed from recent apps.
        return intent == null || (intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0;
    }
}
