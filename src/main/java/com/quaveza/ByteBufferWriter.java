package com.quaveza;

import java.nio.ByteBuffer;

/** Writes fixed-point numbers (16.16 and 2.30) to a buffer. */
public final class ByteBufferWriter {
    public static void writeFixed16_16(ByteBuffer bb, double v) {
        // Counterpart of ByteBufferReader: 1.5 is written as 0x00018000.
        BufferWriter.writeFixed16_16(bb, v);
    }

    public static void writeFixed2_30(ByteBuffer bb, double v) {
        BufferWriter.writeFixed2_30(bb, v);
    }
}
