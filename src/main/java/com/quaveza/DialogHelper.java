/*
 * Two kinds of dialog. The leave-screen prompt hands its listeners to ConfirmDialog wrapped in
 * runnables, and showDialog and showConfirmDialog are plain aliases of it. The titled question
 * builds an AlertDialog whose OK and Cancel buttons call back into one ConfirmCallback.
 */
package com.quaveza;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/** Confirmation dialogs: leaving a screen (see {@link ConfirmDialog#show}) and a yes/no question. */
public class DialogHelper {

    /** Asks whether to leave the screen: confirm keeps the user here, cancel leaves. */
    public static void show(Activity activity, int iconRes, String text,
                            final ConfirmListener confirm, final CancelListener cancel) {
        // Both listeners are called without a null check when their runnable runs, so both must be
        // non-null.
        ConfirmDialog.show(activity, iconRes, text, new Runnable() {
            @Override
            public void run() {
                confirm.onConfirm();
            }
        }, new Runnable() {
            @Override
            public void run() {
                cancel.onCancel();
            }
        });
    }

    public static void showDialog(Activity activity, int iconRes, String text,
                                  ConfirmListener confirm, CancelListener cancel) {
        show(activity, iconRes, text, confirm, cancel);
    }

    public static void showConfirmDialog(Activity activity, int iconRes, String text,
                                         ConfirmListener confirm, CancelListener cancel) {
        show(activity, iconRes, text, confirm, cancel);
    }

    /** A question with a title: OK calls onConfirm, Cancel calls onCancel. */
    public static void show(Activity activity, String title, String message, final ConfirmCallback callback) {
        // An inactive activity gets no dialog, and the callback is never called, so callers must
        // not wait on it in that case.
        if (!ActivityStateUtil.isActive(activity)) {
            return;
        }
        // Dismissing the dialog with the back key cancels it without a button, and since no cancel
        // listener is set, neither onConfirm nor onCancel runs then.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onConfirm();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onCancel();
                    }
                })
                .show();
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public interface CancelListener {
        void onCancel();
    }

    public interface ConfirmCallback {
        void onConfirm();

        void onCancel();
    }
}
