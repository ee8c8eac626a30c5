package com.quaveza;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.v4.util.LongSparseArray;

import com.airbnb.lottie.LottieDrawable;

public class GradientLayer extends BaseGradientLayer{



    public final LongSparseArray<LinearGradient> linearCache = new LongSparseArray<>();
    public final LongSparseArray<RadialGradient> radialCache = new LongSparseArray<>();
    public final RectF bounds = new RectF();
    public final String name;
    public final Direction type;
    public final int cacheSteps;
    public final ValueProvider3<ValueArrays, ValueArrays> colors;
    public final ValueProvider3<PointF, PointF> background;
   public final ValueProvider3<PointF, PointF> floating;


    public GradientLayer(final LottieDrawable filter, final BaseLayer layer, final LayerModel hold) {
        super(filter, layer, hold.getBoundsType().getValue(), hold.getFillType().getValue(), hold.getTimeStretch(), hold.getTransform(), hold.getParent(), hold.getShapes(),hold.getMatte());
        name = hold.getName();
        type = hold.getLayerType();
        cacheSteps = (int) (filter.getComposition().getDuration() / 32.0F);
        colors = hold.getBlendMode().createAnimation();
        colors.addUpdateListener(this);
        layer.addAnimation(colors);
        background = hold.getInFrame().createAnimation();
        background.addUpdateListener(this);
        layer.addAnimation(background);
        floating= hold.getOutFrame().createAnimation();
        floating.addUpdateListener(this);
        layer.addAnimation(floating);
    }

    @Override
    public void draw(final Canvas canvas, final Matrix matrix, final int alpha) {
        getBounds(bounds, matrix);

        if (type == Direction.LINEAR) {
            paint.setShader(createLinearGradient());
        } else {
            paint.setShader(createRadialGradient());
        }

        super.draw(canvas, matrix, alpha);
    }



    @Override
    public String getName() {
        return name;
    }

    public final LinearGradient createLinearGradient() {
        final int key = getCacheKey();
        final long key1=key;
        LinearGradient gradient = linearCache.get(key1);

        if (gradient != null) {
            return gradient;
        }

        final PointF start = background.getValue();
        final PointF end = floating.getValue();
        final ValueArrays gradientData2 = colors.getValue();
        final int[] colors = gradientData2.getInts();
        final float[] positions = gradientData2.getFloats();
        gradient = new LinearGradient((int) (bounds.left + (bounds.width() / 2) + start.x), (int) (bounds.top + (bounds.height() / 2) + start.y),
                (int) (bounds.left + (bounds.width() / 2) + end.x), (int) (bounds.top + (bounds.height() / 2) + end.y),
                colors, positions, Shader.TileMode.CLAMP);
        linearCache.put(key1, gradient);
        return gradient;
    }

    public final int getCacheKey() {
        final int startX = Math.round(background.getProgress() * cacheSteps);
        final int endX = Math.round(floating.getProgress() * cacheSteps);
        final int colorHash = Math.round(colors.getProgress() * cacheSteps);
        int hash = 17;

        if (startX != 0) {
            hash = hash * 31 * startX;
        }

        if (endX != 0) {
            hash = hash * 31 * endX;
        }

        if (colorHash != 0) {
            hash = hash * 31 * colorHash;
        }

        return hash;
    }

    public final RadialGradient createRadialGradient() {
        final int key = getCacheKey();
        final long key1=key;
        RadialGradient gradient = radialCache.get(key1);

        if (gradient != null) {
            return gradient;
        }

        final PointF center = background.getValue();
        final PointF radius = floating.getValue();
        final ValueArrays gradientData2 = colors.getValue();
        final int[] colors = gradientData2.getInts();
        final float[] positions = gradientData2.getFloats();
        final int x0 = (int) (bounds.left + (bounds.width() / 2) + center.x);
        final int y0 = (int) (bounds.top + (bounds.height() / 2) + center.y);
        final int x1 = (int) (bounds.left + (bounds.width() / 2) + radius.x);
        final int y1 = (int) (bounds.top + (bounds.height() / 2) + radius.y);
        final float r = (float) Math.hypot(x1 - x0, y1 - y0);
        gradient = new RadialGradient(x0, y0, r, colors, positions, Shader.TileMode.CLAMP);
        radialCache.put(key1, gradient);
        return gradient;
    }
}
