package com.quaveza;

import android.graphics.PointF;

/**
 * A vector from a start point towards an end point, by angle and length.
 */
public class PointVector {

    public PointF start = new PointF();
    public PointF end = new PointF();
    public double angle;
    public float length;

    public void setStart(PointF start) {
        this.start = start;
    }

    public void setEnd(PointF end) {
        this.end = end;
    }

    public void computeAngle() {
        // atan2 gives radians in -π..π; start (0,0) and end (0,1) give π/2.
        angle = Math.atan2(end.y - start.y, end.x - start.x);
    }

    public float computeLength() {
        return (float) Math.hypot(end.x - start.x, end.y - start.y);
    }

    /** Moves the end point to lie length away from the start along the angle. */
    public void computeEndPoint() {
        // Uses angle and length as last set; after moving a point, call computeAngle first.
        end = new PointF(start.x + (float) (length * Math.cos(angle)), start.y + (float) (length * Math.sin(angle)));
    }
}
