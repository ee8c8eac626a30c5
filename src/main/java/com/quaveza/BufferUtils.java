package com.quaveza;

import java.io.IOException;
import java.nio.ByteBuffer;

/** Parses the object descriptor at a buffer's position: its tag picks the descriptor class. */
public final class BufferUtils {
    public static Descriptor2 parseDescriptor(int objectTypeIndication, ByteBuffer bb) throws IOException {
        // The tag byte is read here and handed to parse along with the rest of the buffer.
        int tag = BufferReader.readUInt8(bb);
        Descriptor2 descriptor;
        if (tag == 0x03) {
            descriptor = new EsDescriptor();
        } else if (tag == 0x04) {
            descriptor = new DecoderConfig();
        } else if (tag == 0x06) {
            descriptor = new SyncLayerConfigDescriptor();
        } else {
            // Unknown tags get a descriptor whose parseContent ignores the content.
            descriptor = new ReservedDescriptor() {
                @Override
                public void parseContent(ByteBuffer content) {
                }
            };
        }
        descriptor.parse(tag, bb);
        return descriptor;
    }

    /** Parses the descriptor that fills the buffer. */
    public static Descriptor2 fill(int objectTypeIndication, ByteBuffer bb) throws IOException {
        // Reads from the buffer's current position, like parseDescriptor.
        return parseDescriptor(objectTypeIndication, bb);
    }
}
