/*
 * Posts the number of users who like the current user, read from the top-level result field. On
 * error it posts a failed Result with 0.
 */
package com.game.net.apihandler;

import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import logging2.GameLog;
import json.JsonReader2;

/**
 * <p> 获取喜欢我的用户数量
 *
 * 该功能为提示用户当前喜欢自己用户的数量
 *
 * <p/>
 */
public class MakePairLikeMeNumHandler extends ApiBaseHandler {

    public MakePairLikeMeNumHandler(Object callbackTarget) {
        super(callbackTarget);
    }

    @Override
    public void onError(int errCode, String msg) {
        GameLog.logDebug("MakePairLikeMeNumHandler error: " + errCode);
        // The server error code is passed through, and the count defaults to 0.
        new Result(callbackTarget, false, errCode, 0).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        GameLog.logDebug("MakePairLikeMeNumHandler json: " + json.toString());
        // Here result is read as a plain integer, not as a node holding named fields.
        int meNumber = json.getInt("result");
        new Result(callbackTarget, true, 0, meNumber).post();
    }

    public static class Result extends BaseResult {
        public int likeMeNum;

        protected Result(Object callbackTarget, boolean f, int e, int likeMeNum) {
            super(callbackTarget, f, e);
            this.likeMeNum = likeMeNum;
        }

    }

}
