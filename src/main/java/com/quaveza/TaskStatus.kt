package com.quaveza

import com.google.gson.annotations.SerializedName

data class TaskStatus(
    @SerializedName("status") val status: Int,
    @SerializedName("task_key") val taskKey: String,
    @SerializedName("all_complete_count") val allCompleteCount: Int,
    @SerializedName("daily_complete_count") val dailyCompleteCount: Int
) {
    override fun toString(): String {
        return StringDecoder.decode("") + status +
                StringDecoder.decode("") + taskKey +
                StringDecoder.decode("") + allCompleteCount +
                StringDecoder.decode("") + dailyCompleteCount +
                StringDecoder.decode("")
    }
}
