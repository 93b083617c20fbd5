/*
 * Switches an intimacy relation with another user through the exchangeIntimacy call and posts a
 * Result with the outcome. relationStatus is not sent to the server. It is only carried from the
 * constructor into every Result, so the receiver gets it back together with toUid and type.
 */
package com.game.net.apihandler.intimacy

import app.net.ApiClientFactory
import base.common.logger.TestLogger
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import com.lanvalix.net.utils.BaseResult
import json.JsonReader2

/**
 * 修改亲密关系
 */
class ChangeIntimacyHandler(private val sender: Any, private val toUid: Long, private val type: Int, private val relationStatus:Boolean) : ApiAuthSecretBaseHandler(sender) {

    override fun onComplete() {
        val api = ApiClientFactory.createSecureApiService()
        val call = api.exchangeIntimacy(toUid, type)
        call.enqueue(this)
    }

    override fun onError(errorCode:Int, msg: String?) {
        TestLogger.debug("ChangeIntimacyHandler", "onFailure() errorCode = " + errorCode)
        Result(sender, false, errorCode, msg, toUid, type,relationStatus).post()
    }

    override fun onSuccess3(json: JsonReader2?) {
        TestLogger.debug("ChangeIntimacyHandler", "onSuccess() json = $json")
        // The response body is not read. Success always reports errorCode 0 and an empty message.
        Result(sender, true, 0, "", toUid, type,relationStatus).post()
    }

    class Result(sender: Any?, success: Boolean, errorCode: Int,  val errorMsg: String?, val toUid: Long, val type: Int,val relationStatus:Boolean) : BaseResult(sender, success, errorCode)
}
