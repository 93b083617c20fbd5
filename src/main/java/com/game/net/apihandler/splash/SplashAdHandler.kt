/*
 * Fetches the splash-ad list through the secure API service, with this handler as the request's
 * callback. onSuccess3 turns the JSON into a SplashAdListEntity with Gson and passes it to the
 * ResultCallback. A null body is sent through onError, which logs and reports the failure.
 */
package com.game.net.apihandler.splash

import app.net.ApiClientFactory
import app.net.ResultCallback
import base.common.logger.TestLogger
import com.game.model.splash.SplashAdListEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import json.JsonReader2

/**
 * 启动页广告列表
 */
class SplashAdHandler(
    sender: Any,
    private val requestListener: ResultCallback<SplashAdListEntity>
) : ApiAuthSecretBaseHandler(sender) {
    override fun onComplete() {
        ApiClientFactory.createSecureApiService().getSplashList().enqueue(this)
    }

    override fun onError(code: Int, msg: String?) {
        TestLogger.debug("SplashAdHandler", "errorCode = $code")
        requestListener.onFail(code, msg ?: "")
    }

    override fun onSuccess3(json: JsonReader2?) {
        if (json == null) {
            // A code of -1 with an empty message marks a missing body for the listener.
            this.onError(-1, "")
            return
        }
        val entity = Gson().fromJson<SplashAdListEntity>(
            json.toString(),
            object : TypeToken<SplashAdListEntity>() {}.type
        )
        requestListener.onSuccess(entity)
    }
}
