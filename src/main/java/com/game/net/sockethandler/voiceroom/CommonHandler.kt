/*
 * Generic listener for requests whose reply is a common response with only a head. It posts a
 * Result with that head and the type value given at construction, so one receiver can tell several
 * requests apart. Parsed replies use error code 0 and the head's success flag. A parse error or a
 * transport failure posts a failed Result with a null head.
 */
package com.game.net.sockethandler.voiceroom

import base.common.logger.TopLog
import com.lanvalix.model.protobuf.PbCommon
import com.lanvalix.model.protobuf.convert.Pb2Javabean
import com.lanvalix.model.vo.newmsg.RspHeadEntity
import com.lanvalix.net.utils.BaseResult
import com.lanvalix.util.GsonManager
import sendcallback.BaseSendListener

/**
 * Declared open so subclasses can override these callbacks.
 */
open class CommonHandler(sender: Any?, val type: Int = 0) : BaseSendListener(sender) {

    companion object {}

    override fun onSuccess(result: ByteArray) {
        try {
            val rsp = PbCommon.CommonRsp.parseFrom(result)

            val rspHead = Pb2Javabean.toRspHeadEntity(rsp.rspHead)
            Result(obj,
                rspHead.isSuccess,
                0,
                rspHead,type).post()
            TopLog.logDebug("CommonHandler onSuccess() head:" + GsonManager.toJson(rspHead))
        } catch (e: Throwable) {
            TopLog.logThrowable(e)
            Result(obj,
                false,
                0,
                null,type).post()
        }
    }

    override fun failWithCode(errorCode: Int) {
        TopLog.logDebug("CommonHandler onError() errorCode:$errorCode")
        Result(obj,
            false,
            errorCode,
            null,type).post()
    }

    class Result(sender: Any?, success: Boolean, errorCode: Int, val headEntity: RspHeadEntity?, val type: Int) : BaseResult(sender, success, errorCode) {

    }


}
