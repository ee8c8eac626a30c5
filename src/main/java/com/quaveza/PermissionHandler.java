package com.quaveza;

/** Permission request handled by {@link PermissionHelper2}. */
public interface PermissionHandler extends PermissionRequest {
}
