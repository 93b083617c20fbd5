/*
 * Handles the response of a file upload and posts Progress and Result events tagged with the file
 * path, so listeners running several uploads can tell them apart. On success it reads the file id
 * from the fid field. On failure it posts a null fid with the error code.
 */
package com.lanvalix.net.handler;

import base.common.utils.CheckUtils;

import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.PlainApiHandler;

import json.JsonReader2;

public class UploadFileHandler extends PlainApiHandler {

    public String filePath; // 文件路径（用来标识多张图片）

    public UploadFileHandler(Object sender,String filePath) {
        super(sender);
        this.filePath = filePath;
    }

    @Override
    public void onError(int errorCode, String msg) {
        UploadFileHandler.Result result = new UploadFileHandler.Result(callbackTarget, false, null,filePath, errorCode);
        result.post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {

        String fid = json.getString("fid");
        // A blank path uses the constructor that leaves Result.filePath null, so an empty-string
        // path comes back as null.
        if(CheckUtils.isBlank(filePath)){
            UploadFileHandler.Result result = new UploadFileHandler.Result(callbackTarget, true,fid, 0);
            result.post();
        }else{
            UploadFileHandler.Result result = new UploadFileHandler.Result(callbackTarget, true,fid, filePath, 0);
            result.post();
        }
    }

    @Override
    public void onProgress(long progress, int filesize) {
        // Each progress callback is posted straight away, tagged with this upload's path.
        UploadFileHandler.Progress result = new UploadFileHandler.Progress(callbackTarget, filesize, filePath);
        result.post();
    }

    // Progress of file upload .........................................
    public static class Progress extends BaseResult {
        public int ratio;
        public String filePath;
        public Progress(Object sender,int ratio,String filePath) {
            super(sender, true, 0);
            this.ratio = ratio;
            this.filePath = filePath;
        }
    }

    public static class Result extends BaseResult {
        public String fid;
        public String filePath;
        public Result(Object sender, boolean isSenderAlive, String fid,String filePath, int flag) {
            super(sender, isSenderAlive, flag);
            this.fid = fid;
            this.filePath = filePath;
        }

        public Result(Object sender, boolean isSenderAlive, String fid,int flag) {
            super(sender, isSenderAlive, flag);
            this.fid = fid;
        }
    }
}
