package com.quaveza;

/**
 * 带有错误代码的异常
 *
 */
public class CodedException extends Exception {
    public static final long serialVersionUID = 1L;
    /**
     * 异常代码
     */
    public int code;
    public Object data;

    public CodedException(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + code
            + StringDecoder.decode("") + data
            + "}";
    }
}
