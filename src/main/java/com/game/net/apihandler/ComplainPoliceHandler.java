/*
 * Files a complaint about a police action carried in a game message and posts a Result that hands
 * the same GameMsgEntity back to the callback target. onComplete sends the action's optBid, and
 * onSuccess3 uses the reply's boolean "result" as the Result flag.
 */
package com.game.net.apihandler;

import app.net.ApiClientFactory;
import base.common.logger.TopLog;
import com.game.model.room.PoliceOptChangeUserInfoNty;
import com.game.msg.model.GameMsgEntity;
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import com.lanvalix.net.utils.BaseResult;

import logging2.GameLog;
import json.JsonReader2;

public class ComplainPoliceHandler extends ApiAuthSecretBaseHandler {

    private GameMsgEntity gameMsgEntity;

    public ComplainPoliceHandler(Object callback, GameMsgEntity gameMsgEntity) {
        super(callback);
        this.gameMsgEntity = gameMsgEntity;
    }

    @Override
    public void onComplete() {
        // The message content must be a PoliceOptChangeUserInfoNty. Any other type throws
        // ClassCastException here, before the request is sent.
        PoliceOptChangeUserInfoNty msg = (PoliceOptChangeUserInfoNty) gameMsgEntity.content;
        ApiClientFactory.createSecureApiService().complain(msg.optBid).enqueue(this);
    }

    @Override
    public void onError(int errorCode, String requestID) {
        GameLog.logMessage("ComplainPoliceHandler, errorCode:"+errorCode);
        new Result(callbackTarget, false, errorCode, gameMsgEntity).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        GameLog.logDebug("ComplainPoliceHandler, json:"+json);
        try{
            // A missing or unreadable "result" throws, and the catch logs it and posts a failure
            // with error code 0.
            boolean result = json.getBoolean("result");
            new Result(callbackTarget, result, 0, gameMsgEntity).post();

        }catch (Throwable e) {
            TopLog.logThrowable(e);
            new Result(callbackTarget, false, 0, gameMsgEntity).post();
        }
    }

    public static class Result extends BaseResult {
        public GameMsgEntity gameMsgEntity;

        protected Result(Object tg, boolean flag, int errorCode, GameMsgEntity gameMsgEntity) {
            super(tg, flag, errorCode);
            this.gameMsgEntity = gameMsgEntity;
        }
    }
}
