package com.quaveza;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.gdx.fengwo.battery.R;

/**
 * Prize dialog with a "draw again" button.
 */
public class PopupLoader extends Dialog {
    private Runnable onConfirm;

    private PopupLoader(Activity activity, LuckyDrawItem item) {
        super(activity);
        // Content must be set before findViewById can find the button.
        setContentView(R.layout.coins_dialog_lucky_prize);
        RewardDialog.bindPrize(this, item);
        TextView button = findViewById(R.id.coins_lucky_prize_button);
        button.setText(R.string.coins_lucky_draw_again);
        button.setOnClickListener(v -> {
            // The dialog is dismissed before onConfirm runs; onConfirm may be unset.
            dismiss();
            if (onConfirm != null) {
                onConfirm.run();
            }
        });
    }

    /** Makes the dialog and shows it while the activity is there. */
    public static PopupLoader create(Activity activity, LuckyDrawItem item) {
        PopupLoader dialog = new PopupLoader(activity, item);
        // Showing on a finishing activity can fail; the dialog is returned either way, unshown
        // then.
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    public void setOnConfirm(Runnable onConfirm) {
        this.onConfirm = onConfirm;
    }

    /** Ad slot of the dialog; the app shows no ads. */
    public void setAdCode(String adCode) {
    }
}
