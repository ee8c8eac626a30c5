package com.quaveza;

import com.coremedia.iso.Utf8;

/** UTF-8 bytes of a string. */
public final class ByteEncoder {
    public static byte[] encode(String text) {
        // Characters outside ASCII take several bytes; "é" gives two.
        return Utf8.convert(text);
    }
}
