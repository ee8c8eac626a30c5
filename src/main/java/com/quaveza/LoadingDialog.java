/*
 * Shows a modal loading wheel over an activity. show builds it from the dialog_loading_util
 * layout, sets the message, applies the cancel rules and displays it, then returns it so the
 * caller can dismiss it later.
 */
package com.quaveza;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.gdx.fengwo.battery.R;

/** A spinning wheel with an optional message. */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Activity activity) {
        super(activity, R.style.CustomDialogStyle);
    }

    /**
     * A null or empty msg leaves the layout's own tip text. A touch outside never closes the
     * dialog; cancelable only decides whether Back does.
     */
    public static LoadingDialog show(Activity activity, boolean cancelable, String msg) {
        LoadingDialog dialog = new LoadingDialog(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_loading_util, null);
        TextView tip = view.findViewById(R.id.tipTextView);
        if (!TextUtils.isEmpty(msg)) {
            tip.setText(msg);
        }
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }
}
