package com.quaveza;

import android.os.Environment;

/**
 * Whether deep cleaning can run: it scans the shared storage, so that must be mounted.
 */
public final class DeepCleanSupport {

    private DeepCleanSupport() {
    }

    public static boolean isAvailable() {
        // Storage mounted read-only does not count as available.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
