/*
 * Turns voice-room bus events into toasts, confirmation dialogs and follow-up room requests for
 * the current user. Otto delivers four kinds of input to the subscriber methods: room status
 * notifications, system notifications that carry membership invites or applies, profile option
 * taps, and the results of requests made earlier. Requests are tagged with the activity's
 * pageName, and each result handler ignores results whose sender differs. Dialogs are shown on the
 * most recently resumed AppCompatActivity, which an inner lifecycle tracker records between onOpen
 * and onClose. The applicant chosen in an apply dialog is stored in two fields so the later result
 * can settle that notification.
 */
package com.game.voiceroom.component

import android.app.Activity
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import base.common.logger.TestLogger
import base.common.utils.CheckUtils
import base.common.utils.EmptyActivityLifecycleCallbacks
import base.common.utils.ResourceUtils
import com.game.model.event.VoiceRoomMsgNotifyWrapperEntityEvent
import room.VoiceKickOutNty
import com.game.msg.model.voiceroom.VoiceMsgType
import com.game.net.apihandler.voiceroom.RoomMasterHandleMemberRequestHandler
import com.game.net.apihandler.voiceroom.UserHandleMemberInviteRequestHandler
import com.game.net.sockethandler.voiceroom.SeatDownHandler
import com.game.net.sockethandler.voiceroom.UserProfileBottomListOptHandler
import com.game.net.utils.ErrorMessageUtils
import com.game.voiceroom.BaseVoiceRoomComponent
import com.game.voiceroom.RoomKickHelper
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.floatwindow.TFloatWindowManager
import com.game.voiceroom.model.event.ProfileOptEvent
import com.game.voiceroom.notification.VoiceRoomMemberApplyHandler
import com.game.voiceroom.ui.VoiceRoomActivity
import com.lanvalix.MimiApplication
import com.lanvalix.md.dialog.ToastUtils
import com.lanvalix.model.service.MeService
import com.lanvalix.model.vo.newmsg.MsgSysBiz
import com.lanvalix.model.vo.newmsg.MsgSysNotifyEntity
import com.lanvalix.net.utils.ErrorTipUtils
import com.lanvalix.util.GsonManager
import com.squareup.otto.Subscribe
import cz.msebera.android.httpclient.util.TextUtils
import app.dialog2.CommonDialog
import app.game.GameApiRequests
import app.game.VoiceRoomRequest
import proto.party.PartyAdmin
import proto.party.PartyMsg
import proto.party.LiveElementMessage
import proto.party.PartyInviteInfo
import proto.party.PartyStatusMsg
import proto.party.PartySeatInviteRequest
import proto.party.PartyToast
import proto.party.PartySeat
import room.VoiceMsgEntity
import app.util.isContextAlive

/**
 * Subscribes to the bus as a room component and keeps only a small amount of state; passport
 * supplies the room id and user id sent with every request here.
 */
