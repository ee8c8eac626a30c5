package com.quaveza;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** Writes a JSON tree to a stream. */
public final class ElementWriter {
    /**
     * This method does not close or flush the writer.
     */
    public static void write(AbstractKey tree, JsonWriter writer) throws IOException {
        JsonStreams.write(tree, writer);
    }
}
