package com.quaveza;

/** An item a {@link NotificationQueue} hands out in batches, each placed in one of its slots. */
public interface ItemBinder {
}
