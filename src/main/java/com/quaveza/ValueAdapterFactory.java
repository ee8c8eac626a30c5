package com.quaveza;

import com.google.gson.Gson;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/** A Gson type adapter factory that makes {@link ValueAdapter}s. */
public interface ValueAdapterFactory extends TypeAdapterFactory {
    /**
     * Narrows the return type so callers get a ValueAdapter.
     */
    @Override
    <T> ValueAdapter<T> create(Gson gson, TypeToken<T> type);
}
