/*
 * Checks that the power-saving mode picked on the mode screen is stored. The screen is opened from
 * the battery tab and the normal mode is tapped, which shows its name in a toast. After closing,
 * the screen is opened again as a new activity, whose ovals must show normal selected and sleep
 * not.
 */
package com.evremex.fwbattery;

import android.widget.ImageView;

import com.evremex.fwbattery.modules.main.MainActivity;
import com.evremex.fwbattery.modules.main.activity.BatteryModeSelectAct;
import com.gdx.fengwo.battery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PowerModesTest {

    @Test
    public void theChosenPowerSavingModeIsKeptAndShownWhenTheScreenOpensAgain() {
        MainActivity main = (MainActivity) StartExample.launch();
        MainScreens.clearStarted();
        MainScreens.click(main.fragments.get(0).getView().findViewById(R.id.main_shengdian_root));
        BatteryModeSelectAct modes = MainScreens.open(MainScreens.started(BatteryModeSelectAct.class));
        // Before any choice, the normal mode's oval shows the unselected image.
        assertEquals(R.mipmap.batter_mode_type_select_oval_not_select, shownImage(modes.ivNormalOval));

        MainScreens.click(modes.findViewById(R.id.activity_battery_mode_normal));
        assertEquals(modes.getString(R.string.data_mode_normal), ShadowToast.getTextOfLatestToast());
        MainScreens.click(modes.findViewById(R.id.activity_battery_mode_close_iv));

        MainScreens.click(main.fragments.get(0).getView().findViewById(R.id.main_shengdian_root));
        BatteryModeSelectAct again = MainScreens.open(MainScreens.started(BatteryModeSelectAct.class));
        // The new activity has no shared views with the first, so the marks come from the stored
        // choice.
        assertEquals(R.mipmap.batter_mode_type_select_oval_select, shownImage(again.ivNormalOval));
        assertEquals(R.mipmap.batter_mode_type_select_oval_not_select, shownImage(again.ivSleepOval));
    }

    /**
     * The drawable's shadow reports the resource it was created from, so images can be compared by
     * resource id.
     */
    private static int shownImage(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
