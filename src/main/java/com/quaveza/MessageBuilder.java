/*
 * Builds one spannable message from text and drawable images, each image drawn over a one-space
 * placeholder.
 */
package com.quaveza;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

/**
 * Builds a prize message of text and inline images.
 */
public class MessageBuilder {
    private final SpannableStringBuilder text = new SpannableStringBuilder();

    public MessageBuilder appendText(String part) {
        text.append(part);
        return this;
    }

    public MessageBuilder appendImage(int drawableRes) {
        // A resource id of zero or less adds nothing, so -1 can mean no image.
        // AppGlobals.appContext must be set before an image is added.
        if (drawableRes > 0) {
            int start = text.length();
            text.append(' ');
            text.setSpan(new ImageSpan(AppGlobals.appContext, drawableRes), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /**
     * Returns the builder itself rather than a copy, so later appends show up in it.
     */
    public CharSequence build() {
        return text;
    }
}
