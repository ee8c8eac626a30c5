package com.quaveza;

public final class PowerOfTwo {

    public static int nextPowerOfTwo(int value) {
        return 1 << ( 32 - Integer.numberOfLeadingZeros(value - 1) );
    }
}
