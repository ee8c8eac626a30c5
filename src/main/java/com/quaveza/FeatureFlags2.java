package com.quaveza;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

/** Small screen helpers: leaving events, notification access settings, system animation setting. */
public class FeatureFlags2 {

    public static void onExit(Activity activity) {
        EventTracker.trackEvent("exit", activity.getClass().getSimpleName());
    }

    public static void trackBackPressed(Activity activity) {
        EventTracker.trackEvent("back", activity.getClass().getSimpleName());
    }

    /** Opens the system page where the app's notification listener is switched on. */
    public static void openNotificationAccessSettings(Activity activity) {
        try {
            activity.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        } catch (Exception e) {
            Logger3.error("FeatureFlags2", e);
        }
    }

    /** Whether the user switched animations off in the developer settings. */
    public static boolean isAnimationDisabled() {
        return Settings.Global.getFloat(AppContext.get().getContentResolver(),
                Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f;
    }
}
