/*
 * Network callback that only logs the outcome of a request, adding the avatar fid passed to the
 * constructor to each log line.
 */
package com.lanvalix.net.handler;

import base.common.logger.TopLog;

import com.lanvalix.net.utils.ApiBaseHandler;

import json.JsonReader2;

public class GameStatRegisterAvatarHandler extends ApiBaseHandler {

    private String avatarFid;

    public GameStatRegisterAvatarHandler(String avatarFid) {
        super("DEFAULT_NET_TAG");
        this.avatarFid = avatarFid;
    }

    @Override
    public void onError(int errorCode, String message) {
        TopLog.logMessage("GameStatRegisterAvatarHandler, errorCode:" + errorCode + ", avatarFid:" + avatarFid);
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        TopLog.logMessage("GameStatRegisterAvatarHandler, onSuccess:" + json + ", avatarFid:" + avatarFid);
    }

}
