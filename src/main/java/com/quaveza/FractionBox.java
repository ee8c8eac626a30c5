package com.quaveza;

import com.googlecode.mp4parser.annotations.DoNotParseDetail;

import java.nio.ByteBuffer;

public abstract class FractionBox extends BaseBox3 implements BoxValue {
    public int numerator;
    public int denominator;

    public FractionBox(String fieldName) {
        super(fieldName);
    }
    public final long parse(ByteBuffer byteBuffer) {
        numerator   = ByteReader.readUInt8(byteBuffer);
        denominator = ByteReader.readUInt24(byteBuffer);
        return 4;
    }
    public final void write(ByteBuffer byteBuffer) {
        BufferWriter.writeByte(byteBuffer, numerator);
        BufferWriter.writeInt24(byteBuffer, denominator);
    }

    @DoNotParseDetail
    public int getDenominator() {
        if (parsed == false) {
            parseDetails();
        }
        return denominator;
    }

    @DoNotParseDetail
    public int getNumerator() {
        if (parsed == false) {
            parseDetails();
        }
        return numerator;
    }
    public static StringWarmup.Marker intSetType;
    public static StringWarmup.Marker intGetType;
    static {
        initTypes();
    }
    public static void initTypes() {
        MethodBuilder builder = new MethodBuilder(
                StringDecoder.resolve(""),
                FractionBox.class);
        intGetType = builder.createCall(
                StringDecoder.resolve(""),
                builder.createMethod(
                        StringDecoder.resolve(""),
                        StringDecoder.resolve(""),
                        StringDecoder.resolve(""),
                        StringDecoder.resolve(""),
                        StringDecoder.resolve(""),
                        "",
                        StringDecoder.resolve("")
                ),
                51);
        intSetType = builder.createCall(
                StringDecoder.resolve(""),
                builder.createMethod(
                        StringDecoder.resolve(""),
                        StringDecoder.resolve(""),
                        StringDecoder.resolve(""),
                        StringDecoder.resolve(""),
                        StringDecoder.resolve(""),
                        "",
                        StringDecoder.resolve("")
                ),
                64);
    }
    public void setDenominator(int denominator) {
        StringWarmup invocation = MethodBuilder.createInvocation(intSetType, this, this, ArgWrapper.of(denominator));
        InvocationDispatcher.getInstance().dispatch(invocation);
        this.denominator = denominator;
    }

    public void setNumerator(int numerator) {
        StringWarmup invocation = MethodBuilder.createInvocation(intGetType, this, this, ArgWrapper.of(numerator));
        InvocationDispatcher.getInstance().dispatch(invocation);
        this.numerator = numerator;
    }
}
