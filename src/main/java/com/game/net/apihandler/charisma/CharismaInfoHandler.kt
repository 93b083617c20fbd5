/*
 * Requests the charisma detail and hands the parsed CharismaDetailEntity straight to the supplied
 * ResultCallback instead of posting a Result; failures reach the callback as onFail with the error
 * code.
 */
package com.game.net.apihandler.charisma

import app.net.ApiClientFactory
import app.net.ResultCallback
import base.common.logger.TestLogger
import com.game.model.charisma.CharismaDetailEntity
import com.google.gson.reflect.TypeToken
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import com.lanvalix.util.GsonManager
import json.JsonReader2

class CharismaInfoHandler(sender: Any, private val requestListener: ResultCallback<CharismaDetailEntity>) : ApiAuthSecretBaseHandler(sender) {
    class CharismaDetailTypeToken : TypeToken<CharismaDetailEntity>()

    override fun onComplete() {
        ApiClientFactory.createSecureApiService().getCharismaDetail().enqueue(this)
    }

    override fun onError(errorCode: Int, message: String?) {
        TestLogger.debug("CharismaInfoHandler", "errorCode = $errorCode")
        requestListener.onFail(errorCode)
    }

    override fun onSuccess3(json: JsonReader2?) {
        TestLogger.debug("CharismaInfoHandler", "json = $json")
        if (null == json) {
            // A null body goes through onError with code -1, so the callback sees onFail(-1) and
            // the same log line as a network error.
            onError(-1, "")
        } else {
            // Parsing goes through getCustomGson rather than getGson, so this entity uses that
            // Gson instance's configuration.
            val charismaEntity = GsonManager.getCustomGson().fromJson<CharismaDetailEntity>(
                json.toString(),
                CharismaDetailTypeToken().type
            )
            requestListener.onSuccess(charismaEntity)
        }
    }
}
