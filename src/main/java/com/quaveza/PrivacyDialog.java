/*
 * The static show builds a non-cancelable agreement dialog and wires both buttons. Agree dismisses
 * it and calls onConfirm. The first decline keeps it open and shows PrivacyTipsDialog with a
 * DismissListener bound to this dialog; a second decline dismisses it and calls onCancel.
 * tipsShown is the only state separating the two declines.
 */
package com.quaveza;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.gdx.fengwo.battery.R;

/**
 * Asks the user to accept the user agreement and privacy policy. Declining once shows the
 * {@link PrivacyTipsDialog} (accepting there accepts here); declining again cancels.
 */
public class PrivacyDialog extends Dialog {
    private Callback listener;
    /**
     * Set on the first decline and never reset, so the tips dialog opens at most once per dialog.
     */
    private boolean tipsShown;

    public PrivacyDialog(Activity activity) {
        super(activity, R.style.voice_remind_dialog_style);
    }

    public static PrivacyDialog show(final Activity activity, Callback callback) {
        final PrivacyDialog dialog = new PrivacyDialog(activity);
        dialog.listener = callback;
        dialog.setContentView(R.layout.core_dialog_privacy);
        // The back key cannot cancel the dialog, so only its two buttons end it.
        dialog.setCancelable(false);
        dialog.findViewById(R.id.core_privacy_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // With no listener, the buttons only close the dialog.
                if (dialog.listener != null) {
                    dialog.listener.onConfirm();
                }
            }
        });
        dialog.findViewById(R.id.core_privacy_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!dialog.tipsShown) {
                    dialog.tipsShown = true;
                    // The agreement dialog stays open underneath; the DismissListener is given
                    // this dialog so the tips dialog can act on it.
                    PrivacyTipsDialog.display(activity, new DismissListener(dialog));
                    return;
                }
                dialog.dismiss();
                if (dialog.listener != null) {
                    dialog.listener.onCancel();
                }
            }
        });
        // When the activity is not active, the dialog is returned unshown and neither callback
        // fires.
        if (ActivityStateUtil.isActive(activity)) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Gives other classes, such as the tips-dialog listener, access to the private callback.
     */
    public static Callback getListener(PrivacyDialog dialog) {
        return dialog.listener;
    }

    public interface Callback {
        void onConfirm();

        void onCancel();
    }
}
