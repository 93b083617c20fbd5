/*
 * Requests a grab of bag bagId in room roomId, maps the reply onto ValnoToResultBean and posts it
 * in a Result. When the grab succeeds, it writes the returned coinBalance into MeExtendPref before
 * posting, so the stored balance is already updated when receivers see the Result. Errors post a
 * null bean together with the server's message.
 */
package com.game.net.apihandler.voiceroom

import app.net.ApiClientFactory
import base.common.logger.LogFacade
import com.game.voiceroom.model.ValnoToResultBean
import com.google.gson.reflect.TypeToken
import com.lanvalix.model.pref.extend.MeExtendPref
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import com.lanvalix.net.utils.BaseResult
import com.lanvalix.util.GsonManager
import json.JsonReader2

/**
 * @Description:抽取语音房间幸运礼物包
 */
class GrabValnoToHandler(private val sender: Any,private val roomId: Long,private val bagId: Long) : ApiAuthSecretBaseHandler(sender) {

    class Result(sender: Any?, success: Boolean, errorCode: Int,val errorMsg:String?,val valnoToResultBean: ValnoToResultBean?) : BaseResult(sender, success, errorCode)

    override fun onComplete() {
        ApiClientFactory.createSecureApiService().grabValnoTo(roomId,bagId).enqueue(this)
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        LogFacade.debug("valnoToLog", "GrabValnoToHandler error() errorCode = $errorCode ,errorMsg = $errorMsg")
        Result(sender, false, errorCode,errorMsg,null).post()
    }

    override fun onSuccess3(json: JsonReader2?) {
        LogFacade.debug("valnoToLog", "GrabValnoToHandler onSuccess() json = $json")
        val type = object : TypeToken<ValnoToResultBean>() {}.type
        // The whole response is mapped onto ValnoToResultBean through its string form.
        val valnoToResultBean = GsonManager.getGson().fromJson<ValnoToResultBean>(json.toString(), type)
        // The balance is stored only when grabResult is exactly true. A null bean or a false or
        // null grabResult leaves the stored balance untouched.
        if (valnoToResultBean?.grabResult == true){
            MeExtendPref.setMicoCoin(valnoToResultBean.coinBalance)
        }
        // success is true whenever this path runs, even when the grab did not succeed. Receivers
        // must read grabResult in the bean to learn the outcome.
        Result(sender, true, 0,"",valnoToResultBean).post()
    }
}
