package com.quaveza;

public class IntBox {
    public int value;
    public IntBox(int value) {
        this.value = value;
    }
}
