package com.quaveza;

import com.googlecode.mp4parser.boxes.mp4.objectdescriptors.Descriptor;

import java.nio.ByteBuffer;

/** The sync layer configuration descriptor (tag 6): its predefined setting. */
@Descriptor(tags = {0x06})
public class SyncLayerConfigDescriptor extends Descriptor2 {
    public int predefined;

    @Override
    public void parseContent(ByteBuffer content) {
        // Reads only the predefined byte; any further content is not parsed.
        predefined = BufferReader.readUInt8(content);
    }

    /** Size of the serialized descriptor: tag, size byte and the predefined byte. */
    public int getSize() {
        // Fixed: tag byte 0x06, size byte, predefined byte, so 3.
        return 3;
    }

    public ByteBuffer toByteBuffer() {
        ByteBuffer buffer = ByteBuffer.allocate(getSize());
        BufferWriter.writeByte(buffer, 0x06);
        // Size byte: the payload is one byte long.
        BufferWriter.writeByte(buffer, 1);
        BufferWriter.writeByte(buffer, predefined);
        return buffer;
    }
}
