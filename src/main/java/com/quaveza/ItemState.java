package com.quaveza;

/**
 * The kind of a junk item. The junk screens index their groups and scan flags by its ordinal:
 * app caches, ad (media) junk, apk files, residual (known) caches, memory.
 */
public enum ItemState {
    /**
     * Order matters: the screens index by ordinal, so reordering or inserting shifts their groups
     * and flags.
     */
    PACKAGES, MEDIA, CACHES, KNOWN_CACHES, PROCESSES, INITIAL, ENone;

    /** The screens' name for the apk group. */
    public static final ItemState APK = CACHES;
    /** The screens' name for the memory group. */
    public static final ItemState MEMORY = PROCESSES;
}
