/*
 * Handles the reply to taking a seat: the seat index given at construction is echoed in every
 * Result, and a parsed PartyStreamRsp adds its stream id. Failures and parse errors post an empty
 * stream id and no head entity, so an empty streamId marks a failure that never produced a
 * response.
 */
package com.game.net.sockethandler.voiceroom

import base.common.logger.TopLog
import com.lanvalix.model.protobuf.convert.Pb2Javabean
import com.lanvalix.model.vo.newmsg.RspHeadEntity
import com.lanvalix.net.utils.BaseResult
import proto.party.PartyStreamRsp
import sendcallback.BaseSendListener

class SeatDownHandler(sender: Any?, private val index: Int) : BaseSendListener(sender) {

    override fun failWithCode(code: Int) {
        TopLog.logDebug("SeatDownHandler onError() errorCode:" + code)
        Result(obj, false, code, null, index, "").post()
    }

    override fun onSuccess(result: ByteArray) {
        try {
            val rsp = PartyStreamRsp.parseBytes(result)
            val entity = Pb2Javabean.toRspHeadEntity(rsp.rspHead)
            // The stream id is passed through even when the head reports failure.
            Result(obj, entity.isSuccess, 0, entity, index, rsp.streamId).post()
        } catch (e: Throwable) {
            TopLog.logThrowable(e)
            Result(obj, false, 0, null, index, "").post()
        }
    }

    class Result(sender: Any?, isSuccess: Boolean, errorCode: Int, val entity: RspHeadEntity?, var index: Int, var streamId: String) :
            BaseResult(sender, isSuccess, errorCode)
}
