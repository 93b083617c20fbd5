/*
 * Handles the reply to saving top-show stream entries. The ids and the isBack flag given to the
 * constructor are echoed in every Result, so the listener can tell which save finished. Success
 * means the result field is a non-blank string. An exception is routed through onError with
 * errorCode 0.
 */
package com.game.net.apihandler;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.PlainApiHandler;
import logging2.GameLog;
import json.JsonReader2;

import java.util.List;

/**
 * 保存topShow推流
 */
public class SaveTopShowStreamHandler extends PlainApiHandler {
    private List<Long> topshowIds;
    private boolean isBack;


    public SaveTopShowStreamHandler(Object callbackTarget, List<Long> topshowIds,boolean isBack) {
        super(callbackTarget);
        this.topshowIds = topshowIds;
        this.isBack = isBack;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        GameLog.logDebug("SaveTopShowStreamHandler errorCode: " + errorCode);
        new Result(callbackTarget, false, errorCode, topshowIds,isBack).post();
    }

    @Override
    public void onSuccess3(JsonReader2 reader) {
        GameLog.logDebug("SaveTopShowStreamHandler success: " + reader.toString());
        try {
            String result = reader.getString("result");
            boolean success = CheckUtils.isNotBlank(result);
            // A result field that is present but blank counts as failure and posts onOff false
            // with errorCode 0.
            new Result(callbackTarget, success, 0, topshowIds,isBack).post();
        } catch (Throwable e) {
            TopLog.logThrowable(e);
            // Handing off to onError keeps a single failure path, which logs and posts the same
            // echoed ids.
            onError(0, "");
        }
    }

    public static class Result extends BaseResult {

        public List<Long> topshowIds;
        public boolean isBack;

        public Result(Object callbackTarget, boolean ok, int errorCode, List<Long> topshowIds,boolean isBack) {
            super(callbackTarget, ok, errorCode);
            this.topshowIds = topshowIds;
            this.isBack = isBack;
        }
    }
}
