/*
 * Schedules and shows daily notifications described by a LocalNotifyActionBean. send works out the
 * next occurrence of the bean's hour and minute and sets an RTC_WAKEUP alarm that starts this
 * service with the bean. onStartCommand builds and shows the notification, then calls send again,
 * so the chain repeats each day. The bean's notify id is the request code of both pending intents
 * and the notification id: beans with different ids keep separate alarms and notifications, while
 * the same id replaces them.
 */
package com.evremex.fwbattery.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.evremex.fwbattery.bean.LocalNotifyActionBean;
import com.gdx.fengwo.battery.R;

import java.util.Calendar;

import import_.LocalNotificationClickObserver;

/**
 * Daily local notifications. send() schedules the bean's notification for the next
 * showTimeHours:showTimeMinute; then this service posts it (a tap goes to
 * LocalNotificationClickObserver) and schedules the next day's.
 */
public class LocalNotificationService extends Service {
    public static final String EXTRA_BEAN = "local_notify_bean";
    public static final String CHANNEL_ID = "local_notify";

    /** Schedules the next showing of the bean's notification. */
    public static void send(Context context, LocalNotifyActionBean bean) {
        // Starts from now and replaces only the time of day; the milliseconds field keeps its
        // current value.
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, bean.getShowTimeHours());
        time.set(Calendar.MINUTE, bean.getShowTimeMinute());
        time.set(Calendar.SECOND, 0);
        // A time already passed today, or exactly now, moves to tomorrow: at 14:30 a bean of 9:00
        // fires tomorrow at 9:00, and one of 18:00 fires today.
        if (time.getTimeInMillis() <= System.currentTimeMillis()) {
            time.add(Calendar.DAY_OF_YEAR, 1);
        }
        Intent intent = new Intent(context, LocalNotificationService.class).putExtra(EXTRA_BEAN, bean);
        // From Android O a background start of a plain service is restricted, so the alarm starts
        // it as a foreground service; FLAG_UPDATE_CURRENT replaces the extras of an existing
        // pending intent with the same id.
        PendingIntent pending = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? PendingIntent.getForegroundService(context, bean.getNotifyId(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)
                : PendingIntent.getService(context, bean.getNotifyId(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // An alarm with an equal pending intent replaces the earlier one, so calling send twice
        // for one id leaves a single alarm.
        alarms.set(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(), pending);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restarted service may get a null intent; then nothing is shown or rescheduled, and the
        // service just stops.
        LocalNotifyActionBean bean = intent == null ? null : (LocalNotifyActionBean) intent.getSerializableExtra(EXTRA_BEAN);
        if (bean != null) {
            Notification notification = buildNotification(bean);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // started as a foreground service: post the notification as ours, then leave it
                startForeground(bean.getNotifyId(), notification);
                // Detaching keeps the notification on screen while the service leaves the
                // foreground, so the stopSelf below does not remove it.
                stopForeground(STOP_FOREGROUND_DETACH);
            } else {
                ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).notify(bean.getNotifyId(), notification);
            }
            // The shown time has just passed, so send picks the same time tomorrow.
            send(this, bean);
        }
        stopSelf(startId);
        // Not sticky: the system does not restart the service after killing it; only the alarm
        // starts it again.
        return START_NOT_STICKY;
    }

    public final Notification buildNotification(LocalNotifyActionBean bean) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel with an existing id leaves its importance unchanged, so doing
            // this on every build keeps one channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.virus_local_notify_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        PendingIntent click = PendingIntent.getBroadcast(this, bean.getNotifyId(),
                LocalNotificationClickObserver.Companion.createClickIntent(this, bean),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.icon)
                .setContentTitle(bean.getTitle())
                .setContentText(bean.getContent())
                .setContentIntent(click)
                .setAutoCancel(true);
        // An icon id of 0 means no large icon.
        if (bean.getIconId() != 0) {
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), bean.getIconId()));
        }
        return builder.build();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
