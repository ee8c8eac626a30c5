package com.quaveza;

import android.graphics.Bitmap;

/**
 * A row of the history table of {@link CacheDao} (fields named after its columns). AppViewHolder
 * saves an uninstalled app in it: name as title, package as path, icon, version as cover, app size
 * as time, uninstall time as size, 1 for a system app as page index; MixedListAdapter lists them.
 */
public class AppRecord2 {

    public String title;
    public String source;
    public String path;
    public Bitmap bitmap;
    public String cover;
    public long time;
    public long size;
    public int pageIndex;

    /**
     * Arguments follow the field order. For uninstalled apps, time holds the app size and size
     * holds the uninstall time, so these two must not be swapped.
     */
    public AppRecord2(String title, String source, String path, Bitmap bitmap, String cover, long time, long size, int pageIndex) {
        this.title = title;
        this.source = source;
        this.path = path;
        this.bitmap = bitmap;
        this.cover = cover;
        this.time = time;
        this.size = size;
        this.pageIndex = pageIndex;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public String getCover() {
        return cover;
    }

    public long getTime() {
        return time;
    }

    public long getSize() {
        return size;
    }

    public int getPageIndex() {
        return pageIndex;
    }
}
