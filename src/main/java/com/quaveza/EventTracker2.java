package com.quaveza;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** An in-app channel: a value put under a key reaches the observers subscribed to that key. */
public final class EventTracker2 {

    private static final EventTracker2 INSTANCE = new EventTracker2();
    /**
     * Copy-on-write lets put and report iterate while observers are added or removed, even from
     * inside onSuccess.
     */
    private final List<Observer<?>> observers = new CopyOnWriteArrayList<>();

    private EventTracker2() {
    }

    public static EventTracker2 getInstance() {
        return INSTANCE;
    }

    /** Receives the values put under its key. */
    public abstract static class Observer<T> {
        final String key;
        final String tag;

        public Observer(String key, String tag) {
            this.key = key;
            this.tag = tag;
        }

        public abstract void onSuccess(T value);
    }

    /**
     * There is no duplicate check, so subscribing the same observer twice delivers each value
     * twice.
     */
    public void subscribe(Observer<?> observer) {
        observers.add(observer);
    }

    /** Ends the subscriptions made with this key and tag. */
    public void report(String key, String tag) {
        for (Observer<?> observer : observers) {
            if (observer.key.equals(key) && observer.tag.equals(tag)) {
                observers.remove(observer);
            }
        }
    }

    /** Hands the value to the observers of the key, on the calling thread. */
    @SuppressWarnings("unchecked")
    public <T> void put(String key, T value) {
        for (Observer<?> observer : observers) {
            if (observer.key.equals(key)) {
                ((Observer<T>) observer).onSuccess(value);
            }
        }
    }
}
