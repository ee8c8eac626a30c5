package com.quaveza;

/** Event posted on the app's event bus: a code and an optional payload. */
public class MessageEvent<T> {
    public int code;
    /**
     * Null when built with the code-only constructor.
     */
    public T data;
    /** Package of the app an event is about (code 2: an app was removed). */
    public String packageName;

    public MessageEvent(int code) {
        this.code = code;
    }

    public MessageEvent(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }
}
