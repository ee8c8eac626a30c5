package com.quaveza;

/**
 * Receives the value of a background job.
 */
public interface Consumer<T> {

    /**
     * Declared to throw Exception, so implementations may throw checked exceptions.
     */
    void accept(T t) throws Exception;
}
