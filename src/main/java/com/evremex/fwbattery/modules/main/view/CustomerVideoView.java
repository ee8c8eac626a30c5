/*
 * A VideoView that takes the size its parent offers instead of sizing itself from the video.
 */
package com.evremex.fwbattery.modules.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class CustomerVideoView extends VideoView {
    public CustomerVideoView(Context context) {
        super(context);
    }

    public CustomerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomerVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a default of 0, getDefaultSize returns the spec size for EXACTLY and AT_MOST but 0
        // for UNSPECIFIED, so an unbounded dimension measures as zero.
        int videoWidth = getDefaultSize(0, widthMeasureSpec);
        int videoHeight = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(videoWidth, videoHeight);
    }
}
