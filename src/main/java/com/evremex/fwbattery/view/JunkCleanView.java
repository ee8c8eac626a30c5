/*
 * Plays a time-driven cleaning animation: startClean runs a linear ValueAnimator whose value is
 * elapsed milliseconds, and each update redraws. onDraw derives every icon's position, size and
 * alpha from elapsed alone, so no state carries between frames. Icon i starts ICON_GAP_MS after
 * icon i-1 and lasts ICON_MS. The run lasts until the last icon arrives, but at least MIN_MS.
 * onFinish fires only when a run ends without cancel; release, detaching or a restart cancels
 * silently.
 */
package com.evremex.fwbattery.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Cleaning animation: the icons of the junk being cleaned fly one after another from the edges into
 * a spinning ring in the middle and vanish there. Draws nothing until started.
 */
public class JunkCleanView extends View {

    public interface StateListener {
        void onFinish();
    }

    public static final long ICON_MS = 900;
    public static final long ICON_GAP_MS = 150;
    public static final long MIN_MS = 2000;

    public List<Bitmap> logos = new ArrayList<>();
    public StateListener stateListener;
    public ValueAnimator animator;
    public long elapsed;
    public final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final RectF rect = new RectF();

    public JunkCleanView(Context context) {
        this(context, null);
    }

    public JunkCleanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setColor(0xFFFFFFFF);
    }

    public void setLogoList(List<Bitmap> logos) {
        this.logos = logos;
    }

    public void setStateListenr(StateListener listener) {
        this.stateListener = listener;
    }

    public void startClean() {
        release();
        // With 10 icons: 10*150+900 = 2400 ms; with 5 icons the 1650 ms is raised to 2000 ms. An
        // empty list still runs 2000 ms, showing only the ring.
        long duration = Math.max(MIN_MS, logos.size() * ICON_GAP_MS + ICON_MS);
        // Animating from 0 to duration with a linear interpolator makes the animated value equal
        // the elapsed milliseconds.
        animator = ValueAnimator.ofFloat(0, duration);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                elapsed = (long) (float) (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // Per-run flag: cancel calls onAnimationCancel and then onAnimationEnd, and this keeps
            // a cancelled run from reporting a finish.
            public boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && stateListener != null) {
                    stateListener.onFinish();
                }
            }
        });
        animator.start();
    }

    public void release() {
        if (animator != null) {
            // Cancelling the old animator suppresses its onFinish; clearing the field makes onDraw
            // draw nothing.
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (animator == null) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The ring radius is a fifth of the shorter side; icons start half the ring radius wide.
        float ring = Math.min(getWidth(), getHeight()) / 5f;
        ringPaint.setStrokeWidth(ring / 12f);
        rect.set(cx - ring, cy - ring, cx + ring, cy + ring);
        // At 0.36 degrees per ms the arc turns once per second; the 270-degree arc leaves a gap
        // that makes the spin visible.
        canvas.drawArc(rect, elapsed * 0.36f % 360f, 270, false, ringPaint);
        float reach = Math.max(getWidth(), getHeight()) / 2f;
        float size = ring / 2f;
        for (int i = 0; i < logos.size(); i++) {
            // Icon progress runs from 0 to 1: icon 2 at elapsed 750 ms has t = (750-300)/900 =
            // 0.5. Outside (0,1) the icon has not started yet or has already arrived.
            float t = (elapsed - i * ICON_GAP_MS) / (float) ICON_MS;
            Bitmap logo = logos.get(i);
            if (t <= 0 || t >= 1 || logo == null || logo.isRecycled()) {
                continue;
            }
            // Stepping 2.4 radians per icon spreads the start points around the circle without
            // lining them up.
            double angle = i * 2.4;
            // reach is half the longer side, so an icon starts near the edge and moves straight to
            // the centre as 1-t shrinks.
            float x = cx + (float) Math.cos(angle) * reach * (1 - t);
            float y = cy + (float) Math.sin(angle) * reach * (1 - t);
            // Size shrinks to 30% on arrival; alpha 255*(1-t²) fades slowly at first, e.g. 191 at
            // t = 0.5.
            float half = size * (1 - t * 0.7f) / 2f;
            iconPaint.setAlpha((int) (255 * (1 - t * t)));
            rect.set(x - half, y - half, x + half, y + half);
            canvas.drawBitmap(logo, null, rect, iconPaint);
        }
    }
}
