/*
 * Requests the user's vehicle list through the secure API service and reports to a ResultCallback.
 * onComplete enqueues the call with this handler as its callback. onSuccess3 logs the body, then
 * parses it into a VehicleListEntity. A null body and server errors both reach onFail.
 */
package com.game.net.apihandler.vehicle

import app.net.ApiClientFactory
import app.net.ResultCallback
import base.common.logger.TestLogger
import com.game.model.vehicle.VehicleListEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import json.JsonReader2

/**
 * 获取座驾列表（座驾和车辆）
 */
class VehicleListHandler(
    sender: Any,
    private val requestListener: ResultCallback<VehicleListEntity>
) : ApiAuthSecretBaseHandler(sender) {
    override fun onComplete() {
        ApiClientFactory.createSecureApiService().getVehicleList().enqueue(this)
    }

    override fun onError(code: Int, msg: String?) {
        TestLogger.debug("VehicleListHandler", "errorCode = $code")
        // Only the code reaches the listener; unlike ShoppingCenterHandler, the message is
        // dropped.
        requestListener.onFail(code)
    }

    override fun onSuccess3(json: JsonReader2?) {
        // Logged before the null check, so an empty body shows up as "json = null".
        TestLogger.debug("VehicleListHandler", "json = $json")
        if (json == null) {
            // An empty body goes through the same failure path as a server error, using -1 as its
            // code.
            this.onError(-1, "")
            return
        }

        // newBuilder().create() yields a second Gson with the default settings, so parsing matches
        // a plain Gson().
        val vehicleListEntity = Gson().newBuilder().create().fromJson<VehicleListEntity>(
            json.toString(),
            object : TypeToken<VehicleListEntity>() {}.type
        )
        requestListener.onSuccess(vehicleListEntity)
    }
}
