/*
 * Wraps another RequestBody so that, as OkHttp writes the upload, each chunk passing through a
 * forwarding sink adds to a byte count. That count is reported as a whole percentage to a
 * ProgressCallback. Length and media type come straight from the wrapped body. writeTo inserts the
 * counting sink, lets the wrapped body write into it, then flushes.
 */
package com.lanvalix.net.utils;

import base.common.logger.TopLog;

import com.lanvalix.common.logger.HttpLog;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/** 扩展包裹体 */
public final class ProgressRequestBody extends RequestBody {
    private BufferedSink bufferedSink;
    private RequestBody delegate;
    private ProgressCallback progressCallback;

    public ProgressRequestBody(RequestBody delegate, ProgressCallback progressCallback) {
        this.delegate = delegate;
        this.progressCallback = progressCallback;
    }

    private Sink wrapSink(Sink sink) {
        return new ForwardingSink(sink) {
            // 已经写入的字节数
            long bytesWritten = 0L;
            // body的总字节数
            long totalBytes = 0L;
            // Last percent that was logged; it starts at -1 so the first multiple of five,
            // including 0, gets logged.
            int mLastPrecent = -1;

            @Override
            public void write(Buffer buffer, long byteCount) throws IOException {
                // Bytes are forwarded before counting, so reported progress never runs ahead of
                // data actually handed on.
                super.write(buffer, byteCount);
                // Any throwable from progress tracking is logged here and not rethrown.
                try {
                    // 第一次写入，初始化body的总字节数
                    if (totalBytes == 0) {
                        // The total is read lazily on the first write; while contentLength returns
                        // 0 it is read again on each write.
                        totalBytes = contentLength();
                    }

                    bytesWritten += byteCount; // 把当前写入的字节数加到已经写入的字节数上
                    // Example: 2,500 of 10,000 bytes gives 25.0 and percent 25. Because the
                    // division is in double, a total of 0 yields infinity or NaN instead of
                    // throwing.
                    double progress = (double) bytesWritten * 100 / totalBytes;
                    int percent = (int) progress;
                    // Logs only at multiples of five and once per percent, so 25 is logged once
                    // even if several chunks land on it.
                    if (percent % 5 == 0 && mLastPrecent != percent) {
                        mLastPrecent = percent;
                        HttpLog.httpD("onLoading onResponse:" + bytesWritten + "/" + totalBytes + ",progress:" + progress);
                    }
                    // The callback runs on every chunk, not only when the percent changes; a null
                    // callback throws NullPointerException, which the catch below logs.
                    ProgressRequestBody.this.getProgressCallback(ProgressRequestBody.this).onProgress(totalBytes, percent);
                } catch (Throwable e) {
                    TopLog.logThrowable(e);
                }
            }
        };
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        try {
            // 包装完成的BufferedSink
            // Built for each writeTo call, so the byte counters in the wrapper start fresh.
            bufferedSink = Okio.buffer(wrapSink(sink));
            // 写入
            delegate.writeTo(bufferedSink);
            // 必须调用flush，否则最后一部分数据可能不会被写入
            bufferedSink.flush();
        } catch (Throwable e) {
            // Errors are logged and rethrown to the caller.
            HttpLog.httpE(e);
            throw e;
        }
    }

    private ProgressCallback getProgressCallback(ProgressRequestBody progressRequestBody) {
        return progressRequestBody.progressCallback;
    }
}
