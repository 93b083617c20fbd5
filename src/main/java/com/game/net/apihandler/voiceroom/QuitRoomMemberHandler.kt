/*
 * Asks the server to remove userId from room roomId and posts a Result with the server prompt and
 * an acceptance flag. It mirrors ApplyRoomMemberHandler, but its Result takes prompt before
 * result.
 */
package com.game.net.apihandler.voiceroom

import app.net.ApiClientFactory
import base.common.logger.TestLogger
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import com.lanvalix.net.utils.BaseResult
import json.JsonReader2

/**
 * @Description: 退出房间成员
 */
class QuitRoomMemberHandler(private val sender: Any, private val roomId: Long, private val userId: Long) : ApiAuthSecretBaseHandler(sender) {

    override fun onComplete() {
        ApiClientFactory.createSecureApiService().quitChatRoom(roomId, userId).enqueue(this)
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        TestLogger.debug("QuitRoomMemberHandler", "errorCode = $errorCode")
        Result(sender, false, errorCode,"",false).post()
    }

    override fun onSuccess3(json: JsonReader2?) {
        TestLogger.debug("QuitRoomMemberHandler", "json = $json")
        json?.let {
            val code = it.getInt("code")
            val prompt = it.getString("prompt")
            // success says a reply was parsed, while result is true only when code is 0. The
            // prompt field is spelled promt in Result.
            Result(sender, true, 0,prompt,code==0).post()
        } ?: Result(sender, false, 0,"",false).post()
    }

    class Result(sender: Any?, success: Boolean, errorCode: Int,val promt:String,val result:Boolean) : BaseResult(sender, success, errorCode)
}
