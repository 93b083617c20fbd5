/*
 * Submits a recharge through an agent with an amount, pay password, channel and agent type, then
 * reports the outcome to a web page callback. onComplete enqueues the call with this handler.
 * Success posts the response wrapped as {result, errorCode: 0}, and an error posts {result: {},
 * errorCode}.
 */
package com.lanvalix.net.handler

import app.net.ApiClientFactory
import base.common.logger.TestLogger
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import com.lanvalix.net.utils.BaseResult
import org.json.JSONObject
import json.JsonReader2

class PaymentRechargeAgentHandler(private val sender: Any, private val jsCallBack: String, private val amount: Long, private val payPassword: String, private val channel: Int, private val agentType: Int) : ApiAuthSecretBaseHandler(sender) {
    override fun onComplete() {
        ApiClientFactory.createSecureApiService().rechargeByAgent(amount,payPassword,channel,agentType).enqueue(this)
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        TestLogger.logDebug("PaymentRechargeAgentHandler error errorCode: $errorCode")

        JSONObject().apply {
            put("result", JSONObject("{}"))
            put("errorCode", errorCode)
        }.run {
            Result(sender, false, errorCode, jsCallBack, this.toString()).post()
        }
    }


    override fun onSuccess3(json: JsonReader2?) {
        TestLogger.logDebug("PaymentRechargeAgentHandler success json: $json")

        // No coin balance is stored here; only the wrapped response is posted.
        runCatching {
            JSONObject().apply {
                put("result", JSONObject("$json"))
                put("errorCode", 0)
            }.apply {
                Result(sender, true, 0, jsCallBack, this.toString()).post()
            }
        }.onFailure {
            // Parse failures, such as a null json that renders as "null", reuse onError with code
            // 0, so the page still receives a JSON body.
            onError(0,"")
        }
    }
    class Result(o: Any?, z: Boolean, i: Int, val jsCallBack: String, val jsonStr: String) : BaseResult(o, z, i)
}
