/*
 * Sends bag bagId into room roomId with a countdown of countdownSeconds and posts a Result. That
 * Result carries the caller's bagItem on every path, so the receiver can match the reply to its
 * item. On success it reports the reply's code and the new coinBalance; on error it carries the
 * server's message instead.
 */
package com.game.net.apihandler.voiceroom

import app.net.ApiClientFactory
import base.common.logger.TestLogger
import com.game.voiceroom.model.BagItem
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import com.lanvalix.net.utils.BaseResult
import json.JsonReader2

/**
 * @Description: 发送幸运礼物包
 */
class LuckBagSendHandler(sender: Any, private val roomId: Long, val bagItem: BagItem, private val bagId: Int, private val countdownSeconds: Int) : ApiAuthSecretBaseHandler(sender) {
    override fun onComplete() {
        ApiClientFactory.createSecureApiService().sendValnoTo(roomId, bagId, countdownSeconds).enqueue(this)
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        TestLogger.debug("LuckBagSendHandler", "errorCode = $errorCode")
        Result(callbackTarget, false, errorCode, null, bagItem,errorMsg).post()
    }

    override fun onSuccess3(json: JsonReader2?) {
        TestLogger.debug("LuckBagSendHandler", "roomId = $roomId, bagId = $bagId, countdownSeconds = $countdownSeconds")
        TestLogger.debug("LuckBagSendHandler", "json = $json")
        // apply makes the JsonReader2 the receiver, so getInt reads from the reply. Because of
        // that, bagItem has to be qualified with this@LuckBagSendHandler to reach the handler's
        // property.
        json?.apply {
            Result(callbackTarget, true, getInt("code"), getInt("coinBalance"), this@LuckBagSendHandler.bagItem, null).post()
        } ?: Result(callbackTarget, false, 0, null, bagItem).post()
    }

    class Result(sender: Any?, success: Boolean, errorCode: Int, val coinBalance: Int?, val bagItem: BagItem, val errorMessage: String? = null) : BaseResult(sender, success, errorCode)
}
