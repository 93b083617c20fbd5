/*
 * Follows one room's notifications while registered, keeping the held passport's enterRsp current:
 * seat list, PK module, own role, seat income and scoring state. Kick-out of the current user, a
 * ban, or a failed re-entry show a dialog or toast and release the float through
 * TFloatWindowManager. When the socket reports connection state 0, it asks to re-enter the room
 * under its own TAG, and onVoiceRoomEnterResult handles only answers tagged that way, filling the
 * fresh response into the passport. register and unregister pair up, and unregister also clears
 * the passport, so late events change nothing.
 */
package com.game.voiceroom.floatwindow

import base.common.logger.TestLogger
import com.game.model.voiceroom.VoiceRoomModelConvert
import com.game.model.voiceroom.VoiceUserOperatorType
import com.game.msg.model.voiceroom.VoiceMsgType
import com.game.net.sockethandler.voiceroom.VoiceRoomEnterHandler
import com.game.voiceroom.VoiceRoomLauncher
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.util.VoiceRoomDialogs
import com.game.voiceroom.util.VoiceRoomLogger
import com.google.protobuf.ByteString
import com.lanvalix.data.bus.BusUtils
import com.lanvalix.md.dialog.ToastUtils
import com.lanvalix.micosocket.SocketManager
import com.lanvalix.model.service.MeService
import com.lanvalix.net.utils.ErrorTipUtils
import com.lanvalix.util.GsonManager
import com.squareup.otto.Subscribe
import cz.msebera.android.httpclient.util.TextUtils
import floating.FloatController
import proto.party.PartyForbidTalkStatus
import proto.party.PartyMsg
import proto.party.PartySeatSettings
import proto.party.PartyStatusMsg
import app.game.VoiceRoomRequest
import room.VoiceKickOutNty
import room.VoiceMsgEntity
import ixdevik.micosocket.ConnectionsManager

/**
 * 听房用户语音房消息处理
 */
class VoiceRoomMessageHandler : SocketManager.SocketListener {

    companion object {
        /**
         * Also used as the sender name for re-entry requests and as the filter for their results,
         * so both sides always agree.
         */
        private const val TAG = "TFloatVoicePassportManager"
    }

    /**
     * Set before register; every handler reads it null-safely, so while it is null every update is
     * skipped.
     */
    var passport: VoiceRoomPassport? = null

    /**
     * The dialog needs the controller's activity and is skipped without one; the release itself
     * happens only if the float is showing.
     */
    private fun leaveRoomAndRelease() {
        FloatController.control().getActivity()?.let {
            VoiceRoomDialogs.showKickedOutDialog(it)
        }
        //释放悬浮窗
        TFloatWindowManager.releaseIfShowing()
    }

    private fun exitRoomAndRelease() {
        FloatController.control().getActivity()?.let {
            VoiceRoomDialogs.showBannedDialog(it)
        }
        TFloatWindowManager.releaseIfShowing()
    }

    /**
     * 注册消息监听
     */
    fun register() {
        // Bus registration enables the @Subscribe methods; the socket listener is added for
        // connection-state events only.
        BusUtils.registerEvent(this)
        //监听长链连接状态
        SocketManager.getInstance().addListener(
            this,
            SocketManager.CONNECTION_STATE_EVENT
        )
    }

    /**
     * 解除注册消息
     */
    fun unregister() {
        BusUtils.unregisterEvent(this)
        SocketManager.getInstance().removeListener(
            this,
            SocketManager.CONNECTION_STATE_EVENT
        )
        passport = null
    }

