package com.quaveza;

import android.util.JsonReader;

import java.io.IOException;

/** Parses a glyph's shape: its name ("nm") and type ("ty"); the shape's other values are skipped. */
public final class ItemParser {
    public static Item parse(JsonReader reader, AnimationContext context) throws IOException {
        String name = null;
        String type = null;
        reader.beginObject();
        while (reader.hasNext()) {
            String key = reader.nextName();
            if (key.equals("nm")) {
                name = reader.nextString();
            } else if (key.equals("ty")) {
                type = reader.nextString();
            } else {
                // Unknown values are skipped whole, nested ones included, so the reader lands on
                // the next key.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys leave name or type null.
        return new Item(name, type);
    }
}
