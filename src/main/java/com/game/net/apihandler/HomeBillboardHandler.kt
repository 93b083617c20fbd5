/*
 * Loads the billboard ranking and posts it as a Result holding a List of TopRankBean. onComplete
 * starts the request; onError and a null body both post failures with a null list, and the
 * null-body case uses errorCode 0.
 */
package com.game.net.apihandler

import app.net.ApiClientFactory
import base.common.logger.TestLogger
import com.game.model.rank.TopRankBean
import com.google.gson.reflect.TypeToken
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import com.lanvalix.net.utils.BaseResult
import com.lanvalix.util.GsonManager
import json.JsonReader2

class HomeBillboardHandler(private val sender: Any) : ApiAuthSecretBaseHandler(sender) {
    class Result(
        sender: Any?,
        success: Boolean,
        errorCode: Int,
        val list: List<TopRankBean>?
    ) : BaseResult(sender, success, errorCode)

    /**
     * The subclass keeps the List element type, which erasure would otherwise drop, so Gson builds
     * TopRankBean items rather than generic maps.
     */
    class HomeBillboardTypeToken : TypeToken<List<TopRankBean>>()

    override fun onComplete() {
        ApiClientFactory.createSecureApiService().getBillboard().enqueue(this)
    }

    override fun onError(errorCode: Int, message: String?) {
        TestLogger.debug("HomeBillboardHandler", "errorCode = $errorCode")
        Result(sender, false, errorCode, null).post()
    }

    override fun onSuccess3(json: JsonReader2?) {
        TestLogger.debug("HomeBillboardHandler", "json = $json")
        if (null == json) {
            Result(sender, false, 0, null).post()
        } else {
            val list = GsonManager.fromJson<List<TopRankBean>>(
                json.toString(),
                HomeBillboardTypeToken().type
            )
            // The list comes from GsonManager's own fromJson wrapper and is posted as success as
            // it is.
            Result(sender, true, 0, list).post()

        }
    }
}
