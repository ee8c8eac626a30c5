package com.quaveza;

import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

/** Lets a map adapter read an object's next name as a value (Gson's JsonReaderInternalAccess). */
public final class NameToValueAdapter {
    /**
     * One shared instance, since the class has no state.
     */
    public static final NameToValueAdapter INSTANCE = new NameToValueAdapter();

    public void promoteNameToValue(JsonReader reader) throws IOException {
        // Used while reading map keys, so an object's member name can be read as a key value.
        JsonReaderInternalAccess.INSTANCE.promoteNameToValue(reader);
    }
}
