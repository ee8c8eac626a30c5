/*
 * Runs two cooler flows from the battery tab, each after installing apps and posting a sticky
 * ACTION_BATTERY_CHANGED broadcast with a temperature. The first follows CoolActivity through
 * AppListsActivity, unchecks one app and runs CleanAnimActivity. It then checks the result page's
 * text and which package was closed. The second opens CoolConserveActivity in deep-cool mode and
 * checks only its temperature and app list.
 */
package com.evremex.fwbattery;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evremex.fwbattery.modules.CleanAnimActivity;
import com.evremex.fwbattery.modules.cpuCooling.CoolActivity;
import com.evremex.fwbattery.modules.cpuCooling.CoolConserveActivity;
import com.evremex.fwbattery.modules.main.MainActivity;
import com.evremex.fwbattery.modules.powerOptimize.activities.AppListsActivity;
import com.evremex.fwbattery.modules.result.NewResultActivity;
import com.gdx.fengwo.battery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.evremex.fwbattery.JunkJobs.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * CPU cooler: the battery tab's tile, the temperature read from the battery, the list of apps to
 * close (AppListsActivity), the cooling animation that closes the checked ones, the result page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.airbnb.lottie")
public class CpuCoolerTest {

    @Test
    public void coolerShowsTemperatureAndClosesTheCheckedApps() {
        JunkJobs.installApp("com.example.chat", "Chat");
        JunkJobs.installApp("com.example.game", "Game");
        // Battery temperature is in tenths of a degree, so 420 is shown as "42".
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 50).putExtra(BatteryManager.EXTRA_TEMPERATURE, 420));
        MainActivity main = JunkJobs.start();

        JunkJobs.clickTile(main, R.id.main_cool_root);
        CoolActivity cool = next(main, CoolActivity.class);
        // Waits for the page's animations before the 4000 ms run that ends the scan.
        JunkJobs.awaitAnimations(cool);
        JunkJobs.runFor(4000);
        assertEquals(View.VISIBLE, cool.groupDetail.getVisibility());
        assertEquals("42", cool.tv_cpu_temp.getText().toString());

        cool.findViewById(R.id.btn_detail).performClick();
        AppListsActivity apps = next(cool, AppListsActivity.class);
        ListView list = apps.findViewById(R.id.junk_app_list);
        // Both installed apps are listed, Game at index 1.
        assertEquals(2, list.getCount());
        assertEquals("Game", apps.apps.get(1).getLabel());
        // Clicking item 1 toggles Game; the count then reads 1 of 2, and Chat is closed later
        // without a click, so both apps start out checked.
        list.performItemClick(null, 1, 1);
        assertEquals(apps.getString(R.string.junk_app_list_count, 1, 2),
                ((TextView) apps.findViewById(R.id.junk_app_list_count)).getText().toString());

        apps.findViewById(R.id.junk_app_list_ok).performClick();
        CleanAnimActivity anim = next(apps, CleanAnimActivity.class);
        // Advances the animation until it starts the result page.
        JunkJobs.runUntilNext(anim);
        NewResultActivity result = next(anim, NewResultActivity.class);
        // The result page shows what the cooling did (its kind is a hidden extra key, so it shows it as type 0).
        assertEquals(anim.resultText, result.tvMainTip.getText().toString());
        // Only the checked app was closed (the unchecked one is the last in the list).
        ActivityManager am = (ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE);
        // The shadow keeps only the last package killed, so Chat here means Game, being unchecked,
        // was not closed after it.
        assertEquals("com.example.chat", shadowOf(am).getBackgroundPackage());
    }

    /** The power-saving cooler's own end (CleanAnimActivity type 101/102) stops at Color.parseColor(""). */
    @Test
    public void powerSavingCoolerShowsTemperatureAndListsTheApps() {
        JunkJobs.installApp("com.example.chat", "Chat");
        // 390 tenths becomes "39"; no level extra is sent this time.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 390));
        MainActivity main = JunkJobs.start();

        JunkJobs.clickTile(main, R.id.main_conserve_root);
        CoolConserveActivity cool = next(main, CoolConserveActivity.class);
        // This page runs in deep-cool mode.
        assertTrue(cool.isDeepCool);
        JunkJobs.awaitAnimations(cool);
        JunkJobs.runFor(4000);
        assertEquals("39", cool.tv_cpu_temp.getText().toString());
        cool.findViewById(R.id.btn_detail).performClick();
        AppListsActivity apps = next(cool, AppListsActivity.class);
        // The list page is handed type 1 by this cooler.
        assertEquals(1, apps.type);
        // With one app installed, Chat is the list's first entry.
        assertEquals("Chat", apps.apps.get(0).getLabel());
    }
}
