package com.quaveza

import android.annotation.TargetApi
import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build
import android.util.Log

import kotlin.jvm.JvmStatic

object OpAllowedChecker {
    val TAG: String = StringDecoder.decode("")

    @JvmStatic
    fun isOpAllowed(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= 19) {
            checkOp(context, 24)
        } else true
    }

    @TargetApi(19)
    private fun checkOp(context: Context, op: Int): Boolean {
        if (Build.VERSION.SDK_INT < 19) {
            Log.e(TAG, StringDecoder.decode(""))
            return false
        } else {
            val appOpsManager = context.getSystemService(StringDecoder.decode("")) as AppOpsManager
            try {
                val checkOpMethod = AppOpsManager::class.java.getDeclaredMethod(
                    StringDecoder.decode(""),
                    Integer.TYPE,
                    Integer.TYPE,
                    String::class.java
                )
                val result = checkOpMethod.invoke(appOpsManager, op, Binder.getCallingUid(), context.packageName) as Int
                return result == 0
            } catch (e: Exception) {
                Log.e(TAG, Log.getStackTraceString(e))
                return false
            }

        }
    }
}
