/*
 * Fetches one page of the guardian help list, passing pageStart and pageSize through unchanged,
 * and converts the JSON reply into a GiftHelpListBean with Gson. Errors post the server message
 * with a null bean, and success posts an empty errorMsg.
 */
package com.game.net.apihandler

import app.net.ApiClientFactory
import base.common.logger.TestLogger
import com.game.model.GiftHelpListBean
import com.google.gson.reflect.TypeToken
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import com.lanvalix.net.utils.BaseResult
import com.lanvalix.util.GsonManager
import json.JsonReader2

class GiftHelpListHandler(private val sender: Any, private val pageStart: Long, private val pageSize: Long) : ApiAuthSecretBaseHandler(sender) {
    class Result(
        sender: Any?,
        success: Boolean,
        errorCode: Int,
        val errorMsg: String?,
        val giftHelpListBean:GiftHelpListBean?
    ) : BaseResult(sender, success, errorCode)

    class GiftHelpListTypeToken : TypeToken<GiftHelpListBean>()

    override fun onComplete() {
        ApiClientFactory.createSecureApiService().getGuardianHelpList(pageStart, pageSize).enqueue(this)
    }

    override fun onError(errorCode: Int, message: String?) {
        TestLogger.debug("GiftHelpListHandler", "error() errorCode = $errorCode ,errorMsg = $message")
        Result(sender, false, errorCode, message,null).post()
    }

    override fun onSuccess3(json: JsonReader2?) {
        // The reply is serialized again with Gson only for this debug line.
        TestLogger.debug("GiftHelpListHandler", "onSuccess() json = ${GsonManager.toJson(json)}")
        val giftHelpListBeanType = GiftHelpListTypeToken().type

        // A null json becomes the text "null" through Kotlin's nullable toString, which Gson maps
        // to a null bean, so a successful Result can carry a null giftHelpListBean.
        val giftHelpListBean: GiftHelpListBean? = GsonManager.getGson().fromJson(json.toString(), giftHelpListBeanType)
        Result(sender, true, 0, "",giftHelpListBean).post()
    }
}
