/*
 * Turns the reply to a become-friends guide request into a Result posted under the listener's obj.
 * Success means the reply head's code is 0, and that code is also passed as the error code. A
 * transport failure posts a failed Result with a null response.
 */
package com.game.net.sockethandler.chat

import com.lanvalix.net.utils.BaseResult
import com.lanvalix.util.GsonManager
import logging2.GameLog
import proto.im.ActionResponse
import sendcallback.BaseSendListener

/**
 * 成为friend提示
 */
class BecomeFriendsGuideHandler(sender: Any) : BaseSendListener(sender) {

    override fun onSuccess(result: ByteArray) {
        // Unlike the voiceroom handlers, this parse is not wrapped in a try/catch.
        val rsp = ActionResponse.fromBytes(result)
        GameLog.logMessage("BecomeFriendsGuideHandler onSuccess, rsp = ${GsonManager.toJson(rsp)}")
        GameLog.logMessage("BecomeFriendsGuideHandler onSuccess, rsp.rspHead = ${GsonManager.toJson(rsp.rspHead)}")
        Result(
            obj,
            rsp.rspHead.code == 0,
            rsp.rspHead.code,
            rsp
        ).post()
    }

    override fun failWithCode(errorCode: Int) {
        GameLog.logMessage("BecomeFriendsGuideHandler onError, errorCode:${errorCode}")
        Result(
            obj,
            false,
            errorCode,
            null
        ).post()
    }

    class Result(sender: Any, success: Boolean, errorCode: Int, val resp: ActionResponse?) :
        BaseResult(sender, success, errorCode)
}
