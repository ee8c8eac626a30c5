/*
 * Wraps a Gson type adapter: reading always goes through the adapter of the declared type, while
 * writing may switch to the adapter of the value's runtime class. The Gson instance is kept so
 * that adapter can be looked up, and the choice is made again for each written value.
 */
package com.quaveza;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/** Reads with the declared type's adapter and writes with the adapter of the value's runtime type when that one is more specific. */
public final class ElementTypeAdapter<T> extends ValueAdapter<T> {
    private final Gson context;
    private final TypeAdapter<T> delegate;
    private final Type type;

    public ElementTypeAdapter(Gson context, TypeAdapter<T> delegate, Type type) {
        this.context = context;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        return delegate.read(in);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public void write(JsonWriter out, T value) throws IOException {
        TypeAdapter chosen = delegate;
        Type runtimeType = type;
        // Only a non-null value whose declared type is Object, a type variable or a plain class
        // gets its runtime class. A parameterized declared type such as List<String> keeps its own
        // adapter.
        if (value != null && (type == Object.class || type instanceof TypeVariable<?> || type instanceof Class<?>)) {
            runtimeType = value.getClass();
        }
        if (runtimeType != type) {
            TypeAdapter runtimeTypeAdapter = context.getAdapter(TypeToken.get(runtimeType));
            // A reflective runtime adapter is taken only when the declared adapter is reflective
            // too. This way a custom adapter for the declared type is not replaced by
            // field-by-field reflection of a subclass.
            if (!(runtimeTypeAdapter instanceof ReflectiveTypeAdapterFactory.Adapter)
                    || delegate instanceof ReflectiveTypeAdapterFactory.Adapter) {
                chosen = runtimeTypeAdapter;
            }
        }
        chosen.write(out, value);
    }
}
