package com.quaveza

class TaskRewardChecker {
    companion object {
        fun getTaskStatus(taskKey: String): TaskStatus {
            val dailyCount = TaskCenter.getDailyCount(taskKey)
            val allCount = TaskCenter.getCount(taskKey)
            val config = ConfigStore.instance.cache[taskKey] as TaskConfig?

            return if (config != null) {
                val statusCode = TaskCenter.getTaskStatus(config)
                TaskStatus(statusCode, taskKey, allCount, dailyCount)
            } else {
                TaskStatus(601, taskKey, allCount, dailyCount)
            }
        }

        fun isOverLimit(taskMoney: Int): Boolean {
            val limitConfig = ConfigStore.instance.settings
            val dailyLimit = limitConfig?.limitMoney ?: 9500
            val storeData = ConfigStore.instance.store
            val currentMoney = storeData.money + taskMoney

            logMessage(
                StringDecoder.decode(""), 
                StringDecoder.decode("") + dailyLimit + 
                StringDecoder.decode("") + currentMoney
            )
            
            return dailyLimit <= currentMoney
        }

        fun runTask(taskKey: String, callback: TaskCallback) {
            logStep(StringDecoder.decode(""), taskKey, StringDecoder.decode(""))
            
            val config = ConfigStore.instance.cache[taskKey] as TaskConfig?
            val validation = validateTask(config)
            
            if (validation.code != 200) {
                logEvent(
                    StringDecoder.decode(""), 
                    taskKey, 
                    StringDecoder.decode("") + " " + 
                    validation.code + StringDecoder.decode("") + validation.message
                )
                callback.onError(validation.code, validation.message)
                return
            }

            if (EarnSdk.isFeatureEnabled(config!!.maxMoney)) {
                logEvent(
                    StringDecoder.decode(""), 
                    taskKey, 
                    StringDecoder.decode("")
                )
                callback.onError(500, StringDecoder.decode(""))
                return
            }

            val result = TaskCenter.executeTask(config)
            logStep(
                StringDecoder.decode(""), 
                config.taskKey, 
                StringDecoder.decode("") + result.money
            )
            callback.onResult(result)
        }

        fun runTaskWithResult(taskKey: String, callback: TaskCallback2) {
            logStep(StringDecoder.decode(""), taskKey, StringDecoder.decode(""))
            
            val config = ConfigStore.instance.cache[taskKey] as TaskConfig?
            val validation = validateTask(config)
            
            if (validation.code != 200) {
                logEvent(
                    StringDecoder.decode(""), 
                    taskKey, 
                    StringDecoder.decode("") + " " + 
                    validation.code + StringDecoder.decode("") + validation.message
                )
                callback.onFailure(validation.code, validation.message)
                return
            }

            if (EarnSdk.isFeatureEnabled(config!!.maxMoney)) {
                logEvent(
                    StringDecoder.decode(""), 
                    taskKey, 
                    StringDecoder.decode("")
                )
                callback.onFailure(500, StringDecoder.decode(""))
                return
            }

            val result = TaskCenter.executeTask(config)
            logStep(
                StringDecoder.decode(""), 
                config.taskKey, 
                StringDecoder.decode("") + result.money + "," +
                StringDecoder.decode("") + config.dailyLimit + "," +
                StringDecoder.decode("") + config.allLimit + "," +
                StringDecoder.decode("") + result.completeCount + "," +
                StringDecoder.decode("") + result.allCompleteCount
            )
            callback.onSuccess(result)
        }

        private fun validateTask(config: TaskConfig?): CodeMessage {
            val result = CodeMessage()
            
            if (config == null) {
                result.setResult(404, StringDecoder.decode(""))
                return result
            }

            val adConfig = EarnSdk.getAdConfigEntry(config.taskKey)
            if (adConfig.status == 601) {
                result.setResult(301, StringDecoder.decode(""))
                return result
            }

            var completeCount = 0
            if (config.taskType == 1) {
                completeCount = TaskCenter.getDailyCount(config.taskKey)
            } else {
                completeCount = TaskCenter.getCount(config.taskKey)
            }

            if (config.dailyLimit > completeCount) {
                if (config.allLimit <= 0) {
                    result.setResult(200, StringDecoder.decode(""))
                    return result
                }
                val allLimit = config.allLimit
                if (1 > allLimit || TaskCenter.getCount(config.taskKey) < allLimit) {
                    result.setResult(200, StringDecoder.decode(""))
                    return result
                }
            }

            result.setResult(301, StringDecoder.decode(""))
            return result
        }

        private fun logMessage(tag: String, message: String) {
            Logger2.info(StringDecoder.decode("") + tag + 
                        StringDecoder.decode("") + message)
        }

        private fun logStep(tag: String, step: String, message: String) {
            Logger2.info(StringDecoder.decode("") + tag + 
                        StringDecoder.decode("") + step + 
                        StringDecoder.decode("") + message)
        }

        private fun logEvent(tag: String, event: String, message: String) {
            Logger2.error(StringDecoder.decode("") + tag + 
                         StringDecoder.decode("") + event + 
                         StringDecoder.decode("") + message)
        }
    }
}
