package com.evremex.fwbattery;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.evremex.fwbattery.modules.main.MainActivity;
import com.gdx.fengwo.battery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class I7Explore {
    static void idle(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    static void click(Activity main, View root, int id) {
        try {
            View v = root.findViewById(id);
            System.out.println("CLICK " + root.getResources().getResourceEntryName(id) + " view=" + (v == null ? null : v.getClass().getSimpleName()));
            if (v == null) return;
            v.performClick();
            idle(100);
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                System.out.println("   -> app started " + next);
            }
            while ((next = shadowOf(main).getNextStartedActivity()) != null) {
                System.out.println("   -> started " + next);
            }
        } catch (Throwable t) {
            System.out.println("   !! " + t);
            t.printStackTrace(System.out);
        }
    }

    @Test
    public void explore() {
        Application app = RuntimeEnvironment.getApplication();
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 57)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, 3)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312).putExtra(BatteryManager.EXTRA_VOLTAGE, 3900);
        app.sendStickyBroadcast(battery);
        MainActivity main = (MainActivity) StartExample.launch();
        Intent next;
        while ((next = shadowOf(main).getNextStartedActivity()) != null) System.out.println("START after launch: " + next);
        for (Fragment f : main.fragments) {
            System.out.println("== " + f.getClass().getSimpleName());
            if (f.getView() != null) StartExample.print(f.getView(), 1);
        }
        View bat = main.fragments.get(0).getView();
        int[] ids = {R.id.con_withdraw, R.id.main_high_function, R.id.main_conserve_root, R.id.frag_batter_tip_instru, R.id.main_shengdian_root, R.id.main_speed_root, R.id.frag_battery_vip_guide_root, R.id.main_clean_root, R.id.main_cool_root, R.id.new_main_vip_open_root_view};
        for (int id : ids) click(main, bat, id);
        View det = main.fragments.get(2).getView();
        click(main, det, R.id.battery_frag_test_capacity_view);
        click(main, det, R.id.battery_frag_test_root_view);
        View me = main.fragments.get(4).getView();
        int[] meIds = {R.id.me_frag_cash_root, R.id.me_frag_vip_open_root, R.id.me_fun_item_feed_back, R.id.me_fun_item_setting, R.id.me_fun_item_update, R.id.rel_item_prac, R.id.app_mime_ad_mark_tips, R.id.me_fun_item_cancel, R.id.me_frag_battery_anim_tb, R.id.app_mime_ad_mark_tips_tb};
        for (int id : meIds) click(main, me, id);
        System.out.println("TAB select 1");
        try { main.viewPager.setCurrentItem(1); idle(100); System.out.println("current=" + main.viewPager.getCurrentItem());
            while ((next = shadowOf(main).getNextStartedActivity()) != null) System.out.println("   -> started " + next);
        } catch (Throwable t) { t.printStackTrace(System.out); }
        String[] acts = {"com.evremex.fwbattery.modules.main.activity.FunctionActivity", "com.evremex.fwbattery.modules.main.activity.MeActivity",
                "com.evremex.fwbattery.modules.main.activity.AboutUsAct", "com.evremex.fwbattery.modules.main.activity.PermissionManageActivity",
                "com.evremex.fwbattery.modules.main.activity.FeedBackActivity", "com.evremex.fwbattery.modules.main.activity.PersonalInfoAct",
                "com.evremex.fwbattery.modules.main.activity.BatteryTestAct", "com.evremex.fwbattery.modules.main.activity.BatteryModeSelectAct",
                "com.evremex.fwbattery.modules.main.netspeedtest.NetSpeedTestActivity", "com.evremex.fwbattery.modules.main.activity.AdActivity",
                "com.evremex.fwbattery.modules.mirror.MagnifyActivity", "com.evremex.fwbattery.modules.mirror.ScreenMagnifyGuideActivity",
                "com.evremex.fwbattery.modules.main.activity.PrivacyActivity"};
        for (String a : acts) {
            System.out.println("### OPEN " + a);
            try {
                @SuppressWarnings("unchecked") Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(a);
                Activity act = Robolectric.buildActivity(c, new Intent(app, c)).setup().get();
                idle(500);
                StartExample.print(act.getWindow().getDecorView(), 1);
                while ((next = shadowOf(act).getNextStartedActivity()) != null) System.out.println("   -> started " + next);
                System.out.println("finishing=" + act.isFinishing());
            } catch (Throwable t) { t.printStackTrace(System.out); }
        }
    }
}
