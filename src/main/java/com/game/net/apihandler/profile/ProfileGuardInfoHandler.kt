/*
 * Fetches guardian information for one user and hands it to a ResultCallback instead of posting a
 * Result. onComplete enqueues the request with this handler as its callback. onSuccess3 parses the
 * body into a ProfileGuardInfoEntity and calls onSuccess. A missing body and any server error both
 * end in onFail through onError.
 */
package com.game.net.apihandler.profile

import app.net.ApiClientFactory
import app.net.ResultCallback
import base.common.logger.TestLogger
import com.game.model.user.ProfileGuardInfoEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import json.JsonReader2

/**
 *
 * 获取守护信息
 */
class ProfileGuardInfoHandler(
    sender: Any,
    private val userId: Long,
    private val requestListener: ResultCallback<ProfileGuardInfoEntity>
) : ApiAuthSecretBaseHandler(sender) {
    override fun onComplete() {
        ApiClientFactory.createSecureApiService().getGuardianWatchInfo(userId).enqueue(this)
    }

    override fun onError(code: Int, msg: String?) {
        TestLogger.debug("ProfileGuardInfoHandler", "errorCode = $code")
        requestListener.onFail(code)
    }

    override fun onSuccess3(json: JsonReader2?) {
        TestLogger.debug("ProfileGuardInfoHandler", "json = $json")
        if (json == null) {
            // An absent body is routed through onError, so the listener sees onFail(-1) rather
            // than a null entity; the empty message is never passed on.
            this.onError(-1, "")
            return
        }

        // Uses a default Gson built here rather than GsonManager's instance; the anonymous
        // TypeToken supplies the target type.
        val profileGuardInfoEntity = Gson().newBuilder().create().fromJson<ProfileGuardInfoEntity>(
            json.toString(),
            object : TypeToken<ProfileGuardInfoEntity>() {}.type
        )
        requestListener.onSuccess(profileGuardInfoEntity)
    }
}
