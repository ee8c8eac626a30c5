/*
 * Parses a Lottie animation synchronously, either from a JSON stream or from a zip stream, under
 * the given cache key. The outcome is wrapped as a FetchResult that holds either an
 * AnimationContext or the exception.
 */
package com.quaveza;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.io.InputStream;
import java.util.zip.ZipInputStream;

/** Parses an animation from JSON or from a zip holding it (Lottie's LottieCompositionFactory). */
public final class CompositionParser {
    public static FetchResult<AnimationContext> parseStream(InputStream stream, String cacheKey) {
        return wrap(LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey));
    }

    public static FetchResult<AnimationContext> parseZip(ZipInputStream stream, String cacheKey) {
        return wrap(LottieCompositionFactory.fromZipStreamSync(stream, cacheKey));
    }

    private static FetchResult<AnimationContext> wrap(LottieResult<LottieComposition> result) {
        // A null value marks a failed parse, so the result's exception is passed on instead of a
        // context.
        if (result.getValue() == null) {
            return new FetchResult<>(result.getException());
        }
        return new FetchResult<>(new AnimationContext(result.getValue()));
    }
}
