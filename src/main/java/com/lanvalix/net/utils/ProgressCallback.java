/*
 * Upload progress hook on an OkHttp callback that does nothing unless overridden.
 */
package com.lanvalix.net.utils;

import okhttp3.Callback;

/** 扩展请求回调 */
public abstract class ProgressCallback implements Callback {
    @SuppressWarnings("unused")
    public void onProgress(long totalLength, int progress) {
    }
}
