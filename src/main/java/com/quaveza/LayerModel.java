package com.quaveza;

import android.support.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import java.util.List;

public class LayerModel implements AnimationFactory {
    public final Direction layerType;
    public final String name;
    public final FloatAnimatable parent;
    public final AnimationTypes.FloatValueType boundsType;
    public final AnimatableValue inFrame;
    public final AnimationTypes.ShapeValueType fillType;
    public final float timeStretch;
    public final List<FloatAnimatable> shapes;
    public final AnimatableValue outFrame;
    @Nullable
    public final FloatAnimatable matte;
    public final IntegerAnimatable blendMode;
    public final IntegerSeries transform;

    @Override // com.quaveza.AnimationFactory
    public ListItem createAnimation(LottieDrawable drawable, BaseLayer layerModelBase) {
        return new GradientLayer(drawable, layerModelBase, this);
    }

    public LayerModel(String name, Direction layerType, IntegerAnimatable blendMode, IntegerSeries transform, AnimatableValue inFrame, AnimatableValue outFrame, FloatAnimatable parent, AnimationTypes.FloatValueType boundsType, AnimationTypes.ShapeValueType fillType, float timeStretch, List<FloatAnimatable> shapes, @Nullable FloatAnimatable matte) {
        this.name = name;
        this.layerType = layerType;
        this.blendMode = blendMode;
        this.transform = transform;
        this.inFrame = inFrame;
        this.outFrame = outFrame;
        this.parent = parent;
        this.boundsType = boundsType;
        this.fillType = fillType;
        this.timeStretch = timeStretch;
        this.shapes = shapes;
        this.matte = matte;
    }

    public AnimationTypes.FloatValueType getBoundsType() {
        return this.boundsType;
    }

    public AnimatableValue getInFrame() {
        return this.inFrame;
    }

    public AnimationTypes.ShapeValueType getFillType() {
        return this.fillType;
    }

    public FloatAnimatable getParent() {
        return this.parent;
    }

    public IntegerSeries getTransform() {
        return this.transform;
    }

    public List<FloatAnimatable> getShapes() {
        return this.shapes;
    }

    public AnimatableValue getOutFrame() {
        return this.outFrame;
    }

    @Nullable
    public FloatAnimatable getMatte() {
        return this.matte;
    }

    public IntegerAnimatable getBlendMode() {
        return this.blendMode;
    }

    public Direction getLayerType() {
        return this.layerType;
    }

    public float getTimeStretch() {
        return this.timeStretch;
    }

    public String getName() {
        return this.name;
    }
}
