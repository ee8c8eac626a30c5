package com.quaveza;

import java.util.List;

/** Result of a cache scan: the type scanned, the total size and the items found. */
public interface CacheCallback {
    void onResult(int type, long size, List<CacheItem2> items);
}
