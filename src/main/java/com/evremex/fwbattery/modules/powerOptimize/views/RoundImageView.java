/*
 * Draws the image clipped to a rounded rectangle that covers the whole view, with the radius set
 * through setRadius.
 */
package com.evremex.fwbattery.modules.powerOptimize.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Image view clipped to a rounded rectangle.
 */
public class RoundImageView extends AppCompatImageView {

    /**
     * A radius of zero or less draws the image unclipped.
     */
    public float radius;
    /**
     * The path and the rectangle are reused on every draw instead of being allocated each frame.
     */
    public final Path clipPath = new Path();
    public final RectF bounds = new RectF();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (radius > 0) {
            clipPath.reset();
            // Rebuilt from the current size on each draw, so a resized view is clipped correctly.
            bounds.set(0, 0, getWidth(), getHeight());
            clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
            // save and restore limit the clip to the image drawing, so the canvas is unclipped
            // again afterwards.
            canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
