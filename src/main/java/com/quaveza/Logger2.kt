/*
 * Writes info, error and debug lines to the Android log under tag Logger2. A null message prints
 * as "null".
 */
package com.quaveza

import android.util.Log

/** Log of the coin and lucky-draw screens. */
object Logger2 {
    private const val TAG = "Logger2"

    /**
     * True only when Log.isLoggable allows the debug level for tag Logger2.
     */
    fun isDebug(): Boolean = Log.isLoggable(TAG, Log.DEBUG)

    @JvmStatic
    fun info(message: String?) {
        Log.i(TAG, message.toString())
    }

    @JvmStatic
    fun error(message: String?) {
        Log.e(TAG, message.toString())
    }

    @JvmStatic
    fun logWithTag(tag: String?, message: String?) {
        // A null or empty tag falls back to Logger2.
        Log.d(if (tag.isNullOrEmpty()) TAG else tag, message.toString())
    }
}
