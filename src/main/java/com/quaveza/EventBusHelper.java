package com.quaveza;

import org.greenrobot.eventbus.EventBus;

/** The app's event bus (greenrobot's default instance). */
public class EventBusHelper {
    /**
     * Returns the same process-wide default bus on every call.
     */
    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
