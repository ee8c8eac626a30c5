package com.quaveza;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Media lists the scans fill and the clean pages share: the deep clean's photos, videos, audio
 * and documents, and the video compress page's original and compressed videos. The lists are
 * filled in place, so pages holding them see new results.
 */
public class CallbackDispatcher {

    /**
     * dispatch never touches these four lists; they change only through replace.
     */
    public static List<VideoItem> photoItems = new ArrayList<>();
    public static List<VideoItem> videoItems = new ArrayList<>();
    public static List<VideoItem> audioItems = new ArrayList<>();
    public static List<VideoItem> fileItems = new ArrayList<>();

    /** Original videos the video compress page offers. */
    public static List<VideoItem> videoList = new ArrayList<>();
    /** Videos the app compressed. */
    public static List<VideoItem> compressedList = new ArrayList<>();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Replaces the video list of the given kind with a scan result, on the main thread. */
    public static void dispatch(VideoItem.MediaType2 type, final List<VideoItem> items) {
        // Any type other than COMPRESSED goes to videoList.
        final List<VideoItem> target = type == VideoItem.MediaType2.COMPRESSED ? compressedList : videoList;
        // The caller's list is read only when the runnable runs, so changes made before then show
        // up.
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                replace(target, items);
            }
        });
    }

    /** Sets a shared list to the given items, keeping the list object. */
    public static void replace(List<VideoItem> target, List<VideoItem> items) {
        // Clearing and refilling keeps the list object that pages hold. Null items leave it empty.
        // Runs on the calling thread.
        target.clear();
        if (items != null) {
            target.addAll(items);
        }
    }
}
