package com.quaveza;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import com.gdx.fengwo.battery.R;

/**
 * Tells the user about the charger and the charging modes: a short tip, a confirmation before a
 * mode is switched on, and the request for the write-settings permission the modes need.
 */
public class BatteryNotifier {

    /**
     * Tip types (for show) and modes (for start) use one numbering, 1 to 6, with no value shared.
     */
    public static final int TIP_UNPLUGGED = 1;
    public static final int TIP_CONNECT_CHARGER = 5;
    public static final int TIP_PLUGGED = 6;
    public static final int MODE_NORMAL = 2;
    public static final int MODE_QUICK = 3;
    public static final int MODE_SLEEP = 4;

    /** What the user answered. */
    public interface Callback {
        void onFinish();

        void onCancel();
    }

    /** A short tip: the charger was plugged in or out, or must be connected. */
    public static void show(Context context, int type, Callback callback) {
        // Only TIP_UNPLUGGED and TIP_PLUGGED have their own text; any other type shows the
        // connect-charger tip.
        int text = type == TIP_UNPLUGGED ? R.string.data_tip_unplugged
                : type == TIP_PLUGGED ? R.string.data_tip_plugged : R.string.data_tip_connect_charger;
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        // The callback runs at once, while the toast is still showing, and never gets onCancel.
        if (callback != null) {
            callback.onFinish();
        }
    }

    /** Switches a charging mode on: asks first when the mode changes settings (callback given). */
    public static void start(Activity activity, int mode, Callback callback) {
        // Without a callback no dialog is shown, only the normal-mode toast, whatever mode was
        // passed.
        if (callback == null) {
            Toast.makeText(activity, R.string.data_mode_normal, Toast.LENGTH_SHORT).show();
            return;
        }
        // Any mode but MODE_SLEEP gets the quick-mode message.
        confirm(activity, R.string.data_mode_title, mode == MODE_SLEEP ? R.string.data_mode_sleep : R.string.data_mode_quick,
                callback, null);
    }

    /** Asks for the write-settings permission and opens its settings page. */
    public static void showPermissionDialog(final Context context, int type, Callback callback) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        // Outside an activity no dialog can be shown, so the settings page opens at once and the
        // callback is not called. Starting an activity from a non-activity context needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        confirm((Activity) context, R.string.data_permission_title, R.string.data_permission_write_settings, callback, intent);
    }

    /**
     * A dialog with OK and Cancel. Closing it any other way, by back or a tap outside, calls
     * neither callback method.
     */
    public static void confirm(final Activity activity, int title, int message, final Callback callback, final Intent onOk) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // OK opens onOk, when given, before the callback hears of it.
                    if (onOk != null) {
                        activity.startActivity(onOk);
                    }
                    if (callback != null) {
                        callback.onFinish();
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (callback != null) {
                        callback.onCancel();
                    }
                })
                .show();
    }
}
