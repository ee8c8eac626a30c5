package com.quaveza;

import java.io.CharArrayWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;

/**流拷贝工具类
 * The type StreamUtils.
 */
public class StreamUtils2 {

    static {
        char nativeNewLine = File.separatorChar;
        try (CharArrayWriter bufferWriter = new CharArrayWriter(4);
             PrintWriter writer = new PrintWriter(bufferWriter)) {
            writer.println();
            bufferWriter.toString();
        }
    }

    /**
     * Copy to int int.
     * 拷贝流，字节数超过int范围时返回-1
     * @param in      the in
     * @param out     the out
     * @return the int
     * @throws IOException the io exception
     */
    public static int copyToInt(InputStream in, OutputStream out) throws IOException {
        long count = copy(in, out);
        if (count > 2147483647L) {
            return -1;
        }
        return (int) count;
    }

    public static long copy(InputStream input, OutputStream output) throws IOException {
        return copyWithBufferSize(input, output, 4096);
    }

    public static long copyWithBufferSize(InputStream input, OutputStream output, int bufSize)
            throws IOException {
        byte[] buffer = new byte[bufSize];
        return copyWithBuffer(input, output, buffer);
    }

    public static long copyWithBuffer(InputStream input, OutputStream output, byte[] buffer)
            throws IOException {
        long count = 0L;
        do {
            int n = input.read(buffer);
            if (-1 == n) {
                break;
            }
            output.write(buffer, 0, n);
            count += n;
        } while (true);
        return count;
    }

}
