package com.quaveza;

import java.util.HashMap;
import java.util.Map;

public class EmptyMapFactory implements HeaderMapSource {

  @Override
  public Map<String, String> getHeaders(String host) {
    return new HashMap<>();
  }
}
