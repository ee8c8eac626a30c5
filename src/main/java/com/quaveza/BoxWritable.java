package com.quaveza;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

/** A box that is told its parent, knows its size and writes itself, header first. */
public interface BoxWritable {
    void visit(Tagged parent);

    long getSize();

    void writeTo2(WritableByteChannel channel) throws IOException;
}
