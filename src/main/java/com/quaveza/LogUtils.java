package com.quaveza;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the system's process folders.
 */
public class LogUtils {

    /** The numbered folders of /proc, one a running process this app may see. */
    public static List<NumberedFolder> listNumberedDirs() {
        List<NumberedFolder> folders = new ArrayList<>();
        // listFiles gives null when /proc can't be read, which leaves the list empty.
        File[] files = new File("/proc").listFiles();
        if (files != null) {
            for (File file : files) {
                // Only all-digit names are process ids; entries such as self are skipped.
                if (file.isDirectory() && file.getName().matches("\\d+")) {
                    folders.add(new NumberedFolder(file));
                }
            }
        }
        return folders;
    }
}
