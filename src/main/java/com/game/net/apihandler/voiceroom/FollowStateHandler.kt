/*
 * Asks the server for the follow state of userId and posts a Result with a single followed flag,
 * addressed to callbackTarget. onComplete enqueues the call with this handler as its callback, and
 * the reply arrives in onError or onSuccess3.
 */
package com.game.net.apihandler.voiceroom

import app.net.ApiClientFactory
import base.common.logger.TestLogger
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import com.lanvalix.net.utils.BaseResult
import json.JsonReader2

/**
 * @Description: 获取关注状态处理器
 */
class FollowStateHandler(sender: Any, private val userId: Long) : ApiAuthSecretBaseHandler(sender) {
    override fun onComplete() {
        ApiClientFactory.createSecureApiService().getAttentionState(userId).enqueue(this)
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        TestLogger.debug("VoiceRoomFollowStateHandler","errorCode = $errorCode")
        Result(callbackTarget, false, errorCode, false).post()
    }

    override fun onSuccess3(json: JsonReader2?) {
        TestLogger.debug("VoiceRoomFollowStateHandler","json = $json")
        json?.let {
            // followed is true only when attentionState equals 1. Any other value, for example 0
            // or 2, yields false.
            Result(callbackTarget, true, 0, it.getInt("attentionState") == 1).post()
        } ?: Result(callbackTarget, false, 0, false).post()
    }

    class Result(sender: Any?, success: Boolean, errorCode: Int, val followed: Boolean) : BaseResult(sender, success, errorCode)
}
