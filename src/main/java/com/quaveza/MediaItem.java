package com.quaveza;

/**
 * A junk entry that can be named, measured and cleaned.
 */
public interface MediaItem {

    String getName();

    void clean();

    boolean isEmpty();
}