class VoiceRoomOwnerOpt(
    activity: VoiceRoomActivity,
    container: FrameLayout,
    val passport: VoiceRoomPassport,
) : BaseVoiceRoomComponent<FrameLayout>(activity, container) {

    /**
     * Apply message from the last apply dialog the user answered; set just before the request goes
     * out and read when the result arrives, so a newer answer replaces an older one.
     */
    private var pendingRequest: LiveElementMessage? = null
    /**
     * System message id that was stored together with pendingRequest, and passed with it when the
     * apply notification is marked accepted or canceled.
     */
    private var pendingMsgId: String? = null
    /**
     * Whichever AppCompatActivity resumed last, anywhere in the app; null before the first resume
     * and after onClose, in which case every dialog below is skipped.
     */
    private var currentActivity: AppCompatActivity? = null
    /**
     * Kept so onClose can unregister the same callback object that onOpen registered.
     */
    private var lifecycleTracker: ActivityTracker? = null

    /**
     * Registration happens per open, so onOpen and onClose must alternate; a second onOpen without
     * onClose would replace the reference and leave the earlier tracker registered.
     */
    override fun onOpen() {
        super.onOpen()
        val tracker = ActivityTracker()
        lifecycleTracker = tracker
        MimiApplication.getInstance().registerActivityLifecycleCallbacks(tracker)
    }

    /**
     * Clearing currentActivity after unregistering keeps late events from showing a dialog on an
     * activity recorded before the component closed.
     */
    override fun onClose() {
        super.onClose()
        MimiApplication.getInstance().unregisterActivityLifecycleCallbacks(lifecycleTracker)
        lifecycleTracker = null
        currentActivity = null
    }

    /**
     * A null event is ignored; otherwise the tapped option is forwarded to the server together
     * with the ids carried by the event.
     */
    @Subscribe
    fun onProfileOptEvent(event: ProfileOptEvent?) {
        if (event != null) {
            VoiceRoomRequest.requestUserProfileBottomOption(activity.pageName, event.roomId, event.roomUid, event.targetUid, event.optID)
        }
    }

    @Subscribe
    fun onReceiveMsg(entity: VoiceMsgEntity) {
        // Each branch checks the runtime type of content before using it, so a message whose body
        // has an unexpected type is dropped without any output.
        when (entity.contentType) {
            VoiceMsgType.PTNtyTypeStatusMsg -> {
                val msgBody = entity.content
                if (msgBody is PartyStatusMsg) {
                    val statusMsg = msgBody
                    when (statusMsg.operateType) {
                        PartyMsg.PTStatusMsgType.kRefuseInviteMember -> {
                            // The refusing user's nickname is placed into a formatted string; the
                            // toast shows for every client that receives this status.
                            ToastUtils.showToast(ResourceUtils.getFormattedString(com.game.friends.android.R.string.string_user_refuse_become_member, statusMsg.userBasic.nickname))
                        }

                        PartyMsg.PTStatusMsgType.kMemberRemoved -> {
                            // Removal and join notices only produce a toast when the affected uid
                            // is the current user.
                            if (MeService.isMe(statusMsg.userBasic.uid)) {
                                ToastUtils.showToast(ResourceUtils.getString2(com.game.friends.android.R.string.string_you_are_removed_from_room))
                            }
                        }

                        PartyMsg.PTStatusMsgType.kMemberJoined -> {
                            if (MeService.isMe(statusMsg.userBasic.uid)) {
                                ToastUtils.showToastRes(com.game.friends.android.R.string.string_you_are_member)
                            }
                        }
                        else -> {}
                    }
                }
            }

            VoiceMsgType.PTNtyTypeInviteSeatDown -> {
                val msgBody = entity.content
                if (msgBody is PartySeatInviteRequest) {
                    val request = msgBody
                    // A dialog appears only when the seat position is negative; any position of
                    // zero or above makes this branch do nothing.
                    if (request.seatdownPos < 0) {
                        (currentActivity)?.takeIf { isContextAlive(it) }?.let { act ->
                            if (TFloatWindowManager.isFloatShowing && !TFloatWindowManager.isMinimized()) {
                                // This return leaves onReceiveMsg entirely, because the let lambda
                                // is inline; while a floating window is showing and not minimized,
                                // the invite is dropped with no prompt.
                                return
                            }
                            // The activity must pass isContextAlive here, while the other dialogs
                            // only check isFinishing.
                            CommonDialog.Builder(act)
                                .setTitle(ResourceUtils.getString2(com.game.friends.android.R.string.string_invite_seat_title))
                                .setMessage(ResourceUtils.getFormattedString(com.game.friends.android.R.string.string_invite_seat_tips, request.inviter.nickname))
                                .setPositiveButtonWithListener(ResourceUtils.getString2(com.game.friends.android.R.string.string_game_friends_relation_agreed), object : CommonDialog.ButtonClickListener {
                                    override fun onClick(dialog: CommonDialog) {
                                        // Accepting sends the inviter's uid and a fixed position
                                        // of -1; ignoring sends nothing, so the inviter gets no
                                        // reply from this client.
                                        VoiceRoomRequest.seatDownWithTarget(activity.pageName, passport.roomId, passport.userId, request.inviterUid, -1)
                                    }
                                })
                                .setNegativeButtonWithListener(ResourceUtils.getString2(com.game.friends.android.R.string.string_ignore), (object : CommonDialog.ButtonClickListener {
                                    override fun onClick(dialog: CommonDialog) {
                                    }
                                }))
                                .build().show()
                        }
                    }
                }
            }

            VoiceMsgType.PTNtyTypeBeKickOutSeat -> {
                val msgBody = entity.content
                // The PartyToast body only selects this branch; its fields are not read, and the
                // dialog text comes from a fixed resource.
                if (msgBody is PartyToast) {
                    (currentActivity)?.takeIf { !it.isFinishing }?.let { act ->
                        CommonDialog.Builder(act)
                            .setTitle(ResourceUtils.getString2(com.game.friends.android.R.string.string_leave_seat_title))
                            .setMessage(ResourceUtils.getString2(com.game.friends.android.R.string.voice_room_removed_from_seat))
                            .setPositiveButtonWithListener(ResourceUtils.getString2(com.game.friends.android.R.string.string_ok), (object : CommonDialog.ButtonClickListener {
                                override fun onClick(dialog: CommonDialog) {
                                }
                            }))
                            .build().show()
                    }
                }
            }

            VoiceMsgType.PTNtyTypeBeKickedOut -> {
                val msgBody = entity.content
                if (msgBody is VoiceKickOutNty) {
                    // Serializes the whole notification to JSON for the debug log before the
                    // target check.
                    TestLogger.debug("VoiceRoomOwnerOptArea", "PTNtyTypeBeKickedOut 被踢通知 content = " + GsonManager.toJson(msgBody))
                    val targetUid = msgBody.targetUserUid
                    // A null target uid becomes 0L before it is compared with the current user, so
                    // the kick is applied only when the uid matches.
                    if (MeService.isMe(targetUid ?: 0L)) {
                        // A null toast is passed as an empty string; the kick is still carried
                        // out.
                        RoomKickHelper.kickOut(activity, msgBody.toast ?: "")
                    }
                }
            }
            else -> {}
        }
    }

    @Subscribe
    fun onRoomMasterHandleMemberRequestHandlerResult(result: RoomMasterHandleMemberRequestHandler.Result) {
        // Results sent for another page are ignored, since every request in this class is sent
        // with activity.pageName.
        if (result.isSenderEqualTo(activity.pageName)) {
            if (result.flag) {
                // Besides success, the codes 21156 and 21157 also settle the pending apply notification
                if (result.type == 1) {
                    if (result.prompt.length > 0) {
                        ToastUtils.showToast(result.prompt)
                    }
                    if (result.code == 0 || result.code == 21156) {
                        // If no apply was answered yet, uid and timestamp are null and are passed
                        // on as null.
                        val uid = pendingRequest?.getMember()?.uid
                        VoiceRoomMemberApplyHandler.markMemberApplyAccepted(uid, pendingRequest?.timestamp, pendingMsgId)
                    } else if (result.code == 21157) {
                        val uid = pendingRequest?.getMember()?.uid
                        VoiceRoomMemberApplyHandler.markMemberApplyCanceled(uid, pendingRequest?.timestamp, pendingMsgId)
                    }
                } else if (result.type == 2) {
                    if (result.prompt.length > 0) {
                        ToastUtils.showToast(result.prompt)
                    }
                    if (result.code == 0 || result.code == 21157) {
                        val uid = pendingRequest?.getMember()?.uid
                        VoiceRoomMemberApplyHandler.markMemberApplyCanceled(uid, pendingRequest?.timestamp, pendingMsgId)
                    } else if (result.code == 21156) {
                        val uid = pendingRequest?.getMember()?.uid
                        VoiceRoomMemberApplyHandler.markMemberApplyAccepted(uid, pendingRequest?.timestamp, pendingMsgId)
                    }
                }
            } else {
                // A failed request reports errorCode only, and pending state is left as it was.
                ErrorTipUtils.showCommonError(result.errorCode)
            }
        }
    }

    @Subscribe
    fun onSeatDownHandlerResult(result: SeatDownHandler.Result) {
        if (result.isSenderEqualTo(activity.pageName)) {
            if (!result.flag) {
                // TextUtils.isEmpty treats null as empty, so a missing entity or prompt falls back
                // to the generic unhandled-error tip.
                if (TextUtils.isEmpty(result.entity?.prompt)) {
                    ErrorTipUtils.showUnhandledError(result.errorCode)
                } else {
                    ToastUtils.showToast(result.entity?.prompt)
                }
            }
        }
    }

    @Subscribe
    fun onSysNotifyEvent(msgSysNotifyWrapper: VoiceRoomMsgNotifyWrapperEntityEvent) {
        val entity: MsgSysNotifyEntity = msgSysNotifyWrapper.entity
        // Only party system notifications are handled; classify 2 carries a membership invite and
        // 3 a member apply, and any other classify is ignored.
        if (entity.biz == MsgSysBiz.kSysNotifyPT) {
            when (entity.classify) {
                2 -> {
                    val msgBody = entity.content
                    if (msgBody is PartyInviteInfo) {
                        val inviteInfo = msgBody
                        // Invites for a room other than the one in the passport are ignored.
                        if (passport.roomId == inviteInfo.liveElement.identity.roomId) {
                            val nickname = inviteInfo.inviter.nickname
                            val content = ResourceUtils.getFormattedString(com.game.friends.android.R.string.string_invite_you_become_member_nty, nickname)
                            (currentActivity)?.takeIf { !it.isFinishing }?.let { act ->
                                CommonDialog.Builder(act)
                                    .setTitle(ResourceUtils.getString2(com.game.friends.android.R.string.string_invite_to_join))
                                    .setMessage(content)
                                    .setPositiveButtonWithListener(ResourceUtils.getString2(com.game.friends.android.R.string.string_game_friends_relation_agreed), object : CommonDialog.ButtonClickListener {
                                        override fun onClick(dialog: CommonDialog) {
                                            // Agree sends 1 and refuse sends 2, with the signature
                                            // bytes from the invite; the reply is handled by
                                            // onUserHandleMemberInviteRequestHandlerResult.
                                            GameApiRequests.handleMemberInviteRequest(activity.pageName, passport.roomId, passport.userId, 1, inviteInfo.getBytesSig(), inviteInfo.inviter?.uid)
                                        }
                                    })
                                    .setNegativeButtonWithListener(ResourceUtils.getString2(com.game.friends.android.R.string.string_refuse_1), (object : CommonDialog.ButtonClickListener {
                                        override fun onClick(dialog: CommonDialog) {
                                            GameApiRequests.handleMemberInviteRequest(activity.pageName, passport.roomId, passport.userId, 2, inviteInfo.getBytesSig(), inviteInfo.inviter?.uid)
                                        }
                                    }))
                                    .build().show()
                            }
                        }
                    }
                }

                3 -> {
                    val msgBody = entity.content
                    if (msgBody is LiveElementMessage) {
                        val applyMsg = msgBody
                        // Applies for a room other than the one in the passport are ignored.
                        if (passport.roomId == applyMsg.liveElement.identity.roomId) {
                            val nickname = applyMsg.member.nickname
                            val content = ResourceUtils.getFormattedString(com.game.friends.android.R.string.string_room_member_apply_nty, nickname)
                            // Casts the same content again, so this local entity is the same
                            // object as applyMsg and hides the outer entity inside the dialog.
                            val entity = msgSysNotifyWrapper.entity.content as LiveElementMessage
                            (currentActivity)?.takeIf { !it.isFinishing }?.let { act ->
                                CommonDialog.Builder(act)
                                    .setMessage(content)
                                    .setPositiveButtonWithListener(ResourceUtils.getString2(com.game.friends.android.R.string.string_game_friends_relation_agreed), object : CommonDialog.ButtonClickListener {
                                        override fun onClick(dialog: CommonDialog) {
                                            // Both fields are set before the request is sent, so
                                            // the result handler can identify which apply
                                            // notification to settle.
                                            pendingRequest = entity
                                            pendingMsgId = msgSysNotifyWrapper.mgsID
                                            GameApiRequests.handleRoomMemberRequest(activity.pageName, passport.roomId, passport.userId, 1, entity.getBytesSig(), entity.member?.uid, 1)
                                        }
                                    })
                                    .setNegativeButtonWithListener(ResourceUtils.getString2(com.game.friends.android.R.string.string_refuse_1), (object : CommonDialog.ButtonClickListener {
                                        override fun onClick(dialog: CommonDialog) {
                                            pendingRequest = entity
                                            pendingMsgId = msgSysNotifyWrapper.mgsID
                                            // Refusal sends 2 and otherwise reuses the arguments
                                            // of the agree path, including the trailing 1.
                                            GameApiRequests.handleRoomMemberRequest(activity.pageName, passport.roomId, passport.userId, 2, entity.getBytesSig(), entity.member?.uid, 1)
                                        }
                                    }))
                                    .build().show()
                            }
                        }
                    }
                }
            }
        }
    }

    @Subscribe
    fun onUserHandleMemberInviteRequestHandlerResult(result: UserHandleMemberInviteRequestHandler.Result) {
        if (result.isSenderEqualTo(activity.pageName)) {
            if (result.flag) {
                if (result.type == 1) {
                    // Only a successful agree (type 1) with a nonzero code shows the server
                    // prompt; success with code 0, and any type 2 success, stay silent.
                    if (result.code != 0) {
                        ToastUtils.showToast(result.prompt)
                    }
                }
            } else {
                // A transport-level failure shows the common error for its errorCode whatever the
                // type.
                ErrorTipUtils.showCommonError(result.errorCode)
            }
        }
    }

    @Subscribe
    fun onUserProfileBottomListOptHandlerResult(result: UserProfileBottomListOptHandler.Result) {
        // Logs every result, including results from other pages, before the sender check.
        TestLogger.debug("VoiceRoomOwnerOptArea", "onUserProfileBottomListOptHandlerResult() result = " + GsonManager.toJson(result))
        if (result.isSenderEqualTo(activity.pageName)) {
            if (result.flag) {
                // On success a toast appears only when the response has a valid success message.
                val message = result.rsp?.successToast
                if (CheckUtils.isValidString(message)) {
                    ToastUtils.showToast(message)
                }
            } else {
                // On failure the server prompt is preferred, and the generic error shows only when
                // no valid prompt exists.
                val message = result.rspHeadEntity?.prompt
                if (CheckUtils.isValidString(message)) {
                    ToastUtils.showToast(message)
                } else {
                    ErrorMessageUtils.showCommonError()
                }
            }
        }
    }

    /**
     * Inner class so it can write currentActivity directly; activities that are not
     * AppCompatActivity never become the dialog host, and nothing is cleared on pause, so the last
     * resumed one stays recorded.
     */
    inner class ActivityTracker : EmptyActivityLifecycleCallbacks() {
        override fun onActivityResumed(activity: Activity) {
            if (activity is AppCompatActivity) {
                currentActivity = activity
            }
        }

    }
}
