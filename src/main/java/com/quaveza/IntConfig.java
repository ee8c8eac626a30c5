package com.quaveza;

import org.joda.time.format.DateTimeParserBucket;

/** Parses date-time fields from a string into a {@link DateTimeParserBucket}. */
public interface IntConfig {
    int size();

    /**
     * Reads fields from text, starting at position, into the bucket.
     */
    int getInt(DateTimeParserBucket bucket, String text, int position);
}
