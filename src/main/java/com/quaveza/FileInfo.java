/*
 * Guesses the file's MIME type from its extension and opens it in a chooser with a file uri.
 */
package com.quaveza;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.io.File;

/** Opens a file in an app that can show it. */
public class FileInfo {

    public static void open(Context context, String path) {
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getExtension(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), mime == null ? "*/*" : mime);
        try {
            // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start the chooser.
            context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            // Any failure to start is shown as a short toast of the exception's message instead of
            // being thrown.
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
