/*
 * Queries the remaining bag information for roomId, maps the reply onto RemainderValnoToBean,
 * computes its countdown and posts it in a Result. randomStr is never sent to the server. It is
 * only echoed back in every Result, so a receiver can pair the reply with the query that produced
 * it.
 */
package com.game.net.apihandler.voiceroom

import app.net.ApiClientFactory
import base.common.logger.TestLogger
import com.game.voiceroom.model.RemainderValnoToBean
import com.google.gson.reflect.TypeToken
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import com.lanvalix.net.utils.BaseResult
import com.lanvalix.util.GsonManager
import json.JsonReader2

/**
 * @Description: 查询指定幸运包的信息
 */
class ValnoToInfoHandler(private val sender: Any, private val roomId: Long, private val randomStr: String) : ApiAuthSecretBaseHandler(sender) {

    class Result(sender: Any?, success: Boolean, errorCode: Int,val errorMsg:String?,val remainderValnoToBean: RemainderValnoToBean?,val randomStr: String) : BaseResult(sender, success, errorCode)

    override fun onComplete() {
        ApiClientFactory.createSecureApiService().getValnoToSurplus(roomId).enqueue(this)
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        TestLogger.debug("valnoToLog", "ValnoToInfoHandler error() errorCode = $errorCode ,errorMsg = $errorMsg")
        Result(sender, false, errorCode,errorMsg,null,randomStr).post()
    }

    override fun onSuccess3(json: JsonReader2?) {
        TestLogger.debug("valnoToLog", "ValnoToInfoHandler onSuccess() json = $json")
        val type = object : TypeToken<RemainderValnoToBean>() {}.type
        val remainderValnoToBean = GsonManager.getGson().fromJson<RemainderValnoToBean>(json.toString(), type)
        // countdown is receiveTime minus curTime, both taken from the reply, so it stays in the
        // server's unit. For example, 1060 and 1000 give 60, and a receiveTime already passed
        // gives a negative value.
        remainderValnoToBean?.let { it.countdown = it.receiveTime - it.curTime }
        // success is true on this path even if mapping returned null, so receivers must null-check
        // remainderValnoToBean.
        Result(sender, true, 0,"",remainderValnoToBean,randomStr).post()
    }
}
