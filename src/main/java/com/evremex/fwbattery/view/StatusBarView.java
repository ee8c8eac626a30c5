package com.evremex.fwbattery.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.quaveza.StatusBarHeightUtil;

/**
 * 状态栏占位view
 */

public class StatusBarView extends View {


    public Context context;

    public StatusBarView(Context context) {
        this(context, null);
        this.context = context;
        init();
    }


    public StatusBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
        init();
    }


    public StatusBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    public final void init() {
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            layoutParams.height = StatusBarHeightUtil.getStatusBarHeight(context);
        } else {
            // no height on 4.4 and lower
            layoutParams.height = 0;
        }
        this.setLayoutParams(layoutParams);
    }

}
