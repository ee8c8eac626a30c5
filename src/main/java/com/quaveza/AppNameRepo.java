package com.quaveza;

import java.io.IOException;

/** A process's /proc/[pid]/stat line; {@link #getName()} is its command name (comm). */
public final class AppNameRepo {
    public final String[] fields;

    private AppNameRepo(String content) {
        // Split on whitespace, so field 0 is the pid.
        fields = content.split("\\s+");
    }

    public static AppNameRepo of(int pid) throws IOException {
        return new AppNameRepo(NetworkClient.fetch("/proc/" + pid + "/stat"));
    }

    /** The command name, given in brackets as the second field. */
    public String getName() {
        // For example, "123 (app) S ..." has fields[1] "(app)", which gives "app".
        return fields[1].replace("(", "").replace(")", "");
    }
}
