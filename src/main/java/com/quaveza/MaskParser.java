package com.quaveza;

import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

public class MaskParser implements KeyframeParser<PointF> {
    public static final MaskParser INSTANCE = new MaskParser();

    @Override
    public PointF readValue(JsonReader reader, float scale) throws IOException {
        JsonToken tok = reader.peek();
        if (tok == JsonToken.BEGIN_ARRAY) {
            return JsonValueParser.parsePoint(reader, scale);
        }
        if (tok == JsonToken.BEGIN_OBJECT) {
            return JsonValueParser.parsePoint(reader, scale);
        }
        if (tok == JsonToken.NUMBER) {
            PointF pt = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
            while (reader.hasNext()) {
                reader.skipValue();
            }
            return pt;
        }
        throw new IllegalArgumentException(StringTable.decode("") + tok);
    }
}
