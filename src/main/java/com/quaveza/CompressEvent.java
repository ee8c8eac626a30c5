package com.quaveza;

public class CompressEvent {
    public int value;

    public CompressEvent(int value) {
        this.value = value;
    }

    public int getType() {
        return value;
    }
}
