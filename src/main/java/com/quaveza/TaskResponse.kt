package com.quaveza

import com.google.gson.annotations.SerializedName

class TaskResponse(@SerializedName("data") var tasks: ArrayList<TaskItem>, updateTime: Long) {
    fun setUpdateTime(updateTime: Long) {
    }

    class TaskItem(@SerializedName("taskKey") val key: String, @SerializedName("taskMoney") val money: Int, @SerializedName("name") val name: String,
                   @SerializedName("issueTime") val issueTime: Long// 任务发放时间戳
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TaskItem) return false
            return key == other.key &&
                    money == other.money &&
                    name == other.name &&
                    issueTime == other.issueTime
        }

        override fun hashCode(): Int {
            var result = key.hashCode()
            result = 31 * result + money
            result = 31 * result + name.hashCode()
            result = 31 * result + issueTime.hashCode()
            return result
        }

        override fun toString(): String {
            return StringDecoder.decode("") + key + StringDecoder.decode("") + money + StringDecoder.decode("") + name + StringDecoder.decode("") + issueTime + StringDecoder.decode("")
        }
    }
}
