package com.quaveza;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

/** The display cutout (notch) of an activity's window, from its window insets (Android P and later). */
public final class NotchUtils {
    public static boolean hasAnyNotch(Activity activity) {
        return cutout(activity) != null;
    }

    /** Height of the notch at the top of the screen, 0 when there is none. */
    public static int getNotchHeight(Activity activity) {
        DisplayCutout cutout = cutout(activity);
        // Only the top inset counts, so a cutout at the side or bottom gives 0.
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    /**
     * Null before Android P, and also null while the decor view is not attached and has no insets
     * yet.
     */
    static DisplayCutout cutout(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }
}
