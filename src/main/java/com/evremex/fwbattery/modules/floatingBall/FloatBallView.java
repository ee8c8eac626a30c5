/*
 * Draws a dark circle with a coloured fill clipped to it, rising from the bottom in proportion to
 * progress. setProgress clamps the level to 0–1 and turns the fill red at 0.2 or below. The click
 * effect methods scale and fade the whole view through its property animator, each over 150 ms.
 */
package com.evremex.fwbattery.modules.floatingBall;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Background of the floating battery ball: a circle filled from the bottom up to the battery
 * level; it dims while pressed.
 */
public class FloatBallView extends View {
    public final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path clip = new Path();
    /**
     * A 0–1 fraction; only setProgress clamps it.
     */
    public float progress;

    public FloatBallView(Context context) {
        this(context, null);
    }

    public FloatBallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backPaint.setColor(0xCC333333);
        fillPaint.setColor(0xFF3ACB7B);
    }

    /** Battery level from 0 to 1. */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        fillPaint.setColor(this.progress <= 0.2f ? 0xFFFF4B4B : 0xFF3ACB7B);
        invalidate();
    }

    public void refresh() {
        invalidate();
    }

    public void startClickEffect() {
        animate().scaleX(0.85f).scaleY(0.85f).alpha(0.7f).setDuration(150L).start();
    }

    public void stopClickEffect() {
        animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(150L).start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, radius, backPaint);
        clip.reset();
        clip.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        // Radius 50 and cy 50 put the top at 100 - 100 * progress: 0.5 gives 50, and 0 gives 100,
        // where nothing is visible. The clip trims the rectangle to the circle.
        canvas.drawRect(0, cy + radius - 2 * radius * progress, getWidth(), getHeight(), fillPaint);
        canvas.restore();
    }
}
