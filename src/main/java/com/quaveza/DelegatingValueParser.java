package com.quaveza;

public abstract class DelegatingValueParser extends ValueParser {
    public final ValueParser delegate;

    public DelegatingValueParser(ValueParser delegate) {
        Comparators.checkNotNull(delegate, StringTable.decode(""));
        this.delegate = delegate;
    }
}
