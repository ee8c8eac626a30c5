/*
 * Checks and requests the usage-statistics app op for this app. isGranted asks AppOpsManager for
 * the op's mode under this process's uid and package, and hasPermission only forwards to it.
 * requestPermission builds the usage access settings intent and hands it to SettingsLauncher,
 * which starts it for a result from an activity or as a new task from any other context.
 */
package com.quaveza;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

/** Usage access (the app may read other apps' usage statistics). */
public class UsageAccessHelper {
    private static final UsageAccessHelper INSTANCE = new UsageAccessHelper();

    public static UsageAccessHelper getInstance() {
        return INSTANCE;
    }

    public boolean isGranted(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) {
            return false;
        }
        // From API 29 the unsafeCheckOpNoThrow variant is called; below that only checkOpNoThrow
        // exists.
        int mode = Build.VERSION.SDK_INT >= 29
                ? appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName())
                : appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        // Only MODE_ALLOWED counts, so MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all read as not
        // granted.
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    public boolean hasPermission(Context context) {
        return isGranted(context);
    }

    /** Opens the usage access settings; an activity gets requestCode back in onActivityResult. */
    public void requestPermission(Context context, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        SettingsLauncher.start(context, intent, requestCode);
    }

    /** Starts a settings page, for a result when started from an activity. */
    static class SettingsLauncher {
        static void start(Context context, Intent intent, int requestCode) {
            try {
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, requestCode);
                } else {
                    // A context that is not an activity has no task to start into, so the intent
                    // needs FLAG_ACTIVITY_NEW_TASK, and no result comes back on this path.
                    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            } catch (Exception e) {
                // Any failure to start, such as no settings screen resolving, is logged and
                // swallowed, so the caller gets no sign of it.
                Logger3.error("UsageAccessHelper", e);
            }
        }
    }
}
