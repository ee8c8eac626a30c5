/*
 * Shows the exit dialog through DialogHelper and maps its two buttons to two listeners: confirm
 * means keep cleaning, cancel means leave the page.
 */
package com.quaveza;

import android.app.Activity;

/** The "leave without cleaning?" dialog of the deep clean page, shown through DialogHelper. */
public class ExitDialogHelper {

    public interface OnContinueListener {
        void onContinue();
    }

    public interface OnExitListener {
        void onExit();
    }

    public static void show(Activity activity, int iconRes, String text, final OnContinueListener continueListener,
                            final OnExitListener exitListener) {
        // Neither listener is checked for null, so callers must pass both, even when one button
        // has nothing to do.
        DialogHelper.show(activity, iconRes, text, new DialogHelper.ConfirmListener() {
            @Override
            public void onConfirm() {
                continueListener.onContinue();
            }
        }, new DialogHelper.CancelListener() {
            @Override
            public void onCancel() {
                exitListener.onExit();
            }
        });
    }
}
