/*
 * Draws a circle outline with a wave-edged fill whose mean level is progress / maxProgress of the
 * diameter, and the whole percent as text in the middle. While the view is attached, a repeating
 * 1.5-second linear animator sweeps phase from 0 to 2π and redraws each frame, so the wave slides
 * sideways. Detaching cancels the animator. setMaxProgress keeps the maximum at least 1, and
 * setProgress clamps to the range 0 to the maximum.
 */
package com.evremex.fwbattery.modules.floatview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A round gauge filled with moving water up to progress / maxProgress, with the percent in the
 * middle.
 */
public class WaterWaveProgress extends View {
    public final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path wave = new Path();
    public final Path clip = new Path();
    /**
     * The setter never lets this drop below 1, which keeps the divisions in onDraw away from zero.
     */
    public int maxProgress = 100;
    public int progress;
    /**
     * Wave offset in radians, updated by waveAnimator.
     */
    public float phase;
    public ValueAnimator waveAnimator;

    public WaterWaveProgress(Context context) {
        this(context, null);
    }

    public WaterWaveProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(0xFF3ACB7B);
        wavePaint.setColor(0xAA3ACB7B);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = Math.max(1, maxProgress);
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, maxProgress));
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach builds a new animator; the previous one was cancelled on detach.
        waveAnimator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
        waveAnimator.setDuration(1500L);
        waveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        waveAnimator.setInterpolator(new LinearInterpolator());
        waveAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        waveAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (waveAnimator != null) {
            waveAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The stroke width is subtracted so the ring stays inside the view; views that are too
        // small or not yet laid out draw nothing.
        float radius = Math.min(cx, cy) - ringPaint.getStrokeWidth();
        if (radius <= 0) {
            return;
        }
        // In a 200 x 200 view with a 4 px stroke the radius is 96, so progress 25 of 100 gives
        // level = 100 + 96 - 48 = 148. The amplitude is 96 / 12 = 8.
        float level = cy + radius - 2 * radius * progress / maxProgress;
        float amplitude = radius / 12f;
        wave.reset();
        wave.moveTo(0, getHeight());
        // Sampled every 4 px, with one sine cycle across the full width; the path then closes
        // along the bottom edge.
        for (int x = 0; x <= getWidth(); x += 4) {
            wave.lineTo(x, (float) (level + amplitude * Math.sin(2 * Math.PI * x / getWidth() + phase)));
        }
        wave.lineTo(getWidth(), getHeight());
        wave.close();
        clip.reset();
        clip.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        canvas.drawPath(wave, wavePaint);
        canvas.restore();
        // Drawn after restore so the ring is not cut by the clip.
        canvas.drawCircle(cx, cy, radius, ringPaint);
        textPaint.setTextSize(radius / 2f);
        // Integer division truncates, so 2 of 3 shows "66%". The baseline is centred the same way
        // as in the text paint maths above.
        canvas.drawText(progress * 100 / maxProgress + "%", cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
