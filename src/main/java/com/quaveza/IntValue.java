package com.quaveza;

/**
 * An int handed on to a dialog.
 */
public class IntValue {

    /**
     * Set at construction; the field and the getter give the same value.
     */
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
