package com.quaveza;

import com.airbnb.lottie.L;
import android.content.Context;
import android.support.v4.util.Pair;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Caches a downloaded animation file in the app's cache folder, under a name made from its url. */
public class FileFetcher {
    private final Context appContext;
    private final String url;

    public FileFetcher(Context appContext, String url) {
        this.appContext = appContext;
        this.url = url;
    }

    /** The cached file and its kind, or null when there is none. */
    public Pair<FileType, InputStream> loadCached() {
        // Tries the kinds in declaration order, JSON before ZIP, and returns the first cached file
        // found.
        for (FileType type : FileType.values()) {
            File file = new File(appContext.getCacheDir(), fileName(type, false));
            if (file.exists()) {
                try {
                    return new Pair<FileType, InputStream>(type, new FileInputStream(file));
                } catch (FileNotFoundException e) {
                    // A file that exists but cannot be opened counts as no cache, without trying
                    // the next kind.
                    return null;
                }
            }
        }
        return null;
    }

    /** Writes the stream to a temporary file, which {@link #commitTempFile} makes the cached one. */
    public File writeTempFile(InputStream stream, FileType type) throws IOException {
        // Written under the temp name, so loadCached never reads a partly written download.
        File file = new File(appContext.getCacheDir(), fileName(type, true));
        try (OutputStream output = new FileOutputStream(file)) {
            StreamUtils2.copy(stream, output);
        } finally {
            // The input stream is closed even when copying fails; the caller must not reuse it.
            stream.close();
        }
        return file;
    }

    public void commitTempFile(FileType type) {
        File temp = new File(appContext.getCacheDir(), fileName(type, true));
        File cached = new File(appContext.getCacheDir(), fileName(type, false));
        // A failed rename only logs; the temp file stays and nothing counts as cached.
        if (!temp.renameTo(cached)) {
            L.warn("Unable to rename cache file " + temp.getAbsolutePath() + " to " + cached.getAbsolutePath());
        }
    }

    private String fileName(FileType type, boolean temp) {
        return "lottie_cache_" + url.replaceAll("\\W+", "") + (temp ? type.tempExtension() : type.extension);
    }
}
