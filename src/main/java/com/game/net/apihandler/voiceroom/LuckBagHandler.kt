/*
 * Fetches the bag list for roomId, maps the whole reply onto BagListBean with Gson and posts it in
 * a Result addressed to callbackTarget. A failed call and a null reply both post success false
 * with null data.
 */
package com.game.net.apihandler.voiceroom

import app.net.ApiClientFactory
import base.common.logger.TestLogger
import com.game.voiceroom.model.BagListBean
import com.google.gson.reflect.TypeToken
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import com.lanvalix.net.utils.BaseResult
import com.lanvalix.util.GsonManager
import json.JsonReader2

/**
 * @Description: 房间幸运礼物包
 */
class LuckBagHandler(sender: Any, private val roomId: Long) : ApiAuthSecretBaseHandler(sender) {
    override fun onComplete() {
        ApiClientFactory.createSecureApiService().getValnoToList(roomId).enqueue(this)
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        TestLogger.debug("LuckBagHandler", "errorCode = $errorCode")
        Result(callbackTarget, false, errorCode, null).post()
    }

    override fun onSuccess3(json: JsonReader2?) {
        TestLogger.debug("LuckBagHandler", "json = $json")
        json?.let {
            val type = object : TypeToken<BagListBean>() {}.type
            val luckBagBean: BagListBean? = GsonManager.fromJson(it.toString(), type)
            // The reply's code field is passed as errorCode even on success, so a receiver must
            // check errorCode as well as success. data is nullable and can still be null after
            // mapping.
            Result(callbackTarget, true, it.getInt("code"), luckBagBean).post()
        } ?: Result(callbackTarget, false, 0, null).post()
    }

    class Result(sender: Any?, success: Boolean, errorCode: Int, val data: BagListBean?) : BaseResult(sender, success, errorCode)
}
