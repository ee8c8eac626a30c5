package com.obrozo.active.ui;

import android.app.Dialog;
import android.content.Context;

/**
 * Prompt dialog of the task list; the last one made can be closed from anywhere.
 */
public class DialogPrompt extends Dialog {
    private static DialogPrompt current;

    public DialogPrompt(Context context) {
        super(context);
        // Each new dialog replaces the static reference. Only the latest can be closed through
        // dismissCurrentView.
        current = this;
    }

    public static void dismissCurrentView() {
        if (current != null && current.isShowing()) {
            current.dismiss();
        }
        // Cleared even when the dialog was not showing, so a second call does nothing.
        current = null;
    }
}
