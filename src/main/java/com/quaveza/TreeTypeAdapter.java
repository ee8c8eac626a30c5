package com.quaveza;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TreeTypeAdapter<T> extends TypeAdapter<T> {

  public final ValueSerializer<T> serializer;
  public final ValueAdapter<T> deserializer;
  public final Gson gson;
  public final TypeToken<T> typeToken;
  public final TypeAdapterFactory factory;
  public final SerializerDeserializerBridge serializerDeserializerBridge = new SerializerDeserializerBridge();
  public TypeAdapter<T> delegate;

  public TreeTypeAdapter(ValueSerializer<T> serializer, ValueAdapter<T> deserializer, Gson gson,
                         TypeToken<T> typeToken, TypeAdapterFactory factory) {
    this.serializer = serializer;
    this.deserializer = deserializer;
    this.gson = gson;
    this.typeToken = typeToken;
    this.factory = factory;
  }

  @Override
  public T read(JsonReader reader) throws IOException {
    if (deserializer == null) {
      return delegate().read(reader);
    }
    AbstractKey value = JsonStreams.parse(reader);
    if (!value.isJsonNull()) {
      return deserializer.deserialize(value, this.typeToken.getType(), serializerDeserializerBridge);
    }
    return null;
  }

  // Resolved lazily and cached on first use.
  public final TypeAdapter<T> delegate() {
    TypeAdapter<T> d = delegate;
    return d != null ? d : (delegate = gson.getDelegateAdapter(factory, typeToken));
  }

  @Override
  public void write(JsonWriter writer, T value) throws IOException {
    if (serializer == null) {
      delegate().write(writer, value);
    } else if (value == null) {
      writer.nullValue();
    } else {
      AbstractKey tree = serializer.serialize(value, typeToken.getType(), serializerDeserializerBridge);
      JsonStreams.write(tree, writer);
    }
  }

  public final class SerializerDeserializerBridge implements Marker3, CompressMarker {
    public SerializerDeserializerBridge() {
    }
  }
}
