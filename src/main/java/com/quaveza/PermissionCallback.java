package com.quaveza;

import mobi.android.permissionsdk.Permission;

/** Result of a runtime permission request. */
public interface PermissionCallback {
    /**
     * Gets the requested permissions together with their results.
     */
    void onPermissionResult(Permission[] permissions);
}
