package com.quaveza;

/**
 * A node of a JSON tree: null ({@link NoOpKey}), array ({@link ShapeGroup}), object ({@link ObjectKey})
 * or primitive ({@link PrimitiveValue}). {@link JsonStreams} converts it to and from Gson's JsonElement.
 */
public abstract class AbstractKey {
    public boolean isJsonNull() {
        return this instanceof NoOpKey;
    }

    public boolean isJsonArray() {
        return this instanceof ShapeGroup;
    }

    public boolean isJsonObject() {
        return this instanceof ObjectKey;
    }

    public boolean isJsonPrimitive() {
        return this instanceof PrimitiveValue;
    }

    public PrimitiveValue getAsJsonPrimitive() {
        if (isJsonPrimitive()) {
            return (PrimitiveValue) this;
        }
        // Throws for null, array and object nodes, so check isJsonPrimitive first.
        throw new IllegalStateException("Not a JSON Primitive: " + this);
    }

    @Override
    public String toString() {
        // Converts the whole tree on every call, including inside the exception message above.
        return JsonStreams.toJsonElement(this).toString();
    }
}
