package com.quaveza;

/** One row of a view that a {@link NotificationQueue} places items in: kind, size and offset in pixels. */
public class QueueSlot {
    public int type;
    public int size;
    public int offset;
}
