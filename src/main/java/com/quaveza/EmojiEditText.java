package com.quaveza;

/**
 * Hands back the text it is given: the app's strings stay as they are written.
 */
public final class EmojiEditText {

    private EmojiEditText() {
    }

    /**
     * Returns the same reference unchanged, null included.
     */
    public static String getRever(String text) {
        return text;
    }
}
