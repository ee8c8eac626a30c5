/*
 * Exercises the home page fragment at index 5 of MainActivity.fragments. It first runs the zoom
 * button's permission round trip through the main activity. It then taps six shortcuts that must
 * each start a known screen. Last, it opens the settings screen and checks that its fragment's
 * view was created.
 */
package com.evremex.fwbattery;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.evremex.fwbattery.modules.main.MainActivity;
import com.evremex.fwbattery.modules.main.activity.FunctionActivity;
import com.evremex.fwbattery.modules.main.activity.MeActivity;
import com.evremex.fwbattery.modules.main.fragment.MeFragment;
import com.evremex.fwbattery.modules.main.fragment.NewMainFragment;
import com.evremex.fwbattery.modules.mirror.LookPhotoActivity;
import com.evremex.fwbattery.modules.mirror.MagnifyActivity;
import com.evremex.fwbattery.modules.mirror.ScreenMagnifyGuideActivity;
import com.evremex.fwbattery.modules.phoneBoost.NewBoostActivity;
import com.gdx.fengwo.battery.R;
import com.seltalia.coin.wallet.TXAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    @Test
    public void homePageOpensTheMagnifierAfterItsPermissionAndEachShortcut() {
        MainActivity main = (MainActivity) StartExample.launch();
        NewMainFragment home = (NewMainFragment) main.fragments.get(5);
        View page = home.getView();
        MainScreens.clearStarted();

        // The magnifier asks for its permission through the main screen, which opens it once granted.
        MainScreens.click(page.findViewById(R.id.btn_start_zooming));
        // The request is made by the main activity, not the fragment, so main's shadow holds it,
        // and its code 321 is passed back unchanged.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(321, request.requestCode);
        // The permissions are granted in the shadow app and also reported as PERMISSION_GRANTED,
        // so the callback's array and later permission checks agree.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        main.onRequestPermissionsResult(321, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        MainScreens.idle(100);
        // The magnifier starts for a result with code 4098, so it is read from the for-result
        // queue rather than from getNextStartedActivity.
        ShadowActivity.IntentForResult magnifier = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MagnifyActivity.class.getName(), magnifier.intent.getComponent().getClassName());
        assertEquals(4098, magnifier.requestCode);

        // Granting the notification permissions first lets shortcuts that check them open their
        // screens directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(NewMainFragment.notificationPermissions);
        Object[][] shortcuts = {
                {R.id.tv_guide, ScreenMagnifyGuideActivity.class}, {R.id.main_zoom_img, LookPhotoActivity.class},
                {R.id.main_speed_img, NewBoostActivity.class}, {R.id.con_withdraw, TXAct.class},
                {R.id.btn_high_function, FunctionActivity.class}, {R.id.main_fun_item_setting, MeActivity.class}};
        // last keeps the intent of the final shortcut, the settings item, which is then opened to
        // inspect its fragment.
        Intent last = null;
        for (Object[] shortcut : shortcuts) {
            MainScreens.click(page.findViewById((Integer) shortcut[0]));
            last = MainScreens.started((Class<?>) shortcut[1]);
        }
        MeActivity me = MainScreens.open(last);
        assertNotNull(((MeFragment) me.getSupportFragmentManager().getFragments().get(0)).getView());
    }
}
