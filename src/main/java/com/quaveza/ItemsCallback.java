package com.quaveza;

import java.util.ArrayList;

/** Receives, on the main thread, the batches a {@link ResultDispatcher} takes from its queue. */
public interface ItemsCallback {
    /**
     * Each call hands over one batch taken from the queue.
     */
    void setItems(ArrayList<ItemBinder> items);
}
