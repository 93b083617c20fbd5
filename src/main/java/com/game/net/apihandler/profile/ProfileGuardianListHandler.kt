/*
 * Requests one page of a user's guardian list and gives the parsed ProfileGuardListEntity to a
 * ResultCallback. The user id, page index and page size are fixed at construction. onComplete
 * sends them, enqueuing this handler as the callback. A body reaches onSuccess; a null body or a
 * server error reaches onFail.
 */
package com.game.net.apihandler.profile

import app.net.ApiClientFactory
import app.net.ResultCallback
import base.common.logger.TestLogger
import com.game.model.user.ProfileGuardListEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import json.JsonReader2

/**
 * 获取守护列表
 */
class ProfileGuardianListHandler(
    sender: Any,
    private val userId: Long,
    private val pageIndex: Int,
    private val pageSize: Int,
    private val requestListener: ResultCallback<ProfileGuardListEntity>
) : ApiAuthSecretBaseHandler(sender) {

    override fun onComplete() {
        // The paging values are private vals passed through unchecked, so loading another page
        // needs a new handler instance.
        ApiClientFactory.createSecureApiService().getGuardianWatchList(userId, pageIndex, pageSize).enqueue(this)
    }

    override fun onError(code: Int, msg: String?) {
        TestLogger.debug("ProfileGuardianListHandler", "errorCode = $code")
        requestListener.onFail(code)
    }

    override fun onSuccess3(json: JsonReader2?) {
        if (json == null) {
            // A missing body becomes onFail(-1) by way of onError.
            this.onError(-1, "")
            return
        }

        val profileGuardListEntity = Gson().newBuilder().create().fromJson<ProfileGuardListEntity>(
            json.toString(),
            object : TypeToken<ProfileGuardListEntity>() {}.type
        )
        requestListener.onSuccess(profileGuardListEntity)
    }
}
