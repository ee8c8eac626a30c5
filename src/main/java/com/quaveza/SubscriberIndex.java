package com.quaveza;

/** A generated index of subscriber methods, looked up before reflection. */
public interface SubscriberIndex {
    /**
     * Returns null when this index has no entry, so the next index or reflection is tried.
     */
    TypeInfo getSubscriberInfo(Class<?> subscriberClass);
}
