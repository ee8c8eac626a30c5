package com.quaveza;

import com.airbnb.lottie.value.LottieFrameInfo;

/** Frame, values and progress handed to a value callback (Lottie's LottieFrameInfo). */
public class FrameInfo<T> extends LottieFrameInfo<T> {
}
