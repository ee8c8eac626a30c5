package com.evremex.fwbattery.service;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.quaveza.IgnoreListManager;
import com.quaveza.MessageBus;
import com.quaveza.NotificationAccessHelper2;
import com.quaveza.NotificationHelper;
import com.quaveza.NotificationItem;
import com.quaveza.TaggedValue;

/**
 * Notification listener of the notification cleaner: takes the clearable notifications of the
 * apps the cleaner may handle off the status bar into NotificationAccessHelper2, tells the open
 * list (TaggedValue code 1) and refreshes the cleaner's ongoing notification.
 */
public class NotificationCollectService extends NotificationListenerService {

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        IgnoreListManager.getInstance().loadKeywords(this);
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        if (!sbn.isClearable() || sbn.isOngoing() || getPackageName().equals(sbn.getPackageName())
                || !IgnoreListManager.getInstance().isAllowed(sbn.getPackageName())) {
            return;
        }
        NotificationItem item = NotificationItem.from(sbn);
        NotificationAccessHelper2.InstanceHolder.getInstance().add(item);
        cancelNotification(sbn.getKey());
        MessageBus.getDefault().post(new TaggedValue<>(1, item));
        NotificationHelper.InstanceHolder.getInstance().updateNotification(this);
    }
}
