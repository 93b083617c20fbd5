/*
 * Receives an OkHttp call result and streams the response body into the file at filePath, then
 * reports the outcome through two abstract hooks that subclasses supply. A network failure, a
 * non-2xx status or any error while writing ends in onDownloadFailed. Only a finished copy reaches
 * onDownloadSuccess. onProgress3 is the progress hook that ProgressResponseBody calls, and in
 * debug builds it toasts the percentage.
 */
package com.lanvalix.net.utils;

import base.common.app.AppInfoUtils;

import com.lanvalix.md.dialog.ToastUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import base.common.logger.TestLogger;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

public abstract class FileDownloadHandler implements Callback {
    protected Object object;
    protected String filePath;//文件保存路径
    protected String downUrl;//下载的地址

    public FileDownloadHandler(Object object,String filePath,String downUrl){
        this.object = object;
        this.filePath = filePath;
        this.downUrl = downUrl;

        TestLogger.debug("FileDownloadHandler", "filePath = " + filePath +", downloadUrl = " + downUrl);
    }

    public void onProgress3(long totalLength, int progress) {
        if(AppInfoUtils.INSTANCE.isDebug()) {
            ToastUtils.showToast("onProgress:" + progress + "%");
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        onDownloadFailed();
    }

    protected abstract void onDownloadSuccess();
    protected abstract void onDownloadFailed();

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[1024];
        int len ;
        FileOutputStream fos = null;
        BufferedInputStream bis = null;
        try {
            is = response.body().byteStream();
            // The body stream is taken before the status check, so the finally block can close it
            // even when the status is rejected.
            if (!response.isSuccessful()) {
                throw new IOException("Unexpected response code " + response.code());
            }
            File file = new File(filePath);
            // FileOutputStream truncates any existing file at this path, so each download replaces
            // the earlier contents.
            fos = new FileOutputStream(file);
            bis = new BufferedInputStream(is);
            // Copies in 1024-byte chunks and flushes after each one; read returns -1 at end of
            // stream.
            while((len = bis.read(buf))!=-1){
                fos.write(buf,0,len);
                fos.flush();
            }
            onDownloadSuccess();
        } catch (Throwable e) {
            TopLog.logThrowable(e);
            onDownloadFailed();
        }finally {
            // Each close sits in its own try, so one failing close does not skip the others.
            if (CheckUtils.isNotNull(bis)) {
                try {
                    bis.close();
                } catch (Throwable e) {
                    TopLog.logThrowable(e);
                }
            }
            //关闭流
            if (CheckUtils.isNotNull(fos)) {
                try {
                    fos.close();
                } catch (Throwable e) {
                    TopLog.logThrowable(e);
                }
            }
            if (CheckUtils.isNotNull(is)) {
                try {
                    is.close();
                } catch (Throwable e) {
                    TopLog.logThrowable(e);
                }
            }
        }
    }
}
