package com.evremex.fwbattery.modules.viruskillnew.customview;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.support.v7.widget.AppCompatImageView;

/**
 * An image that keeps turning, for a scan line still in progress.
 */
public class RotationLoadingView extends AppCompatImageView {
    public ObjectAnimator animator;

    public RotationLoadingView(Context context) {
        this(context, null);
    }

    public RotationLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResId(int resId) {
        setImageResource(resId);
    }

    public void start() {
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, ROTATION, 0f, 360f);
            animator.setDuration(800L);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
        }
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
