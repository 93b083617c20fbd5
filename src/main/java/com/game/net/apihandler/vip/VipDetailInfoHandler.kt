/*
 * Requests the VIP details through the secure API service and delivers them to a ResultCallback.
 * onComplete enqueues the call with this handler as its callback. onSuccess3 logs the body and
 * parses it into a VipDetailInfoEntity. A null body goes through onError, which passes only the
 * code to onFail.
 */
package com.game.net.apihandler.vip

import app.net.ApiClientFactory
import app.net.ResultCallback
import base.common.logger.TestLogger
import com.game.model.vip.VipDetailInfoEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import json.JsonReader2

/**
 * 获取 vip 详情
 */
class VipDetailInfoHandler(
    sender: Any,
    private val requestListener: ResultCallback<VipDetailInfoEntity>
) : ApiAuthSecretBaseHandler(sender) {
    override fun onComplete() {
        ApiClientFactory.createSecureApiService().getVipDetail().enqueue(this)
    }

    override fun onError(code: Int, msg: String?) {
        TestLogger.debug("VipDetailInfoHandler", "errorCode = $code")
        // The message argument is not forwarded; listeners see just the code, such as -1 for a
        // missing body.
        requestListener.onFail(code)
    }

    override fun onSuccess3(json: JsonReader2?) {
        TestLogger.debug("VipDetailInfoHandler", "json = $json")
        if (json == null) {
            // An empty body goes through the same failure path as a server error, using -1 as its
            // code.
            this.onError(-1, "")
            return
        }

        // The TypeToken gives Gson the entity's type, and the rebuilt Gson keeps default settings.
        val vipDetailInfoEntity = Gson().newBuilder().create().fromJson<VipDetailInfoEntity>(
            json.toString(),
            object : TypeToken<VipDetailInfoEntity>() {}.type
        )
        requestListener.onSuccess(vipDetailInfoEntity)
    }
}
