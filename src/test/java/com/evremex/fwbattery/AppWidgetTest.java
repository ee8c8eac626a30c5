/*
 * Drives the app's home-screen widget through a real ACTION_APPWIDGET_UPDATE broadcast and
 * captures the RemoteViews it pushes by replacing AppWidgetManager's internal service with a
 * reflective proxy. It then inflates those views, clicks the launcher icon and follows the
 * resulting intent through MainActivity to ScanDetialJunkActivity. The proxy must be in place
 * before the broadcast, because the provider's update goes through that same manager instance.
 */
package com.evremex.fwbattery;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import com.evremex.fwbattery.modules.main.MainActivity;
import com.evremex.fwbattery.modules.storage.ScanDetialJunkActivity;
import com.gdx.fengwo.battery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;

import static com.evremex.fwbattery.VirusAreaSteps.follow;
import static com.evremex.fwbattery.VirusAreaSteps.idle;
import static com.evremex.fwbattery.VirusAreaSteps.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Home-screen widget: the launcher's update reaches LAppWidgets, whose icon opens the junk details. */
@RunWith(RobolectricTestRunner.class)
public class AppWidgetTest {

    @Test
    public void widgetIconOpensTheJunkDetailsThroughMainActivity() throws Exception {
        // Keeps Robolectric's choreographer from running frame callbacks on its own, so timing
        // follows the idle calls below.
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        // the home screen's widget service: keeps what the provider shows
        final RemoteViews[] shown = new RemoteViews[1];
        // The interface is not part of the public SDK, so it is found by name and implemented with
        // a dynamic proxy instead of a class.
        Class<?> service = Class.forName("com.android.internal.appwidget.IAppWidgetService");
        ReflectionHelpers.setField(AppWidgetManager.getInstance(app), "mService", Proxy.newProxyInstance(
                service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
                    // Only the provider-wide update is recorded, with args[1] as its RemoteViews;
                    // a later update overwrites an earlier one.
                    if (method.getName().equals("updateAppWidgetProvider")) {
                        shown[0] = (RemoteViews) args[1];
                    }
                    // Every other call gets a harmless default so the manager does not fail: false
                    // for boolean, 0 for int, null for anything else.
                    return method.getReturnType() == boolean.class ? false : method.getReturnType() == int.class ? 0 : null;
                }));
        // Limiting the broadcast to this package sends it to the app's own provider, with widget
        // id 1 as the only id to update.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName())
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{1}));
        idle(100);
        // Fails if the provider made no updateAppWidgetProvider call within the 100 ms idled.
        assertNotNull(shown[0]);

        // Inflates the captured views into a throwaway parent, so the icon's click handler can be
        // fired like a real tap.
        View widget = shown[0].apply(app, new FrameLayout(app));
        widget.findViewById(R.id.iv_launcher).performClick();
        Intent open = nextStarted();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        // MainActivity, built with the captured intent, forwards to the junk details; follow()
        // then picks up that screen's start.
        Robolectric.buildActivity(MainActivity.class, open).setup();
        idle(300);
        assertNotNull(follow(ScanDetialJunkActivity.class));
    }
}
