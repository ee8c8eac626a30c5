package com.quaveza;

public class DescriptorException extends RuntimeException {
    public static final long serialVersionUID = -2912559384646531479L;

    public DescriptorException(String s) {
        super(s);
    }

    public DescriptorException(String s, Throwable e) {
        super(s, e);
    }
}
