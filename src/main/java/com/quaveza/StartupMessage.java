/*
 * Carries one bridge message as five optional text fields and converts it to and from JSON. toJson
 * and fromJson use the same key names, so a message survives a round trip, with unset fields left
 * out of the JSON and read back as null.
 */
package com.quaveza;

import org.json.JSONException;
import org.json.JSONObject;

/** A message between the app and a web page over the JS bridge (a call, or the response to one). */
public class StartupMessage {
    public String callbackId;
    public String responseId;
    public String responseData;
    public String data;
    public String handlerName;

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            // putOpt skips null values, so an unset field is absent from the JSON rather than
            // written as null.
            json.putOpt("callbackId", callbackId);
            json.putOpt("responseId", responseId);
            json.putOpt("responseData", responseData);
            json.putOpt("data", data);
            json.putOpt("handlerName", handlerName);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    public static StartupMessage fromJson(JSONObject json) {
        StartupMessage message = new StartupMessage();
        message.callbackId = json.optString("callbackId", null);
        message.responseId = json.optString("responseId", null);
        message.responseData = json.optString("responseData", null);
        message.data = json.optString("data", null);
        message.handlerName = json.optString("handlerName", null);
        return message;
    }
}
