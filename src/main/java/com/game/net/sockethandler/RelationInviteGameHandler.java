/*
 * Sends a game invite and posts the outcome. The parsed reply's boolean becomes the Result flag,
 * and errorCode stays 0 even when that flag is false, so only transport failures carry a code.
 */
package com.game.net.sockethandler;

import com.game.net.convert.BuddyRspConverter;
import com.lanvalix.net.utils.BaseResult;

import logging2.GameLog;
import sendcallback.BaseSendListener;

public class RelationInviteGameHandler extends BaseSendListener {
    public RelationInviteGameHandler(Object sender) {
        super(sender);
    }

    @Override
    protected void failWithCode(int errorCode) {
        new Result(obj, false, errorCode).post();
    }

    @Override
    public void onSuccess(byte[] result) {
        boolean resp = BuddyRspConverter.parseGameInviteRsp(result);
        GameLog.logDebug("RelationInviteGameHandler onSuccess:" + resp);
        new Result(obj, resp, 0).post();
    }

    public static class Result extends BaseResult {
        public Result(Object sender, boolean flag, int errorCode) {
            super(sender, flag, errorCode);
        }
    }
}
