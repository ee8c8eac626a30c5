/*
 * Adds a type-aware interpolation on top of Lottie's MiscUtils lerp. It also bridges
 * ServiceContract content into Lottie's key path search, so value callbacks set through a resolved
 * path reach the content as Callback3 objects.
 */
package com.quaveza;

import android.graphics.PointF;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.KeyPathElement;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

/** Interpolation, clamping and key path matching (Lottie's MiscUtils). */
public class FloatLerp extends MiscUtils {
    /** Interpolates numbers and points; other values hold their start value until the end. */
    @SuppressWarnings("unchecked")
    public static <T> T lerpValue(T start, T end, float progress) {
        // Both ends must have the same type; a Float paired with an Integer falls through to the
        // step rule.
        if (start instanceof Float && end instanceof Float) {
            return (T) Float.valueOf(lerp((Float) start, (Float) end, progress));
        } else if (start instanceof Integer && end instanceof Integer) {
            // The integer lerp is MiscUtils': 0 to 10 at 0.5 gives 5.
            return (T) Integer.valueOf(lerp((Integer) start, (Integer) end, progress));
        } else if (start instanceof PointF && end instanceof PointF) {
            PointF a = (PointF) start;
            PointF b = (PointF) end;
            // A new PointF is made each time, and neither input point is changed.
            return (T) new PointF(lerp(a.x, b.x, progress), lerp(a.y, b.y, progress));
        }
        // Step rule: start until progress reaches 1, then end. A null end keeps start, so two
        // strings at 0.99 give start.
        return progress < 1f || end == null ? start : end;
    }

    /** Adds the content's key path when the searched key path resolves to it at this depth. */
    public static void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
                                      KeyPath currentPartialKeyPath, final ServiceContract content) {
        if (keyPath.fullyResolvesTo(content.getName(), depth)) {
            // The content's name is appended to the partial path. The resolved element sends later
            // lookups and callbacks back to the content.
            accumulator.add(currentPartialKeyPath.addKey(content.getName()).resolve(new KeyPathElement() {
                @Override
                public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
                    content.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
                }

                @Override
                public <T> void addValueCallback(T property, final LottieValueCallback<T> callback) {
                    // A null callback or one already a Callback3 is passed as it is. Any other
                    // callback is wrapped in a Callback3 that forwards getValue.
                    content.addValueCallback(property, callback == null || callback instanceof Callback3
                            ? (Callback3<T>) callback : new Callback3<T>() {
                                @Override
                                public T getValue(LottieFrameInfo<T> frameInfo) {
                                    return callback.getValue(frameInfo);
                                }
                            });
                }
            }));
        }
    }
}
