package com.quaveza;

/** Result of a permission request, one permission at a time. */
public interface PermissionEachCallback extends Marker4 {
    void onGranted(String permission);

    /**
     * The permission was refused and an explanation should be shown.
     */
    void onRationale(String permission);

    void onDenied(String permission);
}
