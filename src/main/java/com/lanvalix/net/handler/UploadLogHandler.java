/*
 * Handles the result of a log upload and, once the server answers, clears the uploaded logs on the
 * device. The isZegoLogUpload flag chooses which logs are cleared. It is also echoed in every
 * Progress and Result so listeners can tell the two kinds apart. Results are built with flag 0 in
 * every case.
 */
package com.lanvalix.net.handler;

import base.common.logger.MicoLogger;
import base.common.utils.CheckUtils;
import base.sys.utils.MeExtendHelper;

import com.game.zego.ZegoLogUtils;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.PlainApiHandler;

import json.JsonReader2;

/**
 * 上传log
 */
public class UploadLogHandler extends PlainApiHandler {

    public String filePath;
    public String tag;

    public boolean isZegoLogUpload;

    public UploadLogHandler(Object sender, String filePath,String tag, boolean isZegoLogUpload) {
        super(sender);
        this.filePath = filePath;
        this.tag = tag;
        this.isZegoLogUpload = isZegoLogUpload;
    }

    @Override
    public void onError(int errorCode, String msg) {
        // Failure uses the five-argument constructor with a null file path, so filePath is null
        // here.
        UploadLogHandler.Result result = new UploadLogHandler.Result(callbackTarget, false, null,tag,isZegoLogUpload);
        result.post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        // Any non-null body counts as success; its content and validity are not checked before the
        // local logs are removed.
        if(!CheckUtils.isNull(json)){
            if (isZegoLogUpload){
                // ZegoLogUtils clears logs for the current user id. Other uploads delete the zip
                // file first and then clear the log.
                ZegoLogUtils.clearLogs(MeExtendHelper.getUserId());
            }else {
                MicoLogger.deleteLogZipFile();
                MicoLogger.clearLog();
            }
            UploadLogHandler.Result result = new UploadLogHandler.Result(callbackTarget, true,tag,isZegoLogUpload);
            result.post();
        }else{
            // Only a null body sends the file path back, inside a failed Result.
            UploadLogHandler.Result result = new UploadLogHandler.Result(callbackTarget, false,filePath,tag,isZegoLogUpload);
            result.post();
        }
    }

    @Override
    public void onProgress(long progress, int filesize) {
        UploadLogHandler.Progress result = new UploadLogHandler.Progress(callbackTarget, filesize,isZegoLogUpload);
        result.post();
    }

    // Progress of log upload .........................................
    public static class Progress extends BaseResult {
        public int ratio;
        public boolean isZegoLogUpload;
        public Progress(Object sender,int ratio,boolean isZegoLogUpload) {
            super(sender, true, 0);
            this.ratio = ratio;
            this.isZegoLogUpload = isZegoLogUpload;
        }
    }

    public static class Result extends BaseResult {
        public String filePath;
        public String tag;
        public boolean isZegoLogUpload;
        public Result(Object sender, boolean isSenderAlive, String filePath,String tag,boolean isZegoLogUpload) {
            super(sender, isSenderAlive, 0);
            this.filePath = filePath;
            this.tag = tag;
            this.isZegoLogUpload = isZegoLogUpload;
        }

        public Result(Object sender, boolean isSenderAlive, String tag,boolean isZegoLogUpload) {
            super(sender, isSenderAlive, 0);
            this.tag = tag;
            this.isZegoLogUpload = isZegoLogUpload;
        }
    }
}
