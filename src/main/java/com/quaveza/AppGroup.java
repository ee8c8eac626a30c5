package com.quaveza;

import java.util.List;

/** A group of the app backup list ({@link AppBackupAdapter}): a header and its backed-up apps. */
public class AppGroup {
    public String headerName;
    public List<AppItem> children;
    public boolean selected;

    public AppGroup(String headerName, List<AppItem> children) {
        this.headerName = headerName;
        this.children = children;
    }

    public String getHeaderName() {
        return headerName;
    }

    public List<AppItem> getChildren() {
        return children;
    }

    /**
     * Ad entries in children are not counted; for example, three apps and one ad give 3.
     */
    public int getAppCount() {
        int count = 0;
        for (AppItem item : children) {
            if (!item.isAd()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Sums the sizes of non-ad entries only, matching getAppCount.
     */
    public long getTotalSize() {
        long size = 0;
        for (AppItem item : children) {
            if (!item.isAd()) {
                size += item.getSize();
            }
        }
        return size;
    }

    public boolean isSelected() {
        return selected;
    }

    /** Selects or clears the group with all its apps. */
    public void setSelected(boolean selected) {
        this.selected = selected;
        // The loop also reaches ad entries, unlike the counts above.
        for (AppItem item : children) {
            item.setSelected(selected);
        }
    }
}
