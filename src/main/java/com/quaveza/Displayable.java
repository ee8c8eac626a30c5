package com.quaveza;

public interface Displayable {

    void show();

}
