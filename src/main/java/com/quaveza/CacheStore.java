package com.quaveza;

/** Keeps a {@link CacheEntry} per url. */
public interface CacheStore {
    CacheEntry get(String url);

    void put(String url, CacheEntry entry);
}
