package com.quaveza

import android.content.Context

object DimenUtils {

    fun pxToDp(context: Context, px: Int): Int {
        val scale = context.resources.displayMetrics.density
        return (px / scale + 0.5f).toInt()
    }

    fun screenWidthDp(context: Context): Int = pxToDp(context, context.resources.displayMetrics.widthPixels)
}
