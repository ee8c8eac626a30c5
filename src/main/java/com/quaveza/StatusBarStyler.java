/*
 * Collects a status bar colour resource and a fitsSystemWindows choice through chained setters,
 * then applies both in apply. Nothing changes until apply is called. apply must run after the
 * activity's content view is set, because it works on the first child of android.R.id.content;
 * before that there is no child, and only the colour is applied.
 */
package com.quaveza;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/** Colours an activity's status bar and lets its content keep clear of it. */
public final class StatusBarStyler {
    private final Activity activity;
    private boolean fitsSystemWindows;
    private int colorRes;

    private StatusBarStyler(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarStyler with(Activity activity) {
        return new StatusBarStyler(activity);
    }

    /** Whether the content is laid out below the status bar. */
    public StatusBarStyler setFitsSystemWindows(boolean fitsSystemWindows) {
        this.fitsSystemWindows = fitsSystemWindows;
        return this;
    }

    public StatusBarStyler setStatusBarColor(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    public void apply() {
        // The colour is set only on API 21 and above, and only when a colour resource was given.
        // The translucent flag is cleared and system bar backgrounds are enabled because
        // setStatusBarColor has no effect without them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && colorRes != 0) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View root = content == null ? null : content.getChildAt(0);
        if (root != null) {
            root.setFitsSystemWindows(fitsSystemWindows);
            // Asks for the insets to be dispatched again so the new fitsSystemWindows value takes
            // effect on a view that is already attached.
            ViewCompat.requestApplyInsets(root);
        }
    }
}
