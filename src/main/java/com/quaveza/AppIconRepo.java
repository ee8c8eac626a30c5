package com.quaveza;

import java.io.IOException;

/** A process's /proc/[pid]/status text (Name, State, Uid, ... lines). */
public final class AppIconRepo {
    public final String content;

    private AppIconRepo(String content) {
        this.content = content;
    }

    public static AppIconRepo of(int pid) throws IOException {
        // Any IOException goes to the caller; a pid whose process has ended has no status file.
        return new AppIconRepo(NetworkClient.fetch("/proc/" + pid + "/status"));
    }
}
