/*
 * Listens on SocketManager for three room-switch notifications. For each one whose target room id
 * is non-zero and differs from the current room, it shows a confirmation dialog after 200 ms.
 * Confirming builds a room link through GameWebRouter, finishes this activity and opens the link
 * 200 ms later through LinkHandler. onCreate and onDestroy add and remove the same three observer
 * codes, so the two lists must stay matched.
 */
package com.game.voiceroom.component

import android.view.View
import base.common.utils.CheckUtils
import com.game.sys.GameWebRouter
import com.game.voiceroom.BaseVoiceRoomComponent
import com.game.voiceroom.RoomSessionHolder
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.ui.VoiceRoomActivity
import com.lanvalix.data.model.GameType
import com.lanvalix.md.dialog.utils.DialogWhich
import com.lanvalix.micosocket.SocketManager
import base.common.logger.TestLogger
import app.links.LinkHandler
import dialogcallback.GameDialogs
import proto.party.PartyGift

/**
 * 语音房进房处理Component
 * - 监听其他房间进房事件
 * - 处理用户确认后的进入逻辑
 */
class RoomEnterComponent(
        activity: VoiceRoomActivity,
        private val passport: VoiceRoomPassport,
        private val container: View
) : BaseVoiceRoomComponent<View>(activity, container), SocketManager.SocketListener {

    override fun onCreate() {
        super.onCreate()
        SocketManager.getInstance()
                .addObserver(this, SocketManager.JOIN_OTHER_ROOM)
                .addObserver(this, SocketManager.ENTER_NEW_VOICE_ROOM)
                .addObserver(this, SocketManager.SWITCH_VOICE_ROOM)
    }

    override fun onDestroy() {
        super.onDestroy()
        SocketManager.getInstance()
                .removeObserver(this, SocketManager.JOIN_OTHER_ROOM)
                .removeObserver(this, SocketManager.ENTER_NEW_VOICE_ROOM)
                .removeObserver(this, SocketManager.SWITCH_VOICE_ROOM)
    }

    /**
     * Arguments are positional and cast without checks. JOIN_OTHER_ROOM expects Long, Int, Long in
     * that order. The other two codes pass the whole args array on, with fromType 3 for
     * ENTER_NEW_VOICE_ROOM and -1000 for SWITCH_VOICE_ROOM.
     */
    override fun onEvent(code: Int, vararg args: Any?) {
        when (code) {
            SocketManager.JOIN_OTHER_ROOM -> {
                val newRoomId = args[0] as Long
                val type = args[1] as Int
                val uid = args[2] as Long
                // Filters out a zero id and the room already open. The delay posts the dialog to
                // the container's message queue instead of showing it inside the socket callback.
                if (!CheckUtils.isZeroLong(newRoomId) && newRoomId != passport.roomId) {
                    container.postDelayed({ showJoinRoomDialog(type, newRoomId, uid) }, 200L)
                }
            }
            SocketManager.ENTER_NEW_VOICE_ROOM -> {
                val newRoomId = args[0] as Long
                TestLogger.logDebug("H5EnterNewVoiceRoom newRoomId = " + newRoomId + ", passport.roomId = " + passport.roomId)
                if (!CheckUtils.isZeroLong(newRoomId) && newRoomId != passport.roomId) {
                    container.postDelayed({ showEnterRoomDialog(args, newRoomId, 3) }, 200L)
                }
            }
            SocketManager.SWITCH_VOICE_ROOM -> {
                val newRoomId = args[0] as Long
                TestLogger.logDebug("H5EnterNewVoiceRoom newRoomId = " + newRoomId + ", passport.roomId = " + passport.roomId)
                if (!CheckUtils.isZeroLong(newRoomId) && newRoomId != passport.roomId) {
                    container.postDelayed({ showEnterRoomDialog(args, newRoomId, -1000) }, 200L)
                }
            }
        }
    }

    /**
     * Uses the leave-room dialog as the confirmation and routes its result to onEnterDialogResult.
     */
    private fun showEnterRoomDialog(args: Array<out Any?>, roomId: Long, fromType: Int) {
        TestLogger.logDebug("H5EnterNewVoiceRoom 111")
        GameDialogs.showLeaveRoomDialog(activity, { dialogId, result, tag ->
            onEnterDialogResult(args, roomId, fromType, dialogId, result, tag)
        }, null)
    }

    private fun onEnterDialogResult(
            args: Array<out Any?>,
            roomId: Long,
            fromType: Int,
            dialogId: Int,
            result: DialogWhich,
            tag: Any?
    ) {
        // Only a positive answer switches rooms. The sub-type link is chosen only when args[1] is
        // kBulletScreenDefault and args[2] is an Int. For example, args of [id,
        // kBulletScreenDefault, 4] give getPtRoomLinkWithSubType(id, fromType, 4). Any other shape
        // falls back to getPtRoomLink.
        if (result == DialogWhich.DIALOG_POSITIVE) {
            val link: String
            if (args.size > 2 && args[1] is PartyGift.PTBulletScreenType) {
                val type = args[1] as PartyGift.PTBulletScreenType
                if (type == PartyGift.PTBulletScreenType.kBulletScreenDefault && args.size >= 3) {
                    if (args[2] is Int) {
                        val index = args[2] as Int
                        link = GameWebRouter.getPtRoomLinkWithSubType(roomId.toString(), fromType, index)
                    } else {
                        link = GameWebRouter.getPtRoomLink(roomId.toString(), fromType)
                    }
                } else {
                    link = GameWebRouter.getPtRoomLink(roomId.toString(), fromType)
                }
            } else {
                link = GameWebRouter.getPtRoomLink(roomId.toString(), fromType)
            }
            // -1000 comes only from SWITCH_VOICE_ROOM, so only that path sets session mode 5
            // before leaving.
            if (fromType == -1000) {
                RoomSessionHolder.setMode(5)
            }
            // The current room activity is finished first; the new link is opened 200 ms later
            // from a runnable posted on the container.
            activity.finish()
            container.postDelayed({ openRoomFromLink(link) }, 200L)
        }
    }

    private fun openRoomFromLink(link: String) {
        LinkHandler.openLink(activity, link)
    }

    /**
     * Routes the profile-change dialog's answer to onJoinRoomDialogResult with the original type,
     * room and uid.
     */
    private fun showJoinRoomDialog(type: Int, roomId: Long, uid: Long) {
        GameDialogs.showChangeRoomProfileDialog(activity, { dialogId, result, tag ->
            onJoinRoomDialogResult(type, roomId, uid, dialogId, result, tag)
        }, null)
    }

    private fun onJoinRoomDialogResult(
            type: Int,
            roomId: Long,
            uid: Long,
            dialogId: Int,
            result: DialogWhich,
            tag: Any?
    ) {
        if (result != DialogWhich.DIALOG_POSITIVE) return
        val link: String
        // Any type other than PT_ROOM gets a game room link. PT_ROOM gets a party room link. Both
        // carry the uid and fromType 3.
        if (type != GameType.PT_ROOM.value) {
            link = GameWebRouter.getGameRoomLinkWithUid(roomId.toString(), uid, 3)
        } else {
            link = GameWebRouter.getPtRoomLinkWithUid(roomId.toString(), uid, 3)
        }
        activity.finish()
        container.postDelayed({ openRoomFromLinkDelayed(link) }, 200L)
    }

    private fun openRoomFromLinkDelayed(link: String) {
        LinkHandler.openLink(activity, link)
    }

    companion object
}
