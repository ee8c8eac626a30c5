package com.quaveza;

/** What is known of a cached source: its url, length and mime type. */
public class CacheEntry {
    public final String url;
    public final long length;
    public final String mime;

    /**
     * All fields are final; a changed length or mime needs a new entry.
     */
    public CacheEntry(String url, long length, String mime) {
        this.url = url;
        this.length = length;
        this.mime = mime;
    }
}
