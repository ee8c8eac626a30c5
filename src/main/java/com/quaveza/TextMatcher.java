package com.quaveza;

import org.joda.time.format.DateTimeParserBucket;

/** Parses date-time fields from a text into a {@link DateTimeParserBucket}. */
public interface TextMatcher {
    /** The longest text it may parse. */
    int size();

    /** Parses from position; gives the position after the parsed text, or its complement where it failed. */
    int findIndex(DateTimeParserBucket bucket, CharSequence text, int position);
}
