/*
 * Network callback that only writes the outcome of a request to the log, tagging each line with
 * the integer given to the constructor; it posts no result and changes no stored state.
 */
package com.lanvalix.net.handler;

import base.common.logger.TopLog;

import com.lanvalix.net.utils.ApiBaseHandler;

import json.JsonReader2;

public class GameActivityOpenReportHandler extends ApiBaseHandler {

    private int value = 2;

    public GameActivityOpenReportHandler(int value) {
        super("DEFAULT_NET_TAG");
        this.value = value;
    }

    @Override
    public void onError(int errorCode, String message) {
        TopLog.logMessage("GameActivityOpenReportHandler, errorCode:" + errorCode + ",value:" + value);
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        TopLog.logMessage("GameActivityOpenReportHandler, onSuccess:" + json + ",value:" + value);
    }

}
