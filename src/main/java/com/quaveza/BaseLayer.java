package com.quaveza;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A layer of an animation: its animations, its opacity, and the matrix it is drawn with. */
public abstract class BaseLayer {
    /** The layer's own animated values. */
    public static class Transform {
        private final ValueProvider3<Float, Float> opacity;

        public Transform(FloatAnimatable opacity) {
            // With no opacity given, a single static keyframe at 100 stands in, so getOpacity is
            // never null.
            this.opacity = opacity != null ? opacity.createAnimation()
                    : new FloatAnimatable(Collections.singletonList(new Keyframe<>(100f))).createAnimation();
        }

        /** Opacity from 0 to 100. */
        public ValueProvider3<Float, Float> getOpacity() {
            return opacity;
        }
    }

    public final LottieDrawable lottieDrawable;
    public final Layer layerModel;
    public final Matrix boundsMatrix = new Matrix();
    public final Transform transform;
    public final List<BaseKeyframeAnimation<?, ?>> animations = new ArrayList<>();

    public BaseLayer(LottieDrawable lottieDrawable, Layer layerModel) {
        this.lottieDrawable = lottieDrawable;
        this.layerModel = layerModel;
        this.transform = new Transform(layerModel.opacity);
        // Registered like any other animation, so setProgress moves opacity along with the rest.
        addAnimation(transform.getOpacity());
    }

    public abstract void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha);

    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        drawLayer(canvas, parentMatrix, parentAlpha);
    }

    public void getBounds(RectF outBounds, Matrix parentMatrix) {
        // Starts empty, and the parent matrix is copied into boundsMatrix.
        outBounds.set(0, 0, 0, 0);
        boundsMatrix.set(parentMatrix);
    }

    public void addAnimation(BaseKeyframeAnimation<?, ?> animation) {
        animations.add(animation);
    }

    /** Moves every animation of the layer to the progress. */
    public void setProgress(float progress) {
        // Every animation gets the same progress; BaseKeyframeAnimation clamps it to its own
        // keyframes.
        for (BaseKeyframeAnimation<?, ?> animation : animations) {
            animation.setProgress(progress);
        }
    }

    /** Replaces an animated property; the layer itself has none that callbacks replace. */
    public <T> void addValueCallback(T property, Callback3<T> callback) {
    }

    public String getName() {
        return layerModel.getName();
    }
}
