/*
 * Static helpers that append numbers and text to a ByteBuffer, one value per call, each advancing
 * the buffer's position. Shorts, 24-bit ints and the fixed-point values are written byte by byte,
 * high byte first. A three-letter language code is packed into 16 bits, and strings end with a
 * zero byte. The buffer must have room for every byte written.
 */
package com.quaveza;

import java.nio.ByteBuffer;

public final class BufferWriter {
    static void writeInt(final ByteBuffer out, final long i) {
        // Only the low 32 bits of the long are kept, and putInt follows the buffer's own byte
        // order.
        out.putInt((int) i);
    }

    static void writeByte(final ByteBuffer out, final int byteValue) {
        out.put((byte) (byteValue & 0xff));
    }

    static void writeLong(final ByteBuffer out, final long longValue) {
        out.putLong(longValue);
    }

    static void writeShort(final ByteBuffer out, final int shortValue) {
        // Bytes go out high then low, so 0x1234 is written as 0x12, 0x34 whatever order the buffer
        // is set to.
        final int s = shortValue & 0xffff;
        BufferWriter.writeByte(out, s >> 8);
        BufferWriter.writeByte(out, s);
    }

    static void writeFixed8_8(final ByteBuffer out, final double v) {
        // Multiplies by 256 and truncates: 1.5 gives 384 = 0x0180, written as 0x01, 0x80; values
        // of 128 or more do not fit the short.
        final short s = (short) (v * 256);
        out.put((byte) ((0xff00 & s) >> 8));
        out.put((byte) (0xff & s));
    }

    static void writeInt24(final ByteBuffer out, final int intValue) {
        // Only the low 24 bits are kept: 0x123456 writes 0x1234 through writeShort, then 0x56.
        final int v = intValue & 0x00ffffff;
        BufferWriter.writeShort(out, (short) (v >> 8));
        BufferWriter.writeByte(out, v);
    }

    static void writeFixed2_30(final ByteBuffer out, final double v) {
        // Scaling by 2^30 turns 1.0 into 0x40000000, written as 0x40, 0x00, 0x00, 0x00; values fit
        // from -2 to just under 2.
        final int value = (int) (v * (1 << 30));
        out.put((byte) ((0xff000000 & value) >> 24));
        out.put((byte) ((0x00ff0000 & value) >> 16));
        out.put((byte) ((0x0000ff00 & value) >> 8));
        out.put((byte) (0x000000ff & value));
    }

    static void writeFixed16_16(final ByteBuffer out, final double v) {
        // Scaling by 2^16 turns 1.0 into 0x00010000.
        final int value = (int) (v * (1 << 16));
        out.put((byte) ((0xff000000 & value) >> 24));
        out.put((byte) ((0x00ff0000 & value) >> 16));
        out.put((byte) ((0x0000ff00 & value) >> 8));
        out.put((byte) (0x000000ff & value));
    }

    static void writeLanguage(final ByteBuffer out, final String lang) {
        // The length is counted in bytes of the default charset, so exactly three bytes are
        // required.
        if (lang.getBytes().length != 3) {
            throw new IllegalArgumentException(StringDecoder.decode("JQ==") + lang + StringDecoder.decode("JRhULlZXRVlgYhhLO0pZXl8nbktWaEwQVUBmZExUNhgDEFtvZkpZLExVQksna1dWKBk="));
        }
        int res = 0;
        for (int i = 0; i < 3; i++) {
            // Each byte minus 0x60 gives a 5-bit value ('a' is 1), the first letter taking the
            // highest bits: "und" gives 21<<10 + 14<<5 + 4 = 21956.
            res += (lang.getBytes()[i] - 0x60) << (2 - i) * 5;
        }
        BufferWriter.writeShort(out, res);
    }

    static void writeString(final ByteBuffer out, final String str) {
        // The encoded bytes are followed by one zero byte as terminator.
        out.put(ByteEncoder.encode(str));
        BufferWriter.writeByte(out, 0x00);
    }
}
