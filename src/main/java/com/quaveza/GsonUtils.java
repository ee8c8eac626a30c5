package com.quaveza;

import com.google.gson.Gson;

public final class GsonUtils {

    public static final Gson GSON = buildGson(true);

    static {
        buildGson(false);
    }

    /**
     * JSON 反序列化
     */
    public static <T> T fromJson(String jsonStr, Class<T> clazz) {
        return GSON.fromJson(jsonStr, clazz);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * create gson
     */
    public static Gson buildGson(boolean completeMapKeySerializable) {
        GsonConfig gsonConfig = new GsonConfig();
        if (completeMapKeySerializable) {
            gsonConfig.enableComplexMapKeySerialization();
        }
        return gsonConfig.create();
    }

}
