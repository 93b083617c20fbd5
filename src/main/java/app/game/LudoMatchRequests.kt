/*
 * Builds protobuf requests for the 1v1 match flow (ready, enter and quit) and sends each over the
 * socket with a numeric opcode and a response handler that holds the caller. All three functions
 * sit in the companion object, so no instance is needed, and sendSocketMessage comes from
 * BaseSocketSender. Enter and quit build requests of the same shape: the match mode, the game id
 * and a single 1v1 game mode.
 */
package app.game

import base.common.logger.LogFacade
import com.game.net.sockethandler.LudoCoinModeEnterMatchHandler
import com.game.net.sockethandler.LudoCoinModeQuitMatchHandler
import com.game.net.sockethandler.MatchReadyHandler
import com.lanvalix.model.protobuf.PbGameCommon
import com.lanvalix.model.protobuf.PbGameRoom
import com.lanvalix.model.protobuf.PbGameRoomMgr

class LudoMatchRequests : BaseSocketSender() {
    companion object {
        fun sendMatchReady(sender: Any, roomId: Long) {
            LogFacade.debug("xq_dhasldnalda", "用户准备，roomId: ${roomId}")
            val req = PbGameRoom.GameMatch_Ready_Req.newBuilder().setRoomId(roomId).build()
            // The !! throws a NullPointerException, before anything is sent, if no room identity
            // can be built for roomId.
            val identity =
                com.game.model.room.GameRoomIdentity.buildGameRoomIdentity(roomId)!!
            // Besides the sender, the handler gets the room identity and the
            // LUDO_COIN_MODE_ACTIVITY source.
            sendSocketMessage(
                2166785,
                req.toByteArray(),
                MatchReadyHandler(
                    sender,
                    identity,
                    com.game.util.GameRoomSource.LUDO_COIN_MODE_ACTIVITY
                )
            )
        }

        /**
         * isAutoMatch is not put into the request; it goes only to the quit handler.
         */
        fun quitMatch(
            sender: Any,
            matchModelValue: Int,
            isAutoMatch: Boolean,
            gameId: Int
        ) {
            LogFacade.debug("xq_dhasldnalda", "退出匹配，matchModelValue: ${matchModelValue}")
            val mode = PbGameCommon.GameRoomMode.newBuilder()
                .setModeType(PbGameCommon.GameRoomModeType.GameRoomModeType_1v1).build()
            // A one-element list, because addAllGameModes takes an iterable rather than a single
            // mode.
            val modes = mutableListOf(mode)
            val req = PbGameRoomMgr.GameMatch_QuitMatch_Req.newBuilder()
                .setMatchMode(matchModelValue)
                .setGameid(gameId)
                .addAllGameModes(modes)
                .build()

            LogFacade.debug("xq_dhasldnalda", "退出匹配，para: ${req}")
            sendSocketMessage(
                2101251,
                req.toByteArray(),
                LudoCoinModeQuitMatchHandler(sender, isAutoMatch)
            )
        }

        @JvmStatic
        fun enterMatch(
            sender: Any,
            matchModelValue: Int,
            gameId: Int
        ) {
            LogFacade.debug("xq_dhasldnalda", "开始匹配，matchModelValue: ${matchModelValue}")
            val mode = PbGameCommon.GameRoomMode.newBuilder()
                .setModeType(PbGameCommon.GameRoomModeType.GameRoomModeType_1v1).build()
            val modes = mutableListOf(mode)
            val req = PbGameRoomMgr.GameMatch_EnterMatch_Req.newBuilder()
                .setMatchMode(matchModelValue)
                .setGameid(gameId)
                .addAllGameModes(modes)
                .build()

            LogFacade.debug("xq_dhasldnalda", "开始匹配，para: ${req}")
            sendSocketMessage(
                2101249,
                req.toByteArray(),
                LudoCoinModeEnterMatchHandler(sender)
            )
        }
    }
}
