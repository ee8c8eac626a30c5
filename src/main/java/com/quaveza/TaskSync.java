package com.quaveza;

import android.content.Context;

/**
 * Would send the task progress to the coin server. There is none: the progress stays in
 * {@link TaskStore} on the device.
 */
public final class TaskSync {

    private TaskSync() {
    }

    /**
     * Has no body; progress stays in TaskStore.
     */
    public static void refresh(Context context) {
    }
}
