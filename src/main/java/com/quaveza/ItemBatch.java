package com.quaveza;

import java.util.ArrayList;
import java.util.List;

/** The files one cleaner scan found for one kind (pictures, videos, voice...), with their total size. */
public class ItemBatch {

    public List<CacheItem2> items = new ArrayList<>();
    /**
     * Set separately from items; nothing here keeps it equal to the items' summed size.
     */
    public long total;

    public List<CacheItem2> getItems() {
        return items;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
