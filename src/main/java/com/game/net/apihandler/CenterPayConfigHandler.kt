/*
 * Requests the center pay configuration from the secure API service and posts a Result holding the
 * returned pcred and host strings. onComplete starts the call with this handler as its callback,
 * and onError and onSuccess3 each post one Result, for failure or for success.
 */
package com.game.net.apihandler

import app.net.ApiClientFactory
import base.common.logger.TestLogger
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import com.lanvalix.net.utils.BaseResult
import json.JsonReader2

/**
 * 获取pcred
 */
class CenterPayConfigHandler(private val sender: Any) : ApiAuthSecretBaseHandler(sender) {
    class Result(
        sender: Any,
        success: Boolean,
        errorCode: Int,
        val pcred: String,
        val host: String
    ) : BaseResult(sender, success, errorCode)

    override fun onComplete() {
        ApiClientFactory.createSecureApiService().getCenterPayConfig().enqueue(this)
    }

    override fun onError(errorCode: Int, message: String?) {
        TestLogger.logDebug("CenterPayConfigHandler error errorCode: ${errorCode}")
        // Failed results carry empty strings, not null, for both pcred and host.
        Result(sender, false, errorCode, "", "").post()
    }

    override fun onSuccess3(json: JsonReader2?) {
        // The response carries the pay credential, so it is not written to the log
        TestLogger.logDebug("CenterPayConfigHandler success")
        if (json == null) {
            // A null body posts a failure with errorCode 0, so receivers must test success rather
            // than errorCode.
            Result(sender, false, 0, "", "").post()
            return
        }
        val pcred = json.get("token")
        val host = json.get("host")
        Result(sender, true, 0, pcred, host).post()
    }
}
