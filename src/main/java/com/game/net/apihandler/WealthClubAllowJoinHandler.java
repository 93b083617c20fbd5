/*
 * Checks whether accepting an invitation from inviteUid is allowed, and posts the union name with
 * that id. The reply counts as allowed only when result.unionName passes CheckUtils.isNotBlank. An
 * absent node, a thrown exception or an empty name therefore posts failure with flag 0.
 */
package com.game.net.apihandler;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import json.JsonReader2;

/**
 * 接口说明：用户接受公会邀请是否允许 <p/>
 *
 */
public class WealthClubAllowJoinHandler extends ApiBaseHandler {

    private long inviteUid;

    public WealthClubAllowJoinHandler(Object parent, long inviteUid) {
        super(parent);
        this.inviteUid = inviteUid;
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        TopLog.logDebug("WealthClubAllowJoinHandler onSuccess json:" + json);
        String unionName = null;
        try {
            JsonReader2 result = json.getChildNode("result");
            if(CheckUtils.isNotNull(result)) {
                unionName = result.getString("unionName");
            }
        }catch (Throwable e) {
            // The exception is only logged; unionName stays null, which makes the Result a
            // failure.
            TopLog.logThrowable(e);
        }
        // Example: a result node with unionName "Stars" posts success carrying "Stars"; a null
        // result node posts failure with a null name.
        Result result = new Result(callbackTarget, CheckUtils.isNotBlank(unionName), 0, inviteUid, unionName);
        result.post();
    }

    /**
     * 失败处理
     */
    @Override
    public void onError(int errCode, String errMsg) {
        TopLog.logDebug("WealthClubAllowJoinHandler onFailure errorCode:" + errCode);
        // The invite uid is echoed on failure as well, and the name is null.
        new Result(callbackTarget, false, errCode, inviteUid, null).post();
    }

    public static class Result extends BaseResult {

        public long inviteUid;
        public String unionName;

        public Result(Object parent, boolean success, int flag, long inviteUid, String unionName) {
            super(parent, success, flag);
            this.inviteUid = inviteUid;
            this.unionName = unionName;
        }

    }
}
