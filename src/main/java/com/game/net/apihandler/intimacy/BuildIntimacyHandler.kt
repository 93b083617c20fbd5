/*
 * Builds a new intimacy relation with another user, or changes an existing one, depending on
 * isBuildRelation, and posts a Result with the outcome. Both paths enqueue a secure-service call
 * with this handler as its callback. Each Result echoes toUid, type and the mode flag, so a
 * receiver can match it to its request.
 */
package com.game.net.apihandler.intimacy

import app.net.ApiClientFactory
import base.common.logger.TestLogger
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import com.lanvalix.net.utils.BaseResult
import json.JsonReader2

/**
 * 建立、修改亲密关系
 */
class BuildIntimacyHandler(private val sender: Any, private val toUid: Long, private val type: Int, private val isBuildRelation: Boolean) : ApiAuthSecretBaseHandler(sender) {

    override fun onComplete() {
        if (isBuildRelation) {
            val api = ApiClientFactory.createSecureApiService()
            val call = api.buildIntimacyRelation(toUid, type)
            call.enqueue(this)
        } else {
            val api = ApiClientFactory.createSecureApiService()
            val call = api.changeIntimacy(toUid, type)
            call.enqueue(this)
        }
    }

    override fun onError(errorCode:Int, msg: String?) {
        TestLogger.debug("BuildIntimacyHandler", "onFailure() errorCode = " + errorCode)
        // A failure keeps the server's errorCode and message.
        Result(sender, false, errorCode, msg, toUid, type,isBuildRelation).post()
    }

    override fun onSuccess3(json: JsonReader2?) {
        TestLogger.debug("BuildIntimacyHandler", "onSuccess() json = $json")
        // The response body is not read. Success always posts errorCode 0 with an empty message.
        Result(sender, true, 0, "", toUid, type,isBuildRelation).post()
    }

    class Result(sender: Any?, success: Boolean, errorCode: Int,  val errorMsg: String?, val toUid: Long, val type: Int,  var isBuildRelation:Boolean) : BaseResult(sender, success, errorCode)
}
