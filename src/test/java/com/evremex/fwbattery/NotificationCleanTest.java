/*
 * Checks the notification cleaner through its listener service and its two lists. Before each test
 * the collected items and the database manager's instance are reset. Listener access is granted in
 * the secure settings, and the service is created and connected by hand. Each test then feeds the
 * listener StatusBarNotifications built by posted(). It checks what the shared
 * NotificationAccessHelper2 instance holds and what the list and settings screens show. The
 * background loading those screens start is finished before their views are read.
 */
package com.evremex.fwbattery;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evremex.fwbattery.modules.NotificationFuncRelevant.NotificationListActivity;
import com.evremex.fwbattery.modules.NotificationFuncRelevant.NotificationSettingListActivity;
import com.evremex.fwbattery.modules.NotificationFuncRelevant.NotificationWelcomeActivity;
import com.evremex.fwbattery.service.NotificationCollectService;
import com.gdx.fengwo.battery.R;
import com.quaveza.DatabaseManager2;
import com.quaveza.NotificationAccessHelper2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.evremex.fwbattery.VirusAreaSteps.finishBackground;
import static com.evremex.fwbattery.VirusAreaSteps.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Notification cleaner: the listener takes other apps' notifications off the status bar and the
 * list shows them. Its entries from the app (the ongoing notification of NotificationHelper, whose
 * NotificationManager comes from getSystemService("")) are blocked, so the test opens the welcome
 * page those entries open.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationCleanTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private NotificationCollectService listener;

    @Before
    public void userAllowedTheListener() {
        // The helper and the manager are process-wide, so they are cleared here; otherwise items
        // from one test would be counted in the next.
        DatabaseManager2.instance = null;
        NotificationAccessHelper2.InstanceHolder.getInstance().clear();
        VirusAreaSteps.launchGranted();
        // The listener's flattened component name is registered as an enabled notification
        // listener, as the user's switch in the settings would do.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationCollectService.class).flattenToString());
        listener = Robolectric.buildService(NotificationCollectService.class).create().get();
        // A service built this way is never bound, so the connect callback is called directly.
        listener.onListenerConnected();
    }

    @Test
    public void collectedNotificationIsListedAndOpenedFromTheList() throws Exception {
        VirusAreaSteps.installApp("com.example.chat");
        // The notification opens a plain VIEW intent, which the row tap below must send.
        PendingIntent open = PendingIntent.getActivity(app, 1, new Intent(Intent.ACTION_VIEW), PendingIntent.FLAG_IMMUTABLE);
        listener.onNotificationPosted(posted("com.example.chat", 0, open));

        NotificationWelcomeActivity welcome = Robolectric.buildActivity(NotificationWelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.tv_clean_noti).performClick();
        NotificationListActivity list = follow(NotificationListActivity.class);
        // The list loads on background threads, so its count and rows are read only after that
        // work has finished.
        finishBackground();
        assertEquals("1", list.countText.getText().toString());
        RecyclerView rows = list.findViewById(R.id.rv_noti_list);
        // The row's title comes from the content title that posted() sets.
        assertEquals("Hello", ((TextView) rows.getChildAt(0).findViewById(R.id.virus_noti_title)).getText().toString());

        // Tapping a row sends the notification's intent and removes the item. This empties the
        // helper and sets the count to 0.
        rows.getChildAt(0).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
        assertEquals(0, NotificationAccessHelper2.InstanceHolder.getInstance().getCount());
        assertEquals("0", list.countText.getText().toString());
    }

    @Test
    public void listenerLeavesOngoingNotificationsAndAppsTurnedOffInTheSettings() {
        VirusAreaSteps.installApp("com.example.chat");
        VirusAreaSteps.installApp("com.example.mail");
        // An ongoing notification is not collected.
        listener.onNotificationPosted(posted("com.example.chat", Notification.FLAG_ONGOING_EVENT, null));
        assertEquals(0, NotificationAccessHelper2.InstanceHolder.getInstance().getCount());

        NotificationSettingListActivity settings = Robolectric.buildActivity(NotificationSettingListActivity.class).setup().get();
        finishBackground();
        RecyclerView apps = settings.findViewById(R.id.virus_setting_list);
        // Both installed apps are listed. Their order is not fixed, so the index of the mail app
        // is found by its label, which installApp sets to the package name.
        assertEquals(2, apps.getAdapter().getItemCount());
        int mail = "com.example.mail".equals(settings.apps.get(0).getLabel()) ? 0 : 1;
        // Unticking the mail app turns its notifications off for collection.
        apps.getChildAt(mail).findViewById(R.id.virus_setting_check).performClick();

        // After the switch, the mail app's notification is dropped and only the chat app's is
        // kept.
        listener.onNotificationPosted(posted("com.example.mail", 0, null));
        listener.onNotificationPosted(posted("com.example.chat", 0, null));
        assertEquals(1, NotificationAccessHelper2.InstanceHolder.getInstance().getCount());
        assertEquals("com.example.chat", NotificationAccessHelper2.InstanceHolder.getInstance()
                .getNotificationItems().get(0).getPackageName());
    }

    private StatusBarNotification posted(String packageName, int flags, PendingIntent contentIntent) {
        // A small icon is set so that build() has what a real notification needs. The flags are
        // OR-ed in after build() so that the builder does not change them.
        Notification notification = new Notification.Builder(app, "chat").setSmallIcon(R.mipmap.icon)
                .setContentTitle("Hello").setContentText("See you").setContentIntent(contentIntent).build();
        notification.flags |= flags;
        // Package, id 7, no tag, uid 10001, the current user and the current post time.
        return new StatusBarNotification(packageName, packageName, 7, null, 10001, 0, notification,
                Process.myUserHandle(), null, System.currentTimeMillis());
    }
}
