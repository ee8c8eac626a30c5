package com.quaveza;

import io.reactivex.annotations.Nullable;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class RingBuffer<E> extends AtomicReferenceArray<E> implements Queue2<E> {
    public static final long serialVersionUID = -1296597691183856449L;

    public static final Integer MAX_LOOK_AHEAD = Integer.getInteger(StringDecoder.resolve(""), 4096);

    public final int mask;

    public final AtomicLong producerIndex;
    public long producerLimit;
    public final AtomicLong consumerIndex;
    public final int lookAhead;

    public RingBuffer(int capacity) {
        super(PowerOfTwo.nextPowerOfTwo(capacity));

        mask = this.length() - 1;

        producerIndex = new AtomicLong();
        consumerIndex = new AtomicLong();
        lookAhead = Math.min(capacity / 4, MAX_LOOK_AHEAD);
    }

    public int toIndex(long index) {
        return mask & (int) index;
    }

    @Override
    public void clear() {
        while (this.poll() != null || !isEmpty()) {
        }
    }
    @Override
    public boolean isEmpty() {
        return producerIndex.get() == consumerIndex.get();
    }
    @Override
    public boolean offer(E e) {
        if (e == null) {
            throw new NullPointerException(StringDecoder.resolve(""));
        }
        int mask = this.mask;
        long producerIndex = this.producerIndex.get();
        int index = indexOf(producerIndex, mask);
        if (producerIndex >= producerLimit) {
            long lookAheadElementIndex = producerIndex + lookAhead;
            if (getElement(indexOf(lookAheadElementIndex, mask)) == null) {
                producerLimit = lookAheadElementIndex;
            } else if (getElement(index) != null) {
                return false;
            }
        }
        setElement(index, e);
        setProducerIndex(producerIndex + 1);
        return true;
    }
    @Override
    @Nullable
    public E poll() {
        long consumerIndex = this.consumerIndex.get();
        int index = toIndex(consumerIndex);
        E e = getElement(index);
        if (e == null) {
            return null;
        }
        setConsumerIndex(consumerIndex + 1);
        setElement(index, null);
        return e;
    }

    public void setProducerIndex(long newIndex) {
        this.producerIndex.lazySet(newIndex);
    }

    public void setConsumerIndex(long newIndex) {
        this.consumerIndex.lazySet(newIndex);
    }

    public void setElement(int offset, E newValue) {
        lazySet(offset, newValue);
    }

    public E getElement(int offset) {
        return get(offset);
    }

    public int indexOf(long index, int mask) {
        return (int) index & mask;
    }
}
