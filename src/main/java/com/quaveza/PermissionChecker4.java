/*
 * Sorts a permission array once, in the constructor, by flagging and counting the three special
 * permissions that are granted in system settings (write settings, usage access, overlay).
 * onlyOneRequired then says whether the array can be handled as a single request. isGranted
 * chooses its check from the first flag that is set and otherwise checks every entry as a runtime
 * permission.
 */
package com.quaveza;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/** Sorts requested permissions into runtime ones and the special ones granted in system settings. */
public class PermissionChecker4 {
    private final String[] permissions;
    /**
     * Counts matching entries, so duplicates count twice: an array of WRITE_SETTINGS twice gives
     * 2.
     */
    private int special;
    private boolean writeSettings;
    private boolean usageAccess;
    private boolean overlay;

    public PermissionChecker4(String[] permissions) {
        this.permissions = permissions;
        for (String p : permissions) {
            if (Manifest.permission.WRITE_SETTINGS.equals(p)) {
                writeSettings = true;
                special++;
            } else if (Manifest.permission.PACKAGE_USAGE_STATS.equals(p)) {
                usageAccess = true;
                special++;
            } else if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(p)) {
                overlay = true;
                special++;
            }
        }
    }

    /** A special permission must be requested on its own. */
    public boolean onlyOneRequired() {
        // True when nothing is special, or when the only entry is special; for example,
        // {WRITE_SETTINGS, CAMERA} gives special 1 with length 2, so the result is false.
        return special == 0 || (special == 1 && permissions.length == 1);
    }

    public boolean isWriteSettings() {
        return writeSettings;
    }

    public boolean isUsageAccess() {
        return usageAccess;
    }

    public boolean isOverlay() {
        return overlay;
    }

    public boolean isGranted(Context context) {
        // Flags are tested in a fixed order, and only the first one set is checked.
        if (writeSettings) {
            // Settings.System.canWrite exists only from API 23, so earlier versions count as
            // granted.
            return Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(context);
        }
        if (usageAccess) {
            return UsageAccessHelper.getInstance().isGranted(context);
        }
        if (overlay) {
            return FloatWindowPermissionHelper.getInstance().hasPermission(context);
        }
        return PermissionUtils2.hasPermissions(context, permissions);
    }
}
