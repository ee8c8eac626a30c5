/*
 * Reads and writes a descriptor's fixed 13-byte body: one byte of object type, one byte packing
 * stream type and upstream flag, a 24-bit buffer size and two bit rates; serialize puts the tag
 * and a size byte of 13 in front of it.
 */
package com.quaveza;

import com.googlecode.mp4parser.boxes.mp4.objectdescriptors.Descriptor;

import java.nio.ByteBuffer;

/** The decoder configuration descriptor (tag 4): object type, stream type, buffer size and bit rates. */
@Descriptor(tags = {0x04})
public class DecoderConfig extends Descriptor2 {
    public int objectTypeIndication;
    public int streamType;
    public int upStream;
    public int bufferSizeDB;
    public long maxBitRate;
    public long avgBitRate;

    @Override
    public void parseContent(ByteBuffer content) {
        objectTypeIndication = BufferReader.readUInt8(content);
        int data = BufferReader.readUInt8(content);
        // The stream type is the top six bits and the upstream flag is bit 1, so a byte of 0x15
        // (21) gives streamType 5 and upStream 0.
        streamType = data >>> 2;
        upStream = (data >> 1) & 0x1;
        bufferSizeDB = ByteReader.readUInt24(content);
        maxBitRate = BufferReader.readLong(content);
        avgBitRate = BufferReader.readLong(content);
    }

    /** Size of the serialized descriptor: tag, size byte and 13 bytes of content. */
    public int getContentSize() {
        return 2 + 13;
    }

    public ByteBuffer serialize() {
        ByteBuffer buffer = ByteBuffer.allocate(getContentSize());
        BufferWriter.writeByte(buffer, 0x04);
        BufferWriter.writeByte(buffer, getContentSize() - 2);
        BufferWriter.writeByte(buffer, objectTypeIndication);
        // Bit 0 is always written as 1, whatever byte was read.
        BufferWriter.writeByte(buffer, (streamType << 2) | (upStream << 1) | 1);
        BufferWriter.writeInt24(buffer, bufferSizeDB);
        BufferWriter.writeInt(buffer, maxBitRate);
        BufferWriter.writeInt(buffer, avgBitRate);
        return buffer;
    }
}
