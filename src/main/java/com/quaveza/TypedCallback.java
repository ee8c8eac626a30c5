package com.quaveza;

public interface TypedCallback<T> extends SuccessCallback<T>, FailureCallback {

}
