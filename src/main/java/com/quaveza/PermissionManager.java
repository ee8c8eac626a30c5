/*
 * A stateless singleton with two entry points that behave the same: each forwards to
 * PermissionHelper.requestWithRationale and wraps its own one-method listener in a
 * PermissionHelper.Callback. They differ only in the listener type the caller passes.
 */
package com.quaveza;

import android.content.Context;

/** Asks for permissions after explaining them; the work is done by {@link PermissionHelper}. */
public class PermissionManager {
    private static final PermissionManager INSTANCE = new PermissionManager();

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    /**
     * The anonymous adapter captures callback and calls it when the helper reports a grant; the
     * resource ids pass through for the explanation dialog.
     */
    public void requestPermission(Context context, String[] permissions, final OnGranted callback,
                                  int titleRes, int messageRes, int buttonRes, int iconRes) {
        PermissionHelper.getInstance().requestWithRationale(context, permissions, new PermissionHelper.Callback() {
            @Override
            public void onGranted() {
                callback.onGranted();
            }
        }, titleRes, messageRes, buttonRes, iconRes);
    }

    /**
     * Same forwarding as requestPermission, for callers holding a PermissionCallback.
     */
    public void requestWithRationale(Context context, String[] permissions, final PermissionCallback callback,
                                     int titleRes, int messageRes, int buttonRes, int iconRes) {
        PermissionHelper.getInstance().requestWithRationale(context, permissions, new PermissionHelper.Callback() {
            @Override
            public void onGranted() {
                callback.onGranted();
            }
        }, titleRes, messageRes, buttonRes, iconRes);
    }

    public interface OnGranted {
        void onGranted();
    }

    /**
     * Has the same shape as OnGranted, but the two are distinct types and cannot be swapped.
     */
    public interface PermissionCallback {
        void onGranted();
    }
}
