package com.quaveza;

public interface OnResultListener {
    void onResult(String adKey, ResultInfo error);
}
