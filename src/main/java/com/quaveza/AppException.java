package com.quaveza;

public class AppException extends Exception {
    static {
        StringDecoder.decode("");
    }

    public AppException(String message) {
        super(message + StringDecoder.decode(""));
    }
    public AppException(String message, Throwable cause) {
        super(message + StringDecoder.decode(""), cause);
    }
}
