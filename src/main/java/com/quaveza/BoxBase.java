package com.quaveza;

import com.googlecode.mp4parser.BasicContainer;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

/** A box that holds other boxes (isoparser's BasicContainer): their total size and writing them. */
public abstract class BoxBase extends BasicContainer {
    /**
     * The size of all child boxes together, as isoparser's BasicContainer counts it.
     */
    public long getTotalSize() {
        return getContainerSize();
    }

    /**
     * Writes each child box to the channel in order.
     */
    public void writeTo(WritableByteChannel channel) throws IOException {
        writeContainer(channel);
    }
}
