/*
 * Opens the functions screen from the first tab's high-function button. It checks that each row of
 * the tile table starts its paired activity, then that the permission link starts the permission
 * manager. Tiles get real down and up touch events instead of performClick. Each tile's own
 * permission list is granted just before it is tapped.
 */
package com.evremex.fwbattery;

import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.evremex.fwbattery.modules.cpuCooling.CoolActivity;
import com.evremex.fwbattery.modules.main.MainActivity;
import com.evremex.fwbattery.modules.main.activity.FunctionActivity;
import com.evremex.fwbattery.modules.main.activity.PermissionManageActivity;
import com.evremex.fwbattery.modules.main.deepclean.DeepCleanManagerAct2;
import com.evremex.fwbattery.modules.main.view.FlippableView;
import com.evremex.fwbattery.modules.main.wechatclean.wechat.WeChatCleanActivity;
import com.evremex.fwbattery.modules.mirror.CalendarActivity;
import com.evremex.fwbattery.modules.mirror.TestStartActivity;
import com.evremex.fwbattery.modules.mirror.LookPhotoActivity;
import com.evremex.fwbattery.modules.phoneBoost.NewBoostActivity;
import com.evremex.fwbattery.modules.powerOptimize.activities.BatteryActivity;
import com.evremex.fwbattery.modules.storage.ScanJunkActivity;
import com.evremex.fwbattery.modules.viruskillnew.VirusKillActivity;
import com.gdx.fengwo.battery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FunctionsGridTest {

    @Test
    public void eachTileOfTheFunctionsGridOpensItsJob() {
        // Storage is reported mounted before the app starts, so the launch and every tile see
        // usable external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = (MainActivity) StartExample.launch();
        // Intents started during launch are dropped first, so they cannot be mistaken for the
        // result of a click.
        MainScreens.clearStarted();
        MainScreens.click(main.fragments.get(0).getView().findViewById(R.id.main_high_function));
        FunctionActivity functions = MainScreens.open(MainScreens.started(FunctionActivity.class));

        // Each row pairs a tile's view id with the activity class its tap must start, and rows are
        // tapped in this order.
        Object[][] tiles = {
                {R.id.function_rubbish, ScanJunkActivity.class}, {R.id.function_wechat, WeChatCleanActivity.class},
                {R.id.function_deep, DeepCleanManagerAct2.class}, {R.id.function_speed, NewBoostActivity.class},
                {R.id.function_cool, CoolActivity.class}, {R.id.function_virus, VirusKillActivity.class},
                {R.id.function_battery, BatteryActivity.class}, {R.id.function_zoom, LookPhotoActivity.class},
                {R.id.function_test, TestStartActivity.class}, {R.id.function_calendar, CalendarActivity.class}};
        for (Object[] tile : tiles) {
            FlippableView view = functions.findViewById((Integer) tile[0]);
            // A tile asks for the app's permissions before it opens; they are granted.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(view.permissions);
            tap(view);
            // The started screen is checked after every tap against the class on the same row, so
            // a wrong tile fails at its own row.
            MainScreens.started((Class<?>) tile[1]);
        }
        MainScreens.click(functions.findViewById(R.id.tv_permission));
        MainScreens.started(PermissionManageActivity.class);
    }

    /** A tile opens when its press animation ends after a short tap. */
    private static void tap(FlippableView view) {
        // Both events use one down time, and the up event's time is 50 ms later, which keeps the
        // gesture a short tap.
        long now = SystemClock.uptimeMillis();
        // The point 10,10 is meant to lie inside the tile, so the view itself takes the events.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // MainScreens.idle(50) ten times gives the press animation about 500 ms to end, and the
        // tile opens its screen only then.
        for (int i = 0; i < 10; i++) {
            MainScreens.idle(50);
        }
    }
}
