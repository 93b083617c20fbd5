/*
 * Posts the server's answer to an invite pass check for one friend. The friend uid and the
 * MsgEntity given to the constructor are returned in every Result. The Result's flag is the
 * reply's top-level "result" boolean, and no local state is changed.
 */
package com.game.net.apihandler;

import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import logging2.GameLog;
import json.JsonReader2;

public class InvitePassCheckingHandler extends ApiBaseHandler {

    private long friendUid;
    private MsgEntity msgEntity;

    public InvitePassCheckingHandler(Object organizer, long friendUid,MsgEntity msgEntity) {
        super(organizer);
        this.friendUid = friendUid;
        this.msgEntity = msgEntity;
    }

    /**
     * msgEntity comes from the field rather than from a parameter, so every Result from this
     * handler carries the constructor's entity.
     */
    private void postResult(Object organizer, boolean flag, int errorCode, long friendUid) {
        new Result(organizer, flag, errorCode, friendUid,msgEntity).post();
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        GameLog.logMessage("InvitePassCheckingHandler, errorCode:"+errorCode);
        postResult(callbackTarget, false, errorCode, friendUid);
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        GameLog.logDebug("InvitePassCheckingHandler json:" + json.toString());
        boolean flag = json.getBoolean("result");
        // A false "result" gives flag false with errorCode 0, unlike onError, which passes the
        // server's code.
        postResult(callbackTarget, flag, 0, friendUid);
    }

    public static class Result extends BaseResult {
        public long friendUid;
        public MsgEntity msgEntity;
        protected Result(Object organizer, boolean flag, int errorCode, long friendUid,MsgEntity msgEntity) {
            super(organizer, flag, errorCode);
            this.friendUid = friendUid;
            this.msgEntity = msgEntity;
        }
    }


}
