/*
 * Turns the reply to a party score tool request into a posted Result: transport failures carry
 * their error code, a parsed PartyScoreToolRsp is posted with its head's success flag, and any
 * parse error posts a failure with code 0 and no response.
 */
package com.game.net.sockethandler.voiceroom

import base.common.logger.TopLog
import com.lanvalix.model.protobuf.convert.Pb2Javabean
import com.lanvalix.net.utils.BaseResult
import com.lanvalix.util.GsonManager
import proto.party.PartyScoreToolRsp
import sendcallback.BaseSendListener

class PlayToolInfoHandler(sender: Any) : BaseSendListener(sender) {

    override fun failWithCode(code: Int) {
        TopLog.logDebug("PlayToolInfoHandler onError() errorCode:" + code)
        Result(obj, false, code, null).post()
    }

    override fun onSuccess(result: ByteArray) {
        try {
            val rsp = PartyScoreToolRsp.fromBytes(result)
            val head = Pb2Javabean.toRspHeadEntity(rsp.rspHead)
            // errorCode is 0 here even if the head reports failure, so only isSuccess carries the
            // server's verdict.
            Result(obj, head.isSuccess, 0, rsp).post()
            TopLog.logDebug("PlayToolInfoHandler onSuccess() rsp: ${GsonManager.getGson().toJson(rsp)}")
        } catch (e: Throwable) {
            TopLog.logThrowable(e)
            Result(obj, false, 0, null).post()
        }
    }

    class Result(sender: Any?, isSuccess: Boolean, errorCode: Int, val rsp: PartyScoreToolRsp?) :
        BaseResult(sender, isSuccess, errorCode)
}
