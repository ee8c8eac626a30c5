package com.quaveza;

public abstract class ResponseCallback<T> {

    public abstract void onChangeValue(T value);

    public abstract void onChangeEvent(CodedException error);

    public void onChangeAt(int index) {
    }

    public void onChange() {
    }

    public void onChangeName(String name) {
    }
}
