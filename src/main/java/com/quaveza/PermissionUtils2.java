/*
 * Static helpers that check runtime permissions over an array and open this app's system details
 * page. The page is opened through UsageAccessHelper.SettingsLauncher along with the caller's
 * request code.
 */
package com.quaveza;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;

/** Runtime permission checks and the app's settings page. */
public class PermissionUtils2 {

    public static boolean hasPermissions(Context context, String... permissions) {
        for (String p : permissions) {
            // Returns false at the first permission not granted; an empty array passes the loop
            // and gives true.
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasAll(Context context, String... permissions) {
        // Same result as hasPermissions.
        return hasPermissions(context, permissions);
    }

    /** Opens this app's settings page, where permissions denied for good can be granted. */
    public static void openSettings(Activity activity, int requestCode) {
        // The "package:" URI picks this app's own details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName()));
        UsageAccessHelper.SettingsLauncher.start(activity, intent, requestCode);
    }

    public static void request(Activity activity, int requestCode) {
        // Only opens the settings page; no runtime dialog is shown.
        openSettings(activity, requestCode);
    }
}
