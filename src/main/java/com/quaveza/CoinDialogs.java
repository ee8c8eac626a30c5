/*
 * Builds two Android dialogs from layouts and wires each button to dismiss the dialog, then tell
 * the listener which button was tapped. Both return without showing anything when the activity is
 * null or finishing. The red packet dialog is static and not cancelable. The received dialog is
 * reached through the shared instance, and once shown it hands its two ad slots to the listener.
 */
package com.quaveza;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gdx.fengwo.battery.R;

/**
 * The red packet dialog (open it or close it) and the "coins received" dialog.
 */
public final class CoinDialogs {
    public static final CoinDialogs instance = new CoinDialogs();

    public interface RedPacketListener {
        void onOpen();

        void onClose();
    }

    public interface ReceiveListener {
        void onReceive();

        void onDouble();

        /** Gives the two places of the dialog where an ad may go. */
        void onAdViewReady(RelativeLayout layout1, RelativeLayout layout2);
    }

    private CoinDialogs() {
    }

    public static void showRedPacketDialog(Activity activity, RedPacketListener listener) {
        // Showing a dialog on a finishing activity can throw a window error, so the call is
        // dropped.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.coins_dialog_red_packet);
        // Back and outside taps cannot close it, so only the two buttons end it, and each one
        // tells the listener.
        dialog.setCancelable(false);
        dialog.findViewById(R.id.coins_red_packet_open).setOnClickListener(v -> {
            // Dismissed before the listener runs, so a dialog the listener opens does not stack on
            // this one.
            dialog.dismiss();
            listener.onOpen();
        });
        dialog.findViewById(R.id.coins_red_packet_close).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onClose();
        });
        dialog.show();
    }

    public void showReceivedDialog(Activity activity, int money, boolean doubled, ReceiveListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Left cancelable by default, so the back key closes this one without any listener call.
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.coins_dialog_received);
        ((TextView) dialog.findViewById(R.id.coins_received_count)).setText(
                activity.getString(R.string.coins_gold_count, money));
        // With doubled true the double button is hidden, leaving only the ok button.
        dialog.findViewById(R.id.coins_received_double).setVisibility(doubled ? View.GONE : View.VISIBLE);
        dialog.findViewById(R.id.coins_received_double).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onDouble();
        });
        dialog.findViewById(R.id.coins_received_ok).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onReceive();
        });
        dialog.show();
        // Runs after show, so the ad slots are in a displayed window when the listener fills them.
        listener.onAdViewReady((RelativeLayout) dialog.findViewById(R.id.coins_received_ad1),
                (RelativeLayout) dialog.findViewById(R.id.coins_received_ad2));
    }
}
