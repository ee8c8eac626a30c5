/*
 * Checks the read and write shared-storage permissions together against the app context; the other
 * four methods only forward to hasStoragePermission.
 */
package com.quaveza;

import android.Manifest;

/** Storage permission (read and write the shared storage). */
public class PermissionChecker2 {

    public static boolean hasStoragePermission() {
        return PermissionUtils2.hasPermissions(AppContext.get(),
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean hasPermission() {
        return hasStoragePermission();
    }

    public static boolean isGranted() {
        return hasStoragePermission();
    }

    public static boolean check() {
        return hasStoragePermission();
    }

    public static boolean isEnabled() {
        return hasStoragePermission();
    }
}
