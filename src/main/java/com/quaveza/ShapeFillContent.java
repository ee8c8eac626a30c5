package com.quaveza;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.L;
import com.airbnb.lottie.model.KeyPath;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

public class ShapeFillContent
    implements DrawingContent, ValueProvider3.AnimationListener, ServiceContract {

  public final Path path = new Path();
  public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public final String name;
  public final LottieDrawable drawable;
  public final List<PathContent> paths = new ArrayList<>();
  public final BaseLayer layer;
  @Nullable public final ValueProvider3<Integer, Integer> colorAnimation;
  @Nullable public final ValueProvider3<Integer, Integer> opacityAnimation;
  @Nullable public ValueProvider3<ColorFilter, ColorFilter> colorFilterAnimation;

  public ShapeFillContent(LottieDrawable drawable, BaseLayer layer, ShapeFill fill) {
    this.layer = layer;
    this.name = fill.getName();
    this.drawable = drawable;
    if (fill.getColor() == null || fill.getOpacity() == null) {
      colorAnimation = null;
      opacityAnimation = null;
      return;
    }

    path.setFillType(fill.getFillType());

    colorAnimation = fill.getColor().createAnimation();
    colorAnimation.addUpdateListener(this);
    layer.addAnimation(colorAnimation);

    opacityAnimation = fill.getOpacity().createAnimation();
    opacityAnimation.addUpdateListener(this);
    layer.addAnimation(opacityAnimation);
  }

  @Override public void onValueChanged() {
    drawable.invalidateSelf();
  }

  @Override public String getName() {
    return name;
  }

  @Override public void setContents(List<ListItem> contentsBefore, List<ListItem> contentsAfter) {
    for (int i = 0; i < contentsAfter.size(); i++) {
      ListItem content = contentsAfter.get(i);
      if (content instanceof PathContent) {
        paths.add((PathContent) content);
      }
    }
  }

  @Override public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    L.beginSection(StringDecoder.decode(""));
    paint.setColor(colorAnimation.getValue());

    int alpha = (int) ((parentAlpha / 255f * opacityAnimation.getValue() / 100) * 255);
    paint.setAlpha(FloatLerp.clamp(alpha, 0, 255));

    if (colorFilterAnimation != null) {
      paint.setColorFilter(colorFilterAnimation.getValue());
    }

    path.reset();
    for (int i = 0; i < paths.size(); i++) {
      path.addPath(paths.get(i).getPath(), parentMatrix);
    }

    canvas.drawPath(path, paint);
    L.endSection(StringDecoder.decode(""));
  }

  @Override public void getBounds(RectF outBounds, Matrix parentMatrix) {
    path.reset();
    for (int i = 0; i < paths.size(); i++) {
      path.addPath(paths.get(i).getPath(), parentMatrix);
    }
    path.computeBounds(outBounds, false);
    // Grow the bounds by one unit on every side.
    outBounds.set(outBounds.left - 1, outBounds.top - 1, outBounds.right + 1, outBounds.bottom + 1);
  }

  @Override public void resolveKeyPath(
      KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    FloatLerp.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override public <T> void addValueCallback(T property, @Nullable Callback3<T> callback) {
    if (property == LottieProperty.COLOR) {
      colorAnimation.setValueCallback((Callback3<Integer>) callback);
    } else if (property == LottieProperty.OPACITY) {
      opacityAnimation.setValueCallback((Callback3<Integer>) callback);
    } else if (property == LottieProperty.COLOR_FILTER){
      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation = new EmptyKeyframeAnimation<>((Callback3<ColorFilter>) callback);
        colorFilterAnimation.addUpdateListener(this);
        layer.addAnimation(colorFilterAnimation);
      }
    }
  }
}
