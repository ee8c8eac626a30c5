/*
 * Installs two apps, posts a sticky half-charged battery broadcast, then drives the battery saver
 * from its tile on the battery tab. It checks the scan's app count and time left, then the clean
 * animation, the result page and the package closed. next() takes the activity each screen starts.
 */
package com.evremex.fwbattery;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;

import com.evremex.fwbattery.modules.CleanAnimActivity;
import com.evremex.fwbattery.modules.main.MainActivity;
import com.evremex.fwbattery.modules.powerOptimize.activities.BatteryActivity;
import com.evremex.fwbattery.modules.result.NewResultActivity;
import com.gdx.fengwo.battery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.evremex.fwbattery.JunkJobs.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Battery saver (the battery tab's battery picture): the apps that drain the battery, the time the
 * charge left lasts, closing the apps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.airbnb.lottie")
public class BatterySaverTest {

    @Test
    public void saverShowsTimeLeftAndClosesTheDrainingApps() {
        // These two installed apps are what the saver counts as draining, the "2" checked below.
        JunkJobs.installApp("com.example.chat", "Chat");
        JunkJobs.installApp("com.example.game", "Game");
        // Half of the 1000 mAh battery at the average drain of 300 mA: 1 h 40 min.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 50).putExtra(BatteryManager.EXTRA_SCALE, 100));
        MainActivity main = JunkJobs.start();

        JunkJobs.clickTile(main, R.id.frag_batter_tip_instru);
        BatteryActivity saver = next(main, BatteryActivity.class);
        // 4000 ms covers the scan before the detail group is shown.
        JunkJobs.runFor(4000);
        assertEquals(View.VISIBLE, saver.groupDetail.getVisibility());
        assertEquals("2", saver.tvCount.getText().toString());
        // Hours and minutes; their units are hidden strings.
        assertEquals("140", saver.tv_tip.getText().toString());

        saver.findViewById(R.id.btn_ok).performClick();
        CleanAnimActivity anim = next(saver, CleanAnimActivity.class);
        // The animation is handed both listed apps.
        assertEquals(2, anim.appList.size());
        // Advances the animation's clock until it starts its next screen.
        JunkJobs.runUntilNext(anim);
        next(anim, NewResultActivity.class);
        ActivityManager am = (ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE);
        // The shadow keeps only the last package passed to killBackgroundProcesses, so seeing the
        // game app shows it was the one closed last.
        assertEquals("com.example.game", shadowOf(am).getBackgroundPackage());
    }
}
