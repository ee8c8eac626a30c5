package com.quaveza;

/** Told of each item a {@link NotificationQueue} hands out, with the slots it may place it in. */
public interface ResultCallback {
    /**
     * slots lists where this item may go; one call per item.
     */
    void onResult(ItemBinder item, QueueSlot[] slots);
}
