package com.quaveza;

import android.graphics.Color;
import android.graphics.PointF;
import android.support.annotation.ColorInt;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class JsonValueParser {
  
  public static PointF parsePointObject(JsonReader reader, float scale)
      throws IOException {
    float x = 0;
    float y = 0;

    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      int hash = name.hashCode();
      if (hash == 120 && name.equals(StringDecoder.resolve(""))) {
        x = parseFloat(reader);
      } else if (hash == 121 && name.equals(StringDecoder.resolve(""))) {
        y = parseFloat(reader);
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    return new PointF(x * scale, y * scale);
  }

  public static PointF parsePointValues(JsonReader reader, float scale)
      throws IOException {
    float x = (float) reader.nextDouble();
    float y = (float) reader.nextDouble();

    while (reader.hasNext()) {
      reader.skipValue();
    }
    return new PointF(x * scale, y * scale);
  }

  public static PointF parsePoint(
      JsonReader reader, float scale) throws IOException {
    switch (reader.peek()) {
      case BEGIN_ARRAY:
        return parsePointArray(reader, scale);
      case BEGIN_OBJECT:
        return parsePointObject(reader, scale);
      case NUMBER:
        return parsePointValues(reader, scale);
      default:
        throw new IllegalArgumentException(StringDecoder.resolve("") + reader.peek());
    }
  }

  public static List<PointF> parsePointList(
      JsonReader reader, float scale) throws IOException {
    List<PointF> points = new ArrayList<>();
    reader.beginArray();
    while (reader.peek() == JsonToken.BEGIN_ARRAY) {
      reader.beginArray();
      points.add(parsePoint(reader, scale));
      reader.endArray();
    }
    reader.endArray();
    return points;
  }

  @ColorInt
  public static int parseColor(JsonReader reader) throws IOException {
    reader.beginArray();
    int r = (int) (reader.nextDouble() * 255);
    int g = (int) (reader.nextDouble() * 255);
    int b = (int) (reader.nextDouble() * 255);
    while (reader.hasNext()) {
      reader.skipValue();
    }
    reader.endArray();
    return Color.argb(255, r, g, b);
  }


  public static float parseFloat(JsonReader reader) throws IOException {
    JsonToken token = reader.peek();
    switch (token) {
      case NUMBER:
        return (float) reader.nextDouble();
      case BEGIN_ARRAY:
        reader.beginArray();
        float v = (float) reader.nextDouble();
        while (reader.hasNext()) {
          reader.skipValue();
        }
        reader.endArray();
        return v;
      default:
        throw new IllegalArgumentException(StringDecoder.resolve("") + token);
    }
  }


  public static PointF parsePointArray(
      JsonReader reader, float scale) throws IOException {
    float x = 0;
    float y = 0;

    reader.beginArray();

    x = (float) reader.nextDouble();
    y = (float) reader.nextDouble();

    while (reader.peek() != JsonToken.END_ARRAY) {
      reader.skipValue();
    }
    reader.endArray();

    return new PointF(x * scale, y * scale);
  }
}
