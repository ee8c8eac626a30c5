/*
 * Provides an AlertDialog subclass and a builder for it. The builder collects a title, a message
 * and the texts and listeners of two buttons, then create() makes the dialog and copies them in.
 * Each setter returns the builder so calls can be chained. Nothing is shown until the caller shows
 * the returned dialog.
 */
package com.quaveza;

import android.content.Context;
import android.support.v7.app.AlertDialog;

/** A dialog with a title, a message and a confirm and a cancel button. */
public class CommonDialog extends AlertDialog {

    public CommonDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private OnClickListener positiveListener;
        private OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        /**
         * Each call makes a new dialog from the builder's current fields, so one builder can
         * create several dialogs.
         */
        public CommonDialog create() {
            CommonDialog dialog = new CommonDialog(context);
            dialog.setTitle(title);
            dialog.setMessage(message);
            // A button is added only when its listener is set. A text given with a null listener
            // leaves that button out of the dialog.
            if (positiveListener != null) {
                dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            }
            if (negativeListener != null) {
                dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
            }
            return dialog;
        }
    }
}
