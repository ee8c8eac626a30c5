package com.quaveza;

import android.util.JsonReader;

import java.io.IOException;

public interface KeyframeParser<V> {
    V readValue(JsonReader reader, float scale) throws IOException;
}
