/*
 * Sets a discharging battery at 57%, launches the app and checks the first main tab,
 * BatteryFragment: its level text and the cooling row's value. It then clicks each of eight
 * shortcuts in turn and checks that each click asks to start its own screen. Starts made during
 * launch are cleared first, so only the clicks' starts are checked.
 */
package com.evremex.fwbattery;

import android.os.BatteryManager;

import com.evremex.fwbattery.modules.cpuCooling.CoolActivity;
import com.evremex.fwbattery.modules.cpuCooling.CoolConserveActivity;
import com.evremex.fwbattery.modules.main.MainActivity;
import com.evremex.fwbattery.modules.main.activity.BatteryModeSelectAct;
import com.evremex.fwbattery.modules.main.activity.FunctionActivity;
import com.evremex.fwbattery.modules.main.fragment.BatteryFragment;
import com.evremex.fwbattery.modules.main.fragment.NewMainFragment;
import com.evremex.fwbattery.modules.phoneBoost.NewBoostActivity;
import com.evremex.fwbattery.modules.powerOptimize.activities.BatteryActivity;
import com.evremex.fwbattery.modules.storage.ScanJunkActivity;
import com.gdx.fengwo.battery.R;
import com.seltalia.coin.wallet.TXAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BatteryTabTest {

    @Test
    public void batteryTabShowsTheLevelAndEachShortcutOpensItsJob() {
        // Plug type 0 means the phone is on battery.
        MainScreens.battery(57, BatteryManager.BATTERY_STATUS_DISCHARGING, 0);
        // The boost shortcut asks for the app's permissions first; they are granted here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(NewMainFragment.notificationPermissions);
        MainActivity main = (MainActivity) StartExample.launch();
        BatteryFragment tab = (BatteryFragment) main.fragments.get(0);
        // The level shows as bare digits, with no percent sign in this view.
        assertEquals("57", tab.instruDisc.arrowTv.getText().toString());
        assertEquals("5", tab.coolRoot.primaryView.getText().toString());

        // Each pair is a view id in the tab and the activity its click must start; each start is
        // checked before the next click.
        Object[][] shortcuts = {
                {R.id.con_withdraw, TXAct.class}, {R.id.main_high_function, FunctionActivity.class},
                {R.id.main_conserve_root, CoolConserveActivity.class}, {R.id.frag_batter_tip_instru, BatteryActivity.class},
                {R.id.main_shengdian_root, BatteryModeSelectAct.class}, {R.id.main_speed_root, NewBoostActivity.class},
                {R.id.main_clean_root, ScanJunkActivity.class}, {R.id.main_cool_root, CoolActivity.class}};
        MainScreens.clearStarted();
        for (Object[] shortcut : shortcuts) {
            // Ids are looked up in the tab's own view, so the clicked view belongs to this tab.
            MainScreens.click(tab.getView().findViewById((Integer) shortcut[0]));
            MainScreens.started((Class<?>) shortcut[1]);
        }
    }
}
