/*
 * Enqueues a thankValnoToSender call for bagId and targetUid with this handler as its callback.
 */
package com.game.net.apihandler.voiceroom

import app.net.ApiClientFactory
import base.common.logger.TestLogger
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import json.JsonReader2

/**
 * Nothing is posted on success or error. The outcome is only logged under "valnoToLog".
 */
class ThanksSenderHandler(private val sender: Any, private val bagId: Long, private val targetUid: Long) : ApiAuthSecretBaseHandler(sender) {
    /**
     * Nothing retries or follows up; whichever of onSuccess3 or onError runs ends the exchange.
     */
    override fun onComplete() {
        ApiClientFactory.createSecureApiService()
            .thankValnoToSender(bagId, targetUid)
            .enqueue(this)
    }

    override fun onSuccess3(json: JsonReader2?) {
        TestLogger.debug("valnoToLog", "ThanksSenderHandler onSuccess() json = $json")
    }

    override fun onError(errorCode: Int, msg: String?) {
        TestLogger.debug("valnoToLog", "ThanksSenderHandler error() errorCode = $errorCode ,errorMsg = $msg")
    }
}
