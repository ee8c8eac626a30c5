/*
 * Checks and requests the draw-over-other-apps permission through one shared instance.
 */
package com.quaveza;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/** Permission to draw floating windows over other apps. */
public class FloatWindowPermissionHelper {
    private static final FloatWindowPermissionHelper INSTANCE = new FloatWindowPermissionHelper();

    public static FloatWindowPermissionHelper getInstance() {
        return INSTANCE;
    }

    public boolean hasPermission(Context context) {
        // Below API 23 the permission is granted at install and Settings.canDrawOverlays does not
        // exist, so older devices always pass.
        return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
    }

    /** Opens the overlay permission page of this app. */
    public void requestPermission(Context context, int requestCode) {
        // The package: URI opens this app's own entry rather than the full list. The result comes
        // back under requestCode through SettingsLauncher.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        UsageAccessHelper.SettingsLauncher.start(context, intent, requestCode);
    }
}
