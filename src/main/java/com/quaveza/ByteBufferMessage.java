package com.quaveza;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ByteBufferMessage extends BaseMessage {

    public ByteBuffer buffer;

    public static Marker.StaticPoint sendMarker = null;
    public static Marker.StaticPoint receiveMarker = null;

    static {
        initMarkers();
    }

    public static Logger LOGGER = Logger.getLogger(ByteBufferMessage.class.getName());

    public ByteBufferMessage(String path) {
        super(path);
    }

    @Override
    public long getLength() {
        return buffer.limit() + 4;
    }


    public void receive(ByteBuffer buffer) {
        Marker marker = MethodBuilder.invoke(receiveMarker, this, this, buffer);
        InvocationDispatcher.getInstance().dispatch(marker);

        this.buffer = buffer;
    }

    public void send(Descriptor2 descriptor) {
        Marker marker = MethodBuilder.invoke(sendMarker, this, this, descriptor);
        InvocationDispatcher.getInstance().dispatch(marker);
    }


    @Override
    public void read(ByteBuffer buffer) {
        readHeader(buffer);
        this.buffer = buffer.slice();
        ((Buffer) buffer).position(buffer.position() + buffer.remaining());
        try {
            ((java.nio.Buffer) this.buffer).rewind();
            BufferUtils.fill(-1, this.buffer);
        } catch (IOException e) {
            LOGGER.log(Level.WARNING, StringDecoder.decode(""), e);
        } catch (IndexOutOfBoundsException e) {
            LOGGER.log(Level.WARNING, StringDecoder.decode(""), e);
        }

    }

    @Override
    public void write(ByteBuffer buffer) {
        writeHeader(buffer);
        ((java.nio.Buffer) this.buffer).rewind();
        buffer.put(this.buffer);
    }


    public static void initMarkers() {
        MethodBuilder builder = new MethodBuilder(StringDecoder.decode(""), ByteBufferMessage.class);
        builder.addMethod(StringDecoder.decode(""), builder.createMethod(StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""), "", "", "", StringDecoder.decode("")), 42);
        builder.addMethod(StringDecoder.decode(""), builder.createMethod(StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""), "", "", "", StringDecoder.decode("")), 58);
        builder.addMethod(StringDecoder.decode(""), builder.createMethod(StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""), "", "", "", StringDecoder.decode("")), 62);
        sendMarker = builder.addMethod(StringDecoder.decode(""), builder.createMethod(StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                "", StringDecoder.decode("")), 66);
        receiveMarker = builder.
                addMethod(StringDecoder.decode(""),
                        builder.createMethod(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), "", StringDecoder.decode("")), 70);
    }

}
