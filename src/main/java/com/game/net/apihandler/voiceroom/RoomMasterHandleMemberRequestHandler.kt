/*
 * Sends a room owner's decision on a member's join request (room, member, action type, signature,
 * request time, operator type) through handleJoinApply and posts a Result built with the sender.
 * onComplete enqueues the call with this handler as its callback, so onSuccess3 or onError later
 * posts the outcome. Both echo actionType as type, so a receiver can match each answer to the
 * action that caused it.
 */
package com.game.net.apihandler.voiceroom

import app.net.ApiClientFactory
import base.common.logger.TestLogger
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import com.lanvalix.net.utils.BaseResult
import json.JsonReader2

/**
 * 接口：房主-管理-处理连麦请求
 */
class RoomMasterHandleMemberRequestHandler(
    private val sender: Any,
    private val roomId: Long,
    private val memberId: Long,
    /**
     * 操作类型
     */
    val actionType: Int,
    private val sig: String,
    private val requestTime: Long,
    /**
     * operatorType:操作类型
     */
    private val operatorType: Int
) : ApiAuthSecretBaseHandler(sender) {

    companion object

    class Result(
        sender: Any?,
        isSuccess: Boolean,
        errorCode: Int,
        val type: Int,
        val code: Int,
        val prompt: String
    ) : BaseResult(sender, isSuccess, errorCode)

    override fun onComplete() {
        ApiClientFactory.createSecureApiService().handleJoinApply(
            roomId, memberId, actionType, sig, requestTime, operatorType
        ).enqueue(this)
    }

    override fun onSuccess3(json: JsonReader2?) {
        TestLogger.debug(
            "RoomMasterHandleMemberRequestHandler",
            "json = $json"
        )
        // A null body posts a failed Result with errorCode 0, so receivers must check isSuccess,
        // not errorCode, to see this failure.
        json ?: run {
            Result(sender, false, 0, actionType, 0, "").post()
            return
        }

        // errorCode stays 0 on success while the server's own code and prompt travel separately,
        // so a non-zero code still arrives with isSuccess true.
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
            "RoomMasterHandleMemberRequestHandler",
            "errorCode = $errorCode"
        )
        // Errors carry the handler's errorCode, with code 0 and an empty prompt.
        Result(sender, false, errorCode, actionType, 0, "").post()
    }
}
