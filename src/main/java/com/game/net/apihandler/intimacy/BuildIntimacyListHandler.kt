/*
 * Queries the list used for building intimacy relations and delivers it to a ResultCallback.
 * onComplete enqueues the secure-service call with this handler as its callback. onSuccess3 parses
 * the JSON into BuildIntimacyListEntity. onError and a null body both end in onFail, the null body
 * with code -1.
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
 * 查询创建亲密关系列表
 */
class BuildIntimacyListHandler(sender: Any, private val requestListener: ResultCallback<com.game.model.intimacy.BuildIntimacyListEntity>) : ApiAuthSecretBaseHandler(sender) {

    override fun onComplete() {
        val call = ApiClientFactory.createSecureApiService().queryIntimacyBuild()
        call.enqueue(this)
    }

    override fun onError(errorCode: Int, msg: String?) {
        TestLogger.debug("BuildIntimacyListHandler", "errorCode = $errorCode")
        requestListener.onFail(errorCode)
    }

    override fun onSuccess3(json: JsonReader2?) {
        TestLogger.debug("BuildIntimacyListHandler", "json = $json")

        if (json == null) {
            onError(-1, "")
            return
        }

        val type = object : TypeToken<com.game.model.intimacy.BuildIntimacyListEntity>() {}.type
        // Parses with the shared default Gson from GsonManager, not a new instance.
        val entity = GsonManager.getDefaultGson().fromJson<com.game.model.intimacy.BuildIntimacyListEntity>(json.toString(), type)
        requestListener.onSuccess(entity)
    }
}
