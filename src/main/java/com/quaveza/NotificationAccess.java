/*
 * Tells whether this app's package appears among the packages whose notification listeners the
 * user has enabled, through one shared Checker.
 */
package com.quaveza;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

/** Notification access (the app's notification listener is enabled). */
public class NotificationAccess {

    public static class Checker {
        private static final Checker INSTANCE = new Checker();

        public static Checker getInstance() {
            return INSTANCE;
        }

        public boolean isGranted(Context context) {
            // A match on the package name alone counts as granted.
            return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
        }
    }
}
