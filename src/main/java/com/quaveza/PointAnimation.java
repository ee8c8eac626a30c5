package com.quaveza;

import android.graphics.PointF;

import java.util.Collections;

public class PointAnimation extends ValueProvider3<PointF, PointF> {
  public final ValueProvider3<Float, Float> xAnimation;
  public final ValueProvider3<Float, Float> yAnimation;

  public final PointF point = new PointF();

  public PointAnimation(ValueProvider3<Float, Float> xAnimation,
                        ValueProvider3<Float, Float> yAnimation) {
    super(Collections.<Keyframe<PointF>>emptyList());
    this.xAnimation = xAnimation;
    this.yAnimation = yAnimation;

    // Needed to initialize starting values.
    setProgress(getProgress());
  }

  @Override public void setProgress(float progress) {
    xAnimation.setProgress(progress);
    yAnimation.setProgress(progress);
    point.set(xAnimation.getValue(), yAnimation.getValue());

    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onValueChanged();
    }
  }

  @Override public PointF getValue() {
    return getValue(null, 0);
  }

  @Override public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
    // We ignore all of the parameters and just return our own point.
    return point;
  }
}
