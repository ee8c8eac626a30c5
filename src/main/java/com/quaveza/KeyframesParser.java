package com.quaveza;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class KeyframesParser {
  public static <T> List<Keyframe<T>> parseKeyframes(
      JsonReader reader, AnimationContext composition, float scale,
      KeyframeParser<T> valueParser) throws IOException {
    List<Keyframe<T>> keyframes = new ArrayList<>();

    if (reader.peek() == JsonToken.STRING) {
      composition
          .addWarning(StringDecoder.resolve(""));
      return keyframes;
    }

    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.hashCode() == 107 && name.equals(StringDecoder.resolve(""))) {
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
          reader.beginArray();
          if (reader.peek() == JsonToken.NUMBER) {
            // For properties in which the static value is an array of numbers.
            keyframes.add(JsonDecoder.parseKeyframe(reader, composition, scale, valueParser, false));
          } else {
            while (reader.hasNext()) {
              keyframes.add(JsonDecoder.parseKeyframe(reader, composition, scale, valueParser, true));
            }
          }
          reader.endArray();
        } else {
          keyframes.add(JsonDecoder.parseKeyframe(reader, composition, scale, valueParser, false));
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();

    linkKeyframes(keyframes);

    return keyframes;
  }

  
  public static void linkKeyframes(List<? extends Keyframe<?>> keyframes) {
    // 设置每个关键帧的endFrame属性
    int size = keyframes.size();
    if (size == 0) {
      return;
    }
    for (int i = 0; i < size - 1; i++) {
      Keyframe<?> keyframe = keyframes.get(i);
      Keyframe<?> nextKeyframe = keyframes.get(i + 1);
      keyframe.endFrame = nextKeyframe.startFrame;
    }
    Keyframe<?> lastKeyframe = keyframes.get(size - 1);
    if (lastKeyframe.startValue == null) {
      // Drop a trailing keyframe that carries no start value.
      keyframes.remove(lastKeyframe);
    }

  }


}
