package com.quaveza;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/** Reads a small file under /proc (a process's cmdline, stat, statm, status) as text. */
public final class NetworkClient {
    public static String fetch(String path) throws IOException {
        StringBuilder text = new StringBuilder();
        // The reader is closed even when reading fails.
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                // Lines are joined with "\n" and have no trailing newline. An empty file gives "".
                text.append(text.length() > 0 ? "\n" : "").append(line);
            }
        }
        return text.toString();
    }
}
