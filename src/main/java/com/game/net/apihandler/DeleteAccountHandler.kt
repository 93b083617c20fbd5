/*
 * Sends an account deletion request carrying the caller's reason and posts a Result that reports
 * only success or the error code; no response data is kept.
 */
package com.game.net.apihandler

import app.net.ApiClientFactory
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import com.lanvalix.net.utils.BaseResult
import logging2.GameLog
import json.JsonReader2

class DeleteAccountHandler(sender: Any?, private val reason: String) : ApiAuthSecretBaseHandler(sender) {
    class Result(
        sender: Any?,
        success: Boolean,
        errorCode: Int
    ) : BaseResult(sender, success, errorCode)

    override fun onComplete() {
        ApiClientFactory.createSecureApiService().deleteAccount(reason).enqueue(this)
    }

    override fun onError(errorCode: Int, message: String?) {
        GameLog.logDebug("DeleteAccountHandler error: $errorCode")
        // Results go to callbackTarget, inherited from the base handler, because the constructor's
        // sender is not stored here.
        Result(callbackTarget, false, errorCode).post()
    }

    override fun onSuccess3(json: JsonReader2) {
        GameLog.logDebug("DeleteAccountHandler json: $json")
        // Any response that reaches this method counts as success; the body is only logged.
        Result(callbackTarget, true, 0).post()
    }

}
