package com.quaveza;

public interface OnEndListener {

    void invoke();
}
