/*
 * Derives all encodings from one secret. Names and keys become the lowercase hex SHA-256 of the
 * secret, a separator and the text, so they are one-way and always 64 characters. Values are
 * AES-encrypted and Base64-encoded, and decodeValue reverses this with the same secret. The
 * different separators, "/" for names and ":" for keys, keep a name and a key with the same text
 * from encoding alike.
 */
package com.quaveza;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stores preferences unreadable: file names and keys as SHA-256 hex of the secret and the text,
 * values AES-encrypted with a key derived from the secret, in Base64.
 */
public class PrefsKeyCodec implements KeyCodec {
    private final String secret;
    private final SecretKeySpec key;

    public PrefsKeyCodec(String secret) {
        this.secret = secret;
        // The AES key is the first 16 bytes of the secret's SHA-256 (AES-128), so the same secret
        // always yields the same key.
        byte[] digest = sha256(secret);
        byte[] aes = new byte[16];
        System.arraycopy(digest, 0, aes, 0, aes.length);
        key = new SecretKeySpec(aes, "AES");
    }

    @Override
    public String encodeName(String name) {
        // Any change to the secret or the separator changes every name, and entries stored before
        // can no longer be found.
        return hex(sha256(secret + "/" + name));
    }

    @Override
    public String encodeKey(String key) {
        return hex(sha256(secret + ":" + key));
    }

    @Override
    public String encodeValue(String value) {
        try {
            // A new Cipher is made on each call, so no cipher state is shared between calls.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure returns null rather than throwing, so callers must handle null.
            return null;
        }
    }

    @Override
    public String decodeValue(String stored) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.decode(stored, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Text that is not valid Base64, or whose decrypted padding is invalid, ends up here
            // as null.
            return null;
        }
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            // SHA-256 must be present on every Java platform, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            // A negative byte still formats as two digits (-1 gives "ff"), so 32 digest bytes
            // always give 64 characters.
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }
}
