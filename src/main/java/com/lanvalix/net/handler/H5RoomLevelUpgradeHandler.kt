/*
 * Upgrades a room to the given level and reports the outcome to a web page callback. onComplete
 * enqueues the call with this handler. Success stores any returned coin balance and posts {result,
 * errorCode: 0}, while an error posts {result: {}, errorCode}. Results go to callbackTarget, since
 * the constructor's sender is only passed to the base class.
 */
package com.lanvalix.net.handler

import app.net.ApiClientFactory
import base.common.logger.TestLogger
import com.lanvalix.model.pref.extend.MeExtendPref
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import com.lanvalix.net.utils.BaseResult
import org.json.JSONObject
import json.JsonReader2

class H5RoomLevelUpgradeHandler(sender: Any, private val jsCallBack: String, private val level: Int) : ApiAuthSecretBaseHandler(sender) {
    override fun onComplete() {
        ApiClientFactory.createSecureApiService().upgradeRoom(level).enqueue(this)
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        TestLogger.logDebug("H5RoomLevelUpgradeHandler error errorCode: $errorCode")

        JSONObject().apply {
            put("result", JSONObject("{}"))
            put("errorCode", errorCode)
        }.run {
            Result(callbackTarget, false, errorCode, jsCallBack, this.toString()).post()
        }
    }

    override fun onSuccess3(json: JsonReader2?) {
        TestLogger.logDebug("H5RoomLevelUpgradeHandler success json: $json")

        runCatching {
            json?.getLong("coins")?.apply {
                MeExtendPref.setMicoCoin(this)
            }

            JSONObject().apply {
                put("result", JSONObject("$json"))
                put("errorCode", 0)
            }.apply {
                Result(callbackTarget, true, 0, jsCallBack, this.toString()).post()
            }
        }.onFailure {
            // A parse failure is routed through onError with code 0, so the callback still gets a
            // JSON body with an empty result rather than an empty string.
            onError(0, "")
        }
    }
    class Result(o: Any?, z: Boolean, i: Int, val jsCallBack: String, val jsonStr: String) : BaseResult(o, z, i)
}
