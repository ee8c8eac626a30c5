package com.quaveza;

/** An item waiting in a NotificationQueue until its listener binds it to one of the queue's slots. */
public interface ItemBinder {
}
