package com.quaveza;

/** The context {@link ValueAdapter#deserialize} is called in. */
public interface CompressMarker {
}
