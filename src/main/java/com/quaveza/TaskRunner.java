package com.quaveza;

import android.app.Activity;

/**
 * Runs work on the UI thread of an activity, as long as the activity is still there.
 */
public final class TaskRunner {
    private final Activity activity;

    private TaskRunner(Activity activity) {
        this.activity = activity;
    }

    public static TaskRunner from(Activity activity) {
        return new TaskRunner(activity);
    }

    public void execute(Runnable work) {
        // Work is dropped, not queued, when the activity is null or finishing; on the UI thread it
        // runs at once.
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(work);
        }
    }
}
