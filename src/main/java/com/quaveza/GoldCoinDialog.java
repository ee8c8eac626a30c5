/*
 * Shows the coins-granted dialog, tracks the latest one in a static field, and saves today's day
 * key in private preferences. shouldShow reports whether that tracked dialog is on screen.
 * isRewardedToday compares the saved key with DateKeys.today(). The dismiss listener clears the
 * field only if it still points at this dialog.
 */
package com.quaveza;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.gdx.fengwo.battery.R;
import com.taldera.earn.main.bean.GoldParameterHelper;


/**
 * Dialog that shows the coins just granted, with a "double" choice unless the coins are already
 * doubled (or can't be).
 */
public class GoldCoinDialog extends Dialog {
    private static final String PREFS = "coins_gold_dialog";
    private static final String KEY_LAST_DAY = "last_day";

    /**
     * Only the most recent dialog is held, and it keeps its activity reachable until it is
     * dismissed.
     */
    private static GoldCoinDialog current;

    public interface DoubleClickListener {
        void onDoubleClick();
    }

    public GoldCoinDialog(Activity activity, GoldParameterHelper params, DoubleClickListener listener) {
        super(activity);
        setContentView(R.layout.coins_dialog_gold_coin);
        ((TextView) findViewById(R.id.coins_gold_count)).setText(
                activity.getString(R.string.coins_gold_count, params.coinCount));
        View doubleButton = findViewById(R.id.coins_gold_double);
        // GONE rather than INVISIBLE, so an already doubled reward takes no space for the button.
        doubleButton.setVisibility(params.isDouble ? View.GONE : View.VISIBLE);
        doubleButton.setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs, and the dismiss listener then
            // clears current.
            dismiss();
            if (listener != null) {
                listener.onDoubleClick();
            }
        });
        findViewById(R.id.coins_gold_ok).setOnClickListener(v -> dismiss());
        setOnDismissListener(d -> {
            // If a newer dialog replaced this one, dismissing the older one leaves the newer one
            // tracked.
            if (current == this) {
                current = null;
            }
        });
    }

    public static void show(Activity activity, GoldParameterHelper params, DoubleClickListener listener) {
        // For a missing or finishing activity nothing is shown and the day is not saved.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        current = new GoldCoinDialog(activity, params, listener);
        current.show();
        // The day is saved when the dialog is shown, not when the reward is doubled. apply writes
        // in the background.
        prefs(activity).edit().putString(KEY_LAST_DAY, DateKeys.today()).apply();
    }

    /** True while a coin dialog is on screen. */
    public static boolean shouldShow() {
        return current != null && current.isShowing();
    }

    /** True when a coin dialog was shown today. */
    public static boolean isRewardedToday() {
        // This reads through AppGlobals.appContext, so it works without an activity.
        return DateKeys.today().equals(prefs(AppGlobals.appContext).getString(KEY_LAST_DAY, ""));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
