package com.quaveza;

/** A pending permission request: checks the permissions and reports to target. */
public interface PermissionRequest {
    /**
     * target may be any Marker4, such as PermissionArrayCallback or PermissionEachCallback.
     */
    boolean checkPermissions(Marker4 target);
}
