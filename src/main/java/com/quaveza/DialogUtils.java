package com.quaveza;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.gdx.fengwo.battery.R;

public class DialogUtils {

    public static void showDeleteDialog(final Context context, final ConfirmListener listener) {
        final Dialog dialog = new Dialog(context, R.style.floag_dialog);
        dialog.setContentView(R.layout.dialog_delete_apk);
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
        lp.width = display.getWidth() - DensityUtils.dp(10.0F); //设置宽度
        dialog.getWindow().setAttributes(lp);

        TextView delete = dialog.findViewById(R.id.tv_delete);
        TextView cancel = dialog.findViewById(R.id.tv_cancel);
        delete.setOnClickListener(v -> {
            if (listener != null) listener.onConfirm();
            dialog.dismiss();
        });
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }


    public static void showAppDetailDialog(final Context context, AppInfo2 appInfo, final ConfirmListener listener) {
        final Dialog dialog = new Dialog(context, R.style.floag_dialog);
        dialog.setContentView(R.layout.dialog_app_detail);
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER); //此处可以设置dialog显示的位置
        lp.width = display.getWidth() - DensityUtils.dp(40.0F); //设置宽度
        dialog.getWindow().setAttributes(lp);

        ImageView iv = dialog.findViewById(R.id.img_head);
        iv.setImageDrawable(appInfo.getIcon());
        ((TextView) dialog.findViewById(R.id.tv_appName)).setText(appInfo.getName());
        ((TextView) dialog.findViewById(R.id.tv_install_time)).setText(StringDecoder.decode("") + DateFormatter.format(appInfo.getInstallTime()));
        TextView lastUse = (TextView) dialog.findViewById(R.id.tv_last_use_time);
        if (appInfo.getLastUseTime() == 0) {
            lastUse.setVisibility(View.GONE);
        } else {
            lastUse.setText(StringDecoder.decode("") + DateFormatter.format(appInfo.getLastUseTime()));
        }
        ((TextView) dialog.findViewById(R.id.tv_up_data)).setText(StringDecoder.decode("") + SizeFormatter.format(appInfo.getUpdateSize()));
        ((TextView) dialog.findViewById(R.id.tv_cache_data)).setText(StringDecoder.decode("") + SizeFormatter.format(appInfo.getCacheSize()));


        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public static Dialog showAutoStartDialog(final Context context, final ConfirmListener listener, CancelListener cancelListener) {
        final Dialog dialog = new Dialog(context, R.style.floag_dialog);
        dialog.setContentView(R.layout.dialog_auto_start_confrim);
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
        lp.width = display.getWidth() - DensityUtils.dp(24.0F); //设置宽度
        dialog.getWindow().setAttributes(lp);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView unopen = dialog.findViewById(R.id.tv_unopen);
        TextView open = dialog.findViewById(R.id.tv_open);

        unopen.setOnClickListener(v -> {
            dialog.dismiss();
            if (cancelListener != null) cancelListener.onCancel();
        });

        open.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onConfirm();
        });
        if (ActivityStateUtil.isActive(context)) {
            dialog.show();
            EventTracker.track(StringDecoder.decode(""));

        }
        return dialog;
    }

    /** Asks whether to leave the screen: onCancel keeps the user here, onConfirm leaves. */
    public static void showConfirmDialog(Activity activity, int iconRes, String text,
                                         final CancelCallback onCancel, final ConfirmCallback onConfirm) {
        ConfirmDialog.show(activity, iconRes, text, new Runnable() {
            @Override
            public void run() {
                onCancel.onAction();
            }
        }, new Runnable() {
            @Override
            public void run() {
                onConfirm.onAction();
            }
        });
    }

    public interface ConfirmCallback {
        void onAction();
    }

    public interface CancelCallback {
        void onAction();
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public interface CancelListener {
        void onCancel();
    }

}
