package com.quaveza;

import com.coremedia.iso.IsoTypeReader;

import java.nio.ByteBuffer;

/** Reads big-endian unsigned values and strings from a buffer (isoparser's IsoTypeReader, which is final). */
public final class BufferReader {
    /**
     * Each read moves the buffer's position past the bytes it reads.
     */
    public static int readUInt8(ByteBuffer bb) {
        return IsoTypeReader.readUInt8(bb);
    }

    public static int readUnsignedByte(ByteBuffer bb) {
        return IsoTypeReader.readUInt8(bb);
    }

    public static int readUnsignedShort(ByteBuffer bb) {
        return IsoTypeReader.readUInt16(bb);
    }

    /** An unsigned 32-bit value. */
    public static long readLong(ByteBuffer bb) {
        // Kept in a long so values above 2^31 - 1 stay positive; for example, bytes FF FF FF FF
        // give 4294967295.
        return IsoTypeReader.readUInt32(bb);
    }

    public static String readString(ByteBuffer bb, int length) {
        return IsoTypeReader.readString(bb, length);
    }
}
