/*
 * Callback for cloning a chosen user. GameRspConverter parses the body into a CloneUserRsp, which
 * is posted in a Result with both uids given at construction. Success and code come from the
 * response itself.
 */
package com.game.net.sockethandler;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.game.net.convert.GameRspConverter;
import com.game.net.rspmodel.CloneUserRsp;
import com.lanvalix.net.utils.BaseResult;

import sendcallback.BaseSendListener;

public class CloneSelectUserHandler extends BaseSendListener {

    private long selectUid;
    private long cloneUid;

    /**
     * Takes cloneUid before selectUid, and Result's constructor uses the same order; both are
     * long, so swapped arguments would compile and quietly swap the ids.
     */
    public CloneSelectUserHandler(Object data, long cloneUid, long selectUid) {
        super(data);
        this.cloneUid = cloneUid;
        this.selectUid = selectUid;
    }

    @Override
    protected void failWithCode(int errorCode) {
        (new CloneSelectUserHandler.Result(obj, false, errorCode, cloneUid, selectUid, null)).post();
    }

    @Override
    public void onSuccess(byte[] body) {
        CloneUserRsp cloneUserRsp = GameRspConverter.parseSelectBuddyAvatarRsp(body);
        TopLog.logDebug("CloneSelectUserHandler cloneUserRsp:" + cloneUserRsp);
        // A null parse result posts flag false and code 0 with a null response.
        if (CheckUtils.isNotNull(cloneUserRsp)) {
            (new CloneSelectUserHandler.Result(obj, cloneUserRsp.isSuccess(), cloneUserRsp.getErrorCode(), cloneUid, selectUid, cloneUserRsp)).post();
        } else {
            (new CloneSelectUserHandler.Result(obj, false, 0, cloneUid, selectUid, cloneUserRsp)).post();
        }
    }

    /**
     * Event with both uids and the response, which is null when the request failed or parsing gave
     * null.
     */
    public static class Result extends BaseResult {

        public CloneUserRsp cloneUserRsp;
        public long cloneUid;
        public long selectUid;

        public Result(Object tag, boolean flag, int errorCode, long cloneUid, long selectUid, CloneUserRsp cloneUserRsp) {
            super(tag, flag, errorCode);
            this.cloneUid = cloneUid;
            this.selectUid = selectUid;
            this.cloneUserRsp = cloneUserRsp;
        }
    }

}
