package com.quaveza;

import android.graphics.PointF;
import android.util.JsonReader;

import java.io.IOException;

public class LayerParser2 {
    public static Layer parseLayer(JsonReader reader, AnimationComposition composition) throws IOException {
        String parsed = null;
        Animatable<PointF, PointF> transform = null;
        AnimatableValue animatable = null;
        FloatAnimatable opacity = null;
        while (reader.hasNext()) {
            String k1 = reader.nextName();
            char c = 65535;
            int hashCode = k1.hashCode();
            if (hashCode != 112) {
                if (hashCode != 3519) {
                    if (hashCode != 114) {
                        if (hashCode == 115 && k1.equals(StringTable.decode("dA=="))) {
                            c = 2;
                        }
                    } else if (k1.equals(StringTable.decode("dQ=="))) {
                        c = 3;
                    }
                } else if (k1.equals(StringTable.decode("aVU="))) {
                    c = 0;
                }
            } else if (k1.equals(StringTable.decode("dw=="))) {
                c = 1;
            }
            if (c == 0) {
                parsed = reader.nextString();
            } else if (c == 1) {
                transform = KeyframeParser2.parsePointAnimatable(reader, composition);
            } else if (c == 2) {
                animatable = JsonParser.parseTextDocument(reader, composition);
            } else if (c != 3) {
                reader.skipValue();
            } else {
                opacity = JsonParser.parseFloatDefault(reader, composition);
            }
        }
        return new Layer(parsed, transform, animatable, opacity);
    }
}
