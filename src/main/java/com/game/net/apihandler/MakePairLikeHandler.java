/*
 * Reports the outcome of a like action. The error path posts a failed Result with a like count of
 * 0. The success path posts the like value from the result node.
 */
package com.game.net.apihandler;

import base.common.utils.CheckUtils;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import logging2.GameLog;
import json.JsonReader2;

/**
 * <p> 点赞
 * <p/>
 */
public class MakePairLikeHandler extends ApiBaseHandler {

    public MakePairLikeHandler(Object callbackTarget) {
        super(callbackTarget);
    }

    @Override
    public void onError(int errCode, String msg) {
        GameLog.logMessage("MakePairLikeHandler, errorCode:" + errCode);
        new Result(callbackTarget, false, errCode, 0).post();
    }

    public static class Result extends BaseResult {
        public int likeNum;

        /**
         * The parameter named likeMeNum fills the field likeNum.
         */
        protected Result(Object callbackTarget, boolean f, int e, int likeMeNum) {
            super(callbackTarget, f, e);
            this.likeNum = likeMeNum;
        }

    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        GameLog.logDebug("MakePairLikeHandler success json:" + json.toString());
        // A missing result node is still reported as success, with like left at 0.
        JsonReader2 result = json.getNode("result");
        int like = 0;
        if (CheckUtils.isNotNull(result)) {
            like = result.getInt("like");
        }
        new Result(callbackTarget, true, 0, like).post();
    }
}
