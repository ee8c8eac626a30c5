package com.quaveza;

import android.app.Activity;
import android.content.res.Resources;
import android.view.DisplayCutout;

/** Sizes of the system bars and the notch, read from the system's dimensions for an activity. */
public class ImmersionInfo {
    private final Activity activity;

    public ImmersionInfo(Activity activity) {
        this.activity = activity;
    }

    public int getStatusBarHeight() {
        return StatusBarHeightUtil.getStatusBarHeight(activity);
    }

    public int getNavHeight() {
        return systemDimen("navigation_bar_height");
    }

    public int getNavWidth() {
        return systemDimen("navigation_bar_width");
    }

    public int getNavHeightLandscape() {
        return systemDimen("navigation_bar_height_landscape");
    }

    /** Size of the notch: the largest inset its cutout needs, 0 without one. */
    public int getNotchSize() {
        // No cutout (null) means a size of 0.
        DisplayCutout cutout = NotchUtils.cutout(activity);
        if (cutout == null) {
            return 0;
        }
        // The largest of the four safe insets: a top inset of 80 with 0 elsewhere gives 80.
        return Math.max(Math.max(cutout.getSafeInsetTop(), cutout.getSafeInsetBottom()),
                Math.max(cutout.getSafeInsetLeft(), cutout.getSafeInsetRight()));
    }

    private int systemDimen(String name) {
        Resources res = activity.getResources();
        // getIdentifier gives 0 when the platform lacks the dimension; the size is then 0.
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
