package com.quaveza;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class HashUtils {

    public static byte[] digest(byte[] contents) {
        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode("SnwN"));
            digest.update(contents);
            return digest.digest();
        } catch (Exception e) {
            return null;
        }
    }

    public static String hashToHex(String value) {
        final char[] hexArray = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
            byte[] hashBytes = digest(bytes);

            char[] hexChars = new char[hashBytes != null ? hashBytes.length * 2 : 0];
            int v;
            int index = 0;
            if (hashBytes != null)
                for (byte b : hashBytes) {
                    v = b & 0xFF;
                    hexChars[index++] = hexArray[v >>> 4 & 0xf];
                    hexChars[index++] = hexArray[v & 0xf];
                }
            return new String(hexChars);
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] hashBytes(String value) {
        try {
            byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
            return digest(bytes);
        } catch (Exception e) {
            return null;
        }
    }

}
