package com.quaveza;

public class AppException2 extends RuntimeException {

    public static final long serialVersionUID = -4086729973971783390L;

    public AppException2(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public AppException2(String detailMessage) {
        super(detailMessage);
    }

    public AppException2(Throwable throwable) {
        super(throwable);
    }
}