    @Subscribe
    fun onReceiveMessage(entity: VoiceMsgEntity) {
        TestLogger.debug(TAG, "onReceiveMessage() content type = ${entity.contentType}")
        // Seat, PK and user-config payloads are parsed here from raw bytes, while kick-out and
        // status payloads are checked as decoded objects.
        when (entity.contentType) { //音频状态统一通知
            VoiceMsgType.PTNtyTypeSeatChange -> {//房间麦位变更通知
                val seatBeans = VoiceRoomModelConvert.toModelSeat(entity.content as ByteString)
                // Replaces the whole seat list rather than merging it.
                passport?.enterRsp?.seatBeans = seatBeans
            }
            VoiceMsgType.PTNtyTypeBan -> { //被封禁
                TestLogger.debug(TAG, "onReceiveMessage() content type = ${entity.contentType}  房间被封禁了")
                exitRoomAndRelease()
            }
            VoiceMsgType.PTNtyTypeBeKickedOut -> { //被踢通知
                if (entity.content is VoiceKickOutNty) {
                    TestLogger.debug("VoiceRoomOwnerOptArea", "PTNtyTypeBeKickedOut 被踢通知 content = ${GsonManager.toJson(entity.content)}")
                    //如果是自己,直接退出房间
                    val targetUserUid = (entity.content as VoiceKickOutNty).targetUserUid
                    // A missing target uid is passed as 0.
                    if (MeService.isMe(targetUserUid ?: 0L)) {
                        leaveRoomAndRelease()
                    }
                }
            }
            VoiceMsgType.PTNtyTypeModulePkChange -> { //pk玩法变更通知
                val pkModule = VoiceRoomModelConvert.toPkModule(entity.content as ByteString)
                passport?.enterRsp?.pkModuleBean = pkModule
            }
            VoiceMsgType.PTNtyTypeUserConfigUpdate -> { //用户角色更新通知
                val partyForbidTalkStatus =
                    PartyForbidTalkStatus.parseFrom(entity.content as ByteString)
                val role = partyForbidTalkStatus.userRole.number
                // The proto role number is mapped through VoiceUserOperatorType before being
                // stored on the user's own info.
                passport?.enterRsp?.meUserInfo?.apply { userRole = VoiceUserOperatorType.valueOf(role).value() }
            }
            VoiceMsgType.PTNtyTypeSeatUserUpdate -> {//房间礼物积分变更通知
                val seatBeans = passport?.enterRsp?.seatBeans
                val moduleSeat = PartySeatSettings.parseFrom(entity.content as ByteString)
                VoiceRoomLogger.log("MikeArea",
                    "onReceiveMessage() 收到礼物积分变化通知 moduleSeat = ${GsonManager.toJson(moduleSeat)}"
                )
                // For each local seat every incoming seat is scanned and matched by seatIndex:
                // with local seats 0 to 7 and a message carrying only seat 3 with income 500, only
                // seat 3 takes 500 and is flagged changed. Local seats with a null index and seats
                // absent from the message keep their values.
                seatBeans?.let {
                    for (item in it) {
                        moduleSeat.seatsList?.let { module ->
                            for (t in module) {
                                var seatIndex = t.seatIndex
                                if (item.seatIndex != null && seatIndex == item.seatIndex) {
                                    item.income = t.income
                                    item.incomeChanged = true
                                }
                            }
                        }
                    }
                }
            }
            VoiceMsgType.PTNtyTypeStatusMsg -> { //自定义通知（开启打分，结束打分）
                val res = entity.content
                // Only PartyStatusMsg payloads are handled; score start and end set scoreSwitch on
                // every seat.
                if (res is PartyStatusMsg) {
                    when (res.operateType) {
                        PartyMsg.PTStatusMsgType.kScoreStart -> {//开启打分
                            passport?.enterRsp?.seatBeans?.forEach {
                                it.scoreSwitch = true
                            }
                        }
                        PartyMsg.PTStatusMsgType.kScoreEnd -> {//结束打分
                            passport?.enterRsp?.seatBeans?.forEach {
                                it.scoreSwitch = false
                            }
                        }
                        else -> {}
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * 悬浮窗请求进入房间的请求结果
     * 只写悬浮窗请求的接收
     */
    @Subscribe
    fun onVoiceRoomEnterResult(result: VoiceRoomEnterHandler.Result) {
        // Picks out only results of the re-entry request sent from onMsgBroadcast.
        if (result.justSender(TAG)) {
            TestLogger.debug(TAG, "重新请求进入房间 返回结果 result.flag = ${result.flag}")
            if (result.flag) {
                passport?.let {
                    // The old response's localTimestamp is copied onto the new one before it is
                    // filled into the passport.
                    result.voiceRoomEnterRsp?.localTimestamp = it.enterRsp?.localTimestamp
                    VoiceRoomLauncher.fillPassport(it, result.voiceRoomEnterRsp)
                }
            } else {
                var prompt: String? = null
                result.voiceRoomEnterRsp?.let {
                    prompt = it.rspHeadEntity?.prompt
                }
                // 21105 leads to the same path as a kick-out notification, and 21118 to the same
                // path as a ban.
                when (result.errorCode) {
                    21105 -> leaveRoomAndRelease()
                    21118 -> exitRoomAndRelease()
                    else -> {
                        // Released before feedback; the server's prompt wins over the generic tip
                        // for the error code.
                        TFloatWindowManager.releaseIfShowing()
                        if (!TextUtils.isEmpty(prompt))
                            ToastUtils.showToast(prompt)
                        else
                            ErrorTipUtils.showUnhandledError(result.errorCode)
                    }
                }
            }
        }
    }

    override fun onMsgBroadcast(SocketEvent: Int, vararg args: Any) {
        if (SocketEvent == SocketManager.CONNECTION_STATE_EVENT) {
            val sockets =
                ConnectionsManager.getInstance().connectionState
            TestLogger.debug(TAG, "长链connectionState: $sockets")
            // Every broadcast with state 0 sends a re-entry request; with no passport held,
            // nothing is sent.
            if (ConnectionsManager.getInstance().connectionState == 0) {
                TestLogger.debug(TAG, "长链断开重连成功了，重新请求进入房间")
                //重连成功，请求重新进去房间
                passport?.let { VoiceRoomRequest.joinRoomAsDefault(TAG, it.roomId, it.userId, it.timestamp) }
            }
        }
    }
}
