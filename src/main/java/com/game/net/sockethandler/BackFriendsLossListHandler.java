/*
 * Callback for the lost-friends list request. GameRspConverter parses the body into a
 * BackTimeUserRsp, which is posted inside a Result whose flag is true only when parsing gave a
 * response and that response reports success.
 */
package com.game.net.sockethandler;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.game.net.convert.GameRspConverter;
import com.lanvalix.net.utils.BaseResult;

import response.BackTimeUserRsp;
import sendcallback.BaseSendListener;

public class BackFriendsLossListHandler extends BaseSendListener {

    public BackFriendsLossListHandler(Object data) {
        super(data);
    }

    @Override
    protected void failWithCode(int errorCode) {
        (new BackFriendsLossListHandler.Result(obj, false, errorCode, null)).post();
    }

    @Override
    public void onSuccess(byte[] bytes) {
        BackTimeUserRsp backTimeUserRsp = GameRspConverter.parseBuddyLossList(bytes);
        TopLog.logDebug("BackFriendsLossListHandler backTimeUserRsp:" + backTimeUserRsp);
        // The code is 0 on both branches, so a server-side failure shows only as a false flag,
        // with the response, possibly null, attached for its details.
        if (CheckUtils.isNotNull(backTimeUserRsp) && backTimeUserRsp.isSuccess()) {
            (new BackFriendsLossListHandler.Result(obj, true, 0, backTimeUserRsp)).post();
        } else {
            (new BackFriendsLossListHandler.Result(obj, false, 0, backTimeUserRsp)).post();
        }
    }

    /**
     * Event wrapping the parsed response, which is null on the failure override and whenever
     * parsing yields null.
     */
    public static class Result extends BaseResult {

        public BackTimeUserRsp backTimeUserRsp;

        public Result(Object tag, boolean success, int errCode, BackTimeUserRsp backTimeUserRsp) {
            super(tag, success, errCode);
            this.backTimeUserRsp = backTimeUserRsp;
        }
    }

}
