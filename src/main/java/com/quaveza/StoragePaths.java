/*
 * Derives each volume's root from its app-specific files directory, keeping only readable roots,
 * without duplicates, in the order the platform lists them.
 */
package com.quaveza;

import android.content.Context;
import android.os.Environment;
import android.support.v4.content.ContextCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Root folders of the mounted shared storage volumes (internal shared storage first, then SD cards).
 */
public class StoragePaths {

    public static List<String> getPaths() {
        List<String> paths = new ArrayList<>();
        Context context = AppContext.get();
        for (File dir : ContextCompat.getExternalFilesDirs(context, null)) {
            // An entry is null when its volume is not currently available.
            if (dir == null) {
                continue;
            }
            // <root>/Android/data/<package>/files
            String path = dir.getAbsolutePath();
            // For example, /storage/emulated/0/Android/data/app/files gives /storage/emulated/0; a
            // path without the marker is kept whole.
            int end = path.indexOf("/Android/data/");
            String root = end > 0 ? path.substring(0, end) : path;
            if (!paths.contains(root) && new File(root).canRead()) {
                paths.add(root);
            }
        }
        // Falls back to the primary shared storage directory when no root qualified and that
        // storage is mounted.
        if (paths.isEmpty() && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            paths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        }
        return paths;
    }
}
