/*
 * A stateless singleton that forwards a rationale-first request to PermissionHelper and adapts its
 * Callback to the local OnGrantedListener.
 */
package com.quaveza;

import android.content.Context;

/** Asks for permissions after explaining them; the work is done by {@link PermissionHelper}. */
public class PermissionDialogHelper {
    private static final PermissionDialogHelper INSTANCE = new PermissionDialogHelper();

    public static PermissionDialogHelper getInstance() {
        return INSTANCE;
    }

    public void requestWithDialog(Context context, String[] permissions, final OnGrantedListener listener,
                                  int titleRes, int messageRes, int buttonRes, int iconRes) {
        // The four resource ids reach the helper unchanged; only onGranted is relayed, so no other
        // outcome the helper reports reaches the listener.
        PermissionHelper.getInstance().requestWithRationale(context, permissions, new PermissionHelper.Callback() {
            @Override
            public void onGranted() {
                listener.onGranted();
            }
        }, titleRes, messageRes, buttonRes, iconRes);
    }

    public interface OnGrantedListener {
        void onGranted();
    }
}
