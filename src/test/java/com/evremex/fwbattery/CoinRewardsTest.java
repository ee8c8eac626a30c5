package com.evremex.fwbattery;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evremex.fwbattery.modules.main.MainActivity;
import com.gd.coin.R;
import com.quaveza.ConfigStore;
import com.quaveza.EarnSdk;
import com.quaveza.GroupedNumberFormat;
import com.quaveza.GsonUtils;
import com.quaveza.TaskCallback2;
import com.quaveza.TaskCenter;
import com.quaveza.TaskConfig;
import com.quaveza.TaskRecord;
import com.seltalia.coin.wallet.CDA;
import com.taldera.earn.main.bean.TaskResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CoinRewardsTest {

    /** The settings of a coin task, as the coin server (not in this build) would send them. */
    private static void serverSends(String taskKey, int dailyLimit, int money) {
        // Minimum and maximum money are equal, so the granted coins are exactly money.
        ConfigStore.getInstance().getCache().put(taskKey, GsonUtils.GSON.fromJson("{\"task_key\":\"" + taskKey + "\",\"task_type\":1,\"task_name\":\"Red packet\",\"daily_limit\":"
                + dailyLimit + ",\"min_money\":" + money + ",\"max_money\":" + money + "}", TaskConfig.class));
    }

    @After
    public void forgetServerSettings() {
        // The settings cache is shared by all tests; cleared so one test's tasks cannot grant in
        // another.
        ConfigStore.getInstance().getCache().clear();
    }

    /** Leaving the wallet offers a red packet; opening it runs the coin task: its coins go to the ledger, the balance and the coin detail, and the daily limit then holds. */
    @Test
    public void walletRedPacketGrantsTaskCoins() {
        MainActivity main = (MainActivity) StartExample.launch();
        MainScreens.clearStarted(); // screens asked for at the start (storage permission, tab changes)
        ((Fragment) main.fragments.get(0)).getView().findViewById(com.gdx.fengwo.battery.R.id.con_withdraw).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(StartExample.classOf(open), open).setup();
        Activity wallet = controller.get();
        serverSends("", 1, 30); // the screens name their task by a hidden key, "" at run time

        // Leaving the wallet offers the red packet instead of closing.
        wallet.onBackPressed();
        Dialog redPacket = ShadowDialog.getLatestDialog();
        assertTrue(redPacket.isShowing());
        redPacket.findViewById(com.gdx.fengwo.battery.R.id.coins_red_packet_open).performClick();
        // The grant and its dialog are posted; 500 ms lets them run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        List<TaskRecord> ledger = EarnSdk.getManager().getRecords();
        assertEquals(1, ledger.size());
        assertEquals(30, ledger.get(0).getReward());
        Dialog received = ShadowDialog.getLatestDialog();
        assertTrue(received.isShowing());
        // The received dialog, the balance and the ledger must all show the same 30.
        assertEquals("+30 coins", ((TextView) received.findViewById(com.gdx.fengwo.battery.R.id.coins_received_count)).getText().toString());
        assertEquals(GroupedNumberFormat.format(30), ((TextView) wallet.findViewById(R.id.tv_balance)).getText().toString());
        assertFalse(wallet.isFinishing());

        // Back on the wallet the bubble's task run is refused (daily limit reached): bubble hidden, nothing more granted.
        received.findViewById(com.gdx.fengwo.battery.R.id.coins_received_ok).performClick();
        // Resuming reruns the bubble's task, which the daily limit of 1 must refuse.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, wallet.findViewById(R.id.const_layout_bg).getVisibility());
        assertEquals(1, EarnSdk.getManager().getRecords().size());

        RecyclerView detail = Robolectric.buildActivity(CDA.class, new Intent(wallet, CDA.class)).setup().get()
                .findViewById(R.id.earn_activity_coin_detail_rl);
        // The coin detail lists the single grant.
        assertEquals(1, detail.getAdapter().getItemCount());
    }

    /** A coin task grants nothing without the server's settings, once per daily limit, and never past the coin cap. */
    @Test
    public void taskRequestsFollowSettingsDailyLimitAndCoinCap() {
        StartExample.launch();
        // 404 without settings for the task.
        assertEquals("404", request("daily"));
        serverSends("daily", 1, 40);
        assertEquals("40", request("daily"));
        // 301 once the daily limit of 1 is used.
        assertEquals("301", request("daily"));
        // 40 already granted plus limit − 40 reaches the cap exactly, and that is refused with
        // 500.
        serverSends("big", 5, ConfigStore.getInstance().getSettings().getLimitMoney() - 40);
        assertEquals("500", request("big"));
        // a daily task whose total limit was reached on earlier days grants nothing today
        ConfigStore.getInstance().getCache().put("total", GsonUtils.GSON.fromJson("{\"task_key\":\"total\",\"task_type\":1,"
                + "\"daily_limit\":5,\"all_limit\":2,\"min_money\":10,\"max_money\":10}", TaskConfig.class));
        // Two earlier runs use up the total limit of 2, though today's limit of 5 is untouched.
        TaskCenter.Companion.addCount("total", 2);
        assertEquals("301", request("total"));
        List<TaskRecord> ledger = EarnSdk.getManager().getRecords();
        // Only the first daily grant reached the ledger; every refused run added nothing.
        assertEquals(1, ledger.size());
        assertEquals("daily", ledger.get(0).getTaskKey());
    }

    /** Runs a coin task as the screens do; answers the coins granted or the error code. */
    private static String request(String taskKey) {
        // An array so the anonymous callback can write the answer.
        String[] answer = new String[1];
        EarnSdk.requestAd(taskKey, new TaskCallback2() {
            @Override
            public void onSuccess(TaskResult result) {
                answer[0] = String.valueOf(result.getMoney());
            }

            @Override
            public void onFailure(int code, String message) {
                answer[0] = String.valueOf(code);
            }
        });
        // Read at once: the callback must have run within requestAd, else this is null.
        return answer[0];
    }
}
