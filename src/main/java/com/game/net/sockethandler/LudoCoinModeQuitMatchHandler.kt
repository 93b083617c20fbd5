/*
 * Handles the reply to a coin-mode quit-match request and posts a Result that carries back the
 * exitPreviousMatch flag given at construction. On any parsed reply the saved Ludo game mode is
 * reset to 0 before success is checked. The heartbeat counter is reset only when the head reports
 * success.
 */
package com.game.net.sockethandler

import base.common.logger.LogFacade
import base.common.utils.CheckUtils
import com.game.ui.gameroom.util.HeartbeatTaskManager
import com.lanvalix.model.protobuf.PbGameRoomMgr
import com.lanvalix.model.protobuf.convert.Pb2Javabean
import com.lanvalix.net.utils.BaseResult
import app.game.pref.GamePref
import sendcallback.BaseSendListener

/**
 * @Feature: 金币模式快速匹配
 *
 */
class LudoCoinModeQuitMatchHandler(private val sender: Any, private val exitPreviousMatch: Boolean) : BaseSendListener(sender) {
    override fun failWithCode(errorCode: Int) {
        LogFacade.debug("xq_dhasldnalda", "LudoCoinModeQuitMatchHandler onError: $errorCode")
        // A transport failure leaves the saved game mode and heartbeat counter untouched.
        Result(sender, false, errorCode, exitPreviousMatch).post()
    }

    override fun onSuccess(bytes: ByteArray?) {
        val rsp = PbGameRoomMgr.GameMatch_QuitMatch_Rsp.parseFrom(bytes)
        val head = Pb2Javabean.toRspHeadEntity(rsp.rspHead)
        GamePref.saveCurrentLudoGameMode(0)
        LogFacade.debug("xq_dhasldnalda", "LudoCoinModeQuitMatchHandler success: ${head?.isSuccess}")
        val code = head?.code ?: 0
        val success = CheckUtils.isNotNull(head) && head!!.isSuccess
        if (success) {
            HeartbeatTaskManager.heartbeatCount = 0
        }
        Result(sender, success, code, exitPreviousMatch).post()
    }

    class Result(sender: Any?, success: Boolean, errorCode: Int, val exitPreviousMatch: Boolean) : BaseResult(sender, success, errorCode)
}
