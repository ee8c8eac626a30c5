/*
 * The constructor builds one animation for each animated value and adds it to the owning layer, so
 * the layer's setProgress moves them all. It also listens to each one, so any change invalidates
 * the drawable. setContents gathers the path contents that come after this one. Both draw and
 * getBounds rebuild one reused Path from those contents under the parent matrix. draw then sets
 * alpha, a width scaled by the matrix, and a dash effect on the shared paint before stroking.
 */
package com.quaveza;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/** Strokes the paths of the contents after it: animated opacity (0 to 100), width and dash pattern. */
public abstract class BaseGradientLayer implements DrawingContent, BaseKeyframeAnimation.AnimationListener {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final LottieDrawable drawable;
    private final Path path = new Path();
    private final List<PathContent> paths = new ArrayList<>();
    private final ValueProvider3<Integer, Integer> opacity;
    private final ValueProvider3<Float, Float> width;
    private final List<ValueProvider3<Float, Float>> dashPattern = new ArrayList<>();
    private final ValueProvider3<Float, Float> dashOffset;

    public BaseGradientLayer(LottieDrawable drawable, BaseLayer layer, Paint.Cap cap, Paint.Join join, float miterLimit,
                             IntegerSeries opacity, FloatAnimatable width, List<FloatAnimatable> dashPattern,
                             FloatAnimatable offset) {
        this.drawable = drawable;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(cap);
        paint.setStrokeJoin(join);
        paint.setStrokeMiter(miterLimit);
        this.opacity = opacity.createValue();
        this.width = width.createAnimation();
        for (FloatAnimatable dash : dashPattern) {
            this.dashPattern.add(dash.createAnimation());
        }
        this.dashOffset = offset == null ? null : offset.createAnimation();
        // The animations are registered in this order: dash entries, then opacity, then width,
        // then the offset if there is one.
        List<BaseKeyframeAnimation<?, ?>> animations = new ArrayList<>(this.dashPattern);
        animations.add(this.opacity);
        animations.add(this.width);
        if (dashOffset != null) {
            animations.add(dashOffset);
        }
        for (BaseKeyframeAnimation<?, ?> animation : animations) {
            layer.addAnimation(animation);
            animation.addUpdateListener(this);
        }
    }

    @Override
    public void onValueChanged() {
        drawable.invalidateSelf();
    }

    @Override
    public void setContents(List<ListItem> contentsBefore, List<ListItem> contentsAfter) {
        // Only contents after this one are kept, and only those that are PathContent; other items
        // are skipped.
        for (ListItem content : contentsAfter) {
            if (content instanceof PathContent) {
                paths.add((PathContent) content);
            }
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // For example, parentAlpha 255 and opacity 50 give 255/255 * 50/100 * 255 = 127.5, which
        // the cast truncates to 127.
        int alpha = (int) (parentAlpha / 255f * opacity.getValue() / 100f * 255);
        paint.setAlpha(FloatLerp.clamp(alpha, 0, 255));
        float scale = Utils.getScale(parentMatrix);
        paint.setStrokeWidth(width.getValue() * scale);
        if (dashPattern.isEmpty()) {
            paint.setPathEffect(null);
        } else {
            // DashPathEffect needs an even number of intervals, so an odd-length pattern is
            // repeated once. Three entries a, b, c become six: a, b, c, a, b, c, because of i %
            // size below.
            float[] intervals = new float[dashPattern.size() % 2 == 0 ? dashPattern.size() : dashPattern.size() * 2];
            for (int i = 0; i < intervals.length; i++) {
                // The 0.1 floor keeps every interval positive even when an entry animates to zero
                // or below.
                intervals[i] = Math.max(0.1f, dashPattern.get(i % dashPattern.size()).getValue() * scale);
            }
            paint.setPathEffect(new DashPathEffect(intervals, dashOffset == null ? 0 : dashOffset.getValue() * scale));
        }
        canvas.drawPath(buildPath(parentMatrix), paint);
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix) {
        buildPath(parentMatrix).computeBounds(outBounds, false);
        // The bounds grow by half the animated width plus one on each side; a width of 4 widens
        // each edge by 3.
        float halfWidth = width.getValue() / 2f;
        outBounds.set(outBounds.left - halfWidth - 1, outBounds.top - halfWidth - 1,
                outBounds.right + halfWidth + 1, outBounds.bottom + halfWidth + 1);
    }

    private Path buildPath(Matrix parentMatrix) {
        // The Path is reused across calls, so reset drops the contours added on the previous call.
        path.reset();
        for (PathContent content : paths) {
            path.addPath(content.getPath(), parentMatrix);
        }
        return path;
    }
}
