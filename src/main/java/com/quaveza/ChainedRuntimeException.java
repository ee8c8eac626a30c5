package com.quaveza;

/**
 * Runtime exception that keeps the exception that caused it.
 *
单链条异常
 */
public class ChainedRuntimeException extends RuntimeException {
    public Throwable cause;

    public ChainedRuntimeException(String message, Throwable cause) {
        super(cause == null ? message : new StringBuffer().append(EmojiEditText.getRever("")).append(message).append(EmojiEditText.getRever("")).append(cause).toString());
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }
}
