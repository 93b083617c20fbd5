/*
 * Fetches the ranking top info and posts a Result carrying the parsed BillboardTopInfo. onComplete
 * enqueues the request with this handler as its callback. onSuccess3 parses the body, while
 * onError posts failure with the server code. A null body posts failure with code 0.
 */
package com.game.net.apihandler.rank

import app.net.ApiClientFactory
import base.common.logger.TestLogger
import com.game.model.BillboardTopInfo
import com.google.gson.reflect.TypeToken
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import com.lanvalix.net.utils.BaseResult
import com.lanvalix.util.GsonManager
import json.JsonReader2

class BillboardTopInfoHandler(private val sender: Any) : ApiAuthSecretBaseHandler(sender) {
    override fun onComplete() {
        // The request takes no parameters, so every instance sends the same call.
        ApiClientFactory.createSecureApiService().getRankTopInfo().enqueue(this)
    }

    override fun onSuccess3(json: JsonReader2?) {
        TestLogger.debug("BillboardTopInfoHandler", "json = $json")
        if (null == json) {
            Result(sender, false, 0, null).post()
            return
        }
        // A parse failure is only logged; the result is still posted as successful with a null bean
        val bean = try {
            GsonManager.getGson()
                .fromJson<BillboardTopInfo?>(json.toString(), BillboardTopInfoTypeToken().type)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        Result(sender, true, 0, bean).post()
    }

    override fun onError(code: Int, msg: String?) {
        TestLogger.debug("BillboardTopInfoHandler", "errorCode = $code")
        Result(sender, false, code, null).post()
    }

    /**
     * bean is null both after a failure and when a successful body did not parse; success tells
     * the two apart.
     */
    class Result(sender: Any?, success: Boolean, code: Int, val bean: BillboardTopInfo?) :
        BaseResult(sender, success, code)

    /**
     * The subclass captures BillboardTopInfo for Gson; the Kotlin nullable marker does not change
     * the resolved Java type.
     */
    class BillboardTopInfoTypeToken : TypeToken<BillboardTopInfo?>()

}
