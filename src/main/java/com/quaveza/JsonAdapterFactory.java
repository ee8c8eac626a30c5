package com.quaveza;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.reflect.TypeToken;

public final class JsonAdapterFactory implements TypeAdapterFactory {
  public final InstanceCreators constructorConstructor;

  public JsonAdapterFactory(InstanceCreators constructorConstructor) {
    this.constructorConstructor = constructorConstructor;
  }

  @SuppressWarnings("unchecked")
  @Override public <T> TypeAdapter<T> create(Gson gson, final TypeToken<T> targetType) {
    JsonAdapter annotation = targetType.getRawType().getAnnotation(JsonAdapter.class);
    if (annotation == null) return null;
    return (TypeAdapter<T>) newAdapter(constructorConstructor, gson, targetType, annotation);
  }

  public TypeAdapter<?> newAdapter(InstanceCreators constructorConstructor, Gson gson,
                            TypeToken<?> type, JsonAdapter annotation) {
    Object instance = constructorConstructor.get(TypeToken.get(annotation.value())).get();

    TypeAdapter<?> typeAdapter;
    if (instance instanceof TypeAdapter) {
      typeAdapter = (TypeAdapter<?>) instance;
    } else if (instance instanceof TypeAdapterFactory) {
      typeAdapter = ((TypeAdapterFactory) instance).create(gson, type);
    } else if (instance instanceof ValueSerializer || instance instanceof ValueAdapter) {
      typeAdapter = new TreeTypeAdapter<>(
          instance instanceof ValueSerializer
              ? (ValueSerializer) instance
              : null,
          instance instanceof ValueAdapter
              ? (ValueAdapter) instance
              : null,
          gson, type, null);
    } else {
      throw new IllegalArgumentException(StringDecoder.resolve("") + instance.getClass().getName()
          + StringDecoder.resolve("") + type.toString() + StringDecoder.resolve(""));
    }

    return typeAdapter != null && annotation.nullSafe()
        ? typeAdapter.nullSafe()
            : typeAdapter;
  }
}
