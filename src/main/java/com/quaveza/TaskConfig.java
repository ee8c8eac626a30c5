package com.quaveza;

import com.google.gson.annotations.SerializedName;

/**
 * Settings of one coin task: its key, whether its limit is daily (1) or in all (2), the limits
 * and the range of coins it grants.
 */
public class TaskConfig {
    @SerializedName("task_key")
    private String taskKey;
    @SerializedName("task_type")
    private int taskType;
    @SerializedName("task_name")
    private String taskName;
    @SerializedName("daily_limit")
    private int dailyLimit;
    @SerializedName("all_limit")
    private int allLimit;
    @SerializedName("min_money")
    private int minMoney;
    @SerializedName("max_money")
    private int maxMoney;

    /**
     * Only the key is set here; the other fields stay 0 or null unless Gson fills them.
     */
    public TaskConfig(String taskKey) {
        this.taskKey = taskKey;
    }

    public String getTaskKey() {
        return taskKey;
    }

    public int getTaskType() {
        return taskType;
    }

    public String getTaskName() {
        return taskName;
    }

    public int getDailyLimit() {
        return dailyLimit;
    }

    public int getAllLimit() {
        return allLimit;
    }

    public int getMinMoney() {
        return minMoney;
    }

    public int getMaxMoney() {
        return maxMoney;
    }

    /**
     * getValue and getSwitch both return maxMoney, like getMaxMoney.
     */
    public int getValue() {
        return maxMoney;
    }

    public int getSwitch() {
        return maxMoney;
    }
}
