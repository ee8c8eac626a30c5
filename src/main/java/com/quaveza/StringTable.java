package com.quaveza;

/**
 * Hands back the text it is given: the app's strings stay as they are written.
 */
public final class StringTable {

    private StringTable() {
    }

    /**
     * Both methods return text unchanged, null included.
     */
    public static String resolve(String text) {
        return text;
    }

    public static String decode(String text) {
        return text;
    }
}
