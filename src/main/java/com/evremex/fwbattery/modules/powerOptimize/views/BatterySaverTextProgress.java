/*
 * Counts a text from 0% to 100% linearly over a given time and then calls the listener. start
 * replaces any run already going. stop cancels the run and forgets it, and a cancelled run never
 * reports completion.
 */
package com.evremex.fwbattery.modules.powerOptimize.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

/**
 * Text that counts from 0% to 100% over a given time, then tells its listener.
 */
public class BatterySaverTextProgress extends AppCompatTextView {

    public interface StateListener {
        void onFinish();
    }

    public ValueAnimator animator;
    public StateListener stateListener;

    public BatterySaverTextProgress(Context context) {
        this(context, null);
    }

    public BatterySaverTextProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStateListener(StateListener listener) {
        this.stateListener = listener;
    }

    public void start(long duration) {
        // Cancels the previous run, whose own cancelled flag keeps it from calling onFinish.
        stop();
        animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The value is an integer; over 2000 ms each percent lasts about 20 ms.
                setText(animation.getAnimatedValue() + "%");
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // One flag per run. ValueAnimator calls onAnimationEnd after onAnimationCancel, so the
            // flag is what stops a cancelled run from reporting.
            public boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener is read at the end, so one set after start still gets the call.
                if (!cancelled && stateListener != null) {
                    stateListener.onFinish();
                }
            }
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            // Cleared, so a second stop does nothing.
            animator = null;
        }
    }
}
