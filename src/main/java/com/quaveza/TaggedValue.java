package com.quaveza;

/**
 * An event carrying a code and a value (code 1: the notification cleaner took a new notification).
 */
public class TaggedValue<T> {
    public final int code;
    public final T value;

    /**
     * The code tells which event this is; value's type depends on it.
     */
    public TaggedValue(int code, T value) {
        this.code = code;
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
