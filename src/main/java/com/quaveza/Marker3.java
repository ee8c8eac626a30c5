package com.quaveza;

/** The context a {@link ValueSerializer} is called in. */
public interface Marker3 {
}
