/*
 * Queries the membership state of userId in room roomId and posts it as an Int in a Result.
 * Failures and null replies post STATE_UNKNOWN, so a receiver gets either that value or the
 * server's raw memberState.
 */
package com.game.net.apihandler.voiceroom

import app.net.ApiClientFactory
import base.common.logger.TestLogger
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import com.lanvalix.net.utils.BaseResult
import json.JsonReader2

/**
 * @Description:获取房间成员状态
 */
class MemberStateHandler(sender: Any, private val roomId: Long, private val userId: Long) : ApiAuthSecretBaseHandler(sender) {
    override fun onComplete() {
        ApiClientFactory.createSecureApiService().getMemberState(roomId, userId).enqueue(this)
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        TestLogger.debug("MemberStateHandler", "errorCode = $errorCode")
        Result(callbackTarget, false, errorCode, Result.STATE_UNKNOWN).post()
    }

    override fun onSuccess3(json: JsonReader2?) {
        TestLogger.debug("MemberStateHandler", "json = $json")
        json?.let {
            // memberState is passed through without being checked against the constants below, so
            // an unexpected server value reaches receivers unchanged.
            Result(callbackTarget, true, 0, it.getInt("memberState")).post()
        } ?: Result(callbackTarget, false, 0, Result.STATE_UNKNOWN).post()
    }

    class Result(sender: Any?, success: Boolean, errorCode: Int, val state: Int) : BaseResult(sender, success, errorCode) {
        /**
         * These are the values for Result.state. 0 also serves as the fallback on errors and null
         * replies.
         */
        companion object {
            const val STATE_UNKNOWN = 0
            const val STATE_NOT_APPLIED = 1
            const val STATE_PENDING = 2
            const val STATE_JOINED = 3
        }
    }
}
