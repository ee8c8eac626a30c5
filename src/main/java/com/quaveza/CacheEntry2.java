package com.quaveza;

public class CacheEntry2 implements Comparable<CacheEntry2> {

    public String fileName;
    public String path;
    public String parentPath;
    public long size;
    public String date;
    public boolean selected;
    public boolean hidden = false;
    public boolean expanded;
    public boolean ad;

    public void setPath(String path) {
        this.path = path;
    }

    public String getParentPath() {
        return parentPath;
    }

    public boolean isHidden() {
        return hidden;
    }

    public String getDate() {
        return date;
    }

    public String getPath() {
        return path;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public long getSize() {
        return size;
    }

    public String getFileName() {
        return fileName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setDate(String date) {
        this.date = date;
    }


    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isAd() {
        return ad;
    }

    /** The file's type as shown in the list: its extension in capitals. */
    public String getType() {
        return path == null ? "" : FileUtils.getExtension(path).toUpperCase();
    }

    /** Drops the file at path from the saved big file scan results. */
    public void remove(String path) {
        AppDatabase.getInstance().getRecordDao().delete(path);
    }

    @Override
    public int compareTo(CacheEntry2 another) {
        if(another == null) {
            return 0;
        }

        if((this.getDate() == null) != (another.getDate() == null)) {
            return this.getDate() == null ? 1 : -1;
        }

        if(this.getSize() == another.getSize()) {
            return 0;
        }

        if(this.getSize() - another.getSize() > 0) {
            return 1;
        }
        else {
            return -1;
        }
    }
}
