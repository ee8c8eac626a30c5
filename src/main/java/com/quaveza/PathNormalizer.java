package com.quaveza;

import java.io.File;
import java.util.List;

/** Deletes the big files the user chose from storage. */
public class PathNormalizer {

    /**
     * Entries without a path are skipped; the rest are deleted in list order.
     */
    public static void deleteFiles(List<CacheEntry2> entries) {
        for (CacheEntry2 entry : entries) {
            if (entry.getPath() != null) {
                FileNameUtil.deleteFile(new File(entry.getPath()));
            }
        }
    }
}
