/*
 * Wraps a download ResponseBody so that every read through source() adds to a running byte count.
 * The percentage of contentLength is passed to a FileDownloadHandler's onProgress3. The wrapped
 * source is built once and cached, so repeated source() calls share one counter.
 */
package com.lanvalix.net.utils;

import base.common.utils.CheckUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 扩展应答体
 */
public class ProgressResponseBody extends ResponseBody {
    private BufferedSource bufferedSource;
    private ResponseBody delegate;
    private FileDownloadHandler progressListener;

    public ProgressResponseBody(ResponseBody delegate, FileDownloadHandler progressListener) {
        this.delegate = delegate;
        this.progressListener = progressListener;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            private long bytesRead = 0;

            @SuppressWarnings("NullableProblems")
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long photoLength = super.read(sink, byteCount);
                // End of stream returns -1, which adds nothing to the count but still triggers one
                // more progress report.
                bytesRead += (photoLength != -1) ? photoLength : 0;
                // 获取总文件量
                long totalLength = contentLength();
                // Example: 3,000 of 12,000 bytes gives 25.0, cut to int 25 when passed on. An
                // unknown length of -1 makes the value negative.
                double progress = (double) bytesRead * 100 / totalLength;
                // With no listener, reporting is skipped and the read still proceeds.
                if (CheckUtils.isNotNull(getProgressListener(ProgressResponseBody.this))) {
                    getProgressListener(ProgressResponseBody.this).onProgress3(totalLength, (int) progress);
                }
                return photoLength;
            }
        };
    }

    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public BufferedSource source() {
        // Caching matters: a second wrap would start a new counter at zero and read from the same
        // underlying source.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(delegate.source()));
        }
        return bufferedSource;
    }

    private FileDownloadHandler getProgressListener(ProgressResponseBody progressResponseBody) {
        return progressResponseBody.progressListener;
    }
}
