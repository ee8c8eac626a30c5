/*
 * Static helpers that encrypt or decrypt a whole byte array in one doFinal call. The key spec and
 * Cipher are built from names returned by StringDecoder. The two-argument overloads delegate to
 * the three-argument ones with the shared ZERO_IV.
 */
package com.quaveza;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    /**
     * Sixteen zero bytes used as the IV by both two-argument overloads, so the same key and
     * content always give the same output.
     */
    public static final byte[] ZERO_IV = new byte[16];

    public static byte[] decrypt(byte[] content, byte[] key) throws NoSuchAlgorithmException,
            NoSuchPaddingException,
            InvalidKeyException,
            InvalidAlgorithmParameterException,
            IllegalBlockSizeException,
            BadPaddingException {
        return decrypt(content, key, ZERO_IV);
    }

    public static byte[] encrypt(byte[] content, byte[] key)
            throws NoSuchAlgorithmException,
            NoSuchPaddingException,
            InvalidKeyException,
            InvalidAlgorithmParameterException,
            IllegalBlockSizeException,
            BadPaddingException {

        return encrypt(content, key, ZERO_IV);
    }

    /**
     * A fresh Cipher is built on every call, so calls share no cipher state. If the key or IV
     * length does not suit the decoded transformation, init throws InvalidKeyException or
     * InvalidAlgorithmParameterException. doFinal can still throw the declared padding or
     * block-size exceptions on unsuitable input.
     */
    public static byte[] decrypt(byte[] contentBytes, byte[] keyBytes, byte[] iv) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        SecretKeySpec key = new SecretKeySpec(keyBytes, StringDecoder.decode("Rn1r"));
        Cipher cipher = Cipher.getInstance(StringDecoder.decode("Rn1rYHtycxdXTHtremhRVFxuaV8="));
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
        return cipher.doFinal(contentBytes);
    }

    /**
     * Mirrors decrypt but uses ENCRYPT_MODE; decrypt expects output made here with the same key
     * and iv.
     */
    public static byte[] encrypt(byte[] contentBytes, byte[] keyBytes, byte[] iv) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        SecretKeySpec key = new SecretKeySpec(keyBytes, StringDecoder.decode("Rn1r"));
        Cipher cipher = Cipher.getInstance(StringDecoder.decode("Rn1rYHtycxdXTHtremhRVFxuaV8="));
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
        return cipher.doFinal(contentBytes);
    }
}
