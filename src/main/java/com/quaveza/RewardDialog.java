package com.quaveza;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import com.gdx.fengwo.battery.R;
import com.obrozo.active.base.draw.LuckyCatDrawAdapter;

/**
 * Shows the prize just drawn; closing it lets the draw go on.
 */
public class RewardDialog extends Dialog {
    private RewardCallback listener;

    /**
     * A nested type of its own, separate from the ad RewardCallback interface of this package.
     */
    public interface RewardCallback {
        void onClose();
    }

    private RewardDialog(Activity activity, LuckyDrawItem item) {
        super(activity);
        setContentView(R.layout.coins_dialog_lucky_prize);
        bindPrize(this, item);
        TextView button = findViewById(R.id.coins_lucky_prize_button);
        button.setText(R.string.coins_ok);
        // Dismisses first, then tells the listener, so the draw goes on with the dialog already
        // closed.
        button.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClose();
            }
        });
    }

    /** Makes the dialog and shows it while the activity is there. */
    public static RewardDialog create(Activity activity, LuckyDrawItem item) {
        RewardDialog dialog = new RewardDialog(activity, item);
        // Showing over a finishing activity can fail. The dialog is still returned, just not
        // shown.
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * May be set after create(); only the button click reads it.
     */
    public void setListener(RewardCallback listener) {
        this.listener = listener;
    }

    /** Ad slot of the dialog; the app shows no ads. */
    public void setAdCode(String adCode) {
    }

    /** Fills the prize image and text of a prize dialog. */
    static void bindPrize(Dialog dialog, LuckyDrawItem item) {
        ImageView image = dialog.findViewById(R.id.coins_lucky_prize_image);
        // A resource id of 0 or less means no image, so the layout's own image stays.
        if (item.getImageRes() > 0) {
            image.setImageResource(item.getImageRes());
        }
        ((TextView) dialog.findViewById(R.id.coins_lucky_prize_text)).setText(
                LuckyCatDrawAdapter.labelOf(dialog.getContext(), item));
    }
}
