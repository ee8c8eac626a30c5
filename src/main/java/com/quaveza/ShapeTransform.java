package com.quaveza;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

public class ShapeTransform implements AnimationFactory {
    public final String name;
    public final AnimatablePointValue<PointF, PointF> position;
    public final AnimatableValue rotation;
    public final FloatAnimatable opacity;

    public ShapeTransform(String name, AnimatablePointValue<PointF, PointF> position, AnimatableValue rotation,
                    FloatAnimatable opacity) {
        this.name = name;
        this.position = position;
        this.rotation = rotation;
        this.opacity = opacity;
    }

    public FloatAnimatable getOpacity() {
        return this.opacity;
    }

    @Override
    public String toString() {
        return StringTable.resolve("")
                + this.position + StringTable.resolve("")
                + this.rotation + "}";
    }

    public AnimatablePointValue<PointF, PointF> getPosition() {
        return this.position;
    }

    public String getName() {
        return this.name;
    }

    public AnimatableValue getRotation() {
        return this.rotation;
    }

    @Override
    public ListItem createAnimation(LottieDrawable drawable, BaseLayer baseLayer) {
        return new TransformListItem(drawable, baseLayer, this);
    }
}
