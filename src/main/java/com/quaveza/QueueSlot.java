package com.quaveza;

/** A row of a NotificationQueue's view: its category, its size and its offset from the top, in pixels. */
public class QueueSlot {
    public int type;
    public int size;
    public int offset;
}
