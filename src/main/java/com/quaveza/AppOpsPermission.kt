package com.quaveza

import android.annotation.TargetApi
import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build
import android.util.Log

object AppOpsPermission {

    @JvmField
    val TAG = StringDecoder.decode("")

    /**
     * 是否有 悬浮窗 权限.

     * @param context 上下文
     * *
     * @return true 有权限，false 没有权限
     */
    @JvmStatic
    fun canDrawOverlays(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            checkOp(context, 24) // 24 是AppOpsManager.OP_SYSTEM_ALERT_WINDOW的值，该值无法直接访问
        } else {
            true
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    fun checkOp(context: Context, op: Int): Boolean {
        if (Build.VERSION.SDK_INT >= 19) {
            val manager = context.getSystemService(StringDecoder.decode("")) as AppOpsManager
            try {
                val method = AppOpsManager::class.java.getDeclaredMethod(StringDecoder.decode(""), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java)
                val result = method.invoke(manager, op, Binder.getCallingUid(), context.packageName) as Int
                return result == AppOpsManager.MODE_ALLOWED
            } catch (e: Exception) {
                Log.e(TAG, Log.getStackTraceString(e))
            }

        } else {
            Log.e("", StringDecoder.decode(""))
        }
        return false
    }
}
