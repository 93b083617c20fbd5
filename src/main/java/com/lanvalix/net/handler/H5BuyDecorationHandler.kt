/*
 * Buys a product in a given quantity and reports the outcome to a web page callback. onComplete
 * enqueues the purchase with this handler as the callback. onSuccess3 stores the returned coin
 * balance and posts a Result with the response wrapped as {result, errorCode: 0}. onError posts
 * {result: {}, errorCode} instead, and each Result carries the jsCallBack name for its receiver.
 */
package com.lanvalix.net.handler

import app.net.ApiClientFactory
import base.common.logger.TestLogger
import com.lanvalix.model.pref.extend.MeExtendPref
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import com.lanvalix.net.utils.BaseResult
import org.json.JSONObject
import json.JsonReader2

class H5BuyDecorationHandler(private val sender: Any, private val jsCallBack: String, private val productId: String, private val quantity: Int) : ApiAuthSecretBaseHandler(sender) {
    override fun onComplete() {
        ApiClientFactory.createSecureApiService().purchaseProduct(productId, quantity).enqueue(this)
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        TestLogger.logDebug("H5BuyDecorationHandler error errorCode: $errorCode")

        JSONObject().apply {
            put("result", JSONObject("{}"))
            put("errorCode", errorCode)
        }.run {
            Result(sender, false, errorCode, jsCallBack, this.toString()).post()
        }
    }


    override fun onSuccess3(json: JsonReader2?) {
        TestLogger.logDebug("H5BuyDecorationHandler success json: $json")

        json?.apply {
            MeExtendPref.setMicoCoin(getLong("coins"))
        }

        // If the response cannot be read as a JSON object, for example a null json rendering as
        // "null", a failed Result with an empty string is posted instead.
        runCatching {
            JSONObject().apply {
                put("result", JSONObject("$json"))
                put("errorCode", 0)
            }.apply {
                Result(sender, true, 0, jsCallBack, this.toString()).post()
            }
        }.onFailure {
            Result(sender, false, 0, jsCallBack, "").post()
        }
    }
    class Result(o: Any?, z: Boolean, i: Int, val jsCallBack: String, val jsonStr: String) : BaseResult(o, z, i)
}
