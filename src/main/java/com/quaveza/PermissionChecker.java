package com.quaveza;

import android.app.Activity;
import android.support.v4.app.NotificationManagerCompat;

/** Counts the special permissions the app still lacks (shown as a badge). */
public class PermissionChecker {
    private static final PermissionChecker INSTANCE = new PermissionChecker();

    public static PermissionChecker getInstance() {
        return INSTANCE;
    }

    /** Floating window, notification access, usage access and posting notifications: how many are missing. */
    public int getDeniedCount(Activity activity) {
        // A missing activity counts as nothing missing.
        if (activity == null) {
            return 0;
        }
        // Each missing permission adds one, so the result ranges from 0 to 4.
        int count = 0;
        if (!FloatWindowPermissionHelper.getInstance().hasPermission(activity)) {
            count++;
        }
        if (!NotificationAccess.Checker.getInstance().isGranted(activity)) {
            count++;
        }
        if (!UsageAccessHelper.getInstance().isGranted(activity)) {
            count++;
        }
        if (!NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            count++;
        }
        return count;
    }
}
