package com.quaveza;

import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ThreadFactory;

/** Makes numbered threads with a name prefix and priority (RxJava's RxThreadFactory, which is final). */
public final class NamedThreadFactory implements ThreadFactory {
    /**
     * Wrapped, not extended, because RxThreadFactory is final.
     */
    private final RxThreadFactory factory;

    /**
     * nonBlocking marks the threads as ones where RxJava may refuse blocking operators.
     */
    public NamedThreadFactory(String prefix, int priority, boolean nonBlocking) {
        factory = new RxThreadFactory(prefix, priority, nonBlocking);
    }

    @Override
    public Thread newThread(Runnable r) {
        return factory.newThread(r);
    }
}
