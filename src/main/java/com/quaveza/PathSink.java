package com.quaveza;

public interface PathSink {
  void addValue(float length);

  void addPair(float inValue, float outValue);

  void setPair(float inValue, float outValue);
}
