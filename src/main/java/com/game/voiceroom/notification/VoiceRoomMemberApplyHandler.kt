package com.game.voiceroom.notification

import base.common.logger.TopLog
import com.game.model.RedPointFromEnum
import com.game.model.event.VoiceRoomMsgNotifyWrapperEntityEvent
import com.game.sys.notify.BadgeHelper
import com.game.voiceroom.model.MemberApplyBean
import com.game.voiceroom.model.event.MemberApplyEvent
import com.lanvalix.data.bus.BusUtils
import com.lanvalix.micosocket.MsgEntityFactory
import com.lanvalix.model.service.NewMessageService
import com.lanvalix.model.vo.message.ConvType
import com.lanvalix.model.vo.newmsg.MsgSysNotifyEntity
import com.lanvalix.util.GsonManager
import proto.party.LiveElementMessage
import proto.party.PartyInviteInfo
import proto.party.PartyStatusMsg
import proto.party.PartySeatInviteRequest
import proto.party.PartyToast

/**
 * Voice room system notices (biz kSysNotifyPT). Member apply notices are kept as messages of the
 * member-apply conversation (id 202205190950, the one RoomMessageActivity lists), each holding a
 * MemberApplyBean as JSON; the mark* calls rewrite that bean's state.
 */
object VoiceRoomMemberApplyHandler {

    private const val MEMBER_APPLY_CONV_ID = 202205190950L

    /**
     * Every notice is handed on to the open room as a VoiceRoomMsgNotifyWrapperEntityEvent; an
     * apply notice is stored first, so the event carries its message id.
     */
    @JvmStatic
    fun onSysNotify(entity: MsgSysNotifyEntity) {
        var msgId: String? = null
        val content = entity.content
        if (content is LiveElementMessage) {
            try {
                val bean = MemberApplyBean()
                bean.roomId = content.liveElement.identity.roomId
                bean.roomUid = content.liveElement.identity.vjUid
                bean.uid = content.member.uid
                bean.nickName = content.member.nickname ?: ""
                bean.avatar = content.member.avatar ?: ""
                bean.type = MemberApplyBean.VOICE_ROOM_TYPE_MEMBER_APPLY
                bean.state = MemberApplyBean.STATE_APPLY_PENDING
                bean.time = content.timestamp
                bean.sign = content.bytesSig
                val msgEntity = MsgEntityFactory.createTextEntity(MEMBER_APPLY_CONV_ID, GsonManager.toJson(bean), null)
                msgId = msgEntity.getMsgIdStr()
                BusUtils.postEvent(MemberApplyEvent())
                BadgeHelper.updateBadgeCount(RedPointFromEnum.UPDATE_MESSAGE)
            } catch (e: Throwable) {
                TopLog.logThrowable(e)
            }
        }
        VoiceRoomMsgNotifyWrapperEntityEvent.post(msgId, entity)
    }

    @JvmStatic
    fun clearMemberApplyUnread() {
        NewMessageService.getInstance().updateConvToZero(MEMBER_APPLY_CONV_ID)
        BadgeHelper.updateBadgeCount(RedPointFromEnum.UPDATE_MESSAGE)
    }

    fun markApplyAccepted(uid: Long?, time: Long?, msgId: String?) {
        updateState(uid, time, msgId, MemberApplyBean.STATE_APPLY_ACCEPTED)
    }

    fun markApplyRejected(uid: Long?, time: Long?, msgId: String?) {
        updateState(uid, time, msgId, MemberApplyBean.STATE_APPLY_REFUSED)
    }

    fun markApplyExpired(uid: Long?, time: Long?, msgId: String?) {
        updateState(uid, time, msgId, MemberApplyBean.STATE_APPLY_EXPIRED)
    }

    /**
     * From the dialog shown in the room; the apply is settled as accepted.
     */
    fun markMemberApplyAccepted(uid: Long?, time: Long?, msgId: String?) {
        updateState(uid, time, msgId, MemberApplyBean.STATE_APPLY_ACCEPTED)
    }

    /**
     * From the dialog shown in the room; the apply is settled as refused.
     */
    fun markMemberApplyCanceled(uid: Long?, time: Long?, msgId: String?) {
        updateState(uid, time, msgId, MemberApplyBean.STATE_APPLY_REFUSED)
    }

    /**
     * Rewrites the stored bean only when uid and time match the stored apply, so a stale id never
     * changes another request.
     */
    private fun updateState(uid: Long?, time: Long?, msgId: String?, state: Int) {
        if (msgId.isNullOrEmpty() || uid == null || time == null) return
        try {
            val msgEntity = NewMessageService.getInstance().getMsgEntity(msgId, ConvType.VOICE_ROOM_MEMBER_APPLY) ?: return
            val bean = GsonManager.fromJson(msgEntity.content, MemberApplyBean::class.java) ?: return
            if (bean.uid != uid || bean.time != time) return
            bean.state = state
            msgEntity.content = GsonManager.toJson(bean)
            NewMessageService.getInstance().updateChatMessage(msgEntity)
        } catch (e: Throwable) {
            TopLog.logThrowable(e)
        }
    }
}
