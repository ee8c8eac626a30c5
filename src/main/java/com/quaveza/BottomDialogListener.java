package com.quaveza;

import android.content.DialogInterface;

import java.util.List;

/** Listener of the bottom operation dialog: an item tapped, the cancel button, the dialog closed. */
public interface BottomDialogListener {

    /**
     * Only this method must be written; the other two default to doing nothing.
     */
    void onItemClick(Settings2 item);

    /** The cancel button was tapped; items holds the items picked in edit mode. */
    default void onCancel(List<Settings2> items) {
    }

    default void onDismiss(DialogInterface dialog) {
    }
}
