package com.quaveza;

/** Bottom dialog header actions: 0 cancel button, 1 close icon, 2 back icon. */
public interface OnDialogActionListener {
    /**
     * Receives one of the three codes listed above.
     */
    void onAction(int action);
}
