package com.quaveza;

import com.airbnb.lottie.value.LottieFrameInfo;
import java.util.Collections;

public class EmptyKeyframeAnimation<K, A> extends ValueProvider3<K, A> {
  public EmptyKeyframeAnimation(Callback3<A> valueCallback) {
    super(Collections.<Keyframe<K>>emptyList());
    new LottieFrameInfo<>();
    setValueCallback(valueCallback);
  }

  @Override public A getValue(Keyframe<K> keyframe, float keyframeProgress) {
    return getInitialValue();
  }

  @Override public A getInitialValue() {
    return valueCallback.computeValue(0, 0, null, null,
        getProgress(), getProgress(), getProgress());
  }

  @Override public void dispose() {
    if (valueCallback != null) {
      super.dispose();
    }
  }

  @Override public float getEndProgress() {
    return 1f;
  }
}
