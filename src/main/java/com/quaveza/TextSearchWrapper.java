package com.quaveza;

import org.joda.time.format.DateTimeParserBucket;

public class TextSearchWrapper implements TextMatcher {
    public final IntConfig wrapped;

    public TextSearchWrapper(IntConfig regex) {
        this.wrapped = regex;
    }

    // Returns the argument itself when it already is a matcher.
    public static TextMatcher wrap(IntConfig regex) {
        if (regex instanceof DelegatingMatcher) {
            return (TextMatcher) regex;
        }
        if (regex == null) {
            return null;
        }
        return new TextSearchWrapper(regex);
    }

    @Override
    public int size() {
        return this.wrapped.size();
    }

    public IntConfig getWrapped() {
        return this.wrapped;
    }

    @Override
    public int findIndex(DateTimeParserBucket rope, CharSequence text, int from) {
        return this.wrapped.getInt(rope, text.toString(), from);
    }
}
