package com.quaveza;

import com.google.gson.TypeAdapter;

import java.lang.reflect.Type;

/** A Gson type adapter that can also turn a parsed JSON tree into its value. */
public abstract class ValueAdapter<T> extends TypeAdapter<T> {
    public T deserialize(AbstractKey json, Type typeOfT, CompressMarker context) {
        // Goes through a JSON tree, so the value is read by this adapter's own read. typeOfT and
        // context are not used.
        return fromJsonTree(JsonStreams.toJsonElement(json));
    }
}
