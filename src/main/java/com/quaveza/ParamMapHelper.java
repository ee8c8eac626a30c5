package com.quaveza;

import java.util.HashMap;
import java.util.Map;

public class ParamMapHelper {

    /**
     * Only value becomes part of the map; key and value are ignored.
     */
    public static void putEntry(String key, String value, String extra) {
        // The map is filled but not passed on
        Map params = new HashMap();
        params.put(StringDecoder.decode("YkpKIEo="), extra);
    }
}
