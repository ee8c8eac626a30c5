package com.quaveza;

/**
 * Hands back the text it is given: the app's strings stay as they are written.
 */
public final class StringFog {

    private StringFog() {
    }

    /**
     * Returns text unchanged; null comes back as null.
     */
    public static String decrypt(String text) {
        return text;
    }
}
