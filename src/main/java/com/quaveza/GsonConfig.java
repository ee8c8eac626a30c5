/*
 * Wraps a GsonBuilder: each setting returns this for chaining, and create builds the Gson.
 */
package com.quaveza;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** Gson settings (wraps GsonBuilder, which is final). */
public class GsonConfig {
    private final GsonBuilder builder = new GsonBuilder();

    /**
     * Map keys that are objects are written as arrays of key/value pairs instead of their toString
     * text.
     */
    public GsonConfig enableComplexMapKeySerialization() {
        builder.enableComplexMapKeySerialization();
        return this;
    }

    public Gson create() {
        return builder.create();
    }
}
