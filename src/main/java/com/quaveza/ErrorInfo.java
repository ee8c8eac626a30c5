package com.quaveza;

/** A formatted log message with its arguments and the throwable taken from them. */
public class ErrorInfo {
    public final String message;
    public final Object[] args;
    public final Throwable throwable;

    /**
     * Message only: args and throwable stay null, so readers must check both.
     */
    public ErrorInfo(String message) {
        this(message, null, null);
    }

    public ErrorInfo(String message, Object[] args, Throwable throwable) {
        this.message = message;
        this.args = args;
        this.throwable = throwable;
    }
}
