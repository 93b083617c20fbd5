/*
 * Wears a decoration and reports the outcome to a web page callback. onComplete chooses the
 * request by duration and enqueues it with this handler. Success posts the response wrapped as
 * {result, errorCode: 0}, error posts {result: {}, errorCode}, and the callback name travels in
 * each Result.
 */
package com.lanvalix.net.handler

import app.net.ApiClientFactory
import base.common.logger.TestLogger
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import com.lanvalix.net.utils.BaseResult
import org.json.JSONObject
import json.JsonReader2

class H5WearDecorationHandler(private val sender: Any, private val jsCallBack: String, private val productId: String, private val productName: String, private val durationDays: Long) : ApiAuthSecretBaseHandler(sender) {
    override fun onComplete() {
        // A duration of 0 selects wearProduct, which sends no duration; any other value, for
        // example 7, is passed to wearDecorationWithDuration.
        if (0L == durationDays) {
            ApiClientFactory.createSecureApiService().wearProduct(productId, productName).enqueue(this)
        }else{
            ApiClientFactory.createSecureApiService().wearDecorationWithDuration(productId, productName, durationDays).enqueue(this)
        }
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        TestLogger.logDebug("H5WearDecorationHandler error errorCode: $errorCode")

        JSONObject().apply {
            put("result", JSONObject("{}"))
            put("errorCode", errorCode)
        }.run {
            Result(sender, false, errorCode, jsCallBack, this.toString()).post()
        }
    }


    override fun onSuccess3(json: JsonReader2?) {
        TestLogger.logDebug("H5WearDecorationHandler success json: $json")

        runCatching {
            JSONObject().apply {
                put("result", JSONObject("$json"))
                put("errorCode", 0)
            }.apply {
                Result(sender, true, 0, jsCallBack, this.toString()).post()
            }
        }.onFailure {
            // Unlike onError, this failure path posts an empty jsonStr rather than a JSON body.
            Result(sender, false, 0, jsCallBack, "").post()
        }
    }
    class Result(o: Any?, z: Boolean, i: Int, val jsCallBack: String, val jsonStr: String) : BaseResult(o, z, i)
}
