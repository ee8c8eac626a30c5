/*
 * Serializable notification record holding its text, icon resource, display hour and minute, and
 * id.
 */
package com.evremex.fwbattery.bean

import android.support.annotation.Keep
import java.io.Serializable

@Keep
data class LocalNotifyActionBean(
    val pageDesc: String,
    val title: String,
    val content: String,
    val iconId: Int,
    val showTimeHours: Int,
    val showTimeMinute: Int,
    val notifyId: Int
) : Serializable
