/*
 * Sets a charging battery at 57% on AC power, launches the app and checks the third main tab,
 * BatterDetailFragment. Its capacity view must show the level and temperature. Its test card opens
 * BatteryTestAct, which renders level, status, plug and voltage through the app's format strings.
 * The capacity view itself opens BatteryPhoneInfoAct.
 */
package com.evremex.fwbattery;

import android.app.Activity;
import android.os.BatteryManager;
import android.widget.TextView;

import com.evremex.fwbattery.modules.main.MainActivity;
import com.evremex.fwbattery.modules.main.activity.BatteryPhoneInfoAct;
import com.evremex.fwbattery.modules.main.activity.BatteryTestAct;
import com.evremex.fwbattery.modules.main.fragment.BatterDetailFragment;
import com.gdx.fengwo.battery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BatteryDetailTest {

    @Test
    public void detailTabShowsTheBatteryAndOpensTheBatteryTestAndPhoneInfo() {
        // Only level, status and plug type are given here; the 31 degrees and 3.9 V checked below
        // come from whatever else MainScreens.battery sets.
        MainScreens.battery(57, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC);
        MainActivity main = (MainActivity) StartExample.launch();
        // Index 2 of MainActivity's fragment list is the detail tab.
        BatterDetailFragment tab = (BatterDetailFragment) main.fragments.get(2);
        // startsWith lets a unit follow the number.
        assertTrue(tab.capacityView.currentLevelText.getText().toString().startsWith("57"));
        assertTrue(tab.capacityView.temperatureText.getText().toString().startsWith("31"));

        // Starts recorded during launch are dropped, so the check below sees only the click's.
        MainScreens.clearStarted();
        MainScreens.click(tab.getView().findViewById(R.id.battery_frag_test_root_view));
        Activity test = MainScreens.open(MainScreens.started(BatteryTestAct.class));
        // Expected texts are built from the same string resources, so these checks do not depend
        // on the wording of any one language.
        assertEquals(test.getString(R.string.main_battery_test_level, 57), text(test, R.id.main_battery_test_level));
        assertEquals(test.getString(R.string.main_battery_test_status, test.getString(R.string.main_battery_status_charging)),
                text(test, R.id.main_battery_test_status));
        assertEquals(test.getString(R.string.main_battery_test_plugged, test.getString(R.string.main_battery_plugged_ac)),
                text(test, R.id.main_battery_test_plugged));
        assertEquals(test.getString(R.string.main_battery_test_voltage, 3.9f), text(test, R.id.main_battery_test_voltage));

        // Only checks that the start is requested; the phone info screen is not opened.
        MainScreens.click(tab.capacityView);
        MainScreens.started(BatteryPhoneInfoAct.class);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
