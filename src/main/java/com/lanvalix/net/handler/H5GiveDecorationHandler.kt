/*
 * Sends a product to other users and reports the outcome to a web page callback. onComplete
 * enqueues the send with the toUids string. toUidArray is not sent but is copied into every
 * Result, so the receiver knows the recipients. On success the coin balance is stored, and
 * localized content, button text, link and icon are read from the response. A Result carrying them
 * and the wrapped JSON is then posted, while errors post {result: {}, errorCode} with empty texts.
 */
package com.lanvalix.net.handler

import app.net.ApiClientFactory
import base.common.app.AppInfoUtils
import base.common.logger.TestLogger
import com.lanvalix.md.base.ui.ActivityUiHelper
import com.lanvalix.model.pref.extend.MeExtendPref
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import com.lanvalix.net.utils.BaseResult
import org.json.JSONObject
import json.JsonReader2

class H5GiveDecorationHandler(private val sender: Any, private val jsCallBack: String, private val productId: String, private val quantity: Int, private val toUids: String, private val toUidArray: Array<String>) : ApiAuthSecretBaseHandler(sender) {
    override fun onComplete() {
        ApiClientFactory.createSecureApiService().sendProduct(productId, quantity, toUids).enqueue(this)
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        TestLogger.logDebug("H5GiveDecorationHandler error errorCode: $errorCode")

        JSONObject().apply {
            put("result", JSONObject("{}"))
            put("errorCode", errorCode)
        }.run {
            Result(sender, false, errorCode, jsCallBack, this.toString(), toUidArray, "", "", "", "").post()
        }
    }

    override fun onSuccess3(json: JsonReader2?) {
        TestLogger.logDebug("H5GiveDecorationHandler success json: $json")

        // Everything here, including the coin update, runs inside runCatching, so any read or
        // parse failure posts a failed Result with errorCode 0 and empty text fields.
        runCatching {
            json?.apply {
                MeExtendPref.setMicoCoin(getLong("coins"))
            }

            val icon = json?.getString("icon")?:""
            // RTL layouts use the Arabic variants of the texts
            val isArabic = ActivityUiHelper.isRtl(AppInfoUtils.getAppContext())
            // Missing values become empty strings through the elvis fallbacks, so Result never
            // holds null text.
            val contentStr = if (isArabic) json?.getString("contentAr")?:"" else json?.getString("content")?:""
            val btnStr = if (isArabic) json?.getString("buttonTextAr")?:"" else json?.getString("buttonText")?:""
            val link = if (isArabic) json?.getString("linkAr")?:"" else json?.getString("link")?:""
            JSONObject().apply {
                put("result", JSONObject("$json"))
                put("errorCode", 0)
            }.apply {
                // The result object wraps the raw response, so the page gets both the full JSON
                // and the extracted texts.
                Result(sender, true, 0, jsCallBack, this.toString(), toUidArray, contentStr, btnStr, link, icon).post()
            }
        }.onFailure {
            Result(sender, false, 0, jsCallBack, "", toUidArray, "", "", "", "").post()
        }
    }
    class Result(o: Any?, z: Boolean, i: Int, val jsCallBack: String, val jsonStr: String, val toUidArray: Array<String>, val contentStr: String, val btnStr: String, val link: String, val icon: String) : BaseResult(o, z, i)
}
