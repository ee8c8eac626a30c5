package com.quaveza;

import java.nio.ByteBuffer;

/** A full box: a version byte and 24 flag bits before its content. */
public abstract class Fraction {
    public final String type;
    public int version;
    public int flags;

    public Fraction(String type) {
        this.type = type;
    }

    /** Size of the content, version and flags included. */
    public abstract long getSize();

    public abstract void writeTo(ByteBuffer buffer);

    public abstract void readFrom(ByteBuffer content);

    public final long parseHeader(ByteBuffer content) {
        version = BufferReader.readUInt8(content);
        flags = ByteReader.readUInt24(content);
        return 4;
    }

    public final void writeHeader(ByteBuffer buffer) {
        BufferWriter.writeByte(buffer, version);
        BufferWriter.writeInt24(buffer, flags);
    }
}
