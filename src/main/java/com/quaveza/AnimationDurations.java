package com.quaveza;

/**
 * Durations of the number animations: the farther the value moves, the longer it runs.
 */
public final class AnimationDurations {

    private AnimationDurations() {
    }

    /** 20 ms per step between from and to, kept within 300..2000 ms. */
    public static long computeDuration(int from, int to) {
        // For example, 0 to 40 gives 800 ms, while 0 to 5 gives 100 and is raised to 300.
        long duration = Math.abs(to - from) * 20L;
        return Math.max(300L, Math.min(2000L, duration));
    }
}
