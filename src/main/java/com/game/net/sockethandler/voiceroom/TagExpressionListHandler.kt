/*
 * Handles the reply to a tag emotion list request, posting a Result with the converted head and
 * the list of PartyEmotionCard entries. A parsed reply uses the head's own code as errorCode
 * rather than 0, so a server rejection reaches the receiver with its code. Transport failures keep
 * theirs, and parse errors post 0 with a null head and list.
 */
package com.game.net.sockethandler.voiceroom

import base.common.logger.TopLog
import com.lanvalix.model.protobuf.convert.Pb2Javabean
import com.lanvalix.model.vo.newmsg.RspHeadEntity
import com.lanvalix.net.utils.BaseResult
import proto.party.PartyEmotionCard
import proto.party.PartyTagEmotionsRsp
import sendcallback.BaseSendListener

class TagExpressionListHandler : BaseSendListener {
    private val type: Int
    constructor(sender: Any?, type:Int=0) : super(sender){
        this.type = type
    }

    override fun failWithCode(code: Int) {
        TopLog.logDebug("TagExpressionListHandler onError errorCode:" + code)
        Result(obj, false, code, null, null).post()
    }

    override fun onSuccess(result: ByteArray) {
        try {
            val rsp = PartyTagEmotionsRsp.parseFrom(result)
            val entity = Pb2Javabean.toRspHeadEntity(rsp.rspHead)
            Result(obj, entity.isSuccess, entity.code, entity, rsp.tagEmotionsList).post()
        } catch (e: Throwable) {
            TopLog.logThrowable(e)
            Result(obj, false, 0, null, null).post()
        }
    }

    class Result(sender: Any?, isSuccess: Boolean, errorCode: Int,
                 val headEntity: RspHeadEntity?,
                 val list: List<PartyEmotionCard>?) :
            BaseResult(sender, isSuccess, errorCode)
}
