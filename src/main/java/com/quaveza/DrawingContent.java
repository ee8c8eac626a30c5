/*
 * Content that paints itself onto a canvas and reports its bounds, both under its parent's matrix.
 */
package com.quaveza;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/** Content that draws itself. */
public interface DrawingContent extends ListItem {
    void draw(Canvas canvas, Matrix parentMatrix, int alpha);

    void getBounds(RectF outBounds, Matrix parentMatrix);
}
