/*
 * Handles the reply to a request for a user profile's bottom operation items. It posts a Result
 * with the head's success flag and the PartyOpItem list from a PartyOpItemRsp. Transport failures
 * keep their code, while parsed replies and parse errors both use code 0, the latter with a null
 * list.
 */
package com.game.net.sockethandler.voiceroom

import base.common.logger.TopLog
import com.lanvalix.model.protobuf.convert.Pb2Javabean
import com.lanvalix.net.utils.BaseResult
import proto.party.PartyOpItem
import proto.party.PartyOpItemRsp
import sendcallback.BaseSendListener

class UserProfileBottomListHandler(sender: Any?) : BaseSendListener(sender) {

    override fun failWithCode(code: Int) {
        TopLog.logDebug("RoomMetaSettingHandler onError errorCode:" + code)
        Result(obj, false, code, null).post()
    }

    override fun onSuccess(result: ByteArray) {
        try {
            val rsp = PartyOpItemRsp.parseFrom(result)
            val entity = Pb2Javabean.toRspHeadEntity(rsp.rspHead)
            Result(obj, entity.isSuccess, 0, rsp.opItemList).post()
        } catch (e: Throwable) {
            TopLog.logThrowable(e)
            Result(obj, false, 0, null).post()
        }
    }

    class Result(sender: Any?, isSuccess: Boolean, errorCode: Int, val optList: List<PartyOpItem>?) :
            BaseResult(sender, isSuccess, errorCode)
}
