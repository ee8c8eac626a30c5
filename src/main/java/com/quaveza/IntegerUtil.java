package com.quaveza;

public class IntegerUtil {

    public static int toIntExact(long value) {
        if (value > Integer.MAX_VALUE || value < Integer.MIN_VALUE) {
            throw new RuntimeException(StringDecoder.resolve("") + value + StringDecoder.resolve(""));
        }
        return (int) value;
    }
}
