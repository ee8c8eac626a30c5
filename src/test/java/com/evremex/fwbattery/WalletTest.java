/*
 * Walks from the battery tab's withdraw tile to the wallet screen (TXAct) and on to its detail
 * page (CDA). Along the way it checks the balance text, the selected pay way and amount tile, and
 * that withdrawing starts nothing and leaves EarnSdk's money at zero. It then checks that the
 * detail list has one row per ledger record. Selection is judged by the resource id each
 * background drawable was created from.
 */
package com.evremex.fwbattery;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.evremex.fwbattery.modules.main.MainActivity;
import com.gd.coin.R;
import com.quaveza.EarnSdk;
import com.quaveza.GroupedNumberFormat;
import com.seltalia.coin.wallet.CDA;
import com.seltalia.coin.wallet.TXAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /** Battery tab, withdraw: the wallet shows the ledger's balance, lets the user pick a way and an amount, pays nothing, and lists the ledger in its detail page. */
    @Test
    public void walletShowsBalanceWithdrawChoicesAndDetail() {
        ShadowLog.setLoggable("Logger2", Log.DEBUG); // the detail link shows in debug builds only
        MainActivity main = (MainActivity) StartExample.launch();
        MainScreens.clearStarted(); // screens asked for at the start (storage permission, tab changes)
        ((Fragment) main.fragments.get(0)).getView().findViewById(com.gdx.fengwo.battery.R.id.con_withdraw).performClick();
        // The click only records the intent on the main activity's shadow, and the wallet is then
        // built from that intent by hand.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TXAct.class.getName(), intent.getComponent().getClassName());
        Activity wallet = Robolectric.buildActivity(TXAct.class, intent).setup().get();
        // The expected text comes from GroupedNumberFormat itself, so the check does not depend on
        // the format's separators.
        assertEquals(GroupedNumberFormat.format(0), ((TextView) wallet.findViewById(R.id.tv_balance)).getText().toString());

        // At first the wx pay way carries the selected background.
        assertSelected(wallet, R.id.activity_cash_way_icon_wx, R.drawable.s_cui__cash_way_select);
        // After the click both icons are checked, so a change that selected zfb without
        // unselecting wx would fail.
        wallet.findViewById(R.id.activity_cash_way_zfb).performClick();
        assertSelected(wallet, R.id.activity_cash_way_icon_zfb, R.drawable.s_cui__cash_way_select);
        assertSelected(wallet, R.id.activity_cash_way_icon_wx, R.drawable.s_cui_n_cash_way_unselect);
        int[] items = {R.id.activity_cash_item1, R.id.activity_cash_item2, R.id.activity_cash_item3,
                R.id.activity_cash_item4, R.id.activity_cash_item5, R.id.activity_cash_item6};
        // items[3] is the fourth amount tile; the loop then requires it alone to carry the
        // selected background and the other five the unselected one.
        wallet.findViewById(items[3]).performClick();
        for (int i = 0; i < items.length; i++) {
            // The background is read from an inner root view of each tile, not from the tile
            // itself.
            View root = wallet.findViewById(items[i]).findViewById(R.id.view_cash_item_root);
            assertEquals(i == 3 ? R.drawable.s_cui_cash_item_root_bg_select : R.drawable.s_cui_cash_item_root_bg_unselect,
                    shadowOf(root.getBackground()).getCreatedFromResId());
        }

        // Draining every queued intent first means the null check after the withdraw click sees
        // only what that click started.
        while (shadowOf(wallet).getNextStartedActivity() != null) {
            // screens the main activity asked for meanwhile
        }
        wallet.findViewById(R.id.btn_crash).performClick();
        // With a zero balance, withdrawing starts no screen, leaves the money at 0 and keeps the
        // wallet open.
        assertNull(shadowOf(wallet).getNextStartedActivity());
        assertEquals(0, EarnSdk.getManager().getMoney());
        assertFalse(wallet.isFinishing());

        wallet.findViewById(R.id.tv_detail).performClick();
        Intent detail = shadowOf(wallet).getNextStartedActivity();
        assertEquals(CDA.class.getName(), detail.getComponent().getClassName());
        Activity cda = Robolectric.buildActivity(CDA.class, detail).setup().get();
        RecyclerView list = cda.findViewById(R.id.earn_activity_coin_detail_rl);
        // The row count must equal however many records EarnSdk's manager holds.
        assertEquals(EarnSdk.getManager().getRecords().size(), list.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // lets ButterKnife's click guard re-arm
    }

    private static void assertSelected(Activity activity, int id, int drawable) {
        // getCreatedFromResId gives the drawable resource the background was loaded from.
        assertEquals(drawable, shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId());
    }
}
