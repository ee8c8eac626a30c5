package com.quaveza;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

public class ValueAnimatorWrapper extends AnimatorCompat.AnimatorBase {
    public final ValueAnimator animator = new ValueAnimator();

    @Override
    public void setInterpolator(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    @Override
    public void start() {
        animator.start();
    }

    @Override
    public int getAnimatedValue() {
        return (int) animator.getAnimatedValue();
    }

    @Override
    public float getAnimatedFraction() {
        return animator.getAnimatedFraction();
    }

    @Override
    public long getDuration() {
        return animator.getDuration();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void addUpdateListener(final UpdateListener listener) {
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                listener.onUpdate();
            }
        });
    }

    @Override
    public void addStateListener(final StateListener listener) {
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onEnd();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onCancel();
            }
        });
    }

    @Override
    public void setIntValues(int startValue, int endValue) {
        animator.setIntValues(startValue, endValue);
    }

    @Override
    public void setFloatValues(float startValue, float endValue) {
        animator.setFloatValues(startValue, endValue);
    }

    @Override
    public void setDuration(int duration) {
        animator.setDuration(duration);
    }

    @Override
    public void cancel() {
        animator.cancel();
    }
}
