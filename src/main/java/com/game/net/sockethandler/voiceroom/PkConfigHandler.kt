/*
 * Parses the reply holding a party's PK configuration and posts the whole parsed object in a
 * Result with the head's success flag and prompt. Parsed replies always report error code 0. A
 * parse or conversion error is logged and posted as a failed Result with an empty prompt and a
 * null reply.
 */
package com.game.net.sockethandler.voiceroom

import base.common.logger.TopLog
import com.lanvalix.model.protobuf.convert.Pb2Javabean
import com.lanvalix.net.utils.BaseResult
import com.lanvalix.util.GsonManager
import proto.party.PartyPkInfo
import sendcallback.BaseSendListener

class PkConfigHandler(sender: Any) : BaseSendListener(sender) {
    override fun onSuccess(result: ByteArray) {
        try {
            val partyPkInfo = PartyPkInfo.fromBytes(result)

            val rspHeadCommon = Pb2Javabean.toRspHeadEntity(partyPkInfo.rspHead)
            Result(obj,
                rspHeadCommon.isSuccess,
                0,
                rspHeadCommon.prompt,
                partyPkInfo).post()
            TopLog.logDebug("PkConfigHandler onSuccess() result:" + GsonManager.toJson(partyPkInfo))
        } catch (e: Throwable) {
            TopLog.logThrowable(e)
            Result(obj, false, 0, "", null).post()
        }
    }

    override fun failWithCode(errorCode: Int) {
        TopLog.logDebug("PkConfigHandler onError() errorCode:$errorCode")
        // Only this path passes the server's error code on to the receiver.
        Result(obj, false, errorCode, "", null).post()
    }

    class Result(sender: Any?, success: Boolean, errorCode: Int, val prompt: String?, val rsp: PartyPkInfo?) : BaseResult(sender, success, errorCode)
}
