package com.quaveza;

import android.content.Context;
import android.provider.MediaStore;

import java.io.File;

/**
 * Deletes a media file the cleaners list, from storage and from the media store. Codes: 1000
 * image, 1001 video, 1002 audio, 1003 document.
 */
public class ActivityNavigator {

    public static boolean navigate(Context context, int code, String path) {
        if (path == null) {
            return false;
        }
        // The return value is the file deletion alone. A failed media-store delete is only logged.
        // The code serves the log message only.
        boolean deleted = FileNameUtil.deleteFile(new File(path));
        try {
            // Runs even when the file delete failed, so a row for an already-missing file is still
            // dropped.
            context.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                    MediaStore.MediaColumns.DATA + "=?", new String[]{path});
        } catch (Exception e) {
            Logger3.log("ActivityNavigator", "media store delete failed for " + code + ": " + e);
        }
        return deleted;
    }
}
