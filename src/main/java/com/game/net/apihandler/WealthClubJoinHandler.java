/*
 * Handles the reply to joining a union and posts the union and inviter ids the handler was built
 * with. The response body is only logged: any reply reaching onSuccess3 counts as success. onError
 * posts failure with the server code. Both Results carry the same two ids so a listener can tell
 * which join finished.
 */
package com.game.net.apihandler;

import base.common.logger.TopLog;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import json.JsonReader2;

/**
 * 接口说明：加入公会. <p/>
 *
 */
public class WealthClubJoinHandler extends ApiBaseHandler {

    private long unionId;
    private long inviteUid;

    public WealthClubJoinHandler(Object parent, long unionId, long inviteUid) {
        super(parent);
        this.unionId = unionId;
        this.inviteUid = inviteUid;
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        TopLog.logDebug("WealthClubJoinHandler onSuccess json:" + json);
        // Nothing in the body is checked; reaching this callback is itself the success signal.
        Result result = new Result(callbackTarget, true, 0, unionId, inviteUid);
        result.post();
    }

    /**
     * 失败处理
     */
    @Override
    public void onError(int errCode, String errMsg) {
        TopLog.logDebug("WealthClubJoinHandler onFailure errorCode:" + errCode);
        // The ids are echoed unchanged so the listener can match the failure to its join request.
        new Result(callbackTarget, false, errCode, unionId, inviteUid).post();
    }

    public static class Result extends BaseResult {

        public long unionId;
        public long inviteUid;

        public Result(Object parent, boolean success, int flag, long unionId, long inviteUid) {
            super(parent, success, flag);
            this.unionId = unionId;
            this.inviteUid = inviteUid;
        }

    }
}
