package com.quaveza;

/**
 * Has a single method, so a lambda can implement it.
 */
public interface ValueProvider2<T> {

  /**
   * @return The current value for this property.
   */
  T get();
}
