/*
 * Forwards size and findIndex to the wrapped matcher, and answers getInt with that same findIndex
 * result for the bucket, text and position, so both interfaces yield one number.
 */
package com.quaveza;

import org.joda.time.format.DateTimeParserBucket;

/** A {@link TextMatcher} that also serves as an {@link IntConfig}. */
public class DelegatingMatcher implements TextMatcher, IntConfig {
    private final TextMatcher matcher;

    public DelegatingMatcher(TextMatcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public int size() {
        return matcher.size();
    }

    @Override
    public int findIndex(DateTimeParserBucket bucket, CharSequence text, int position) {
        return matcher.findIndex(bucket, text, position);
    }

    @Override
    public int getInt(DateTimeParserBucket bucket, String text, int position) {
        return matcher.findIndex(bucket, text, position);
    }
}
