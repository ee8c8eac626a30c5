package com.quaveza

import com.google.gson.annotations.SerializedName

class LimitConfig {
    @SerializedName("limit_money")
    var limitMoney: Int = 0

    @SerializedName("is_open")
    var isOpen: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LimitConfig) return false

        return limitMoney == other.limitMoney && isOpen == other.isOpen
    }

    override fun hashCode(): Int {
        return 31 * limitMoney + if (isOpen) 1 else 0
    }

    override fun toString(): String {
        return StringDecoder.decode("") + 
               limitMoney + 
               StringDecoder.decode("") + 
               isOpen + 
               StringDecoder.decode("")
    }
}
