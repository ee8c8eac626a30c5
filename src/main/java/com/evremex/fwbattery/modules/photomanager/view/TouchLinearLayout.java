package com.evremex.fwbattery.modules.photomanager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Row of a media group on the deep clean page. */
public class TouchLinearLayout extends LinearLayout {

    /**
     * Behaves exactly like LinearLayout; only the constructors are defined.
     */
    public TouchLinearLayout(Context context) {
        super(context);
    }

    public TouchLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
