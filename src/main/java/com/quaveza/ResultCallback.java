package com.quaveza;

/** Told of each item a NotificationQueue hands out, with the slots it can be placed in. */
public interface ResultCallback {
    void onResult(ItemBinder item, QueueSlot[] slots);
}
