/*
 * Sends a request for userId to join room roomId and reports the outcome as a Result addressed to
 * sender. onComplete starts the call with this handler as its callback, and the reply comes back
 * to onError or onSuccess3. Each of those paths posts exactly one Result.
 */
package com.game.net.apihandler.voiceroom

import app.net.ApiClientFactory
import base.common.logger.TestLogger
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import com.lanvalix.net.utils.BaseResult
import json.JsonReader2

/**
 * @Description: 申请成为房间成员
 */
class ApplyRoomMemberHandler(private val sender: Any, private val roomId: Long, private val userId: Long) : ApiAuthSecretBaseHandler(sender) {
    override fun onComplete() {
        ApiClientFactory.createSecureApiService().applyJoinChatRoom(roomId, userId).enqueue(this)
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        TestLogger.debug("ApplyRoomMemberHandler","errorCode = $errorCode")
        // On failure, success is false and the failure code goes into errorCode, while result
        // stays false with an empty prompt.
        Result(sender, false, errorCode, false, "").post()
    }

    override fun onSuccess3(json: JsonReader2?) {
        TestLogger.debug("ApplyRoomMemberHandler","json = $json")
        json?.let {
            // Here success only means that a reply was parsed. Whether the request was accepted is
            // carried separately in result, which is true only when code is 0, and prompt is
            // passed on as sent.
            val status = it.getInt("code") == 0
            val prompt = it.getString("prompt")
            Result(sender, true, 0, status, prompt).post()
        } ?: Result(sender, false, 0, false, "").post()
    }

    class Result(sender: Any?, success: Boolean, errorCode: Int, val result: Boolean, val prompt: String?) : BaseResult(sender, success, errorCode)
}
