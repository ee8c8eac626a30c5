package com.quaveza;

/** Parses date-time fields from a text into a {@link TextBuffer}. */
public interface TextMatcher {
    /** The longest text it may parse. */
    int size();

    /** Parses from position; gives the position after the parsed text, or its complement where it failed. */
    int findIndex(TextBuffer bucket, CharSequence text, int position);
}
