package com.quaveza;

public class RandomUtils {
    public static int randomInt(int min, int max) {
        int result = (int) (Math.random() * (max - min) + min);
        return result;
    }
}
