package com.quaveza;

import android.graphics.Path;
import android.graphics.PointF;
import android.support.annotation.Nullable;

/**
 * 点关键帧，起点与终点不同时根据控制点生成曲线路径.
 */
public class JsonObjectResult extends Keyframe<PointF> {

  @Nullable public Path path;

  public JsonObjectResult(AnimationComposition composition,
                            Keyframe<PointF> keyframe) {
    super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator,
        keyframe.startFrame, keyframe.endFrame);

    boolean hasPath = endValue != null
        && startValue != null
        && startValue.equals(endValue.x, endValue.y);
    if (endValue != null && !hasPath) {
      path = DensityScale.createPath(startValue, endValue, keyframe.pathCp1, keyframe.pathCp2);
    }
  }

  @Nullable
  public Path getPath() {
    return path;
  }
}
