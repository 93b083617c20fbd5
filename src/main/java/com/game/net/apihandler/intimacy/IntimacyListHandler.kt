/*
 * Fetches the intimacy relation details for one uid and delivers them to a ResultCallback.
 * onComplete enqueues the secure-service call with this handler as its callback. onSuccess3 parses
 * the JSON into IntimacyListEntity with the shared default Gson. onError and a null body both end
 * in onFail, the null body with code -1.
 */
package com.game.net.apihandler.intimacy

import app.net.ApiClientFactory
import app.net.ResultCallback
import base.common.logger.TestLogger
import com.google.gson.reflect.TypeToken
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import com.lanvalix.util.GsonManager
import json.JsonReader2

/**
 * 亲密关系详情
 */
class IntimacyListHandler(sender: Any, private val uid: Long, private val requestListener: ResultCallback<com.game.model.intimacy.IntimacyListEntity>) : ApiAuthSecretBaseHandler(sender) {

    override fun onComplete() {
        val call = ApiClientFactory.createSecureApiService().getIntimacyRelationList(uid)
        call.enqueue(this)
    }

    override fun onError(errorCode: Int, msg: String?) {
        TestLogger.debug("IntimacyListHandler", "errorCode = $errorCode")
        requestListener.onFail(errorCode)
    }

    override fun onSuccess3(json: JsonReader2?) {
        TestLogger.debug("IntimacyListHandler", "json = $json")

        if (json == null) {
            onError(-1, "")
            return
        }

        val type = object : TypeToken<com.game.model.intimacy.IntimacyListEntity>() {}.type
        val entity = GsonManager.getDefaultGson().fromJson<com.game.model.intimacy.IntimacyListEntity>(json.toString(), type)
        requestListener.onSuccess(entity)
    }
}
