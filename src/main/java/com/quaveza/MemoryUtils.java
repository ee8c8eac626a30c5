/*
 * Turns ActivityManager memory info into a whole-number usage percentage and its text form.
 */
package com.quaveza;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Memory use of the phone, from ActivityManager.
 */
public class MemoryUtils {

    public static int getMemoryUsagePercent(Context context) {
        ActivityManager.MemoryInfo info = SystemInfo.memoryInfo(context);
        // A zero or negative total returns 0 instead of dividing by it.
        if (info.totalMem <= 0) {
            return 0;
        }
        // Uses long arithmetic and truncates: a total of 4,000,000,000 with 1,500,000,000
        // available gives 62.
        return (int) ((info.totalMem - info.availMem) * 100 / info.totalMem);
    }

    /** For example "62%". */
    public static String getMemoryUsageText(Context context) {
        return getMemoryUsagePercent(context) + "%";
    }
}
