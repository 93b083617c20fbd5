/*
 * Tells the server that the new-user recommend list was shown. onComplete sends markNewUserShown
 * for the uid given at construction, with this handler as callback, and the reply is only logged.
 */
package com.game.net.apihandler;

import app.net.ApiClientFactory;
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import json.JsonReader2;
import logging2.GameLog;

public class NewUserRecommendListShowedHandler extends ApiAuthSecretBaseHandler {

    /**
     * Fixed at construction, so every call of onComplete reports the same user.
     */
    private long uid;

    public NewUserRecommendListShowedHandler(Object context, long uid) {
        super(context);
        this.uid = uid;
    }

    @Override
    public void onComplete() {
        ApiClientFactory.createSecureApiService()
                .markNewUserShown(uid)
                .enqueue(this);
    }

    @Override
    public void onError(final int errorCode, String msg) {
        GameLog.logDebug("NewUserRecommendListShowedHandler error: " + errorCode);
    }

    @Override
    public void onSuccess3(JsonReader2 respObj) {
        GameLog.logDebug("NewUserRecommendListShowedHandler json: " + respObj.toString());
    }
}
