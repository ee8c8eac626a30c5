package com.quaveza;

/** One paragraph of a feng shui reading: an optional heading and its text. */
public class FengShuiItem {
    public final String title;
    public final String content;

    /**
     * The title may be null or empty, and the adapter then hides the heading.
     */
    public FengShuiItem(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
