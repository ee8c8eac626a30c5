package com.quaveza;

import java.io.Serializable;

/**
 * A cache file found by a cleaner scan, with its size and whether the user selected it.
 */
public class CacheItem2 implements Serializable {

    public final String path;
    public final long size;
    /**
     * Starts unselected; this is the only field that changes after creation.
     */
    public boolean selected;

    public CacheItem2(String path, long size) {
        this.path = path;
        this.size = size;
    }

    /**
     * Same as calling the constructor.
     */
    public static CacheItem2 create(String path, long size) {
        return new CacheItem2(path, size);
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
