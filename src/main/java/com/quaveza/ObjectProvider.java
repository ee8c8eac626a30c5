package com.quaveza;

/** Converts null: the current time in the default chronology. */
public final class ObjectProvider extends BaseTypeAdapter implements TypeProvider {
    public static final ObjectProvider INSTANCE = new ObjectProvider();

    @Override
    public Class<?> getSupportedType() {
        // Null: this provider is tied to no single class.
        return null;
    }
}
