package com.quaveza;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Progress of the lucky draw tasks, kept on the device: steps done, tasks done, and rewards
 * collected (each one a draw chance).
 */
public interface TaskStore {

    static SharedPreferences prefs() {
        // Every key lives in one private preferences file, suffixed with the task id.
        return AppGlobals.appContext.getSharedPreferences("coins_lucky_tasks", Context.MODE_PRIVATE);
    }

    /** Rewards collected from the task. */
    static int getTaskCoins(int taskId) {
        return prefs().getInt("acquired_" + taskId, 0);
    }

    /** Collects the task's reward: one more draw chance. */
    static void markAcquired(int taskId) {
        // Adds one to the rewards collected and one draw chance.
        prefs().edit().putInt("acquired_" + taskId, getTaskCoins(taskId) + 1).apply();
        ConfigStore2.INSTANCE.addChance();
    }

    static void markCompleted(int taskId) {
        prefs().edit().putBoolean("completed_" + taskId, true).apply();
    }

    static boolean isCompleted(int taskId) {
        return prefs().getBoolean("completed_" + taskId, false);
    }

    /** Keeps the number of the last step done. */
    static void saveProgress(int taskId, int progress) {
        // Overwrites, so a smaller number replaces a larger one.
        prefs().edit().putInt("progress_" + taskId, progress).apply();
    }

    static int getSavedProgress(int taskId) {
        // 0 when nothing was saved.
        return prefs().getInt("progress_" + taskId, 0);
    }
}
