/*
 * Checks MainActivity's back handling. A first back only shows a toast, and a second shows the
 * red-packet dialog, whose open button starts TXAct. Once the dialog has shown, two backs finish
 * the activity.
 */
package com.evremex.fwbattery;

import android.app.Dialog;

import com.evremex.fwbattery.modules.main.MainActivity;
import com.gdx.fengwo.battery.R;
import com.seltalia.coin.wallet.TXAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainExitTest {

    @Test
    public void twoBacksShowTheRedPacketOnceADayAndClosingItLeavesTheApp() {
        MainActivity main = (MainActivity) StartExample.launch();
        // The first back only warns with a toast and keeps the activity.
        main.onBackPressed();
        assertNotNull(ShadowToast.getLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        Dialog redPacket = ShadowDialog.getLatestDialog();
        assertTrue(redPacket.isShowing());
        // Clearing here makes the open button's start the only one checked.
        MainScreens.clearStarted();
        MainScreens.click(redPacket.findViewById(R.id.coins_red_packet_open));
        MainScreens.started(TXAct.class);
        assertFalse(main.isFinishing());

        // The red packet shows once a day: the next double back leaves at once.
        main.onBackPressed();
        // With the red packet already shown, this second back finishes at once, with no dialog.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
