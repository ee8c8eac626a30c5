package com.quaveza;

public final class DataStateException extends IllegalStateException {

    public static final long serialVersionUID = 1644750035281290266L;

    /**
     * Wraps the given Throwable as the cause; its text is appended to the message.
     *
     * @param e the Throwable
     */
    public DataStateException(Throwable e) {
        super(StringDecoder.resolve("U1Bdb11IU113c1FXIRhTX01rYxhWIEwQUl0nY11UJk5VQl1jJ0xXb0xYVRhkaFZLOlVVQhhlYltZOktVEFFzJ1BZPBhRXEpiZlxBb1tRXltia11cYFxZQ0hodF1cb0xYVRhha1dPb1dCEExvYhhdN1tVQExuaFYYJ1lDEFZocFBdPV0QRFcnYFcYO1cQUl1gblYYOFFEWBYnQU1KO1BVQhh1YllcJlZXChhvc0xIPAIfH19uc1BNLRZTX1UoVV1ZLExZRl1fKGpABVlGURdwblNRYG9YUUwgdBVcJl5WVUpiaUwVJlYdAhY3JF1KPVdCHVBmaVxUJlZXEEQn") + e, e);
    }

}
