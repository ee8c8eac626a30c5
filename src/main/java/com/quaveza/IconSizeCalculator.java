package com.quaveza;

import android.content.Context;

/** Pixel size of an icon given in dp on this screen. */
public class IconSizeCalculator {
    public static int calculateSize(Context context, int iconSizeDp) {
        return DensityUtils.dpToPx(context, iconSizeDp);
    }
}
