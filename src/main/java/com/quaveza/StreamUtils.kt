package com.quaveza

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.InputStream
import java.nio.charset.Charset

/**
 * 流工具类
 */
object StreamUtils {

    /**
     * 读取字符串
     */
    fun readString(inputStream: InputStream, encoding: String): String? {
        try {
            val outStream = ByteArrayOutputStream(inputStream.available())
            val buffer = ByteArray(1024)
            var len = 0
            while (inputStream.read(buffer).also { len = it } > 0) {
                outStream.write(buffer, 0, len)
            }
            val data = outStream.toByteArray()
            val charset = Charset.forName(encoding)
            return String(data, charset)

        } finally {
            closeQuietly(inputStream)
        }
    }

    fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
