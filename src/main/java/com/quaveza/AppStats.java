package com.quaveza;

import java.io.IOException;

/** A process's memory use in pages, from /proc/[pid]/statm (size, resident, shared, ...). */
public final class AppStats {
    public final String[] fields;

    private AppStats(String content) {
        // Trimmed first so that leading whitespace does not produce an empty field 0; the values
        // count pages, not bytes.
        fields = content.trim().split("\\s+");
    }

    public static AppStats of(int pid) throws IOException {
        return new AppStats(NetworkClient.fetch("/proc/" + pid + "/statm"));
    }
}
