/*
 * Network callback that only logs a request's outcome together with whichever identifier it was
 * built with. Each constructor fills one of statPoint, code or tag, and the log lines print all
 * three.
 */
package com.lanvalix.net.handler;

import base.auth.model.StatPoint;

import base.common.logger.TopLog;

import com.lanvalix.net.utils.ApiBaseHandler;

import json.JsonReader2;

public class GameStatCommonHandler extends ApiBaseHandler {

    /**
     * Defaults to Other so the int and String constructors still have a non-null value for
     * statPoint.name() in both log calls.
     */
    private StatPoint statPoint = StatPoint.Other;
    private int code;
    private String tag;

    /**
     * A null statPoint fails at once here, because its code field is read.
     */
    public GameStatCommonHandler(StatPoint statPoint) {
        super("DEFAULT_NET_TAG");
        this.statPoint = statPoint;
        this.code = statPoint.code;
    }

    public GameStatCommonHandler(int code) {
        super("DEFAULT_NET_TAG");
        this.code = code;
    }

    public GameStatCommonHandler(String tag) {
        super("DEFAULT_NET_TAG");
        this.tag = tag;
    }

    @Override
    public void onError(int errorCode, String message) {
        TopLog.logMessage("GameStatCommonHandler, errorCode:" + errorCode + ", statPoint:" + statPoint.name() + ",code:" + code + ",tag:" + tag);
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        TopLog.logMessage("GameStatCommonHandler, onSuccess:" + json + ", statPoint:" + statPoint.name() + ",code:" + code + ",tag:" + tag);
    }

}
