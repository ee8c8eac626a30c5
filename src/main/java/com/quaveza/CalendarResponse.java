package com.quaveza;

import com.google.gson.JsonElement;

/** Reply of the almanac web service: a code (0 is success), a message and the data. */
public class CalendarResponse {
    /**
     * Filled from the reply's JSON by field name; there are no setters.
     */
    private int code;
    private String message;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Kept as a raw JsonElement so each caller reads the shape it expects.
         */
        private JsonElement result;

        public JsonElement getResult() {
            return result;
        }
    }
}
