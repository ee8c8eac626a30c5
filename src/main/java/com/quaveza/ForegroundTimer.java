/*
 * Logs page starts and resumes. The Companion keeps a map from activity class name to the
 * elapsedRealtime recorded by recordPage. recordPageResume reports how long ago that was, while
 * log adds the time since AppContext.startTime.
 */
package com.quaveza;

import android.app.Activity;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs when pages start and come back to the front, with the time since the app started and since
 * the page started.
 */
public class ForegroundTimer {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private final Map<String, Long> pageStarts = new HashMap<>();

        public void log(Activity activity, String message) {
            // This is a wall-clock difference, so AppContext.startTime must be in
            // currentTimeMillis units.
            Logger3.logTag(activity.getClass().getSimpleName(), message,
                    "+" + (System.currentTimeMillis() - AppContext.startTime) + "ms");
        }

        public void recordPage(Activity activity, String page) {
            // The key is the class name, so a second instance of the same activity overwrites the
            // first start time.
            pageStarts.put(activity.getClass().getName(), SystemClock.elapsedRealtime());
            log(activity, page);
        }

        public void recordPageResume(Activity activity, String page) {
            Long start = pageStarts.get(activity.getClass().getName());
            // A resume with no earlier recordPage reports 0ms. A start at 1000 and a resume at
            // 4500 give 3500ms.
            long shown = start == null ? 0 : SystemClock.elapsedRealtime() - start;
            Logger3.logTag(activity.getClass().getSimpleName(), page, "resumed after " + shown + "ms");
        }
    }
}
