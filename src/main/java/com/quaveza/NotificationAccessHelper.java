package com.quaveza;

import android.content.Context;

/**
 * Whether the permissions the charging animation needs are on: drawing over other apps (the
 * animation window) and notification access (which keeps the app running to see the charger).
 */
public class NotificationAccessHelper {
    /**
     * Every caller gets the one helper held here.
     */
    public static final Holder holder = new Holder();

    public static final class Holder {
        private final NotificationAccessHelper instance = new NotificationAccessHelper();

        public NotificationAccessHelper getInstance() {
            return instance;
        }
    }

    /**
     * Both permissions must be on. A false from the float-window check skips the notification
     * check.
     */
    public boolean checkAllPermissions() {
        Context context = AppContext.get();
        return FloatWindowPermissionHelper.getInstance().hasPermission(context)
                && NotificationAccess.Checker.getInstance().isGranted(context);
    }
}
