package com.quaveza;

import android.app.ActivityManager;
import android.content.Context;
import android.os.StatFs;

/**
 * Memory and storage sizes of the phone.
 */
public class SystemInfo {

    /**
     * Fills a fresh MemoryInfo from the activity manager; sizes are in bytes.
     */
    public static ActivityManager.MemoryInfo memoryInfo(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info;
    }

    /** Total memory in bytes. */
    public static long getTotalMemory() {
        // Uses the application context, so no caller context is needed.
        return memoryInfo(AppContext.getContext()).totalMem;
    }

    /** Available memory in bytes. */
    public static long getAvailableMemory(Context context) {
        return memoryInfo(context).availMem;
    }

    /** Size in bytes of the volume holding path. */
    public static long getTotalBytes(String path) {
        try {
            return new StatFs(path).getTotalBytes();
        } catch (Exception e) {
            return 0;
        }
    }

    public static long getTotalSize(String path) {
        return getTotalBytes(path);
    }

    /** Bytes free for the app on the volume holding path. */
    public static long getUsableSize(String path) {
        try {
            return new StatFs(path).getAvailableBytes();
        } catch (Exception e) {
            return 0;
        }
    }

    public static long getUsedBytes(String path) {
        // Total minus free; e.g. 64 GB total with 20 GB free gives 44 GB; an unreadable path gives
        // 0 - 0 = 0.
        return getTotalBytes(path) - getUsableSize(path);
    }
}
