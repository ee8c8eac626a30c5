package com.quaveza;

import mobi.android.permissionsdk.Permission;

/** Result of a permission request, all permissions at once. */
public interface PermissionArrayCallback extends Marker4 {
    /**
     * Receives the result of every requested permission in one call.
     */
    void onPermissions(Permission[] permissions);
}
