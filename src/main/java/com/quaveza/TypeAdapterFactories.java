package com.quaveza;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;

/** Gson's built-in adapters used by the map adapter. */
public final class TypeAdapterFactories {
    /**
     * Gson's own boolean adapter, shared rather than built for each use.
     */
    public static final TypeAdapter<Boolean> BOOLEAN_ADAPTER = TypeAdapters.BOOLEAN;
}
