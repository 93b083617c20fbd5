package com.game.net.apihandler.vehicle

import app.net.ApiClientFactory
import app.net.ResultCallback
import base.common.logger.TestLogger
import com.game.model.vehicle.VehicleEquipmentResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import json.JsonReader2

/**
 * 装备 / 取消装备座驾
 *
 * isCar picks the item kind (car or vehicle), vid the item, and equipment whether it is put on
 * (true) or taken off (false).
 */
class VehicleEquipmentHandler(
    sender: Any,
    private val isCar: Boolean,
    private val vid: Long,
    private val equipment: Boolean,
    private val requestListener: ResultCallback<VehicleEquipmentResult>
) : ApiAuthSecretBaseHandler(sender) {

    override fun onComplete() {
        ApiClientFactory.createSecureApiService().equipVehicle(isCar, vid, equipment).enqueue(this)
    }

    override fun onError(code: Int, msg: String?) {
        TestLogger.debug("VehicleEquipmentHandler", "errorCode = $code")
        requestListener.onFail(code, msg ?: "")
    }

    override fun onSuccess3(json: JsonReader2?) {
        if (json == null) {
            // An empty body goes through the same failure path as a server error, using -1 as its
            // code.
            this.onError(-1, "")
            return
        }

        val result = Gson().newBuilder().create().fromJson<VehicleEquipmentResult>(
            json.toString(),
            object : TypeToken<VehicleEquipmentResult>() {}.type
        )
        // Any parsable response counts as a successful equipment change.
        requestListener.onSuccess(result.apply { isEquipmentResult = true })
    }
}
