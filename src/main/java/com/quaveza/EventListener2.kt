package com.quaveza

import android.util.Pair

interface EventListener2 {
    fun onEvent(eventId: String, parameters: Array<out Pair<String, String?>>)
}
