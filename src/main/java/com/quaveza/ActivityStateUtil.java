package com.quaveza;

import android.app.Activity;
import android.content.Context;

/** Whether a screen can still be used, and whether usage access is granted. */
public class ActivityStateUtil {

    /** True when context is not an activity, or an activity that is neither finishing nor destroyed. */
    public static boolean isActive(Context context) {
        if (context == null) {
            return false;
        }
        // A null context counts as inactive.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // Application and service contexts always count as active.
        return true;
    }

    /**
     * All aliases reduce to isActive. The negated ones treat null as destroyed.
     */
    public static boolean isAlive(Context context) {
        return isActive(context);
    }

    public static boolean isActivityAlive(Context context) {
        return isActive(context);
    }

    public static boolean isContextValid(Context context) {
        return isActive(context);
    }

    public static boolean isDestroyed(Context context) {
        return !isActive(context);
    }

    public static boolean isInvalid(Context context) {
        return !isActive(context);
    }

    public static boolean isActivityFinishing(Context context) {
        return !isActive(context);
    }

    /** Whether the app may read the usage statistics of other apps. */
    public static boolean hasPermission() {
        return UsageAccessHelper.getInstance().isGranted(AppContext.get());
    }

    /**
     * Unrelated to isActive(Context): this one means usage access is granted.
     */
    public static boolean isActive() {
        return hasPermission();
    }
}
