/*
 * Turns a file path into its parent folder and a list icon chosen from the file's extension.
 */
package com.quaveza;

import com.gd.bigfilemanager.R;

import java.io.File;
import java.util.Locale;

/** Icons and folders of the big files list. */
public class FileUtils {

    public static String getParentPath(String path) {
        // A null path, or a path with no parent, gives "" instead of null.
        String parent = path == null ? null : new File(path).getParent();
        return parent == null ? "" : parent;
    }

    /** The lower-case extension of a file name, or "" without one. */
    public static String getExtension(String path) {
        // Only the last name part is used, so a dot in a folder name such as a.b/file is ignored.
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // Examples: Clip.MP4 gives mp4, archive.tar.gz gives gz, file. gives "", and .nomedia
        // gives nomedia because its dot is at index 0.
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.US);
    }

    /** {icon drawable} for a file, by its extension. */
    public static int[] getIconInfo(String path) {
        // getExtension never returns null, which the String switch needs.
        switch (getExtension(path)) {
            case "jpg": case "jpeg": case "png": case "gif": case "webp": case "bmp":
                return new int[]{R.drawable.ic_bf_image};
            case "mp4": case "3gp": case "mkv": case "avi": case "mov": case "flv": case "wmv": case "webm":
                return new int[]{R.drawable.ic_bf_video};
            case "mp3": case "wav": case "aac": case "m4a": case "amr": case "flac": case "ogg":
                return new int[]{R.drawable.icon_preview_audio_ic};
            case "doc": case "docx":
                return new int[]{R.drawable.we_chat_word};
            case "xls": case "xlsx":
                return new int[]{R.drawable.we_chat_excel};
            case "ppt": case "pptx":
                return new int[]{R.drawable.we_chat_ppt};
            case "pdf":
                return new int[]{R.drawable.we_chat_pdf};
            case "zip": case "rar": case "7z":
                return new int[]{R.drawable.we_chat_zip};
            default:
                // Unknown extensions and files without an extension get the generic file icon.
                // Every branch returns a one-element array.
                return new int[]{R.drawable.icon_preview_file_ic};
        }
    }
}
