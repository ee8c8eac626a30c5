package com.quaveza;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

/**
 * Small helpers for styled text.
 */
public class SpanUtils {

    /** The text with the characters from start to end drawn {@code proportion} times larger. */
    public static SpannableString relativeSize(String text, float proportion, int start, int end) {
        SpannableString span = new SpannableString(text);
        // start and end must lie within the text with start <= end, or setSpan throws; text later
        // inserted at either edge is not enlarged.
        span.setSpan(new RelativeSizeSpan(proportion), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
