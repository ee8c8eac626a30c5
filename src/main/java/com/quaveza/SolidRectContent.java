package com.quaveza;

import com.airbnb.lottie.LottieProperty;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

public class SolidRectContent extends BaseLayer {
    public final Layer shape;
    public final RectF rect = new RectF();
    public final Paint paint = new Paint();
    public final float[] points = new float[8];
    public final Path path = new Path();

    @Nullable public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilter;

    public SolidRectContent(LottieDrawable lottieDrawable, Layer layer) {
        super(lottieDrawable, layer);
        this.shape = layer;
        paint.setAlpha(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(layer.getSolidColor());
    }

    @Override public void getBounds(RectF outBounds, Matrix parentMatrix) {
        super.getBounds(outBounds, parentMatrix);
        rect.set(0, 0, shape.getSolidWidth(), shape.getSolidHeight());
        boundsMatrix.mapRect(rect);
        outBounds.set(rect);
    }

    @Override public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        int color = Color.alpha(shape.getSolidColor());
        if (color == 0) {
            return;
        }
        float opacity = color / 255f * transform.getOpacity().getValue() / 100f;
        int alpha = (int) (parentAlpha / 255f * opacity * 255);
        paint.setAlpha(alpha);
        if (colorFilter != null) {
            paint.setColorFilter(colorFilter.getValue());
        }

        if (alpha > 0) {
            points[0] = 0;
            points[1] = 0;
            points[2] = shape.getSolidWidth();
            points[3] = 0;
            points[4] = shape.getSolidWidth();
            points[5] = shape.getSolidHeight();
            points[6] = 0;
            points[7] = shape.getSolidHeight();
            parentMatrix.mapPoints(points);
            path.reset();
            path.moveTo(points[0], points[1]);
            path.lineTo(points[2], points[3]);
            path.lineTo(points[4], points[5]);
            path.lineTo(points[6], points[7]);
            path.lineTo(points[0], points[1]);
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable Callback3<T> callback) {
        super.addValueCallback(property, callback);
        if (property == LottieProperty.COLOR_FILTER) {
            if (callback == null) {
                colorFilter = null;
            } else {
                colorFilter = new ValueCallbackKeyframeAnimation<>((Callback3<ColorFilter>) callback);
            }
        }
    }
}
