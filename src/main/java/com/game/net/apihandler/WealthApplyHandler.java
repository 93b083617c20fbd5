/*
 * Parses the server reply to a union application from the wealth list and posts the resulting
 * unionId with the WealthUser it concerns. Success is decided by the id alone. A missing result
 * node, a parse exception or an id of 0 all post failure.
 */
package com.game.net.apihandler;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import com.game.model.user.WealthUser;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import json.JsonReader2;

/**
 * 接口说明：财富榜 创建公会. <p/>
 *
 */
public class WealthApplyHandler extends ApiBaseHandler {

    private WealthUser wealthUser;

    public WealthApplyHandler(Object parent, WealthUser wealthUser) {
        super(parent);
        this.wealthUser = wealthUser;
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        TopLog.logDebug("WealthApplyHandler onSuccess json:" + json);
        long unionId;
        try {
            JsonReader2 result = json.getChildNode("result");
            if(CheckUtils.isNotNull(result)) {
                unionId = result.getLong("unionId");
            }else {
                unionId = 0;
            }
        }catch (Throwable e) {
            TopLog.logThrowable(e);
            unionId = 0;
        }
        // Example: a result node with unionId 88 posts success with 88. A null result node posts
        // failure with 0. Flag is 0 in both cases, unlike onError.
        Result result = new Result(callbackTarget, unionId != 0, 0, wealthUser, unionId);
        result.post();
    }

    /**
     * 失败处理
     */
    @Override
    public void onError(int errCode, String errMsg) {
        TopLog.logDebug("WealthApplyHandler onFailure errorCode:" + errCode);
        // Failure keeps the same wealthUser so the listener knows whose application failed.
        new Result(callbackTarget, false, errCode, wealthUser, 0).post();
    }

    public static class Result extends BaseResult {

        public WealthUser wealthUser;
        public long unionId;

        public Result(Object parent, boolean success, int flag, WealthUser wealthUser, long unionId) {
            super(parent, success, flag);
            this.wealthUser = wealthUser;
            this.unionId = unionId;
        }

    }
}
