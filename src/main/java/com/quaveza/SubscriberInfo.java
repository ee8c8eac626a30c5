/*
 * Holds what EventBus needs to call one subscriber method. Equality and the hash depend only on
 * the Method, so SubscriberMethodFinder's contains check treats two entries for the same method as
 * one even when their other fields differ.
 */
package com.quaveza;

import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.Method;

/** One subscriber method of {@link EventBus}: the method, its event type, thread mode, priority, stickiness. */
public class SubscriberInfo {
    public final Method method;
    public final ThreadMode threadMode;
    public final Class<?> eventType;
    public final int priority;
    public final boolean sticky;

    public SubscriberInfo(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.eventType = eventType;
        this.threadMode = threadMode;
        this.priority = priority;
        this.sticky = sticky;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SubscriberInfo && method.equals(((SubscriberInfo) other).method);
    }

    @Override
    public int hashCode() {
        return method.hashCode();
    }
}
