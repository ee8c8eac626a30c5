/*
 * Static helpers on plain paths and files. Null paths give empty or zero results instead of
 * throwing. The photo helpers share one folder: getPhotoDir creates it, importPhoto copies into it
 * and getPhotoList reads it.
 */
package com.quaveza;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * File helpers of the cleaners and the magnifier: names, sizes, deletion, the photo folder.
 */
public class FileNameUtil {

    public static File getExternalStorageRoot() {
        return Environment.getExternalStorageDirectory();
    }

    /** The folder the magnifier keeps its photos in. */
    public static File getPhotoDir() {
        // getExternalFilesDir can return null when shared storage is not available; callers then
        // get null.
        File dir = AppContext.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** The magnifier's photos, newest first. */
    public static List<PhotoItem> getPhotoList() {
        List<PhotoItem> photos = new ArrayList<>();
        File dir = getPhotoDir();
        // listFiles returns null for a missing or unreadable folder, which gives an empty list.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return photos;
        }
        // Sorts by last-modified time, larger first: a file changed at 2000 comes before one at
        // 1000.
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            // Subfolders are skipped.
            if (file.isFile()) {
                photos.add(new PhotoItem(file.getAbsolutePath()));
            }
        }
        return photos;
    }

    /** Copies a picked image into the photo folder. */
    public static boolean importPhoto(Context context, Uri uri) {
        if (uri == null) {
            return false;
        }
        // The name is the current time in milliseconds, so two imports in the same millisecond use
        // the same file.
        File target = new File(getPhotoDir(), System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            // The content resolver may return null for the uri; the empty target file is then left
            // in place.
            if (in == null) {
                return false;
            }
            StreamUtils2.copy(in, out);
            return true;
        } catch (Exception e) {
            // Removes the partly written copy, so a failed import leaves no broken photo.
            target.delete();
            return false;
        }
    }

    public static String getFileName(String path) {
        return path == null ? "" : new File(path).getName();
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    public static long getFileSize(String path) {
        // File.length is 0 for a missing file, so a missing path and an empty file look the same.
        return path == null ? 0 : new File(path).length();
    }

    public static long getTimestamp(String path) {
        return path == null ? 0 : new File(path).lastModified();
    }

    public static Uri getUri(String path) {
        return Uri.fromFile(new File(path));
    }

    /** Deletes a file, or a folder with everything in it. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        // listFiles is null for a plain file or an unreadable folder, so only readable folders are
        // walked.
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        // Only this last delete is reported. A folder whose child could not be deleted stays
        // non-empty, so its own delete returns false.
        return file.delete();
    }

    public static String formatSize(long size) {
        return SizeFormatter.formatSize(size);
    }

    /** Duration and format of a video file, read from its metadata. */
    public static VideoItem.MediaInfo getMediaInfo(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String mime = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            // The duration metadata is in milliseconds; a missing value counts as 0 and a missing
            // MIME type as an empty string.
            return new VideoItem.MediaInfo(duration == null ? 0 : Long.parseLong(duration), mime == null ? "" : mime);
        } catch (Exception e) {
            // Any failure, whether reading the source or parsing the duration, gives 0 and an
            // empty format.
            return new VideoItem.MediaInfo(0, "");
        } finally {
            try {
                // The retriever is released on every path.
                retriever.release();
            } catch (Exception ignored) {
                // already released
            }
        }
    }
}
