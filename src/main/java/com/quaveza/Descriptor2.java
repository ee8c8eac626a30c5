package com.quaveza;

import com.googlecode.mp4parser.boxes.mp4.objectdescriptors.Descriptor;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

@Descriptor(tags = {0})
public abstract class Descriptor2 {
    public int tag;
    public int sizeOfInstance;
    public int lengthBytes;

    public int getTotalSize() {
		return sizeOfInstance + 1/*tag*/ + lengthBytes;
		
	}

    @Override
    public String toString() {
        return StringDecoder.resolve("") + StringDecoder.resolve("") + tag +
                StringDecoder.resolve("") + sizeOfInstance + '}';
    }

    public int getSizeOfInstance() {
        return sizeOfInstance;
    }

    public int getLengthBytes() {
        return lengthBytes;
    }

    public final void parse(int tag, ByteBuffer bb) throws IOException {
        this.tag = tag;
        int i = BufferReader.readUInt8(bb);
        this.sizeOfInstance = i & 0x7F;
        int numOfLengthBytes = 1;
        while (i >>> 7 == 1) {
            i = BufferReader.readUInt8(bb);
            numOfLengthBytes++;
            this.sizeOfInstance = (this.sizeOfInstance << 7) | (i & 0x7F);
        }
        this.lengthBytes = numOfLengthBytes;
        ByteBuffer content = bb.slice();
        ((Buffer) content).limit(sizeOfInstance);
        parseContent(content);
        ((Buffer) bb).position(bb.position() + sizeOfInstance);
    }

    public abstract void parseContent(ByteBuffer content) throws IOException;

}
