package com.quaveza;

/** A queue that takes an item when it has room and gives the oldest, or null when empty. */
public interface Queue2<E> {
    /**
     * Returns false, keeping nothing, when the queue is full.
     */
    boolean offer(E e);

    E poll();

    boolean isEmpty();

    void clear();
}
