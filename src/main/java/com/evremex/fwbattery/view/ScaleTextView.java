package com.evremex.fwbattery.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 呼吸效果
 */

public class ScaleTextView extends AppCompatTextView {

    public ValueAnimator animator;

    public boolean animationEnabled = true;

    public ScaleTextView(Context context) {
        super(context);
        setupAnimator();
    }

    public ScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupAnimator();
    }

    public ScaleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animator != null && !animator.isRunning()) {
            animator.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null && animator.isRunning()) {
            animator.end();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            Drawable drawableLeft = drawables[0];
            if (drawableLeft != null) {
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                int drawableWidth;
                drawableWidth = drawableLeft.getIntrinsicWidth();
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }
        }
        super.onDraw(canvas);
    }

    public final void applyScale(ScaleTextView scaledView, ValueAnimator animator) {
        scaledView.setScaleX((float) animator.getAnimatedValue());
        scaledView.setScaleY((float) animator.getAnimatedValue());
    }

    public final void setupAnimator() {
        animator = ValueAnimator.ofFloat(1.0f, 1.1f, 1.0f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animator) {
                if (isAnimationEnabled(ScaleTextView.this)) {
                    applyScale(ScaleTextView.this, animator);
                }
            }
        });
    }

    public static boolean isAnimationEnabled(ScaleTextView scaleTextView) {
        return scaleTextView.animationEnabled;
    }
}
