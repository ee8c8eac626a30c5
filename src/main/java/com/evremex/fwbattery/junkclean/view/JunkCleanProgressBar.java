/*
 * Draws a pill-shaped bar whose white fill grows with progress and whose centred text is either
 * the percentage or a string the caller set. animateProgress drives progress through a
 * ValueAnimator whose every update redraws the view. stopAnimation and detaching from the window
 * cancel the run, and the end listener learns whether the run reached its target or was cancelled.
 * The animator field points only at the current run, so a replaced run that ends later leaves the
 * newer run's reference in place.
 */
package com.evremex.fwbattery.junkclean.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Rounded button that fills up with the scan progress and shows the percentage, or a text once
 * one is set (for example "clean now 12 MB").
 */
public class JunkCleanProgressBar extends View {

    public interface AnimaEndListener {
        /** isFinish is true when the progress reached its target, false when it was stopped. */
        void onAnimaEnd(boolean isFinish);
    }

    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    /**
     * Percent value that can go past 100; onDraw caps the fill width at 100 but prints the raw
     * value truncated to an int.
     */
    public float progress;
    /**
     * Null means the percentage is shown; animateProgress resets it to null.
     */
    public String showText;
    public ValueAnimator animator;
    public AnimaEndListener animaEndListener;

    public JunkCleanProgressBar(Context context) {
        this(context, null);
    }

    public JunkCleanProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(0x66FFFFFF);
        progressPaint.setColor(0xFFFFFFFF);
        textPaint.setColor(0xFF2F6BF2);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    public void animateProgress(int from, int to, long duration) {
        // Cancelling the previous run first makes its end callback fire with false before the new
        // run starts.
        stopAnimation();
        showText = null;
        final ValueAnimator anim = ValueAnimator.ofFloat(from, to);
        anim.setDuration(duration);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        anim.addListener(new AnimatorListenerAdapter() {
            // Each run gets its own listener instance, so this flag belongs to exactly one run.
            public boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // If a newer run has already replaced this one, the field points at the newer
                // animator and must not be cleared.
                if (animator == anim) {
                    animator = null;
                }
                if (animaEndListener != null) {
                    // ValueAnimator calls onAnimationCancel before onAnimationEnd, so cancelled is
                    // already set when a stopped run reports here.
                    animaEndListener.onAnimaEnd(!cancelled);
                }
            }
        });
        animator = anim;
        anim.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            ValueAnimator anim = animator;
            // The field is cleared before cancel, so isAnimating is false at once and the end
            // callback's identity check leaves it null.
            animator = null;
            anim.cancel();
        }
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    public void setShowText(String showText) {
        this.showText = showText;
        invalidate();
    }

    public void setAnimaEndListener(AnimaEndListener listener) {
        this.animaEndListener = listener;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        bounds.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(bounds, radius, radius, trackPaint);
        // Width 300 and progress 40 give right = 120; any progress of 100 or more fills the full
        // width.
        bounds.right = getWidth() * Math.min(100f, progress) / 100f;
        canvas.drawRoundRect(bounds, radius, radius, progressPaint);
        // The int cast truncates, so 99.7 shows as "99%".
        String text = showText != null ? showText : (int) progress + "%";
        // Ascent is negative and descent positive, so subtracting their mean centres the glyphs:
        // height 100, ascent -30, descent 8 give a baseline at 50 + 11 = 61.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, getWidth() / 2f, y, textPaint);
    }
}
