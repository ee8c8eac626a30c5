package com.quaveza;

/**
 * Simple implementation of {@link Marker2} holding a name and an index.
 */
public class NamedIndex implements Marker2 {
  public int index ;
  public String name ;
  public NamedIndex(Class<?> declaredType, String name, int index) {
    this.name = name;
    this.index = index;
  }

  public String getName() {
    return this.name;
  }

  @Override
  public String toString() {
    return getName()+EmojiEditText.getRever("PQ==")+getIndex();
  }

  public int getIndex() {
    return index;
  }
}
