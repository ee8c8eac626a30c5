package com.quaveza;

/** Posted when a previewed file of the given clean type was deleted. */
public class DeleteEvent {

    public int type;
    public CacheItem2 item;

    public DeleteEvent(int type, CacheItem2 item) {
        this.type = type;
        this.item = item;
    }

    @Override
    public String toString() {
        // A null item prints as path=null instead of failing.
        return "DeleteEvent{type=" + type + ", path=" + (item == null ? null : item.getPath()) + "}";
    }
}
