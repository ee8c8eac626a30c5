package com.evremex.fwbattery.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.evremex.fwbattery.modules.floatingBall.FloatBallView;
import com.quaveza.StringDecoder;
import android.animation.AnimatorListenerAdapter;
import com.quaveza.AnimationDurations;
import com.quaveza.FeatureFlags2;
import com.quaveza.FontProvider;

import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

public class PercentTextView extends AppCompatTextView {
    public int currentValue, targetValue;
    public AtomicBoolean animationStarted = new AtomicBoolean(false);
    public FloatBallView floatBallView;



    public void setFloatBallView(FloatBallView floatBallView) {
        this.floatBallView = floatBallView;
    }

    public ValueAnimator mainAnimator, reverseAnimator, extraAnimator, textAnimator;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimations();
    }

    public PercentTextView(Context context) {
        super(context);
        applyTypeface(context);
    }

    public PercentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface(context);
    }

    public final void applyTypeface(Context context) {
        if (isInEditMode()) return;
        Typeface typeface = FontProvider.getTypeface();
        setTypeface(typeface);
    }

    public void setPercent(final int data, long duration, final boolean isNeedSymbol) {
        int finalData = data;
        Random random = new Random();
        if (finalData == 0) {
            finalData = random.nextInt(10);
            finalData = 50 + finalData;
        }
        if (mainAnimator != null && isAnimating()) {
            mainAnimator.cancel();
        }
        final int currentValue = this.currentValue;
        final int finalData1 = finalData;
        if (duration == -1) {
            duration = AnimationDurations.computeDuration(currentValue, finalData);
        }
        if (FeatureFlags2.isAnimationDisabled()) {
            duration = 0;
        }
        mainAnimator = ValueAnimator.ofInt(currentValue, finalData).setDuration(duration);
        mainAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {//listener在UI线里执行
                int data = (int) valueAnimator.getAnimatedValue();
                if (isNeedSymbol) {
                    PercentTextView.this.setText(data + StringDecoder.decode("Ig=="));
                } else {
                    PercentTextView.this.setText(data + "");
                }
                PercentTextView.this.setCurrentValue(data);
                if (PercentTextView.this.getFloatBallView() != null) {
                    float progress = PercentTextView.this.getCurrentValue() / 100F;
                    PercentTextView.this.getFloatBallView().setProgress(progress);
                }
            }
        });
        mainAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                PercentTextView.this.setValueAnimated(finalData1);
            }
        });

        post(new Runnable() {
            @Override
            public void run() {
                PercentTextView.this.getMainAnimator().start();
            }
        });
        this.targetValue = finalData;
    }


    private FloatBallView getFloatBallView() {
        return floatBallView;
    }

    private ValueAnimator getMainAnimator() {
        return mainAnimator;
    }

    public final boolean isAnimating() {
        if (mainAnimator != null && (mainAnimator.isRunning() || mainAnimator.isStarted())) {
            return true;
        }
        if (reverseAnimator != null && (reverseAnimator.isRunning() || reverseAnimator.isStarted())) {
            return true;
        }
        if (textAnimator != null && (textAnimator.isRunning() || textAnimator.isStarted())) {
            return true;
        }
        if (extraAnimator != null && (extraAnimator.isRunning() || extraAnimator.isStarted())) {
            return true;
        }

        return animationStarted.get();
    }

    private int getCurrentValue() {
        return currentValue;
    }

    private int setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
        return currentValue;
    }


    private void setValueAnimated(int value) {
        animateToValue(value);
    }

    // Animate from the given value to the stored target value
    public final void animateToValue(final int targetValue) {
        final int finalTargetValue = this.targetValue;
        final int initialValue = this.targetValue;
        if (Math.abs(finalTargetValue - targetValue) < 1) {
            return;
        }
        final long duration = AnimationDurations.computeDuration(finalTargetValue, targetValue);
        reverseAnimator = ValueAnimator.ofInt(targetValue, finalTargetValue).setDuration(duration);
        reverseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {//listener在UI线里执行
                int data = (int) valueAnimator.getAnimatedValue();
                PercentTextView.this.setText(data + "");
                PercentTextView.this.setCurrentValue(data);
            }
        });
        reverseAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                PercentTextView.this.setValueAnimated(initialValue);
            }
        });
        reverseAnimator.start();
    }

    public void resetPercent(long duration, final boolean isNeedSymbol) {
        animateTextTo(0, duration, isNeedSymbol);

    }

    public void setTextOnly(String text) {
    }

    public void animateTextTo(final int data, long duration, final boolean isNeedSymbol) {
        textAnimator = new ValueAnimator();
        textAnimator.setIntValues(currentValue, data);
        textAnimator.setDuration(duration);
        textAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {//listener在UI线里执行
                int data = (int) valueAnimator.getAnimatedValue();
                PercentTextView.this.setText(data + (isNeedSymbol ? StringDecoder.decode("Ig==") : ""));
                PercentTextView.this.setCurrentValue(data);
            }
        });
        textAnimator.start();
        animationStarted.set(true);
    }

    public final void cancelAnimations() {
        if (mainAnimator != null && (mainAnimator.isRunning() || mainAnimator.isStarted())) {
            mainAnimator.cancel();
        }
        if (reverseAnimator != null && (reverseAnimator.isRunning() || reverseAnimator.isStarted())) {
            reverseAnimator.cancel();
        }
        if (textAnimator != null && (textAnimator.isRunning() || textAnimator.isStarted())) {
            textAnimator.cancel();
        }
        if (extraAnimator != null && (extraAnimator.isRunning() || extraAnimator.isStarted())) {
            extraAnimator.cancel();
        }
    }
}
