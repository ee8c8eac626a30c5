package com.quaveza;

import com.airbnb.lottie.LottieDrawable;

import java.util.List;

/** The content of a shape transform: its animated position and rotation, which play with the layer. */
public class TransformListItem implements ListItem {
    private final String name;

    public TransformListItem(LottieDrawable drawable, BaseLayer layer, ShapeTransform transform) {
        name = transform.getName();
        // Both animations are added to the layer so they advance with its progress; this item
        // keeps only the name.
        layer.addAnimation(transform.getPosition().createAnimation());
        layer.addAnimation(transform.getRotation().createAnimation());
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Nothing to link, because this item only registers the transform's animations with the layer.
     */
    @Override
    public void setContents(List<ListItem> contentsBefore, List<ListItem> contentsAfter) {
    }
}
