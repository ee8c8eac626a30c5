package com.quaveza;

/** Turns preference file names, keys and values into their stored form and values back. */
public interface KeyCodec {
    /**
     * Each encode method gives the stored form; only values decode back.
     */
    String encodeName(String name);

    String encodeKey(String key);

    String encodeValue(String value);

    /** The value, or null when the stored text can't be read back. */
    String decodeValue(String stored);
}
