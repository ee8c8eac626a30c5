package com.quaveza;

import com.googlecode.mp4parser.util.CastUtils;

/** Narrows a long to an int, failing when it does not fit. */
public final class IntConverter {
    public static int toIntExact(long value) {
        // Fails instead of wrapping: 2^31 throws rather than becoming negative.
        return CastUtils.l2i(value);
    }
}
