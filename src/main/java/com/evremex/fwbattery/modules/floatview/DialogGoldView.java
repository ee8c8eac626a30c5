package com.evremex.fwbattery.modules.floatview;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Floating coin dialog of the rocket window; FloatWindowManager only removes it.
 */
public class DialogGoldView extends FrameLayout {
    /**
     * Inflates nothing; it is an empty frame.
     */
    public DialogGoldView(Context context) {
        super(context);
    }
}
