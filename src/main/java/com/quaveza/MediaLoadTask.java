/*
 * Walks shared storage on a background thread and sorts files by extension into photo, video,
 * audio and document lists, newest first. The callback hears about the start, about each finished
 * folder, and about completion or cancellation. The lists reach CallbackDispatcher only when the
 * walk finishes without being cancelled.
 */
package com.quaveza;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Walks the device's shared storage and sorts the files it finds into photos, videos, audio and
 * documents for the deep clean (CallbackDispatcher lists).
 */
public class MediaLoadTask extends AsyncTask<Void, Integer, Void> {

    /** Progress of a media scan. */
    public interface Callback {
        void onStart();

        void onComplete();

        /**
         * Called after each subfolder is walked. It gets no count.
         */
        default void onUpdate() {
        }

        default void onCancel() {
        }
    }

    /**
     * Extensions are compared in lowercase. listFor checks these tables in this order and stops at
     * the first match.
     */
    private static final String[] IMAGE = {"jpg", "jpeg", "png", "gif", "webp", "bmp", "heic"};
    private static final String[] VIDEO = {"mp4", "3gp", "mkv", "avi", "mov", "flv", "wmv", "webm", "m4v", "ts"};
    private static final String[] AUDIO = {"mp3", "wav", "aac", "m4a", "amr", "flac", "ogg", "wma", "mid"};
    private static final String[] DOCUMENT = {"doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt", "zip", "rar", "7z", "apk"};

    public Context context;
    public Callback callback;
    private final List<VideoItem> photos = new ArrayList<>();
    private final List<VideoItem> videos = new ArrayList<>();
    private final List<VideoItem> audios = new ArrayList<>();
    private final List<VideoItem> files = new ArrayList<>();

    public MediaLoadTask(Context context) {
        // Keeps the application context, so a running task holds no activity.
        this.context = context.getApplicationContext();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        if (callback != null) {
            callback.onStart();
        }
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Without mounted storage nothing is walked, and empty lists are published.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            walk(Environment.getExternalStorageDirectory());
        }
        // Newest first: items with times 200 and 100 sort as 200, then 100.
        Comparator<VideoItem> newestFirst = new Comparator<VideoItem>() {
            @Override
            public int compare(VideoItem a, VideoItem b) {
                return Long.compare(b.getTime(), a.getTime());
            }
        };
        Collections.sort(photos, newestFirst);
        Collections.sort(videos, newestFirst);
        Collections.sort(audios, newestFirst);
        Collections.sort(files, newestFirst);
        return null;
    }

    private void walk(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Checked for each entry, so a cancel stops the walk soon. The partial lists are never
            // published, because onPostExecute isn't called for a cancelled task.
            if (isCancelled()) {
                return;
            }
            // Entries whose names start with a dot are skipped; for a folder, that skips its whole
            // subtree.
            if (child.getName().startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                walk(child);
                // The running total is published, but onProgressUpdate ignores the value.
                publishProgress(photos.size() + videos.size() + audios.size() + files.size());
                continue;
            }
            List<VideoItem> target = listFor(child.getName());
            // Files of an unknown type or with zero length are left out.
            if (target != null && child.length() > 0) {
                target.add(new VideoItem(child.getAbsolutePath(), child.length(), child.lastModified()));
            }
        }
    }

    private List<VideoItem> listFor(String name) {
        // Example: "IMG.JPG" gives "jpg" and goes to photos, and "a.tar.gz" gives "gz" and returns
        // null. A name with no dot, or ending in one, also returns null.
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return null;
        }
        String ext = name.substring(dot + 1).toLowerCase(Locale.US);
        if (contains(IMAGE, ext)) {
            return photos;
        } else if (contains(VIDEO, ext)) {
            return videos;
        } else if (contains(AUDIO, ext)) {
            return audios;
        } else if (contains(DOCUMENT, ext)) {
            return files;
        }
        return null;
    }

    private static boolean contains(String[] exts, String ext) {
        for (String e : exts) {
            if (e.equals(ext)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        if (callback != null) {
            callback.onUpdate();
        }
    }

    @Override
    protected void onPostExecute(Void result) {
        // Runs on the main thread after doInBackground returns, so every list is complete and
        // sorted here.
        CallbackDispatcher.replace(CallbackDispatcher.photoItems, photos);
        CallbackDispatcher.replace(CallbackDispatcher.videoItems, videos);
        CallbackDispatcher.replace(CallbackDispatcher.audioItems, audios);
        CallbackDispatcher.replace(CallbackDispatcher.fileItems, files);
        if (callback != null) {
            callback.onComplete();
        }
    }

    @Override
    protected void onCancelled() {
        if (callback != null) {
            callback.onCancel();
        }
    }
}
