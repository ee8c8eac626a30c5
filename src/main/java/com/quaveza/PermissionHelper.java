package com.quaveza;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evremex.fwbattery.modules.main.MainActivity;
import com.gdx.fengwo.battery.R;

import mobi.android.permissionsdk.Permission;
import mobi.android.permissionsdk.PermissionActivity;

/**
 * 权限检查
 *
 */
public class PermissionHelper {

    public static PermissionHelper getInstance() {
        return SingletonHolder.getInstance();
    }

    public PermissionRequest request(Context context, String... permission) {
        return new PermissionHelper2(context, permission);
    }

    public void requestPermissions(Context context, String[] permissions, PermissionCallback callback) {
        PermissionActivity.startRequestWithMode(context, permissions, callback);
    }

    /** Nothing to set up: permissions are read when they are checked. */
    public static void prepare(Activity activity) {
    }

    /** Whether the permissions the app asks for at start are all granted. */
    public static boolean isGranted(Context context) {
        return PermissionUtils2.hasPermissions(context, MainActivity.requiredPermissions);
    }

    /** How many special permissions the app still lacks. */
    public int getPermissionCount(Activity activity) {
        return PermissionChecker.getInstance().getDeniedCount(activity);
    }

    /**
     * Calls callback.onGranted() at once when all permissions are granted; otherwise explains why they
     * are needed (title, message, button, icon) and asks for them when the button is pressed.
     */
    public void requestWithRationale(final Context context, final String[] permissions, final Callback callback,
                                     int titleRes, int messageRes, int buttonRes, int iconRes) {
        if (PermissionUtils2.hasPermissions(context, permissions)) {
            callback.onGranted();
            return;
        }
        final Dialog dialog = new Dialog(context, R.style.CustomDialogStyle);
        dialog.setContentView(R.layout.core_dialog_permission);
        ((ImageView) dialog.findViewById(R.id.core_permission_icon)).setImageResource(iconRes);
        ((TextView) dialog.findViewById(R.id.core_permission_title)).setText(titleRes);
        ((TextView) dialog.findViewById(R.id.core_permission_message)).setText(messageRes);
        TextView button = dialog.findViewById(R.id.core_permission_button);
        button.setText(buttonRes);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                requestPermissions(context, permissions, new PermissionCallback() {
                    @Override
                    public void onPermissionResult(Permission[] result) {
                        for (Permission permission : result) {
                            if (!permission.isGranted()) {
                                return;
                            }
                        }
                        callback.onGranted();
                    }
                });
            }
        });
        if (ActivityStateUtil.isActive(context)) {
            dialog.show();
        }
    }

    /** Told when the requested permissions are all granted. */
    public interface Callback {
        void onGranted();
    }

    public static class SingletonHolder {
        public static final PermissionHelper INSTANCE = new PermissionHelper();

        public static PermissionHelper getInstance() {
            return INSTANCE;
        }
    }

}
