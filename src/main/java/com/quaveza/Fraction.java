/*
 * Adapts BaseMessage to the names its subclasses use: getLength, read and write forward to the
 * abstract getSize, readFrom and writeTo, and parseHeader exposes readHeader.
 */
package com.quaveza;

import java.nio.ByteBuffer;

/** The full box of BaseMessage under the names its subclasses here override. */
public abstract class Fraction extends BaseMessage {

    public Fraction(String type) {
        super(type);
    }

    public abstract long getSize();

    public abstract void writeTo(ByteBuffer buffer);

    public abstract void readFrom(ByteBuffer content);

    /**
     * The reported length is exactly what the subclass's getSize returns.
     */
    @Override
    public long getLength() {
        return getSize();
    }

    @Override
    public void read(ByteBuffer content) {
        readFrom(content);
    }

    @Override
    public void write(ByteBuffer buffer) {
        writeTo(buffer);
    }

    /**
     * It is final so no subclass can change the header read; it returns readHeader's result as it
     * is.
     */
    public final long parseHeader(ByteBuffer content) {
        return readHeader(content);
    }
}
