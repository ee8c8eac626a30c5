package com.quaveza;

public abstract class ResponseCallback<T> {

    public abstract void onSuccess(T value);

    public abstract void onFailure(CodedException error);

    public void onChangeAt(int index) {
    }

    public void onChange() {
    }

    public void onChangeName(String name) {
    }
}
