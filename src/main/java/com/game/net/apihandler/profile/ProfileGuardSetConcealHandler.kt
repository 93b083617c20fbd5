/*
 * Sends the requested conceal value to the server and passes the parsed CommonResultEntity to a
 * ResultCallback. onComplete enqueues the request with this handler as its callback. Any body is
 * parsed and given to onSuccess, while a null body or a server error ends in onFail with its code.
 */
package com.game.net.apihandler.profile

import app.net.ApiClientFactory
import app.net.ResultCallback
import base.common.logger.TestLogger
import com.game.model.user.CommonResultEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import json.JsonReader2

/**
 * 设置隐身
 */
class ProfileGuardSetConcealHandler(
    sender: Any,
    private val conceal: Int,
    private val requestListener: ResultCallback<CommonResultEntity>
) : ApiAuthSecretBaseHandler(sender) {

    override fun onComplete() {
        // conceal goes out exactly as given; no range check is made on the Int here.
        ApiClientFactory.createSecureApiService().setGuardianConceal(conceal).enqueue(this)
    }

    override fun onError(code: Int, msg: String?) {
        TestLogger.debug("ProfileGuardSetConcealHandler", "errorCode = $code")
        // Only the code reaches the listener; msg is dropped after logging.
        requestListener.onFail(code)
    }

    override fun onSuccess3(json: JsonReader2?) {
        if (json == null) {
            // A missing body reaches the listener as onFail(-1), since onError forwards only the
            // code.
            this.onError(-1, "")
            return
        }

        val commonResultEntity = Gson().newBuilder().create().fromJson<CommonResultEntity>(
            json.toString(),
            object : TypeToken<CommonResultEntity>() {}.type
        )
        // result is what the body held, so a change the server refused is passed on as refused.
        requestListener.onSuccess(commonResultEntity)
    }
}
