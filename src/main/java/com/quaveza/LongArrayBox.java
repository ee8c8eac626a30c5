package com.quaveza;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public class LongArrayBox extends SizedArrayItem {
    public static StringWarmup.Marker longArrayGetter = null;
    public static StringWarmup.Marker longArraySetter = null;
    public long[] values = new long[0];

    static {
        StringDecoder.resolve("");
        initTypes();
    }

    public LongArrayBox() {
        super(StringDecoder.resolve(""));
    }

    public static void initTypes() {
        MethodBuilder maker = new MethodBuilder(StringDecoder.resolve(""), LongArrayBox.class);
        longArrayGetter = maker.createCall(StringDecoder.resolve(""), maker.createMethod(
                StringDecoder.resolve(""),
                StringDecoder.resolve(""),
                StringDecoder.resolve(""), "",
                "",
                "",
                StringDecoder.resolve("")), 39);
        longArraySetter = maker.createCall(StringDecoder.resolve(""), maker.createMethod(
                StringDecoder.resolve(""),
                StringDecoder.resolve(""),
                StringDecoder.resolve(""), StringDecoder.resolve(""),
                StringDecoder.resolve(""),
                "", StringDecoder.resolve("")), 48);
    }


    @Override
    public long getSize() {
        return values.length * 4 + 8;
    }

    @Override
    public long[] getPageSizes() {
        StringWarmup invocation = MethodBuilder.createInvocation(longArrayGetter, this, this);
        JoinPointRegistry.getInstance().register(invocation);
        return values;
    }

    @Override
    public void writeTo(ByteBuffer buf) {
        writeHeader(buf);
        BufferWriter.writeInt(buf, (long) values.length);
        for (long v : values) {
            BufferWriter.writeInt(buf, v);
        }
    }

    public void setValues(long[] values) {
        StringWarmup invocation = MethodBuilder.createInvocation(longArraySetter, this, this, values);
        JoinPointRegistry.getInstance().register(invocation);
        this.values = values;
    }

    @Override
    public void readFrom(ByteBuffer content) {
        parseHeader(content);
        int count = IntConverter.toIntExact(BufferReader.readLong(content));
        if (count < 0 || count > content.remaining() / 4) {
            throw new BufferUnderflowException();
        }
        values = new long[count];
        for (int i = 0; i < count; i++) {
            values[i] = BufferReader.readLong(content);
        }
    }
}
