package com.quaveza;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;

public final class CollectionTypeAdapterFactory implements ValueAdapterFactory {

    public final InstanceCreators instanceCreators;

    public CollectionTypeAdapterFactory(InstanceCreators instanceCreators) {
        this.instanceCreators = instanceCreators;
    }

    @Override
    public <T> ValueAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        final Type type = typeToken.getType();


        Class<? super T> rawType = typeToken.getRawType();

        Type elementType;

        if (!Collection.class.isAssignableFrom(rawType)) {
            return null;
        }

        elementType = GenericTypes.getCollectionElementType(type, rawType);

        TypeToken<?> elementTypeToken = TypeToken.get(elementType);

        TypeAdapter elementTypeAdapter = gson.getAdapter(elementTypeToken);

        ValueAdapter<T> typeAdapter = new CollectionAdapter(gson, elementType, elementTypeAdapter, instanceCreators.get(typeToken));

        return typeAdapter;
    }

    public static final class CollectionAdapter<E> extends ValueAdapter<Collection<E>> {
        public final ValueAdapter<E> elementTypeAdapter;
        public final ValueProvider2<? extends Collection<E>> valueProvider;

        public CollectionAdapter(Gson gson, Type elementType, TypeAdapter<E> elementTypeAdapter, ValueProvider2<? extends Collection<E>> valueProvider) {
            this.elementTypeAdapter = new ElementTypeAdapter(gson, elementTypeAdapter, elementType);
            this.valueProvider = valueProvider;
        }

        @Override
        public Collection<E> read(JsonReader in) throws IOException {
            Collection<E> collection;
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            collection = valueProvider.get();

            in.beginArray();
            while (in.hasNext()) {
                E instance = elementTypeAdapter.read(in);

                collection.add(instance);

            }

            in.endArray();

            return collection;
        }

        @Override
        public void write(JsonWriter out, Collection<E> collection) throws IOException {
            if (collection == null) {
                out.nullValue();
                return;
            }
            out.beginArray();
            for (E e : collection) {
                elementTypeAdapter.write(out, e);
            }
            out.endArray();

        }
    }


}
