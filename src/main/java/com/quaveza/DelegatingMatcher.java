package com.quaveza;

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
    public int findIndex(TextBuffer bucket, CharSequence text, int position) {
        return matcher.findIndex(bucket, text, position);
    }

    @Override
    public int getInt(TextBuffer bucket, String text, int position) {
        return matcher.findIndex(bucket, text, position);
    }
}
