package com.quaveza;

import android.content.Context;

/** Pixel size of an icon given in dp. */
public final class IconSizeCalculator {

    private IconSizeCalculator() {
    }

    /**
     * Pixels for dp at this context's display density, via DensityUtils.dpToPx.
     */
    public static int calculateSize(Context context, int dp) {
        return DensityUtils.dpToPx(context, dp);
    }
}
