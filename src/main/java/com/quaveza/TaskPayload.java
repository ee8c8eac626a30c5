package com.quaveza;

/** Payload of the "files cleaned" message: the kind of clean and the bytes freed. */
public class TaskPayload {

    public int type;
    public long size;

    /**
     * size is in bytes; type tells which kind of clean freed them.
     */
    public TaskPayload(int type, long size) {
        this.type = type;
        this.size = size;
    }
}
