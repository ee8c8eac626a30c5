/*
 * Converts between Gson's JsonElement trees and this code's AbstractKey trees, node by node and
 * recursively. Gson's Streams reads and writes the element form. Parsing turns text into an
 * element and then into a key tree, and writing goes the other way.
 */
package com.quaveza;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

/** Reads and writes {@link AbstractKey} trees with Gson's streams, converting to and from JsonElement. */
public final class JsonStreams {
    public static AbstractKey parse(JsonReader reader) {
        return toTree(Streams.parse(reader));
    }

    public static void write(AbstractKey tree, JsonWriter writer) throws IOException {
        Streams.write(toJsonElement(tree), writer);
    }

    public static AbstractKey toTree(JsonElement element) {
        // A missing element and JSON null both map to the shared NoOpKey instance. Anything that
        // is not null, a primitive or an array is taken to be an object. Example: [1,{"a":null}]
        // becomes a ShapeGroup holding a PrimitiveValue and an ObjectKey whose member a is
        // NoOpKey.
        if (element == null || element.isJsonNull()) {
            return NoOpKey.instance;
        } else if (element.isJsonPrimitive()) {
            return new PrimitiveValue(element.getAsJsonPrimitive());
        } else if (element.isJsonArray()) {
            ShapeGroup array = new ShapeGroup();
            for (JsonElement item : element.getAsJsonArray()) {
                array.addItem(toTree(item));
            }
            return array;
        }
        ObjectKey object = new ObjectKey();
        for (Map.Entry<String, JsonElement> member : element.getAsJsonObject().entrySet()) {
            object.members.put(member.getKey(), toTree(member.getValue()));
        }
        return object;
    }

    public static JsonElement toJsonElement(AbstractKey tree) {
        if (tree == null || tree.isJsonNull()) {
            return JsonNull.INSTANCE;
        } else if (tree.isJsonPrimitive()) {
            // A primitive is unwrapped to the JsonPrimitive it holds.
            return tree.getAsJsonPrimitive().value;
        } else if (tree.isJsonArray()) {
            JsonArray array = new JsonArray();
            // The casts expect arrays to be ShapeGroup and other non-primitive keys to be
            // ObjectKey, which are the types toTree builds.
            for (AbstractKey item : (ShapeGroup) tree) {
                array.add(toJsonElement(item));
            }
            return array;
        }
        JsonObject object = new JsonObject();
        for (Map.Entry<String, AbstractKey> member : ((ObjectKey) tree).members.entrySet()) {
            object.add(member.getKey(), toJsonElement(member.getValue()));
        }
        return object;
    }
}
