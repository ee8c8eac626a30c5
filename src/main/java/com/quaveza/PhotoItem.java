package com.quaveza;

/** A photo file shown by the magnifier's photo pages. */
public class PhotoItem {
    private final String path;

    public PhotoItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** Where the thumbnail is loaded from: the file itself. */
    public String getUrl() {
        // Same as getPath; a local path serves as the thumbnail source.
        return path;
    }
}
