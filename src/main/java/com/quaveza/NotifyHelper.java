package com.quaveza;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;

import com.evremex.fwbattery.junkclean.LeritasService;

/**
 * 通知辅助类
 */
public class NotifyHelper {

    public static int notificationId = CleanupStats.randomBetween(500, 999);

    public NotifyHelper() {
        Context appContext = AppContext.getInstance();
        NotificationManager manager = (NotificationManager) appContext.getSystemService(StringDecoder.resolve(""));
    }

    public static class SingletonHolder {
        public static NotifyHelper instance = new NotifyHelper();

        public static NotifyHelper getInstance() {
            return SingletonHolder.instance;
        }
    }

    public void startCleaner() {
        LeritasService.sendAction(StringDecoder.resolve(""));
    }

    public void attach(Context context, Service service) {
    }
}
