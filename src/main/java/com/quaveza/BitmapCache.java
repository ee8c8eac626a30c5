package com.quaveza;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.util.LruCache;
import android.text.TextUtils;

/**
 * Cover pictures of viewed files, decoded once and kept in memory (at most 4 MB).
 */
public class BitmapCache {

    /**
     * The limit counts bytes, since sizeOf returns each bitmap's byte count. A bitmap over 4 MB is
     * evicted as soon as it is put.
     */
    public static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(4 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    /** The cover picture (an image file) of the file at path, or null when it has none. */
    public static Bitmap loadBitmap(String path, String cover) {
        if (TextUtils.isEmpty(cover)) {
            return null;
        }
        // The key joins path and cover, so one picture used for two files is decoded and kept
        // twice.
        Bitmap bitmap = CACHE.get(path + cover);
        if (bitmap == null) {
            // A file that can't be decoded is not cached, and decoding is tried again on each
            // call.
            bitmap = BitmapFactory.decodeFile(cover);
            if (bitmap != null) {
                CACHE.put(path + cover, bitmap);
            }
        }
        return bitmap;
    }
}
