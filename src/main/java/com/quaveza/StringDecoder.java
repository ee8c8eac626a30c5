package com.quaveza;

/**
 * Hands back the text it is given: the app's strings stay as they are written.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    /**
     * Returns text unchanged, null included; resolve and the third method do the same.
     */
    public static String decode(String text) {
        return text;
    }

    public static String resolve(String text) {
        return text;
    }

    public static String O8〇oO8〇88(String text) {
        return text;
    }
}
