package com.quaveza;

import org.reactivestreams.Subscriber;

public class ChunkedQueue<T> {
    public final int chunkSize;
    public final Object[] firstChunk;
    public Object[] tailChunk;
    public int count;

    public ChunkedQueue(int chunkSize) {
        this.chunkSize = chunkSize;
        firstChunk = new Object[chunkSize + 1];
        tailChunk = firstChunk;
    }

    public void add(T item) {
        int tailCount = count;
        if (tailCount == chunkSize) {
            // The extra last slot of a full chunk links to the next chunk.
            Object[] newChunk = new Object[chunkSize + 1];
            tailChunk[chunkSize] = newChunk;
            tailChunk = newChunk;
            tailCount = 0;
        }
        tailChunk[tailCount] = item;
        count = ++tailCount;
    }

    public void setFirst(T item) {
        firstChunk[0] = item;
    }

    public <U> boolean anyMatch(Subscriber<? super U> subscriber) {
        Object[] chunk = firstChunk;
        int size = chunkSize;
        while (chunk != null) {
            for (int i = 0; i < size; ++i) {
                Object item = chunk[i];
                if (item == null) {
                    break;
                }
                if (PredicateUtils.matches(item, subscriber)) {
                    return true;
                }
            }
            chunk = (Object[]) chunk[size];
        }
        return false;
    }
}
