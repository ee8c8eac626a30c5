package com.quaveza;

/** The result of loading: a value, or the exception that stopped it. */
public class FetchResult<V> {
    private final V value;
    private final Throwable exception;

    public FetchResult(V value) {
        this.value = value;
        this.exception = null;
    }

    public FetchResult(Throwable exception) {
        this.value = null;
        this.exception = exception;
    }

    /**
     * Check getException first, because this is null both on failure and for a null result.
     */
    public V getValue() {
        return value;
    }

    public Throwable getException() {
        return exception;
    }
}
