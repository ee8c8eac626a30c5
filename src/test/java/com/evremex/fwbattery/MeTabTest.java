/*
 * Drives the "me" tab of the main screen, which is the fifth fragment in MainActivity's list,
 * through four of its entries in one test. Each tap goes through MainScreens, so the looper runs
 * after it. Each screen it starts is read from the application's queue of started activities, in
 * the order they were started. The test checks that the charging-animation switch writes its
 * preference, that feedback is sent as a share chooser, that the about page leads to privacy, and
 * that the permission page opens the overlay settings.
 */
package com.evremex.fwbattery;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import com.evremex.fwbattery.modules.main.MainActivity;
import com.evremex.fwbattery.modules.main.activity.AboutUsAct;
import com.evremex.fwbattery.modules.main.activity.FeedBackActivity;
import com.evremex.fwbattery.modules.main.activity.PermissionManageActivity;
import com.evremex.fwbattery.modules.main.activity.PrivacyActivity;
import com.evremex.fwbattery.modules.main.fragment.MeFragment;
import com.gdx.fengwo.battery.R;
import com.quaveza.PrefsAccessor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    @Test
    public void meTabSendsFeedbackOpensAboutAndPermissionsAndKeepsTheAnimationSwitch() {
        // A charging animation was chosen and switched on earlier.
        PrefsAccessor.saveCredentials("/data/anim.mp4", "http://127.0.0.1/anim.mp4", "1");
        // The switch starts on, so the tap below must turn the stored flag off.
        PrefsAccessor.setFlag(true);
        MainActivity main = (MainActivity) StartExample.launch();
        View me = ((MeFragment) main.fragments.get(4)).getView();
        // Startup may queue activities of its own; draining them makes started() see only the
        // screens these taps open.
        MainScreens.clearStarted();

        MainScreens.click(me.findViewById(R.id.me_frag_battery_anim_tb));
        assertFalse(PrefsAccessor.getBooleanPref());

        MainScreens.click(me.findViewById(R.id.me_fun_item_feed_back));
        Activity feedback = MainScreens.open(MainScreens.started(FeedBackActivity.class));
        ((EditText) feedback.findViewById(R.id.main_feedback_content)).setText("The battery drains overnight");
        MainScreens.click(feedback.findViewById(R.id.main_feedback_submit));
        // The submit tap queues a chooser, and the ACTION_SEND intent the user picks from sits
        // inside it under EXTRA_INTENT.
        Intent chooser = MainScreens.next();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("The battery drains overnight", send.getStringExtra(Intent.EXTRA_TEXT));
        // Sending the feedback also closes the feedback screen.
        assertTrue(feedback.isFinishing());

        // Despite its id, this entry is expected to start AboutUsAct.
        MainScreens.click(me.findViewById(R.id.me_fun_item_setting));
        Activity about = MainScreens.open(MainScreens.started(AboutUsAct.class));
        MainScreens.click(about.findViewById(R.id.tv_to_user_privacy));
        // The privacy screen is only checked to start, not opened.
        MainScreens.started(PrivacyActivity.class);

        MainScreens.click(me.findViewById(R.id.rel_item_prac));
        Activity permissions = MainScreens.open(MainScreens.started(PermissionManageActivity.class));
        MainScreens.click(permissions.findViewById(R.id.window_click));
        // Tapping the window entry asks the system for the overlay permission settings screen.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, MainScreens.next().getAction());
    }
}
