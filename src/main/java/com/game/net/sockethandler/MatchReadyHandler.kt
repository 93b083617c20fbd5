/*
 * Handles the reply to a match-ready request for the room in gameRoomIdentity. A parsed reply with
 * a head is posted with the server's success flag and error code. On success the room id is
 * cached, the room service takes the game status and seat users are reported, all before posting.
 * A reply without a head, or a transport failure, posts a failed Result. Every Result here sets
 * isReConnectRoom to false and carries the source passed in.
 */
package com.game.net.sockethandler

import base.common.logger.LogFacade
import base.common.utils.CheckUtils
import com.game.model.room.GameRoomIdentity
import com.game.net.convert.GameRspConverter
import com.game.net.rspmodel.InGameRoomRsp
import com.game.ui.gameroom.service.GameRoomReporter
import com.game.ui.gameroom.service.GameRoomService
import com.game.util.GameRoomSource
import com.lanvalix.net.utils.BaseResult
import app.game.pref.GamePref
import sendcallback.BaseSendListener

/**
 * <p>游戏房间-匹配准备</p>
 */
class MatchReadyHandler(
    private val sender: Any,
    private val gameRoomIdentity: GameRoomIdentity,
    private val gameRoomSource: GameRoomSource
) : BaseSendListener(sender) {

    override fun onSuccess(result: ByteArray?) {
        LogFacade.debug("xq_dhasldnalda", "MatchReadyHandler ok")
        val rsp = GameRspConverter.parseInGameRoomRsp(result)
        // Both rsp and its head may be missing, so both are checked; the else branch posts code 0
        // and passes rsp through, which may be null.
        if (CheckUtils.isNotNull(rsp) && CheckUtils.isNotNull(rsp.rspHeadEntity)) {
            LogFacade.debug("xq_dhasldnalda", "MatchReadyHandler success: ${rsp.isSuccess}")
            //缓存当前正在游戏的房间
            if (rsp.isSuccess) {
                GamePref.saveCurrentGameRoomId(gameRoomIdentity.roomId)
                GameRoomService.getInstance().setGameStatus(rsp.gameStatus)
                GameRoomReporter.reportSeatUsers(rsp.gameSeatInfoList)
            }
            Result(sender, rsp!!.isSuccess, rsp!!.errorCode, gameRoomIdentity, rsp, false, gameRoomSource).post()
        } else {
            Result(sender, false, 0, gameRoomIdentity, rsp, false, gameRoomSource).post()
        }
    }

    override fun failWithCode(errorCode: Int) {
        LogFacade.debug("xq_dhasldnalda", "MatchReadyHandler error: $errorCode")
        Result(sender, false, errorCode, gameRoomIdentity, null, false, gameRoomSource).post()
    }

    class Result(
        sender: Any?,
        success: Boolean,
        errorCode: Int,
        var gameRoomIdentity: GameRoomIdentity,
        var inGameRoomRsp: InGameRoomRsp?,
        var isReConnectRoom: Boolean,    //标记是否重连
        var gameRoomSource: GameRoomSource,
    ) : BaseResult(sender, success, errorCode)
}
