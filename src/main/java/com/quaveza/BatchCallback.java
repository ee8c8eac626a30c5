package com.quaveza;

import java.util.List;

/** Results of {@link EventDispatcher}: scanned cache groups and checked media items. */
public interface BatchCallback {
    /**
     * Reports a scanned cache group: its type, size and items.
     */
    void onEvent(int type, long size, List<CacheItem2> items);

    void onBatch(List<MediaItem2> items);
}
