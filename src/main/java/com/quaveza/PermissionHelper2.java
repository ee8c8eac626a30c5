package com.quaveza;

import android.content.Context;
import android.support.annotation.NonNull;

import java.util.ArrayList;

import mobi.android.permissionsdk.Permission;
import mobi.android.permissionsdk.PermissionActivity;

/**
 * Android Permission  几种单权限/多权限的请求与监听
 */

public class PermissionHelper2 implements PermissionHandler, PermissionCallback {

    public Marker4 target;
    public Context context;
    public String[] permissionNames;

    public PermissionHelper2(@NonNull final Context context, @NonNull final String... permissionNames) {
        this.context = context;
        this.permissionNames = permissionNames;
    }

    public final void dispatchEachPermission(final PermissionEachCallback eachCallback,
                                             @NonNull final Permission[] permissions) {
        ArrayUtil.forEach(permissions, new ResultCallback5<Permission>() {
            @Override
            public void onResult(Permission permission) {
                if (permission.isGranted()) {
                    eachCallback.onGranted(permission.getName());
                } else if (permission.shouldRationale()) {
                    eachCallback.onRationale(permission.getName());
                } else if (permission.isDenied()) {
                    eachCallback.onDenied(permission.getName());
                }
            }
        });
    }

    public final void dispatchPermissions(PermissionArrayCallback callback,
                                          @NonNull final Permission[] permissions) {
        callback.onPermissions(permissions);
    }

    public final void dispatchGroupedResults(final ArrayResultCallback callback,
                                             @NonNull final Permission[] permissions) {
        ArrayList<String> permissionsGranted = new ArrayList<>();
        ArrayList<String> permissionsGranted2 = new ArrayList<>();
        ArrayList<String> permissionsDenied = new ArrayList<>();

        for (Permission permission : permissions) {
            if (permission.isGranted()) {
                permissionsGranted.add(permission.getName());
            } else if (permission.shouldRationale()) {
                permissionsGranted2.add(permission.getName());
            } else if (permission.isDenied()) {
                permissionsDenied.add(permission.getName());
            }
        }

        if (!permissionsGranted.isEmpty()) {
            callback.onComplete(permissionsGranted.toArray(new String[0]));
        }

        if (!permissionsGranted2.isEmpty()) {
            callback.onSuccess(permissionsGranted2.toArray(new String[0]));
        }

        if (!permissionsDenied.isEmpty()) {
            callback.onFailure(permissionsDenied.toArray(new String[0]));
        }
    }

    public final void requestPermissions(@NonNull final Marker4 target,
                                         @NonNull final String[] permissions) {
        if (target instanceof PermissionEachCallback) {
            final PermissionEachCallback eachCallback = (PermissionEachCallback) target;
            ArrayUtil.forEach(permissions, new ResultCallback5<String>() {
                @Override
                public void onResult(String permission) {
                    eachCallback.onGranted(permission);
                }
            });
        } else if (target instanceof ArrayResultCallback) {
            ArrayResultCallback callback = (ArrayResultCallback) target;
            callback.onComplete(permissions);
        } else if (target instanceof PermissionArrayCallback) {
            PermissionArrayCallback callback = (PermissionArrayCallback) target;
            Permission[] newPermissions = new Permission[permissions.length];
            for (int i = 0; i < permissions.length; i++) {
                newPermissions[i] = new Permission(permissions[i], 0);
            }
            callback.onPermissions(newPermissions);
        } else {
            throw new IllegalArgumentException(StringDecoder.resolve(""));
        }

    }

    public final void requestRationalePermissions(@NonNull final Marker4 target,
                                                  @NonNull final String[] permissions) {
        if (target instanceof PermissionEachCallback) {
            final PermissionEachCallback eachCallback = (PermissionEachCallback) target;
            ArrayUtil.forEach(permissions, new ResultCallback5<String>() {
                @Override
                public void onResult(String permission) {
                    eachCallback.onDenied(permission);
                }
            });
        } else if (target instanceof ArrayResultCallback) {
            ArrayResultCallback callback = (ArrayResultCallback) target;
            callback.onFailure(permissions);
        } else if (target instanceof PermissionArrayCallback) {
            PermissionArrayCallback callback = (PermissionArrayCallback) target;
            Permission[] newPermissions = new Permission[permissions.length];
            for (int i = 0; i < permissions.length; i++) {
                newPermissions[i] = new Permission(permissions[i], 2);
            }
            callback.onPermissions(newPermissions);
        } else {
            throw new IllegalArgumentException(StringDecoder.resolve(""));
        }

    }

    @Override
    public void onPermissionResult(Permission[] permissions) {
        if (target == null) return;
        //相应结果
        if (target instanceof PermissionEachCallback) {
            dispatchEachPermission((PermissionEachCallback) target, permissions);
        } else if (target instanceof ArrayResultCallback) {
            dispatchGroupedResults((ArrayResultCallback) target, permissions);
        } else if (target instanceof PermissionArrayCallback) {
            dispatchPermissions((PermissionArrayCallback) target, permissions);
        } else {
            throw new IllegalArgumentException(StringDecoder.resolve(""));
        }

    }

    @Override
    public boolean checkPermissions(Marker4 target) {
        if (StringUtils.isEmpty(permissionNames))
            throw new NullPointerException(StringDecoder.resolve(""));
        PermissionChecker4 checker = ArgsParser.parseFlags(permissionNames);
        if (!checker.onlyOneRequired()) {
            throw new IllegalArgumentException(StringDecoder.resolve(""));
        }

        this.target = target;
        //如果已拥有该权限
        if (checker.isGranted(context)) {
            if (this.target != null) {
                requestPermissions(this.target, permissionNames);
            }
            return true;
        }

        if (this.target != null) {
            //系统弹窗
            if (!checker.isWriteSettings()
                    && !checker.isUsageAccess()
                    && !checker.isOverlay()) {
                PermissionActivity.startRequest(context, permissionNames, this);
            } else {
                //跳设置详情访问
                requestRationalePermissions(this.target, permissionNames);
            }
        }
        return false;
    }

}
