package com.quaveza;

/** A {@link MessageEvent} that carries only its code. */
public class CodeEvent extends MessageEvent<Object> {
    public CodeEvent(int code) {
        // Only the code is passed to the base event, with no payload.
        super(code);
    }
}
