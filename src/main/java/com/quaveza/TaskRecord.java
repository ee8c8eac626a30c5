/*
 * Gson reads and writes it under the snake_case keys, and as a MediaHeader it maps its own fields:
 * the reward serves as the count and the time as the timestamp.
 */
package com.quaveza;

import com.google.gson.annotations.SerializedName;

/**
 * One line of the coin ledger: coins granted by a task at a time (ms).
 */
public class TaskRecord implements MediaHeader {
    @SerializedName("task_key")
    private final String taskKey;
    @SerializedName("reward")
    private final int reward;
    @SerializedName("task_name")
    private final String taskName;
    @SerializedName("time")
    private final long time;

    public TaskRecord(String taskKey, int reward, String taskName, long time) {
        this.taskKey = taskKey;
        this.reward = reward;
        this.taskName = taskName;
        this.time = time;
    }

    public String getTaskKey() {
        return taskKey;
    }

    public int getReward() {
        return reward;
    }

    public String getTaskName() {
        return taskName;
    }

    public long getTime() {
        return time;
    }

    @Override
    public PackageDescriptor getDescriptor() {
        // Always null: a ledger line has no descriptor.
        return null;
    }

    @Override
    public long getTimestamp() {
        // Milliseconds become whole seconds by truncating division, e.g. time 2500 gives 2.
        return time / 1000;
    }

    @Override
    public int getCount() {
        return reward;
    }
}
