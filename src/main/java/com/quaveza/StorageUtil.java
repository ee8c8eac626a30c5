package com.quaveza;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/** Free and total space of the phone's storage volumes. */
public class StorageUtil {

    /**
     * The internal data volume, or null when shared storage lives on it (emulated), so it is
     * not counted twice.
     */
    public static StorageInfo getInternalStorage() {
        if (Environment.isExternalStorageEmulated()) {
            return null;
        }
        return read(Environment.getDataDirectory());
    }

    /** The shared (external) storage volume. */
    public static StorageInfo getExternalStorage(Context context) {
        // context is not used; this always reads the primary shared volume.
        return read(Environment.getExternalStorageDirectory());
    }

    private static StorageInfo read(File dir) {
        try {
            StatFs stat = new StatFs(dir.getPath());
            // Available bytes count only the space this app may use, which can be less than the
            // free space.
            return new StorageInfo(stat.getAvailableBytes(), stat.getTotalBytes());
        } catch (IllegalArgumentException e) {
            // StatFs rejects a path it cannot read; that volume is reported as 0 free of 0 total.
            return new StorageInfo(0, 0);
        }
    }

    public static String formatSize(long size) {
        return SizeFormatter.formatSize(size);
    }
}
