package com.quaveza;

public interface ResultListener {

    void onResult(TextItem item);
}
