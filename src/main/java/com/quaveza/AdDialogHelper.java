/*
 * Builds and shows an AlertDialog with a title, a message and two buttons. Each button runs its
 * own optional callback, and any dismissal runs the close callback.
 */
package com.quaveza;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Asks the user to confirm or cancel with a two-button dialog.
 */
public final class AdDialogHelper {

    public interface ConfirmCallback {
        void onConfirm();
    }

    public interface CancelCallback {
        void onCancel();
    }

    public interface CloseCallback {
        void close();
    }

    private AdDialogHelper() {
    }

    public static void show(Activity activity, String title, String message, String confirmText, String cancelText,
                            ConfirmCallback confirm, CancelCallback cancel, CloseCallback close) {
        // Without a live activity no dialog appears and no callback ever runs.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(confirmText, (d, which) -> {
                    // Each callback may be null; a null one is skipped.
                    if (confirm != null) {
                        confirm.onConfirm();
                    }
                })
                .setNegativeButton(cancelText, (d, which) -> {
                    if (cancel != null) {
                        cancel.onCancel();
                    }
                })
                .setOnDismissListener(d -> {
                    // Runs after either button too, since a button press dismisses the dialog, and
                    // also when the dialog is dismissed by back or an outside tap. So close
                    // follows confirm or cancel.
                    if (close != null) {
                        close.close();
                    }
                })
                .show();
    }
}
