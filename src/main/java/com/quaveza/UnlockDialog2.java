package com.quaveza;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.gdx.fengwo.battery.R;

public class UnlockDialog2 extends Dialog {

    public interface UnlockListener {
        void onAdClick();

        void onVipClick();
    }

    public UnlockDialog2(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        public final Context context;
        public final UnlockListener listener;

        public Builder(Context context, UnlockListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public UnlockDialog2 build() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                    StringDecoder.resolve("")
            );
            UnlockDialog2 dialog = new UnlockDialog2(context, R.style.unlock_common_dialog_style);
            View layout = inflater.inflate(R.layout.dialog_battery_anim_unlock, null);
            dialog.setContentView(layout);

            bindButtons(dialog, listener, layout);
            return dialog;
        }
        public final void bindButtons(final UnlockDialog2 dialog, final UnlockListener listener, final View layout) {
            layout.findViewById(R.id.dialog_batter_anim_unlock_close)
                    .setOnClickListener(
                            (v) -> dialog.dismiss());
            layout.findViewById(R.id.dialog_batter_anim_unlock_ad)
                    .setOnClickListener(
                    (v) -> {
                        listener.onAdClick();
                        dialog.dismiss();
                    });
            layout.findViewById(R.id.dialog_batter_anim_unlock_vip)
                    .setOnClickListener(
                    (v) -> {
                        listener.onVipClick();
                        dialog.dismiss();
                    });
        }
    }

    /** What the user picked in the dialog: unlock with an ad, or open the VIP page. */
    public interface Callback {
        void onRequest();

        void onOpenSettings();
    }

    public static UnlockDialog2 request(Activity activity, final Callback callback) {
        return show3(activity, new UnlockListener() {
            @Override
            public void onAdClick() {
                callback.onRequest();
            }

            @Override
            public void onVipClick() {
                callback.onOpenSettings();
            }
        });
    }

    public static UnlockDialog2 show3(Activity activity, UnlockListener listener) {
        UnlockDialog2 dialog = new UnlockDialog2.Builder(activity, listener).build();
        dialog.applyLayout();
        return dialog;
    }

    public final void applyLayout() {
        show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams wlp = window.getAttributes();
            if (wlp != null) {
                wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                wlp.width = WindowManager.LayoutParams.FILL_PARENT;
                wlp.gravity = Gravity.CENTER;
            }
            window.setAttributes(wlp);
        }
    }
}
