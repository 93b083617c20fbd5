/*
 * Fetches stranger gift-sending state for one uid and hands it to a ResultCallback. onComplete
 * enqueues the secure-service call with this handler as its callback. onSuccess3 maps the JSON
 * into StrangerSendGiftStateInfoEntity. onError passes only the error code on to onFail and drops
 * the message.
 */
package com.game.net.apihandler.chat

import app.net.ApiClientFactory
import app.net.ResultCallback
import base.common.logger.TestLogger
import com.game.model.chat.StrangerSendGiftStateInfoEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import json.JsonReader2

/**
 * 陌生人送礼相关信息接口
 */
class StrangerSendGiftStateHandler(sender: Any, private val uid: Long, private val requestListener: ResultCallback<StrangerSendGiftStateInfoEntity>) : ApiAuthSecretBaseHandler(sender) {

    override fun onComplete() {
        val call = ApiClientFactory.createSecureApiService().strangerSendGiftStateInfo(uid)
        call.enqueue(this)
    }

    override fun onError(errorCode: Int, msg: String?) {
        TestLogger.debug("StrangerSendGiftStateInfoHandler", "errorCode = $errorCode")
        requestListener.onFail(errorCode)
    }

    override fun onSuccess3(json: JsonReader2?) {
        TestLogger.debug("StrangerSendGiftStateInfoHandler", "json = $json")

        // A null body counts as a failure with code -1, so the listener still gets onFail instead
        // of no answer.
        if (json == null) {
            onError(-1, "")
            return
        }

        val type = object : TypeToken<StrangerSendGiftStateInfoEntity>() {}.type
        // Turns the reader back into text and parses it with a newly built Gson rather than a
        // shared one. The TypeToken supplies the target type.
        val entity = Gson().newBuilder().create().fromJson<StrangerSendGiftStateInfoEntity>(json.toString(), type)
        requestListener.onSuccess(entity)
    }
}
