package com.taldera.earn.main.bean

/**
 * Result of a coin task: the coins granted and how often the task was done today and in all.
 */
class TaskResult(reward: Int = 0, val completeCount: Int = 0, val allCompleteCount: Int = 0) {
    /**
     * Kotlin exposes this to Java as getMoney().
     */
    val money: Int = reward
}
