package com.quaveza;

/** Base of the cache lookups (LookupHolder). */
public class CacheBackend {
}
