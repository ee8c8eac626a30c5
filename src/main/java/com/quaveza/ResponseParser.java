package com.quaveza;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ResponseParser {

    public static ParsedResponse parse(JsonReader in, AnimationContext context) throws IOException {
        List<Item> items = new ArrayList<>();
        char result = '\0';
        double balanceChange = 0;
        double currentIntegral = 0;
        String newLotLevel = null;
        String currentLotLevel = null;
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            if (name.equals(StringDecoder.decode(""))) {
                result = in.nextString().charAt(0);
            } else if (name.equals(StringDecoder.decode(""))) {
                balanceChange = in.nextDouble();
            } else if (name.equals(StringDecoder.decode(""))) {
                currentIntegral = in.nextDouble();
            } else if (name.equals(StringDecoder.decode(""))) {
                currentLotLevel = in.nextString();
            } else if (name.equals(StringDecoder.decode(""))) {
                newLotLevel = in.nextString();
            } else if (name.equals(StringDecoder.decode(""))) {
                // Nested object holding the item array
                in.beginObject();
                while (in.hasNext()) {
                    String arrName = in.nextName();
                    if (StringDecoder.decode("").equals(arrName)) {
                        in.beginArray();
                        while (in.hasNext()) {
                            items.add(ItemParser.parse(in, context));
                        }
                        in.endArray();
                    } else {
                        in.skipValue();
                    }
                }
                in.endObject();
            } else {
                in.skipValue();
            }
        }
        in.endObject();
        return new ParsedResponse(items, result, balanceChange, currentIntegral, currentLotLevel, newLotLevel);
    }
}
