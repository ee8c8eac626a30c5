package com.quaveza;

import com.coremedia.iso.IsoTypeReader;

import java.nio.ByteBuffer;

/** Reads 8- and 24-bit unsigned values from a buffer. */
public final class ByteReader {
    public static int readUInt8(ByteBuffer bb) {
        return IsoTypeReader.readUInt8(bb);
    }

    public static int readUInt24(ByteBuffer bb) {
        // Three bytes, big-endian, so results range from 0 to 16,777,215.
        return IsoTypeReader.readUInt24(bb);
    }
}
