package com.quaveza;

import android.util.JsonReader;

import java.io.IOException;

public class ShapeParser implements KeyframeParser<Integer> {
  public static final ShapeParser INSTANCE = new ShapeParser();

  @Override public Integer readValue(JsonReader reader, float scale) throws IOException {
    return Math.round(JsonValueParser.parseFloat(reader) * scale);
  }
}
