/*
 * Sends an avatar URL change through the secure API service and reports the outcome on the bus.
 * onComplete enqueues the request with this handler as its callback. The reply's user_basic node
 * is parsed into a UserInfo, and a parsed user yields success along with the reply's isPreAudit
 * flag.
 */
package com.game.net.apihandler;

import app.net.ApiClientFactory;
import base.common.utils.CheckUtils;
import com.lanvalix.convert.JsonUserParser;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import json.JsonReader2;
import logging2.GameLog;

public class GameUserAvatarUpdateHandler extends ApiAuthSecretBaseHandler {
    private String avatarUrl;

    public GameUserAvatarUpdateHandler(Object callbackTarget, String avatarUrl) {
        super(callbackTarget);
        this.avatarUrl = avatarUrl;
    }

    @Override
    public void onComplete() {
        // Enqueued with this handler as callback, so the reply arrives in onSuccess3 or onError.
        ApiClientFactory.createSecureApiService().updateAvatar(avatarUrl).enqueue(this);
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        JsonReader2 user = CheckUtils.isNotNull(json) ? json.getJsonObject("user_basic") : json;
        UserInfo userInfo = JsonUserParser.parseFullUserInfo(user);
        GameLog.logDebug("GameUserUpdateHandler, onSuccess,json:" + (CheckUtils.isNotNull(json) ? json.toString() : ""));
        // Success depends only on a user being parsed; isPreAudit is read from the top-level reply
        // and defaults to false.
        if (!CheckUtils.isNull(userInfo)) {
            boolean isPreAudit = json.getBoolean("isPreAudit", false);
            new GameUserAvatarUpdateHandler.Result(callbackTarget, true, 0, isPreAudit).post();
        }else {
            // When no user is parsed, failure is posted with error code 0, whereas onError passes
            // the request's code.
            new GameUserAvatarUpdateHandler.Result(callbackTarget, false, 0, false).post();
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        GameLog.logDebug("GameUserUpdateHandler, onFailure,errorCode:" + errorCode);
        new GameUserAvatarUpdateHandler.Result(callbackTarget, false, errorCode, false).post();
    }

    public static class Result extends BaseResult {

        public boolean isPreAudit;

        public Result(Object callbackTarget, boolean flag, int errorCode, boolean isPreAudit) {
            super(callbackTarget, flag, errorCode);
            this.isPreAudit = isPreAudit;
        }
    }
}
