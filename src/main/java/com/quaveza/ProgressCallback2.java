package com.quaveza;

/**
 * Follows a speed test: speeds are in kilobits per second, -1 when a phase failed.
 */
public interface ProgressCallback2 {

    void onStart();

    /** A sample while running; progress goes from 0 to 1 over both phases. */
    void onSample(long downloadKbps, long uploadKbps, float progress);

    /**
     * Final speeds; either may be -1 when its phase failed.
     */
    void onFinish(long downloadKbps, long uploadKbps);
}
