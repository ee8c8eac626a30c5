package com.evremex.apr.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app manager's name for the junk list's loading view.
 */
public class CacheLoadingView extends com.evremex.fwbattery.junkclean.view.CacheLoadingView {

    /**
     * Adds no behaviour. Both constructors only forward to the junk-clean loading view.
     */
    public CacheLoadingView(Context context) {
        super(context);
    }

    public CacheLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
