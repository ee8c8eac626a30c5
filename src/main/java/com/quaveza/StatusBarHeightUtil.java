/*
 * Reads the platform's status_bar_height dimension in pixels, giving 0 when the system has no such
 * resource, and passes dp conversion on to DensityUtils.
 */
package com.quaveza;

import android.content.Context;

/** Status bar height and dp conversion. */
public class StatusBarHeightUtil {
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int dpToPx(Context context, float dp) {
        return DensityUtils.dpToPx(context, dp);
    }
}
