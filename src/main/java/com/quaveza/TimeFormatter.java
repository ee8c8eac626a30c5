package com.quaveza;

import java.util.Locale;

/**
 * Formats a countdown as minutes and seconds, e.g. 02:59.
 */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    public static String format(long millis) {
        // Negative becomes 00:00; minutes are not capped, e.g. an hour gives 60:00.
        long seconds = Math.max(0L, millis) / 1000L;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
