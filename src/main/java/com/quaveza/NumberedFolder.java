package com.quaveza;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * A numbered folder of /proc: one running process, its number the process id. Its name is the
 * process name the folder's cmdline holds (the folder's number when it cannot be read).
 */
public class NumberedFolder {

    public final int number;
    public final File folder;
    public String name;

    public NumberedFolder(File folder) {
        this.folder = folder;
        // Throws NumberFormatException for a non-numeric folder name, so only numeric /proc
        // folders may be passed.
        this.number = Integer.parseInt(folder.getName());
    }

    public String getName() {
        // Read once and cached, including the fallback to the folder's number.
        if (name == null) {
            name = folder.getName();
            // Only the first 256 bytes are read, so a longer name is cut off there.
            byte[] buffer = new byte[256];
            try (FileInputStream in = new FileInputStream(new File(folder, "cmdline"))) {
                // read returns -1 for an empty file, which leaves end at 0.
                int length = in.read(buffer);
                int end = 0;
                // cmdline separates its arguments with NUL bytes. The name is the first argument.
                while (end < length && buffer[end] != 0) {
                    end++;
                }
                // An empty cmdline, as kernel threads have, keeps the folder's number as the name.
                if (end > 0) {
                    name = new String(buffer, 0, end);
                }
            } catch (IOException e) {
                // The process has ended or belongs to another user.
            }
        }
        return name;
    }
}
