package com.quaveza;

import java.io.File;

/** A short video app's media folder and how many files it holds. */
public class MediaItem2 {

    private final MediaType type;
    private final File folder;
    private int count;

    public MediaItem2(MediaType type, File folder) {
        this.type = type;
        this.folder = folder;
    }

    public MediaType getType() {
        return type;
    }

    /** Counts the files now in the folder. */
    public void refresh() {
        // A missing or unreadable folder counts as 0. Subfolders count like files.
        File[] files = folder.listFiles();
        count = files == null ? 0 : files.length;
    }

    /**
     * 0 until refresh is called.
     */
    public int getCount() {
        return count;
    }
}
