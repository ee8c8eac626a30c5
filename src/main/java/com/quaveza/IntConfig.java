package com.quaveza;

/** Parses date-time fields from a string into a {@link TextBuffer}. */
public interface IntConfig {
    int size();

    int getInt(TextBuffer bucket, String text, int position);
}
