/*
 * Drives local notifications through Robolectric's alarm and service shadows. The alarm that send
 * schedules is read back, its intent is replayed into a built service, and the service's
 * foreground notification is tapped. The first test runs after a granted launch: the tap must open
 * the junk scan and leave one alarm scheduled. The second starts the service cold and expects the
 * home screen and no further alarm.
 */
package com.evremex.fwbattery;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import com.evremex.fwbattery.bean.LocalNotifyActionBean;
import com.evremex.fwbattery.modules.main.MainActivity;
import com.evremex.fwbattery.modules.storage.ScanJunkActivity;
import com.evremex.fwbattery.service.LocalNotificationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

import static com.evremex.fwbattery.VirusAreaSteps.idle;
import static com.evremex.fwbattery.VirusAreaSteps.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Local notifications: LocalNotificationService.send schedules a bean's daily notification, the
 * service posts it when the alarm fires and LocalNotificationClickObserver routes its tap to the
 * bean's job. Nothing in the tree schedules the first one, so the test does.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalNotificationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AlarmManager alarms = app.getSystemService(AlarmManager.class);
    /**
     * The 9 and 30 passed here are the hour and minute that the scheduled alarm is checked
     * against.
     */
    private final LocalNotifyActionBean junk = new LocalNotifyActionBean("junk", "Junk piles up", "Clean it now", 0, 9, 30, 1003);

    @Test
    public void dailyNotificationIsPostedAndItsTapOpensTheJunkScan() throws Exception {
        VirusAreaSteps.launchGranted();
        LocalNotificationService.send(app, junk);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(9, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));

        // Replaying the intent saved in the alarm's PendingIntent stands for the alarm firing.
        Notification shown = post(shadowOf(alarm.operation).getSavedIntent());
        assertEquals("Junk piles up", shown.extras.getString(Notification.EXTRA_TITLE));
        // Posting leaves exactly one alarm scheduled, so the daily cycle continues.
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        // getNextScheduledAlarm removes that alarm, so the count after the tap sees only what is
        // scheduled from then on.
        shadowOf(alarms).getNextScheduledAlarm();

        shown.contentIntent.send();
        idle(100);
        assertEquals(ScanJunkActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
    }

    @Test
    public void tapWithoutTheStartPermissionsOpensTheHomeScreenInstead() throws Exception {
        // There is no launch and no send here: the intent carries the bean directly, and the start
        // permissions were never granted.
        Notification shown = post(new Intent(app, LocalNotificationService.class).putExtra(LocalNotificationService.EXTRA_BEAN, junk));
        shadowOf(alarms).getNextScheduledAlarm();
        shown.contentIntent.send();
        idle(100);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // peekNextScheduledAlarm leaves the queue unchanged and only confirms that this path
        // schedules nothing.
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());
    }

    /** What the system does when the alarm fires: starts the service with the alarm's intent. */
    private Notification post(Intent alarmIntent) {
        // create then startCommand(0, 1) repeats what the system does on start: no flags and start
        // id 1.
        LocalNotificationService service = Robolectric.buildService(LocalNotificationService.class, alarmIntent)
                .create().startCommand(0, 1).get();
        // The service shows its notification through startForeground, so the last foreground
        // notification is the one posted.
        return shadowOf(service).getLastForegroundNotification();
    }
}
