/*
 * Requests a room's resource configuration with getRoomResources and posts it to callbackTarget as
 * a RoomResourcesBean inside a Result. onSuccess3 hands the whole reply text to Gson instead of
 * reading fields one by one, so the bean's field names decide what gets filled.
 */
package com.game.net.apihandler.voiceroom

import app.net.ApiClientFactory
import base.common.logger.TestLogger
import com.game.voiceroom.model.RoomResourcesBean
import com.google.gson.reflect.TypeToken
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import com.lanvalix.net.utils.BaseResult
import com.lanvalix.util.GsonManager
import json.JsonReader2

/**
 * 接口：直播间-配置-查询直播间资源信息
 */
class RoomSourceInfoHandler(
    sender: Any,
    private var roomId: Long
) : ApiAuthSecretBaseHandler(sender) {

    /**
     * Subclassing TypeToken keeps the generic type at runtime, so Gson can read the target type
     * from ResourcesTypeToken().type.
     */
    private class ResourcesTypeToken : TypeToken<RoomResourcesBean>()

    class Result(
        sender: Any?,
        isSuccess: Boolean,
        errorCode: Int,
        val prompt: String,
        val data: RoomResourcesBean?
    ) : BaseResult(sender, isSuccess, errorCode)

    override fun onComplete() {
        ApiClientFactory.createSecureApiService().getRoomResources(roomId).enqueue(this)
    }

    override fun onSuccess3(json: JsonReader2?) {
        TestLogger.debug(
            "RoomSourceInfoHandler",
            "json = $json"
        )
        // A null body posts failure with errorCode 0 and null data.
        json ?: run {
            Result(callbackTarget, false, 0, "", null).post()
            return
        }

        // The entire reply, including code, is parsed; Gson ignores keys that have no matching
        // bean field.
        val res = GsonManager.fromJson<RoomResourcesBean>(
            json.toString(), ResourcesTypeToken().type
        )
        // prompt is always empty here, even on success, and the server's code goes into errorCode.
        Result(
            callbackTarget,
            true,
            json.getInt("code"),
            "",
            res
        ).post()
    }

    override fun onError(errorCode: Int, msg: String?) {
        TestLogger.debug(
            "RoomSourceInfoHandler",
            "errorCode = $errorCode"
        )
        // Errors post the handler's errorCode with null data.
        Result(callbackTarget, false, errorCode, "", null).post()
    }
}
