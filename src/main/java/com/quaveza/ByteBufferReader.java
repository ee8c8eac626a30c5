/*
 * Reads the two fixed-point formats from a buffer's current position through isoparser's
 * IsoTypeReader; each read advances the position.
 */
package com.quaveza;

import com.coremedia.iso.IsoTypeReader;

import java.nio.ByteBuffer;

/** Reads fixed-point numbers (16.16 and 2.30) from a buffer. */
public final class ByteBufferReader {
    public static double readFixed16_16(ByteBuffer bb) {
        return IsoTypeReader.readFixedPoint1616(bb);
    }

    public static double readFixed2_30(ByteBuffer bb) {
        return IsoTypeReader.readFixedPoint0230(bb);
    }
}
