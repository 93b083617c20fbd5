/*
 * Claims a reward tied to a message and reports back with the same MsgEntity, so listeners know
 * which message the reply belongs to.
 */
package com.game.net.apihandler;

import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import logging2.GameLog;
import json.JsonReader2;

public class RewardGetHandler extends ApiBaseHandler {

    private MsgEntity rewardMsgEntity;

    public RewardGetHandler(Object callbackTarget, MsgEntity rewardMsgEntity) {
        super(callbackTarget);
        this.rewardMsgEntity = rewardMsgEntity;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        GameLog.logDebug("RewardGetHandler errorCode:" + errorCode);
        // Errors carry the entity too, along with the server's errorCode.
        new RewardGetHandler.Result(callbackTarget, false, errorCode, rewardMsgEntity).post();
    }

    @Override
    public void onSuccess3(JsonReader2 reader) {
        GameLog.logDebug("RewardGetHandler json:" + reader);
        // The response body is only logged; any successful reply counts as claimed.
        new Result(callbackTarget, true, 0, rewardMsgEntity).post();
    }


    public static class Result extends BaseResult {

        public MsgEntity msgEntity;

        protected Result(Object callbackTarget, boolean ok, int errorCode, MsgEntity msgEntity) {
            super(callbackTarget, ok, errorCode);
            this.msgEntity = msgEntity;
        }
    }
}
