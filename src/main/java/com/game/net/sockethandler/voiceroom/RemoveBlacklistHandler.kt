/*
 * Reports the outcome of removing someone from the blacklist as a posted Result tagged with the
 * position given at construction, so a receiver can match it to the entry it came from. Transport
 * failures keep their code, successful parses carry the head's prompt as errorMsg, and parse
 * errors post a failure with an empty message and no response.
 */
package com.game.net.sockethandler.voiceroom

import base.common.logger.TopLog
import com.lanvalix.model.protobuf.convert.Pb2Javabean
import com.lanvalix.net.utils.BaseResult
import com.lanvalix.util.GsonManager
import proto.party.PartyBaseRsp
import sendcallback.BaseSendListener

class RemoveBlacklistHandler(sender: Any, private val position: Int) : BaseSendListener(sender) {

    override fun failWithCode(code: Int) {
        TopLog.logDebug("RemoveBlacklistHandler onError() errorCode:" + code)
        Result(obj, false, code, "", position, null).post()
    }

    override fun onSuccess(result: ByteArray) {
        try {
            val rsp = PartyBaseRsp.parseBytes(result)
            val head = Pb2Javabean.toRspHeadEntity(rsp.rspHead)
            // A missing head counts as failure, but the parsed response is still attached.
            if (head != null) {
                Result(obj, head.isSuccess, 0, head.prompt, position, rsp).post()
            } else {
                Result(obj, false, 0, "", position, rsp).post()
            }
            TopLog.logDebug("RemoveBlacklistHandler onSuccess() rsp: ${GsonManager.getGson().toJson(rsp)}")
        } catch (e: Throwable) {
            TopLog.logThrowable(e)
            Result(obj, false, 0, "", position, null).post()
        }
    }

    class Result(sender: Any?, isSuccess: Boolean, errorCode: Int, val errorMsg: String, val positon: Int, val rsp: PartyBaseRsp?) :
            BaseResult(sender, isSuccess, errorCode)
}
