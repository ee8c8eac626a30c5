package com.quaveza;

/** Base of the value parsers; DelegatingValueParser wraps one. */
public abstract class ValueParser {
}
