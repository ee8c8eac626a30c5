package com.quaveza;

import com.googlecode.mp4parser.boxes.mp4.objectdescriptors.Descriptor;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

@Descriptor(tags = {0x03})
public class EsDescriptor extends Descriptor2 {
    public static Logger LOG = Logger.getLogger(EsDescriptor.class.getName());

    public int esId;
    public int streamDependenceFlag;
    public int urlFlag;
    public int ocrStreamFlag;
    public int streamPriority;
    public String url;
    public int urlLength = 0;
    public int dependsOnEsId;
    public int ocrEsId;
    public int reserved;
    public DecoderConfig decoderConfigDescriptor;
    public SyncLayerConfigDescriptor slConfigDescriptor;
    public List<Descriptor2> descriptors = new ArrayList<Descriptor2>();

    @Override
    public void parseContent(ByteBuffer content) throws IOException {
        esId = BufferReader.readUnsignedShort(content);
        int data = BufferReader.readUnsignedByte(content);

        streamDependenceFlag =  (data >>> 7);
        urlFlag =  (data >>> 6) & 0x1;
        ocrStreamFlag =  (data >>> 5) & 0x1;
        streamPriority =  (data & 0x1F);

        if (streamDependenceFlag == 1) {
            dependsOnEsId = BufferReader.readUnsignedShort(content);
        }
        if (urlFlag == 1) {
            urlLength = BufferReader.readUnsignedByte(content);
            url = BufferReader.readString(content, urlLength);
        }
        if (ocrStreamFlag == 1) {
            ocrEsId = BufferReader.readUnsignedShort(content);
        }
        int sizeOfInstance = getLengthBytes() + 1 + 2 + 1 + (streamDependenceFlag == 1 ? 2 : 0) + (urlFlag == 1 ? 1 + urlLength : 0) + (ocrStreamFlag == 1 ? 2 : 0);

        int pos = content.position();
        if (getTotalSize() > sizeOfInstance+2) {
            Descriptor2 descriptor = BufferUtils.parseDescriptor(-1, content);
            long end = content.position() - pos;
            LOG.finer(descriptor + StringFog.decrypt("") + end + StringFog.decrypt("") + (descriptor != null ? descriptor.getTotalSize() : null));
            if (descriptor != null) {
                pos += descriptor.getTotalSize();
                ((Buffer) content).position(pos);
                sizeOfInstance += descriptor.getTotalSize();
            } else {
                sizeOfInstance += end;
            }
            if (descriptor instanceof DecoderConfig) {
                decoderConfigDescriptor = (DecoderConfig) descriptor;
            }
        }

        pos = content.position();
        if (getTotalSize() > sizeOfInstance+2) {
            Descriptor2 descriptor = BufferUtils.parseDescriptor(-1, content);
            long end = content.position() - pos;
            LOG.finer(descriptor + StringFog.decrypt("") + end + StringFog.decrypt("") + (descriptor != null ? descriptor.getTotalSize() : null));
            if (descriptor != null) {
                pos += descriptor.getTotalSize();
                ((Buffer) content).position(pos);
                sizeOfInstance += descriptor.getTotalSize();
            } else {
                sizeOfInstance += end;
            }
            if (descriptor instanceof SyncLayerConfigDescriptor) {
                slConfigDescriptor = (SyncLayerConfigDescriptor) descriptor;
            }
        } else {
            LOG.warning(StringFog.decrypt(""));
        }
        while (getTotalSize() - sizeOfInstance > 2) {
            pos = content.position();
            Descriptor2 descriptor = BufferUtils.parseDescriptor(-1, content);
            long end = content.position() - pos;
            LOG.finer(descriptor + StringFog.decrypt("") + end + StringFog.decrypt("") + (descriptor != null ? descriptor.getTotalSize() : null));
            if (descriptor != null) {
                pos += descriptor.getTotalSize();
                ((Buffer) content).position(pos);
                sizeOfInstance += descriptor.getTotalSize();
            } else {
                sizeOfInstance += end;
            }
            descriptors.add(descriptor);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || EsDescriptor.class != o.getClass()) return false;

        EsDescriptor that = (EsDescriptor) o;

        if (urlFlag != that.urlFlag) return false;
        if (urlLength != that.urlLength) return false;
        if (dependsOnEsId != that.dependsOnEsId) return false;
        if (esId != that.esId) return false;
        if (ocrEsId != that.ocrEsId) return false;
        if (ocrStreamFlag != that.ocrStreamFlag) return false;
        if (reserved != that.reserved) return false;
        if (streamDependenceFlag != that.streamDependenceFlag) return false;
        if (streamPriority != that.streamPriority) return false;
        if (url != null ? !url.equals(that.url) : that.url != null) return false;
        if (decoderConfigDescriptor != null ? !decoderConfigDescriptor.equals(that.decoderConfigDescriptor) : that.decoderConfigDescriptor != null) return false;
        if (descriptors != null ? !descriptors.equals(that.descriptors) : that.descriptors != null) return false;
        if (slConfigDescriptor != null ? !slConfigDescriptor.equals(that.slConfigDescriptor) : that.slConfigDescriptor != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = esId;
        result = 31 * result + streamDependenceFlag;
        result = 31 * result + urlFlag;
        result = 31 * result + ocrStreamFlag;
        result = 31 * result + streamPriority;
        result = 31 * result + urlLength;
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + reserved;
        result = 31 * result + dependsOnEsId;
        result = 31 * result + ocrEsId;
        result = 31 * result + (decoderConfigDescriptor != null ? decoderConfigDescriptor.hashCode() : 0);
        result = 31 * result + (slConfigDescriptor != null ? slConfigDescriptor.hashCode() : 0);
        result = 31 * result + (descriptors != null ? descriptors.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringFog.decrypt("") +
                StringFog.decrypt("") + esId +
                StringFog.decrypt("") + streamDependenceFlag +
                StringFog.decrypt("") + urlFlag +
                StringFog.decrypt("") + ocrStreamFlag +
                StringFog.decrypt("") + streamPriority +
                StringFog.decrypt("") + urlLength +
                StringFog.decrypt("") + url + '\'' +
                StringFog.decrypt("") + reserved +
                StringFog.decrypt("") + dependsOnEsId +
                StringFog.decrypt("") + ocrEsId +
                StringFog.decrypt("") + decoderConfigDescriptor +
                StringFog.decrypt("") + slConfigDescriptor +
                '}';
    }

    public ByteBuffer serialize() {
        ByteBuffer buffer = ByteBuffer.allocate(getContentSize());
        BufferWriter.writeByte(buffer, 0x03);
        BufferWriter.writeByte(buffer, getContentSize() - 2);
        BufferWriter.writeShort(buffer, esId);
        BufferWriter.writeByte(buffer,
                (streamDependenceFlag << 7) |
                        (urlFlag << 6) |
                        (ocrStreamFlag << 5) |
                        (streamPriority & 0x1f));

        if (streamDependenceFlag>0) {
            BufferWriter.writeShort(buffer, dependsOnEsId);
        }
        if (urlFlag>0) {
            BufferWriter.writeByte(buffer, urlLength);
            BufferWriter.writeString(buffer, url);
        }
        if (ocrStreamFlag>0) {
            BufferWriter.writeShort(buffer, ocrEsId);
        }

        ByteBuffer dcd = decoderConfigDescriptor.serialize();
        ByteBuffer sl = slConfigDescriptor.toByteBuffer();
        buffer.put(dcd.array());
        buffer.put(sl.array());

        return buffer;
    }

    public int getContentSize() {
        int len = 2 + 3;
        if (streamDependenceFlag>0) {len += 2;}
        if (urlFlag>0) {len += urlLength+1;}
        if (ocrStreamFlag>0) {len += 2;}
        len += decoderConfigDescriptor.getContentSize();
        len += slConfigDescriptor.getSize();
        return len;
    }

    public void setDecoderConfigDescriptor(DecoderConfig decoderConfigDescriptor) {
        this.decoderConfigDescriptor = decoderConfigDescriptor;
    }

    public void setSlConfigDescriptor(SyncLayerConfigDescriptor slConfigDescriptor) {
        this.slConfigDescriptor = slConfigDescriptor;
    }

    public void setEsId(int esId) {
        this.esId = esId;
    }
}
