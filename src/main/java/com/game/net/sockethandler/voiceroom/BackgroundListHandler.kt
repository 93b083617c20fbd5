/*
 * Parses the reply to a background list request into one BackgroundBean per fid entry and posts
 * them in a Result with the converted reply head. Any exception while parsing or converting is
 * logged and posted as a failed Result with code 0 and a null head and list. A transport failure
 * gets the same shape, apart from its error code.
 */
package com.game.net.sockethandler.voiceroom

import base.common.logger.TopLog
import com.game.voiceroom.model.BackgroundBean
import com.lanvalix.model.protobuf.convert.Pb2Javabean
import com.lanvalix.model.vo.newmsg.RspHeadEntity
import com.lanvalix.net.utils.BaseResult
import proto.party.FidListResponse
import sendcallback.BaseSendListener

/**
 * @desc  背景列表信息
 *
 */
class BackgroundListHandler(o: Any?, private val requestType: Int = 0) : BaseSendListener(o) {

    override fun onSuccess(result: ByteArray) {
        try {
            val rsp = FidListResponse.fromBytes(result)
            val rspHead = Pb2Javabean.toRspHeadEntity(rsp.rspHead)
            val list = ArrayList<BackgroundBean>()
            // A null fidlist leaves the list empty rather than null, so a successful Result can
            // carry an empty list.
            rsp.fidlist?.forEach {
                list.add(BackgroundBean(it))
            }
            Result(obj,
                rspHead.isSuccess,
                rspHead.code,
                rspHead,
                list).post()
        } catch (e: Throwable) {
            TopLog.logThrowable(e)
            Result(obj,
                false,
                0,
                null,
                null).post()
        }
    }

    override fun failWithCode(errorCode: Int) {
        TopLog.logDebug("BackgroundListHandler onError errorCode:$errorCode")
        Result(obj,
            false,
            errorCode,
            null,
            null).post()
    }

    class Result(
        sender: Any?,
        success: Boolean,
        errorCode: Int,
        val headEntity: RspHeadEntity?,
        val list: MutableList<BackgroundBean>?
    ) : BaseResult(sender, success, errorCode)

}
