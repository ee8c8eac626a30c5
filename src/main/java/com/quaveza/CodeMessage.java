package com.quaveza;

/**
 * A result code with its message.
 */
public class CodeMessage {
    public int code;
    public String message;

    /**
     * Sets both at once so the code and message stay paired.
     */
    public void setResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
