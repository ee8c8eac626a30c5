/*
 * Holds a snapshot of one status bar notification: its key, package, post time, title, text and
 * tap intent. The key identifies the item when NotificationAccessHelper2 replaces or removes
 * entries.
 */
package com.quaveza;

import android.app.Notification;
import android.app.PendingIntent;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

/**
 * A notification the notification cleaner took from the status bar.
 */
public class NotificationItem {
    public String key;
    public String packageName;
    public String title;
    public String text;
    public long time;
    /** A drawable of this app to show for the notification, 0 for the app's own icon. */
    public int iconRes;
    /**
     * Null when the notification has no tap action.
     */
    public PendingIntent contentIntent;

    public static NotificationItem from(StatusBarNotification sbn) {
        NotificationItem item = new NotificationItem();
        item.key = sbn.getKey();
        item.packageName = sbn.getPackageName();
        item.time = sbn.getPostTime();
        Notification notification = sbn.getNotification();
        Bundle extras = notification.extras;
        // Title and text stay null when there are no extras or those entries are missing. toString
        // drops any text styling.
        if (extras != null) {
            CharSequence title = extras.getCharSequence(Notification.EXTRA_TITLE);
            CharSequence text = extras.getCharSequence(Notification.EXTRA_TEXT);
            item.title = title == null ? null : title.toString();
            item.text = text == null ? null : text.toString();
        }
        item.contentIntent = notification.contentIntent;
        return item;
    }

    public String getKey() {
        return key;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getIconRes() {
        return iconRes;
    }

    public long getTime() {
        return time;
    }
}
