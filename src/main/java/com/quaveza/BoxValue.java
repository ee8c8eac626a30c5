package com.quaveza;

import java.nio.ByteBuffer;

/** A box value read from and written to a buffer. */
public interface BoxValue {
    long parse(ByteBuffer content);

    void write(ByteBuffer buffer);
}
