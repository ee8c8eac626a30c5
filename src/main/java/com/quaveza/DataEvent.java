package com.quaveza;

/** A {@link MessageEvent} with a payload. */
public class DataEvent extends MessageEvent<Object> {
    public DataEvent(int code, Object data) {
        // Both the code and the payload go to the base event.
        super(code, data);
    }
}
