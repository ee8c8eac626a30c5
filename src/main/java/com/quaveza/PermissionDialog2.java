/*
 * Wraps an AlertDialog.Builder whose one positive button runs onClose. Callers set the title,
 * message and cancelability, then call show.
 */
package com.quaveza;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Dialog that tells why a page can't be used; its button closes the page.
 */
public class PermissionDialog2 {
    private final AlertDialog.Builder builder;

    private PermissionDialog2(Activity activity, Runnable onClose) {
        // The button's click also closes the dialog, so onClose runs as it goes away.
        builder = new AlertDialog.Builder(activity)
                .setPositiveButton(android.R.string.ok, (d, which) -> onClose.run());
    }

    public static PermissionDialog2 create(Activity activity, Runnable onClose) {
        return new PermissionDialog2(activity, onClose);
    }

    public void setMessage(String title, String message) {
        builder.setTitle(title).setMessage(message);
    }

    /**
     * With false, the back key cannot cancel the dialog, which leaves the button as the way out.
     */
    public void setDismissible(boolean dismissible) {
        builder.setCancelable(dismissible);
    }

    /**
     * Each call builds and shows a new dialog from the builder's current settings.
     */
    public void show() {
        builder.show();
    }
}
