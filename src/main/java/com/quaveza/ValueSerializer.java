package com.quaveza;

import java.lang.reflect.Type;

/**
 * Interface that defines a serializer for an object.
 */
public interface ValueSerializer<T> {
  /**
   * Serializes an object of the appropriate type.
   *
   * @param src       the object that needs to be serialized.
   * @param typeOfSrc the actual type of the source object.
   * @param context   the serialization context.
   * @return the serialized representation of {@code src}.
   */
  public AbstractKey serialize(T src, Type typeOfSrc, Marker3 context);
}
