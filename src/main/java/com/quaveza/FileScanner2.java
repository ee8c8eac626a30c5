/*
 * Sums the files in fixed app folders on shared storage, chosen by a type code, and returns the
 * total and the file list to a callback on the main thread. Each scan runs on one shared
 * background thread, so scans queue in the order they were requested. foldersOf maps the code to
 * folders, and collect walks each folder recursively. Type 0x67 alone switches collect into
 * videos-only mode, which skips every folder named cache. The callback is called even when storage
 * is unmounted or the code is unknown, then with a total of 0 and an empty list.
 */
package com.quaveza;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Scans the short video apps' folders on shared storage. Types: 0x64 first app's files, 0x65
 * second app's files, 0x66 both apps' caches, 0x67 videos of both apps (outside their caches, which
 * the cache types count), 0x69 first app's cache,
 * 0x6a second app's cache.
 */
public class FileScanner2 {

    public static final String FIRST_APP = "Android/data/com.ss.android.ugc.aweme";
    public static final String SECOND_APP = "Android/data/com.smile.gifmaker";

    /**
     * A single worker thread runs scans one at a time in submission order.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final String[] VIDEO = {"mp4", "3gp", "mkv", "mov", "flv", "webm", "m4v", "ts"};

    public static void scan(Context context, final int type, final CacheCallback callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final List<CacheItem2> items = new ArrayList<>();
                long size = 0;
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    for (String folder : foldersOf(type)) {
                        // Totals add up across folders: for 0x66, caches of 10 MB and 5 MB give 15
                        // MB.
                        size += collect(new File(Environment.getExternalStorageDirectory(), folder), type == 0x67, items);
                    }
                }
                // The sum is copied into a final local so the posted Runnable can capture it.
                final long total = size;
                // Posting to the main looper runs the callback on the UI thread. The worker no
                // longer touches the list after handing it over.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(type, total, items);
                    }
                });
            }
        });
    }

    private static String[] foldersOf(int type) {
        switch (type) {
            case 0x64:
                return new String[]{FIRST_APP};
            case 0x65:
                return new String[]{SECOND_APP};
            case 0x66:
                return new String[]{FIRST_APP + "/cache", SECOND_APP + "/cache"};
            case 0x67:
                return new String[]{FIRST_APP, SECOND_APP};
            case 0x69:
                return new String[]{FIRST_APP + "/cache"};
            case 0x6a:
                return new String[]{SECOND_APP + "/cache"};
            default:
                // An unknown code scans no folders.
                return new String[0];
        }
    }

    /** Adds the files under dir (only videos when videosOnly) and returns their total size. */
    private static long collect(File dir, boolean videosOnly, List<CacheItem2> items) {
        File[] files = dir.listFiles();
        // A missing or unreadable folder adds 0.
        if (files == null) {
            return 0;
        }
        long size = 0;
        for (File file : files) {
            if (file.isDirectory()) {
                // In videos-only mode, any folder named exactly cache is skipped at any depth, not
                // only the app's top-level cache.
                if (!videosOnly || !file.getName().equals("cache")) {
                    size += collect(file, videosOnly, items);
                }
            } else if (!videosOnly || isVideo(file.getName())) {
                size += file.length();
                items.add(CacheItem2.create(file.getAbsolutePath(), file.length()));
            }
        }
        return size;
    }

    private static boolean isVideo(String name) {
        // Locale.US keeps lower-casing the same on every device, so CLIP.MP4 matches ".mp4". A
        // name that is just "mp4" with no dot does not match.
        String lower = name.toLowerCase(Locale.US);
        for (String ext : VIDEO) {
            if (lower.endsWith("." + ext)) {
                return true;
            }
        }
        return false;
    }
}
