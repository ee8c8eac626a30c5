package com.quaveza;

import android.content.Context;

import mobi.android.permissionsdk.PermissionActivity;

/**
 * 权限检查
 *
 */
public class PermissionHelper {

    public static PermissionHelper getInstance() {
        return SingletonHolder.getInstance();
    }

    public branchHandler request(Context context, String... permission) {
        return new PermissionHelper2(context, permission);
    }

    public void requestPermissions(Context context, String[] permissions, PermissionCallback callback) {
        PermissionActivity.startRequestWithMode(context, permissions, callback);
    }

    public static class SingletonHolder {
        public static final PermissionHelper INSTANCE = new PermissionHelper();

        public static PermissionHelper getInstance() {
            return INSTANCE;
        }
    }

}
