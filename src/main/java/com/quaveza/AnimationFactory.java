package com.quaveza;

import com.airbnb.lottie.LottieDrawable;

/** A content model that makes the content that draws it in a layer. */
public interface AnimationFactory {
    /**
     * Gets the drawable and the layer the new content will be drawn in, and returns that content.
     */
    ListItem createAnimation(LottieDrawable drawable, BaseLayer layer);
}
