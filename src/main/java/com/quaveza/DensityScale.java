package com.quaveza;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.utils.Utils;

/** Screen density scale and keyframe paths (Lottie's Utils, which is final). */
public final class DensityScale {
    public static float getScale() {
        // This is the factor by which dp values are multiplied to give pixels.
        return Utils.dpScale();
    }

    public static Path createPath(PointF start, PointF end, PointF cp1, PointF cp2) {
        // The returned path runs from start to end, shaped by the two control points.
        return Utils.createPath(start, end, cp1, cp2);
    }
}
