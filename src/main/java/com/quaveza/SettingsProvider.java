package com.quaveza;

import android.os.SystemClock;

/**
 * Watches how long each main-thread message runs (LogMessageHook tells it where a message starts
 * and ends) and logs the ones that hold the thread longer than a frame.
 */
public class SettingsProvider {
    /**
     * One 60 Hz frame, 16.7 ms rounded down.
     */
    public static final long FRAME_MILLIS = 16;
    public static final SettingsProvider INSTANCE = new SettingsProvider();
    public long startedAt;

    public static SettingsProvider getInstance() {
        return INSTANCE;
    }

    public void onMessageStart() {
        startedAt = SystemClock.uptimeMillis();
    }

    public void onMessageEnd() {
        long took = SystemClock.uptimeMillis() - startedAt;
        // startedAt is 0 until the first onMessageStart, so an end with no start before it is
        // ignored.
        if (startedAt > 0 && took > FRAME_MILLIS) {
            Logger3.log("main thread message took " + took + " ms");
        }
    }
}
