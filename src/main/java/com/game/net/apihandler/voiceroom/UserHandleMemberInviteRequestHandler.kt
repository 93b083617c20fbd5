/*
 * Sends a user's answer to a room's invite (room, member, action type, signature, request time)
 * through handleRoomInvite and posts a Result built with the sender. Unlike the room owner's
 * join-request call, no operator type is sent. Every Result echoes actionType as type.
 */
package com.game.net.apihandler.voiceroom

import app.net.ApiClientFactory
import base.common.logger.TestLogger
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import com.lanvalix.net.utils.BaseResult
import json.JsonReader2

/**
 * 接口：用户-连麦-直播间处理连麦邀请
 */
class UserHandleMemberInviteRequestHandler(
    private val sender: Any,
    private val roomId: Long,
    private val memberId: Long,
    /**
     * 操作类型
     */
    val actionType: Int,
    private val sig: String,
    private val requestTime: Long
) : ApiAuthSecretBaseHandler(sender) {

    class Result(
        sender: Any?,
        isSuccess: Boolean,
        errorCode: Int,
        val type: Int,
        val code: Int,
        val prompt: String
    ) : BaseResult(sender, isSuccess, errorCode)

    override fun onComplete() {
        ApiClientFactory.createSecureApiService().handleRoomInvite(
            roomId, memberId, actionType, sig, requestTime
        ).enqueue(this)
    }

    override fun onSuccess3(json: JsonReader2?) {
        TestLogger.debug(
            "UserHandleMemberInviteRequestHandler",
            "json = $json"
        )
        // A null body posts failure with errorCode 0, code 0 and an empty prompt, so receivers
        // must check isSuccess.
        json ?: run {
            Result(sender, false, 0, actionType, 0, "").post()
            return
        }

        // errorCode stays 0 on success; the server's code and prompt are passed separately, so a
        // non-zero code still arrives with isSuccess true.
        Result(
            sender,
            true,
            0,
            actionType,
            code = json.getInt("code"),
            prompt = json.get("prompt")
        ).post()
    }

    override fun onError(errorCode: Int, msg: String?) {
        TestLogger.debug(
            "UserHandleMemberInviteRequestHandler",
            "errorCode = $errorCode"
        )
        // Errors carry the handler's errorCode, with code 0 and an empty prompt.
        Result(sender, false, errorCode, actionType, 0, "").post()
    }
}
