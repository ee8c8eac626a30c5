package com.quaveza;

public class NullKeyValueStore implements CacheStore {

    @Override
    public CacheEntry get(String name) {
        return null;
    }

    @Override
    public void put(String name, CacheEntry entry) {
    }
}
