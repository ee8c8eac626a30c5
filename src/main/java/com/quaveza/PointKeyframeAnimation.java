package com.quaveza;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeAnimation extends ValueEvaluatorBase<PointF> {
    public final PointF tempPoint = new PointF();

    public PointKeyframeAnimation(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException(StringTable.resolve(""));
        }
        PointF startPoint = keyframe.startValue;
        PointF endPoint = keyframe.endValue;

        if (valueCallback != null) {
            PointF value = valueCallback.getValue(keyframe.startFrame, keyframe.endFrame, startPoint, endPoint,
              keyframeProgress, getInterpolatedProgress(), getLinearProgress());
            if (value != null) {
                return value;
            }
        }

        tempPoint.set(startPoint.x + (endPoint.x - startPoint.x) * keyframeProgress,
                startPoint.y + (endPoint.y - startPoint.y) * keyframeProgress);
        return tempPoint;
    }
}
