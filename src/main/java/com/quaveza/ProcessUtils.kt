package com.quaveza

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.text.TextUtils

/**
 * 进程工具类
 */
class ProcessUtils {

    companion object {

        private var sProcessName: String? = null

        /**
         * 获取进程名
         */
        fun getProcessName(context: Context): String? {
            val pid = Process.myPid()
            val am = context.getSystemService(StringDecoder.decode("")) as ActivityManager?
            if (am != null) {
                try {
                    val runningApps = am.runningAppProcesses
                    if (runningApps != null) {
                        for (proInfo in runningApps) {
                            if (proInfo.pid == pid) {
                                return proInfo.processName
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return ""
        }

        /**
         * 是否主进程
         */
        fun isMainProcess(context: Context): Boolean {
            if (TextUtils.isEmpty(sProcessName)) {
                sProcessName = getProcessName(context)
            }
            var mainProcessName = context.packageName
            return TextUtils.isEmpty(sProcessName) ||
                TextUtils.equals(sProcessName, mainProcessName)
        }

        /**
         * 获取版本号
         */
        fun getVersionCode(context: Context): Int {
            var versionCode = -1
            try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                versionCode = packageInfo.versionCode
            } catch (e: Exception) {
            }
            return versionCode
        }
    }
}
