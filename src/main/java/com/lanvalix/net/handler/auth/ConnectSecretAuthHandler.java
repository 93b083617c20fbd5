/*
 * Requests a key over the secure API once its base handler completes. On success it stores the
 * handshake info and initializes the app, and both the success and error paths clear the static
 * authInProgress flag.
 */
package com.lanvalix.net.handler.auth;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;

import app.net.ApiClientFactory;
import app.game.pref.TicketPref;

import json.JsonReader2;

import startup.AppInitializer;

import ixdevik.micosocket.ConnectionAuthUtils;

/**
 * 建立socket链接，认证secret成功之后的回调Handler
 */
public class ConnectSecretAuthHandler extends com.lanvalix.net.utils.ApiAuthSecretBaseHandler {

    /**
     * Shared across instances; this class only ever resets it to false, on both success and error.
     */
    public static boolean authInProgress;

    public ConnectSecretAuthHandler() {
        super("DEFAULT_NET_TAG");
    }

    @Override
    public void onComplete() {
        ApiClientFactory.createSecureApiService().requestKey().enqueue(this);
    }

    @Override
    public void onError(int errorCode, String errorDesc) {
        authInProgress = false;
    }

    @Override
    public void onSuccess3(JsonReader2 response) {
        authInProgress = false;
        TicketPref.saveUserGetTicket();
        // App initialization runs only when setHandShakeInfo accepts the response; otherwise the
        // failure is just logged.
        if (ConnectionAuthUtils.setHandShakeInfo(response)) {
            TopLog.logDebug("AuthConnectSecretHandler onSuccess auth success");
            AppInitializer.initialize(AppInfoUtils.getAppContext());
        } else {
            TopLog.logDebug("AuthConnectSecretHandler onSuccess auth failed:" + response);
        }
    }
}
