/*
 * Wraps an OkHttp ResponseBody so that reading its source reports running byte counts to a
 * ProgressListener, while contentType and contentLength come from the wrapped body. source builds
 * the counting wrapper once and caches it, so every read goes through one counter.
 */
package com.quaveza;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    //实际的待包装响应体
    public final ResponseBody responseBody;
    //进度回调接口
    public final ProgressListener progressListener;
    //包装完成的BufferedSource
    public BufferedSource bufferedSource;

    /**
     * 构造函数，赋值
     *
     * @param responseBody     待包装的响应体
     * @param progressListener 进度回调接口
     */
    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    /**
     * 重写调用实际的响应体的contentType
     *
     * @return MediaType
     */
    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    /**
     * 重写调用实际的响应体的contentLength
     *
     * @return contentLength
     */
    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    /**
     * 重写进行包装source
     *
     * @return BufferedSource
     */
    @Override
    public BufferedSource source() {
        // Caching matters because a second wrapper would keep its own totalBytes starting from
        // zero and report a separate count.
        if (bufferedSource == null) {
            //包装
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }


    /**
     * 包装
     */
    public final Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            //当前读取字节数
            public long totalBytes = 0L;
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                //增加当前读取的字节数，如果读取完成了bytesRead会返回-1
                totalBytes += bytesRead != -1 ? bytesRead : 0;
                //回调，如果contentLength()不知道长度，会返回-1
                if (progressListener != null) {
                    // Example: with contentLength 1000 and reads returning 600, 400, then -1, the
                    // listener gets (600,1000,false), (1000,1000,false), then (1000,1000,true);
                    // done is true only on the read that returns -1.
                    progressListener.onProgress(totalBytes, responseBody.contentLength(), bytesRead == -1);
                }
                return bytesRead;
            }
        };
    }
}
