package com.quaveza;

import java.util.List;

public class ValueEvaluator extends ValueEvaluatorBase<ScalePoint> {
   public ValueEvaluator(List<Keyframe<ScalePoint>> keyframes) {
      super(keyframes);
   }

   @Override
   public ScalePoint getValue(Keyframe<ScalePoint> keyframe, float keyframeProgress) {
      if (keyframe.startValue != null && keyframe.endValue != null) {
         ScalePoint startValue = keyframe.startValue;
         ScalePoint endValue = keyframe.endValue;
         if (this.valueCallback != null) {
            ScalePoint value = this.valueCallback.interpolate(keyframe.interpolator, keyframe.startFrame.floatValue(), startValue, endValue, keyframeProgress, this.getStartFrame(), this.getEndFrame());
            if (value != null) {
               return value;
            }
         }

         return new ScalePoint(FloatLerp.lerp(startValue.getX(), endValue.getX(), keyframeProgress), FloatLerp.lerp(startValue.getY(), endValue.getY(), keyframeProgress));
      } else {
         throw new IllegalStateException(StringDecoder.resolve(""));
      }
   }
}
