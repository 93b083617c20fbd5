/*
 * Collects the voice room requests. Each function wraps its arguments in a handler specific to
 * that request and passes it to AuthApi.authenticateThenRun, so none of them sends anything
 * itself. The sender is always the first handler argument. The functions live in a companion
 * object, and only searchVoiceRoom is @JvmStatic, so Java reaches the others through
 * VoiceRoomRequests.Companion. grabValnoTo, valnoToInfo and thankSender also write a debug line
 * under the valnoToLog tag before their request.
 */
package app.game

import app.api.AuthApi
import base.common.logger.LogFacade
import base.common.logger.TestLogger
import com.game.net.apihandler.VoiceRoomListHandler
import com.game.net.apihandler.VoiceRoomSearchHandler
import com.game.net.apihandler.voiceroom.ApplyRoomMemberHandler
import com.game.net.apihandler.voiceroom.FollowStateHandler
import com.game.net.apihandler.voiceroom.FollowTypeHandler
import com.game.net.apihandler.voiceroom.GrabValnoToHandler
import com.game.net.apihandler.voiceroom.LuckBagHandler
import com.game.net.apihandler.voiceroom.LuckBagSendHandler
import com.game.net.apihandler.voiceroom.ValnoToInfoHandler
import com.game.net.apihandler.voiceroom.MemberStateHandler
import com.game.net.apihandler.voiceroom.QuitRoomMemberHandler
import com.game.net.apihandler.voiceroom.RecommendRoomListHandler
import com.game.net.apihandler.voiceroom.RoomMemberInfoHandler
import com.game.net.apihandler.voiceroom.RoomMemberListHandler
import com.game.net.apihandler.voiceroom.RoomSourceInfoHandler
import com.game.net.apihandler.voiceroom.ThanksSenderHandler
import com.game.voiceroom.model.BagItem

/**
 * Desc:语音房请求工具类
 *
 */
class VoiceRoomRequests {
    companion object {

        /**
         * Takes the same room id and user id arguments as quitRoomMember, roomMemberInfo and
         * memberState, in the same order.
         */
        fun applyRoomMember(sender: Any, _rid: Long, _uid: Long) {
            AuthApi.authenticateThenRun(
                ApplyRoomMemberHandler(
                    sender,
                    _rid,
                    _uid
                )
            )
        }

        /**
         * This function and followTypeSecond build the same FollowTypeHandler and differ only in
         * the constant third argument: 1 here and 2 there.
         */
        fun followType(sender: Any, _rid: Long) {
            AuthApi.authenticateThenRun(FollowTypeHandler(sender, _rid, 1))
        }

        fun followState(sender: Any, _rid: Long) {
            AuthApi.authenticateThenRun(FollowStateHandler(sender, _rid))
        }

        fun requestLuckBag(sender: Any, _rid: Long) {
            AuthApi.authenticateThenRun(LuckBagHandler(sender, _rid))
        }

        fun roomMemberInfo(sender: Any, _rid: Long, _uid: Long) {
            AuthApi.authenticateThenRun(
                RoomMemberInfoHandler(
                    sender,
                    _rid,
                    _uid
                )
            )
        }

        /**
         * All six arguments reach the handler in this order. _tab is a Long here, while
         * voiceRoomList takes its tab as an Int.
         */
        fun roomMemberList(
            sender: Any,
            _rid: Long,
            _tab: Long,
            _index: Int,
            _limit: Int,
            _online: Boolean
        ) {
            AuthApi.authenticateThenRun(
                RoomMemberListHandler(sender, _rid, _tab, _index, _limit, _online)
            )
        }

        fun memberState(sender: Any, _rid: Long, _uid: Long) {
            AuthApi.authenticateThenRun(
                MemberStateHandler(
                    sender,
                    _rid,
                    _uid
                )
            )
        }

        /**
         * tabId is a String here, unlike the numeric tab values used by roomMemberList and
         * voiceRoomList.
         */
        fun recommendRoomList(sender: Any, tabId: String, _start: Int, _type: Int) {
            AuthApi.authenticateThenRun(
                RecommendRoomListHandler(
                    sender,
                    tabId,
                    _start,
                    _type
                )
            )
        }

        fun roomSourceInfo(sender: Any, _rid: Long) {
            AuthApi.authenticateThenRun(RoomSourceInfoHandler(sender, _rid))
        }

        fun grabValnoTo(sender: Any, _rid: Long, _bid: Long) {
            // Logged through LogFacade, while valnoToInfo and thankSender log through TestLogger.
            LogFacade.debug("valnoToLog", "抢福袋，roomId: ${_rid} ,bid: ${_bid}")
            AuthApi.authenticateThenRun(GrabValnoToHandler(sender, _rid, _bid))
        }

        /**
         * Takes the same arguments as applyRoomMember and hands them on in the same order.
         */
        fun quitRoomMember(sender: Any, _rid: Long, _uid: Long) {
            AuthApi.authenticateThenRun(
                QuitRoomMemberHandler(
                    sender,
                    _rid,
                    _uid
                )
            )
        }

        /**
         * The room id and the full randomStr are logged before the request is queued.
         */
        fun valnoToInfo(sender: Any, _rid: Long, randomStr: String) {
            TestLogger.debug("valnoToLog", "查询福袋信息，roomId: ${_rid} ,randomStr: ${randomStr}")
            AuthApi.authenticateThenRun(ValnoToInfoHandler(sender, _rid, randomStr))
        }

        fun voiceRoomList(sender: Any, _tab: Int, _index: Int) {
            AuthApi.authenticateThenRun(VoiceRoomListHandler(sender, _tab, _index))
        }

        @JvmStatic
        fun searchVoiceRoom(sender: Any, _rid: Long) {
            AuthApi.authenticateThenRun(VoiceRoomSearchHandler(sender, _rid))
        }

        /**
         * bagItem is handed to the handler as given, together with the index and time values.
         */
        fun sendLuckBag(sender: Any, _rid: Long, bagItem: BagItem, _index: Int, _time: Int) {
            AuthApi.authenticateThenRun(LuckBagSendHandler(sender, _rid, bagItem, _index, _time))
        }

        /**
         * Takes the same room and bid arguments as grabValnoTo and logs them before the request.
         */
        fun thankSender(sender: Any, _rid: Long, _bid: Long) {
            TestLogger.debug("valnoToLog", "感谢发送者，roomId: ${_rid} ,bid: ${_bid}")
            AuthApi.authenticateThenRun(ThanksSenderHandler(sender, _rid, _bid))
        }

        fun followTypeSecond(sender: Any, _rid: Long) {
            AuthApi.authenticateThenRun(FollowTypeHandler(sender, _rid, 2))
        }
    }
}
