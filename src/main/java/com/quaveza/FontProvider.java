package com.quaveza;

import android.graphics.Typeface;

public class FontProvider {

    public static Typeface secondaryTypeface;
    public static Typeface primaryTypeface;
    public static Typeface tertiaryTypeface;

    public static Typeface getPrimaryTypeface() {

        if (primaryTypeface == null) {
            primaryTypeface = Typeface.create(StringDecoder.resolve(""), Typeface.NORMAL);
        }

        return primaryTypeface;
    }

    public static Typeface getSecondaryTypeface() {

        if (secondaryTypeface == null) {
            secondaryTypeface = Typeface.create(StringDecoder.resolve(""), Typeface.NORMAL);
        }

        return secondaryTypeface;
    }

    public static Typeface getTertiaryTypeface() {

        if (tertiaryTypeface == null) {
            tertiaryTypeface = Typeface.create(StringDecoder.resolve(""), Typeface.NORMAL);
        }

        return tertiaryTypeface;
    }

    public static Typeface getTypeface() {
        return getPrimaryTypeface();
    }

    public static Typeface getNumberFont() {
        return getPrimaryTypeface();
    }

    public static Typeface getNumberTypeface() {
        return getPrimaryTypeface();
    }

    public static Typeface getBoldTypeface() {
        return getSecondaryTypeface();
    }

    public static Typeface getRegularTypeface() {
        return getTertiaryTypeface();
    }
}
