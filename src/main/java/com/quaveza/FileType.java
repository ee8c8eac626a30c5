package com.quaveza;

/** The kinds of animation files, with their file extensions. */
public enum FileType {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    FileType(String extension) {
        this.extension = extension;
    }

    public String tempExtension() {
        // JSON gives ".temp.json", kept apart from the final ".json" name.
        return ".temp" + extension;
    }
}
