/*
 * Handles the server's reply to a coin-mode quick-match enter request and posts a Result with
 * success, error code and room id back to the sender. A transport failure posts a failed Result
 * with room id 0. A parsed reply succeeds only if its head converts to non-null and reports
 * success.
 */
package com.game.net.sockethandler

import base.common.logger.LogFacade
import base.common.utils.CheckUtils
import com.lanvalix.model.protobuf.PbGameRoomMgr
import com.lanvalix.model.protobuf.convert.Pb2Javabean
import com.lanvalix.net.utils.BaseResult
import sendcallback.BaseSendListener

/**
 *
 * @desc 金币模式快速匹配
 *
 */
class LudoCoinModeEnterMatchHandler(private val sender: Any) : BaseSendListener(sender) {
    override fun failWithCode(errorCode: Int) {
        LogFacade.debug("xq_dhasldnalda", "LudoCoinModeEnterMatchHandler onError: $errorCode")
        Result(sender, false, errorCode, 0).post()
    }

    override fun onSuccess(bytes: ByteArray?) {
        val rsp = PbGameRoomMgr.GameMatch_EnterMatch_Rsp.parseFrom(bytes)
        val head = Pb2Javabean.toRspHeadEntity(rsp.rspHead)
        LogFacade.debug("xq_dhasldnalda", "LudoCoinModeEnterMatchHandler success: ${head?.isSuccess}")
        // A missing head yields code 0.
        val code = head?.code ?: 0
        Result(sender, CheckUtils.isNotNull(head) && head!!.isSuccess, code, rsp.roomId).post()
    }

    class Result(sender: Any?, success: Boolean, errorCode: Int, val roomId: Long) : BaseResult(sender, success, errorCode)
}
