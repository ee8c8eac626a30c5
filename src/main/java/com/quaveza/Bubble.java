package com.quaveza;

import android.graphics.PointF;

/**
 * One bubble of the bubble animation: it rises from its start to the centre, then drifts to its
 * end point while fading out.
 */
public class Bubble {
    public PointF start;
    public PointF center;
    public PointF end;
    public PointF position;
    public float radius;
    public int alpha = 255;
    public int viewWidth;

    public Bubble(PointF start, PointF center, PointF end, float radius, int viewWidth) {
        this.start = start;
        this.center = center;
        this.end = end;
        this.radius = radius;
        this.viewWidth = viewWidth;
        // A copy, so moving the bubble leaves start unchanged.
        this.position = new PointF(start.x, start.y);
    }

    /** Moves the bubble: fraction 0..1 of the first leg, or of the last leg when finalSegment. */
    public void update(float fraction, boolean finalSegment) {
        PointF from = finalSegment ? center : start;
        PointF to = finalSegment ? end : center;
        float x = from.x + (to.x - from.x) * fraction;
        // Only x is kept inside 0..viewWidth; y follows the leg without a limit.
        position.set(Math.max(0f, Math.min(viewWidth, x)), from.y + (to.y - from.y) * fraction);
        // Alpha falls from 255 to 0 over the last leg; for example, fraction 0.25 gives 191.
        // Fractions outside 0..1 are clamped here, but not for the position.
        alpha = finalSegment ? (int) (255 * (1f - Math.min(1f, Math.max(0f, fraction)))) : 255;
    }
}
