package com.quaveza;

import java.nio.ByteBuffer;

/**
 * This class represents a 3x3 matrix that is read from and written to a byte buffer.
 */
public class Orientation {

    public static final Orientation IDENTITY = new Orientation(
            1, 0, 0,
            1, 0, 0,
            1, 0, 0);
    public static final Orientation ROTATE_90 = new Orientation(
            0, 1, -1,
            0, 0, 0,
            1, 0, 0);
    public static final Orientation ROTATE_180 = new Orientation(
            -1, 0, 0,
            -1, 0, 0,
            1, 0, 0);
    public static final Orientation ROTATE_270 = new Orientation(
            0, -1, 1,
            0, 0, 0,
            1, 0, 0);

    public double m20;
    public double m21;
    public double m22;

    public double m00;
    public double m01;
    public double m02;

    public double m10;
    public double m11;
    public double m12;

    public Orientation(double m00, double m01, double m02,
                       double m10, double m20, double m21,
                       double m22, double m11, double m12) {
        this.m20 = m20;
        this.m21 = m21;
        this.m22 = m22;
        this.m00 = m00;
        this.m01 = m01;
        this.m02 = m02;
        this.m10 = m10;
        this.m11 = m11;
        this.m12 = m12;
    }

    public static Orientation of(double m00, double m01, double m20,
                                 double m02, double m10, double m21,
                                 double m11, double m12, double m22) {
        return new Orientation(m00, m01, m02, m10, m20, m21, m22, m11, m12);
    }


    public static Orientation read(ByteBuffer bb) {
        return of(
                ByteBufferReader.readFixed16_16(bb), ByteBufferReader.readFixed16_16(bb), ByteBufferReader.readFixed2_30(bb), //00 01 20
                ByteBufferReader.readFixed16_16(bb), ByteBufferReader.readFixed16_16(bb), ByteBufferReader.readFixed2_30(bb), //02 10 21
                ByteBufferReader.readFixed16_16(bb), ByteBufferReader.readFixed16_16(bb), ByteBufferReader.readFixed2_30(bb)  //11 12 22
        );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Orientation.class != o.getClass()) return false;

        Orientation orientation = (Orientation) o;

        if (Double.compare(orientation.m00, m00) != 0) return false;
        if (Double.compare(orientation.m01, m01) != 0) return false;
        if (Double.compare(orientation.m02, m02) != 0) return false;
        if (Double.compare(orientation.m10, m10) != 0) return false;
        if (Double.compare(orientation.m11, m11) != 0) return false;
        if (Double.compare(orientation.m12, m12) != 0) return false;
        if (Double.compare(orientation.m20, m20) != 0) return false;
        if (Double.compare(orientation.m21, m21) != 0) return false;
        return Double.compare(orientation.m22, m22) == 0;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(m20);
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(m21);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(m22);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(m00);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(m01);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(m02);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(m10);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(m11);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(m12);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        if (equals(IDENTITY)) {
            return StringDecoder.resolve("");
        } else if (equals(ROTATE_90)) {
            return StringDecoder.resolve("");
        } else if (equals(ROTATE_180)) {
            return StringDecoder.resolve("");
        } else if (equals(ROTATE_270)) {
            return StringDecoder.resolve("");
        } else {
            return StringDecoder.resolve("") +
                    m20 +
                    StringDecoder.resolve("") +
                    m21 + StringDecoder.resolve("") + m22 + StringDecoder.resolve("") + m00 + StringDecoder.resolve("") + m01 +
                    StringDecoder.resolve("") + m02 + StringDecoder.resolve("") + m10 + StringDecoder.resolve("") + m11 +
                    StringDecoder.resolve("") + m12 + '}';
        }
    }

    /**
     * Write this matrix to the given byte buffer in the correct byte order.
     *
     * @param bb The byte buffer to write to.
     */
    public void write(ByteBuffer bb) {
        ByteBufferWriter.writeFixed16_16(bb, m00);
        ByteBufferWriter.writeFixed16_16(bb, m01);
        ByteBufferWriter.writeFixed2_30(bb, m20);
        ByteBufferWriter.writeFixed16_16(bb, m02);
        ByteBufferWriter.writeFixed16_16(bb, m10);
        ByteBufferWriter.writeFixed2_30(bb, m21);
        ByteBufferWriter.writeFixed16_16(bb, m11);
        ByteBufferWriter.writeFixed16_16(bb, m12);
        ByteBufferWriter.writeFixed2_30(bb, m22);
    }

}
