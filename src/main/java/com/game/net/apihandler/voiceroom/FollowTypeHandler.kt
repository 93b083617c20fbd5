/*
 * Sends the attention setting type for room roomId and posts a Result that echoes type back, so a
 * receiver can tell which setting the reply belongs to.
 */
package com.game.net.apihandler.voiceroom

import app.net.ApiClientFactory
import com.lanvalix.net.utils.ApiBaseHandler
import com.lanvalix.net.utils.ApiCompletionCallback
import com.lanvalix.net.utils.BaseResult
import json.JsonReader2

/**
 * Unlike the neighbouring handlers, it extends ApiBaseHandler and implements
 * ApiCompletionCallback, and it logs nothing.
 */
class FollowTypeHandler(private val sender: Any, private val roomId: Long, val type: Int) : ApiBaseHandler(sender), ApiCompletionCallback {
    override fun onComplete() {
        ApiClientFactory.createSecureApiService().setRoomAttention(roomId,type).enqueue(this)
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        Result(sender, false, errorCode,type).post()
    }

    override fun onSuccess3(json: JsonReader2?) {
        json?.let {
            // Success comes from the reply's result boolean rather than from a code check. A null
            // reply posts false with errorCode 0.
            val status = it.getBoolean("result")
            Result(sender, status, 0,type).post()
        } ?: Result(sender, false, 0,type).post()
    }
    companion object

    class Result(sender: Any?, success: Boolean, errorCode: Int,val type:Int) : BaseResult(sender, success, errorCode)
}
