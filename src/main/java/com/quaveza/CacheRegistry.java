/*
 * Downloads charging-animation videos and keeps them in the app's cache folder, each named by the
 * SHA-1 hex of its URL. One process-wide registry holds one CacheManager. Its fetch queues an
 * OkHttp request, streams the body into a .part file and renames that into place, so isCached and
 * getLocalPath only ever see a finished target file. A synchronized set of in-flight URLs keeps
 * concurrent fetches of one URL down to a single download.
 */
package com.quaveza;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Holds the cache of the charging-animation videos. */
public class CacheRegistry {
    private static final CacheRegistry INSTANCE = new CacheRegistry();

    private final CacheManager cacheManager = new CacheManager();

    public static CacheRegistry getInstance() {
        return INSTANCE;
    }

    public CacheManager getCacheManager() {
        return cacheManager;
    }

    /** Keeps each video in the app's cache folder, in a file named after its address. */
    public static class CacheManager {
        private final OkHttpClient client = new OkHttpClient();
        /**
         * Synchronized because fetch adds URLs on the caller's thread while the OkHttp callbacks
         * remove them on its worker threads.
         */
        private final Set<String> loading = Collections.synchronizedSet(new HashSet<String>());

        public boolean isCached(String url) {
            return url != null && file(url).isFile();
        }

        /**
         * Returns the path whether or not the file exists yet; file() also creates the cache
         * folder as a side effect.
         */
        public String getLocalPath(String url) {
            return file(url).getAbsolutePath();
        }

        /** Downloads the video in the background, unless it is cached or being downloaded. */
        public void fetch(final String url) {
            // add returns false when the URL is already in the set, which is how a second fetch of
            // the same URL is dropped while the first is still running.
            if (url == null || isCached(url) || !loading.add(url)) {
                return;
            }
            client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Removing the URL lets a later fetch try again after a failure.
                    loading.remove(url);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    File target = file(url);
                    // Writing to a sibling .part file and renaming it afterwards keeps a
                    // half-written download from passing isCached.
                    File part = new File(target.getPath() + ".part");
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            try (InputStream in = response.body().byteStream();
                                 OutputStream out = new FileOutputStream(part)) {
                                byte[] buffer = new byte[8192];
                                int n;
                                while ((n = in.read(buffer)) != -1) {
                                    out.write(buffer, 0, n);
                                }
                            }
                            // If the rename fails there is no target file, so the downloaded copy
                            // is deleted and the next fetch starts over.
                            if (!part.renameTo(target)) {
                                part.delete();
                            }
                        }
                    } catch (IOException e) {
                        part.delete();
                    } finally {
                        response.close();
                        // Runs on every outcome, including an unsuccessful response, so the URL
                        // can be fetched again later.
                        loading.remove(url);
                    }
                }
            });
        }

        private File file(String url) {
            // Calling mkdirs on every lookup rebuilds the folder if the cache directory was
            // emptied.
            File dir = new File(AppContext.get().getCacheDir(), "main_anim_videos");
            dir.mkdirs();
            return new File(dir, sha1(url) + ".mp4");
        }

        private static String sha1(String text) {
            try {
                StringBuilder hex = new StringBuilder();
                // Each digest byte becomes two lowercase hex digits, e.g. 0x0a becomes "0a",
                // giving 40-character names.
                for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes("UTF-8"))) {
                    hex.append(String.format("%02x", b));
                }
                return hex.toString();
            } catch (Exception e) {
                // If SHA-1 or UTF-8 is unavailable, the string's hashCode is used as the name
                // instead.
                return String.valueOf(text.hashCode());
            }
        }
    }
}
