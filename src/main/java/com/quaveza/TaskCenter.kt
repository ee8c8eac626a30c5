package com.quaveza

import com.taldera.earn.main.bean.TaskResult
import java.util.Random

class TaskCenter {

    companion object {

        private val DAILY_COUNTER = StringDecoder.decode("")
        private val TASK_COUNTER = StringDecoder.decode("")
        private val TASK_STATUS = StringDecoder.decode("")
        private val CLAIM_FLAG =
            StringDecoder.decode("")

        // ===== 计数器 =====

        fun getCount(taskKey: String): Int =
            PreferenceStore2.getInstance().get(
                AppGlobals.appContext, TASK_COUNTER, taskKey, 0
            ) as Int

        fun addCount(taskKey: String, increment: Int = 1): Int {
            val newCount = getCount(taskKey) + increment
            PreferenceStore2.getInstance().put(
                AppGlobals.appContext, TASK_COUNTER, taskKey, newCount
            )
            return newCount
        }

        fun getDailyCount(taskKey: String): Int {
            val todayKey = UserIdProvider.getUserId() +
                    StringDecoder.decode("") + taskKey
            return PreferenceStore2.getInstance().get(
                AppGlobals.appContext, DAILY_COUNTER, todayKey, 0
            ) as Int
        }

        fun addDailyCount(taskKey: String, increment: Int = 1): Int {
            val todayKey = UserIdProvider.getUserId() +
                    StringDecoder.decode("") + taskKey
            val newCount = getDailyCount(taskKey) + increment
            PreferenceStore2.getInstance().put(
                AppGlobals.appContext, DAILY_COUNTER, todayKey, newCount
            )
            return newCount
        }

        // ===== 任务状态 =====

        fun getTaskStatus(config: TaskConfig): Int {
            val statusKey = when (config.taskType) {
                1    -> UserIdProvider.getUserId() +
                        StringDecoder.decode("") + config.taskKey
                else -> config.taskKey
            }
            val status = PreferenceStore2.getInstance().get(
                AppGlobals.appContext, TASK_STATUS, statusKey,
                101
            )

            // 获取当前计数
            val currentCount = when (config.taskType) {
                1    -> getDailyCount(config.taskKey)
                2    -> getCount(config.taskKey)
                else -> 0
            }

            Logger2.info(
                StringDecoder.decode("") + status +
                StringDecoder.decode("") + currentCount +
                StringDecoder.decode("") + config.allLimit +
                StringDecoder.decode("") + config.taskKey
            )

            // 每天上限或总上限已满时返回 601，存储的 601 在未满时视为 101
            if (config.dailyLimit > currentCount) {
                if (config.allLimit > 0 && config.allLimit in 1..getCount(config.taskKey)) {
                    return 601
                }
                return if (status == 601) 101 else status
            }
            return 601
        }

        fun setTaskStatus(config: TaskConfig, status: Int) {
            val statusKey = when (config.taskType) {
                1    -> UserIdProvider.getUserId() +
                        StringDecoder.decode("") + config.taskKey
                else -> config.taskKey
            }
            PreferenceStore2.getInstance().put(
                AppGlobals.appContext, TASK_STATUS, statusKey, status
            )
        }

        // ===== 领取标记 =====

        fun markClaimed(taskKey: String, reward: Int) {
            PreferenceStore2.getInstance().put(
                AppGlobals.appContext, CLAIM_FLAG,
                StringDecoder.decode("") + taskKey, true
            )
            PreferenceStore2.getInstance().put(
                AppGlobals.appContext, CLAIM_FLAG,
                StringDecoder.decode("") + taskKey, reward
            )
        }

        fun resetClaim(taskKey: String) {
            PreferenceStore2.getInstance().put(
                AppGlobals.appContext, CLAIM_FLAG,
                StringDecoder.decode("") + taskKey, false
            )
            PreferenceStore2.getInstance().put(
                AppGlobals.appContext, CLAIM_FLAG,
                StringDecoder.decode("") + taskKey, 0
            )
        }

        // ===== 执行逻辑 =====

        fun executeTask(config: TaskConfig): TaskResult {
            val taskKey = config.taskKey
            val totalCount: Int
            val dailyCount: Int

            when (config.taskType) {
                1 -> {
                    dailyCount = addDailyCount(taskKey)
                    totalCount = addCount(taskKey)
                }
                2 -> {
                    dailyCount = addCount(taskKey)
                    totalCount = dailyCount
                }
                else -> {
                    dailyCount = 0
                    totalCount = 0
                }
            }

            val nextStatus = when {
                // 每天上限已满
                dailyCount >= config.dailyLimit -> 601

                // 总上限已满
                config.allLimit > 0 && config.allLimit in 1..totalCount -> 601

                // 未达上限
                else -> 101
            }

            setTaskStatus(config, nextStatus)

            // 随机奖励
            val max = config.maxMoney
            val min = config.minMoney
            val reward = if (max > min) min + Random().nextInt(max - min + 1) else min

            EarnSdk.recordReward(
                TaskRecord(taskKey, reward, config.taskName, System.currentTimeMillis())
            )
            markClaimed(taskKey, reward)

            return TaskResult(reward, dailyCount, totalCount)
        }

        fun completeTask(config: TaskConfig): TaskResult {
            setTaskStatus(config, 201)
            resetClaim(config.taskKey)
            return TaskResult(reward = config.maxMoney)
        }
    }
}
