// Stand-in for the danmuku library (com.anbetter.danmuku2), written from its callers.
package com.anbetter.danmuku2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** A view where comment items (danmaku) scroll from right to left, each on one of a few lanes. */
public class DanMuView extends FrameLayout {
    private static final int LANES = 3;
    private static final long DURATION = 8000L;

    private final List<Animator> running = new ArrayList<>();
    private boolean started;
    private int nextLane;

    public DanMuView(Context context) {
        this(context, null);
    }

    public DanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts accepting items. */
    public void start() {
        started = true;
    }

    /** Scrolls the item across the view once. */
    public void add(final View item) {
        if (!started) {
            return;
        }
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = (getHeight() / LANES) * nextLane;
        nextLane = (nextLane + 1) % LANES;
        addView(item, params);
        item.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        final ObjectAnimator animator = ObjectAnimator.ofFloat(item, View.TRANSLATION_X,
                Math.max(getWidth(), 1), -item.getMeasuredWidth());
        animator.setDuration(DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                running.remove(animator);
                removeView(item);
            }
        });
        running.add(animator);
        animator.start();
    }

    /** Stops and removes every item. */
    public void release() {
        started = false;
        for (Animator animator : new ArrayList<>(running)) {
            animator.cancel();
        }
        running.clear();
        removeAllViews();
    }
}
