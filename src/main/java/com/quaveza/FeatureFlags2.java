package com.quaveza;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import java.io.File;

/** Small screen helpers: leaving events, notification access settings, system animation setting. */
public class FeatureFlags2 {

    public static void onExit(Activity activity) {
        // The label is the simple class name, for example "exit" with "MainActivity". EventTracker
        // only logs it.
        EventTracker.trackEvent("exit", activity.getClass().getSimpleName());
    }

    public static void trackBackPressed(Activity activity) {
        EventTracker.trackEvent("back", activity.getClass().getSimpleName());
    }

    /** Opens the system page where the app's notification listener is switched on. */
    public static void openNotificationAccessSettings(Activity activity) {
        // If no activity handles this action, the exception is logged and not thrown.
        try {
            activity.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        } catch (Exception e) {
            Logger3.error("FeatureFlags2", e);
        }
    }

    /** Whether the user switched animations off in the developer settings. */
    public static boolean isAnimationDisabled() {
        // Defaults to 1 when the setting is absent, so only an explicit 0 counts as disabled.
        return Settings.Global.getFloat(AppContext.get().getContentResolver(),
                Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f;
    }

    /** Whether shared storage is scoped (Android 10 and up): the junk scan then walks only known folders. */
    public static boolean isEnabled() {
        // isExternalStorageLegacy exists only from API 29, so the SDK check must come first; the
        // && skips the call below that.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy();
    }

    /** The folder of the apps' folders on shared storage. */
    public static String getCacheRoot(Context context) {
        // Absolute path of the external storage root joined with Android/data.
        return new File(Environment.getExternalStorageDirectory(), "Android/data").getAbsolutePath();
    }
}
