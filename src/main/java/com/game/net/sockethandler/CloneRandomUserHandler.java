/*
 * Callback for a random clone-user request. GameRspConverter turns the body into a CloneUserRsp,
 * whose own success flag and error code become the Result's, and the cloneUid given at
 * construction is echoed back.
 */
package com.game.net.sockethandler;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.game.net.convert.GameRspConverter;
import com.game.net.rspmodel.CloneUserRsp;
import com.lanvalix.net.utils.BaseResult;

import sendcallback.BaseSendListener;

public class CloneRandomUserHandler extends BaseSendListener {

    private long cloneUid;

    public CloneRandomUserHandler(Object data, long cloneUid) {
        super(data);
        this.cloneUid = cloneUid;
    }

    @Override
    protected void failWithCode(int errorCode) {
        TopLog.logDebug("CloneRandomUserHandler errorCode:" + errorCode);
        (new Result(obj, false, errorCode, cloneUid, null)).post();
    }

    @Override
    public void onSuccess(byte[] body) {
        CloneUserRsp cloneUserRsp = GameRspConverter.parseBuddyRandomAvatarRsp(body);
        TopLog.logDebug("CloneRandomUserHandler cloneUserRsp:" + cloneUserRsp);

        // A null parse result posts flag false, code 0 and a null response, the same shape as the
        // failure override apart from the code.
        if (CheckUtils.isNotNull(cloneUserRsp)) {
            (new Result(obj, cloneUserRsp.isSuccess(), cloneUserRsp.getErrorCode(), cloneUid, cloneUserRsp)).post();
        } else {
            (new Result(obj, false, 0, cloneUid, cloneUserRsp)).post();
        }
    }

    /**
     * Event carrying the clone uid and the parsed response, which is null on failure paths.
     */
    public static class Result extends BaseResult {

        public CloneUserRsp cloneUserRsp;
        public long cloneUid;

        public Result(Object tag, boolean flag, int errorCode, long cloneUid, CloneUserRsp cloneUserRsp) {
            super(tag, flag, errorCode);
            this.cloneUid = cloneUid;
            this.cloneUserRsp = cloneUserRsp;
        }
    }
}
