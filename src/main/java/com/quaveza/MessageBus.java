package com.quaveza;

import org.greenrobot.eventbus.EventBus;

/** The app's event bus (greenrobot's default instance). */
public class MessageBus {
    public static EventBus getDefault() {
        // Every caller gets the same bus, so subscriptions are app-wide.
        return EventBus.getDefault();
    }
}
