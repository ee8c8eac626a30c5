package com.quaveza;

import java.util.Locale;

/** Formats a video's duration. */
public class TimeFormatUtils {

    /** Milliseconds as m:ss, or h:mm:ss from one hour up. */
    public static String formatDuration(long millis) {
        // e.g. 3725000 ms gives 1:02:05; 65000 ms gives 1:05.
        long seconds = millis / 1000;
        long h = seconds / 3600;
        long m = seconds / 60 % 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%d:%02d", m, s);
    }
}
