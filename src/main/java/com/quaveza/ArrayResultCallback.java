package com.quaveza;

public interface ArrayResultCallback extends Marker4 {

    void onSuccess(String[] values);

    void onFailure(String[] values);

    void onComplete(String[] route);
}
