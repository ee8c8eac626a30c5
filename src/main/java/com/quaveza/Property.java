package com.quaveza;

import com.airbnb.lottie.LottieProperty;

/** The animatable properties a value callback can replace (Lottie's LottieProperty). */
public interface Property extends LottieProperty {
}
