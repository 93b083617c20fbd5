/*
 * Network callback that only logs a request's outcome along with the share details given to the
 * constructor. The constructor always overwrites the field defaults, so those defaults are never
 * what gets logged.
 */
package com.lanvalix.net.handler;

import base.common.logger.TopLog;

import com.lanvalix.net.utils.ApiBaseHandler;

import json.JsonReader2;

public class GameStatShareReportHandler extends ApiBaseHandler {

    private boolean isAppShare = false;
    private int shareType = 1;
    /**
     * May be null; string concatenation then logs the text "null" instead of failing.
     */
    private String webActivitySource;

    public GameStatShareReportHandler(boolean isAppShare, int shareType, String webActivitySource) {
        super("DEFAULT_NET_TAG");
        this.isAppShare = isAppShare;
        this.shareType = shareType;
        this.webActivitySource = webActivitySource;
    }

    @Override
    public void onError(int errorCode, String message) {
        TopLog.logMessage("GameStatShareReportHandler, errorCode:" + errorCode + ",isAppShare:" + isAppShare
                + ", shareType:" + shareType + ",webActivitySource:" + webActivitySource);
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        TopLog.logMessage("GameStatShareReportHandler, onSuccess:" + json + ",isAppShare:" + isAppShare
                + ", shareType:" + shareType + ",webActivitySource:" + webActivitySource);
    }

}
