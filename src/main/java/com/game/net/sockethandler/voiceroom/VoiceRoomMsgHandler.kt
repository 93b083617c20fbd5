/*
 * Handles the reply to a party list request, posting a Result with the head's success flag and the
 * single LiveElement taken from the PartyListRsp. Transport failures keep their code, and a parsed
 * reply always posts code 0 whatever the head says. Parse errors also post 0, with a null element,
 * so receivers tell these cases apart by isSuccess and the element.
 */
package com.game.net.sockethandler.voiceroom

import base.common.logger.TopLog
import com.lanvalix.model.protobuf.PbLiveCommon
import com.lanvalix.model.protobuf.convert.Pb2Javabean
import com.lanvalix.net.utils.BaseResult
import proto.party.PartyListRsp
import sendcallback.BaseSendListener

class VoiceRoomMsgHandler(sender: Any?) : BaseSendListener(sender) {

    override fun failWithCode(code: Int) {
        TopLog.logDebug("VoiceRoomMsgHandler onError errorCode:" + code)
        Result(obj, false, code, null).post()
    }

    override fun onSuccess(result: ByteArray) {
        try {
            val rsp = PartyListRsp.parseBytes(result)
            val entity = Pb2Javabean.toRspHeadEntity(rsp.rspHead)
            TopLog.logDebug("VoiceRoomMsgHandler successs :${entity.isSuccess}" )
            Result(obj, entity.isSuccess, 0, rsp.listElement).post()

        } catch (e: Throwable) {

            TopLog.logThrowable(e)
            Result(obj, false, 0, null).post()
        }
    }


    class Result(sender: Any?, isSuccess: Boolean, errorCode: Int, val liveElement: PbLiveCommon.LiveElement?) :
            BaseResult(sender, isSuccess, errorCode)

}
