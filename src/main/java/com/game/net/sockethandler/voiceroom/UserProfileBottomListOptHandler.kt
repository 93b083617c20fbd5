/*
 * Handles the reply to a user profile invite button request, posting both the parsed
 * PartyInviteButtonResponse and its converted head so receivers can read fields of either. A
 * parsed reply uses the head's own code as errorCode. Transport failures keep their code, and
 * parse errors post 0 with both values null, so an errorCode of 0 alone does not show whether
 * parsing succeeded.
 */
package com.game.net.sockethandler.voiceroom

import base.common.logger.TopLog
import com.lanvalix.model.protobuf.convert.Pb2Javabean
import com.lanvalix.model.vo.newmsg.RspHeadEntity
import com.lanvalix.net.utils.BaseResult
import proto.party.PartyInviteButtonResponse
import sendcallback.BaseSendListener

class UserProfileBottomListOptHandler(sender: Any?) : BaseSendListener(sender) {
    override fun failWithCode(code: Int) {
        TopLog.logDebug("UserProfileBottomListOptHandler onError errorCode:" + code)
        Result(obj, false, code, null, null).post()
    }

    override fun onSuccess(result: ByteArray) {
        try {
            val rsp = PartyInviteButtonResponse.parseFrom(result)
            val entity = Pb2Javabean.toRspHeadEntity(rsp.rspHead)
            TopLog.logDebug("UserProfileBottomListOptHandler success :${entity.isSuccess},code:${entity.code}" )
            Result(obj, entity.isSuccess, entity.code, rsp, entity).post()

        } catch (e: Throwable) {

            TopLog.logThrowable(e)
            Result(obj, false, 0, null, null).post()
        }
    }


    class Result(sender: Any?, isSuccess: Boolean, errorCode: Int, val rsp: PartyInviteButtonResponse?, val rspHeadEntity: RspHeadEntity?) :
            BaseResult(sender, isSuccess, errorCode)

}
