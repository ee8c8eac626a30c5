package com.quaveza;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

public class TypedBox extends BoxBase implements BoxWritable {

    public String type;
    public boolean useLargeSize;

    public TypedBox(String type) {
        this.type = type;
    }

    @Override
    public void visit(Tagged deliverable) {

    }

    @Override
    public void writeTo2(WritableByteChannel writableByteChannel) throws IOException {
        writableByteChannel.write(getHeader());
        writeTo(writableByteChannel);
    }

    @Override
    public long getSize() {

        long size = getTotalSize();

        return size + (useLargeSize ? 16 : ((size + 8) >= 0x100000000L ? 16 : 8));
    }

    public ByteBuffer getHeader() {
        ByteBuffer buffer;
        // sizes that do not fit in 32 bits use the 16-byte header with a 64-bit size
        if (useLargeSize || getSize() >= 0x100000000L) {
            buffer = ByteBuffer.wrap(new byte[]{
                    0, 0, 0, 1,
                    type.getBytes()[0], type.getBytes()[1], type.getBytes()[2], type.getBytes()[3],
                    0, 0, 0, 0, 0, 0, 0, 0});
            ((Buffer) buffer).position(8);
            BufferWriter.writeLong(buffer, getSize());
        } else {
            buffer = ByteBuffer.wrap(new byte[]{
                    0, 0, 0, 0,
                    type.getBytes()[0], type.getBytes()[1], type.getBytes()[2], type.getBytes()[3]});
            BufferWriter.writeInt(buffer, getSize());
        }
        ((Buffer) buffer).rewind();
        return buffer;
    }
}
