package com.quaveza;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Notification access of the app and the notifications the notification cleaner collected
 * (newest first), kept while the app runs.
 */
public class NotificationAccessHelper2 {
    public static final int PAGE_SIZE = 20;
    /**
     * Kept sorted newest first by add. The methods here hold the instance lock while touching it.
     */
    public final List<NotificationItem> items = new ArrayList<>();

    public static class InstanceHolder {
        /**
         * Every getInstance accessor in this class returns this same object.
         */
        public static final NotificationAccessHelper2 INSTANCE = new NotificationAccessHelper2();

        public static NotificationAccessHelper2 getInstance() {
            return INSTANCE;
        }
    }

    public static class Holder {
        public static NotificationAccessHelper2 getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }

    public static class Companion {
        public static NotificationAccessHelper2 getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }

    /** Whether the user let this app's notification listener read the notifications. */
    public boolean isAccessEnabled(Context context) {
        return NotificationAccess.Checker.getInstance().isGranted(context);
    }

    public boolean isAccessGranted(Context context) {
        return isAccessEnabled(context);
    }

    public boolean isEnabled(Context context) {
        return isAccessEnabled(context);
    }

    public boolean isNotificationAccessEnabled(Context context) {
        return isAccessEnabled(context);
    }

    public boolean isPermissionGranted(Context context) {
        return isAccessEnabled(context);
    }

    /** Adds a collected notification, replacing an older one with the same key. */
    public synchronized void add(NotificationItem item) {
        // Removing first keeps keys unique. The list is then re-sorted after every add.
        remove(item);
        items.add(item);
        Collections.sort(items, new NotificationComparator());
    }

    public synchronized void remove(NotificationItem item) {
        // Walks backwards so that removing an entry does not skip the next one. Every entry with
        // the key is removed.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).getKey().equals(item.getKey())) {
                items.remove(i);
            }
        }
    }

    public synchronized long getCount() {
        return items.size();
    }

    public long getNotificationCount() {
        return getCount();
    }

    /** Notifications still waiting to be cleaned. */
    public long getRemainingTime() {
        return getCount();
    }

    public synchronized List<NotificationItem> getNotificationItems() {
        return new ArrayList<>(items);
    }

    /** The next page of notifications after the given one (the first page for null). */
    public synchronized List<NotificationItem> queryNotifications(NotificationItem after) {
        // An after item whose key is not in the list gives the first page again.
        int start = 0;
        if (after != null) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getKey().equals(after.getKey())) {
                    start = i + 1;
                }
            }
        }
        // Copied so the page outlives later changes to items. E.g. 45 items and after at index 19
        // give items 20 to 39.
        return new ArrayList<>(items.subList(Math.min(start, items.size()), Math.min(start + PAGE_SIZE, items.size())));
    }

    public synchronized void clear() {
        items.clear();
    }
}
