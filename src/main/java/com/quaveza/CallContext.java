package com.quaveza;

/** The formatter a partial is parsed with, when the converted object is text. */
public interface CallContext {
}
