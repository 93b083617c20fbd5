/*
 * Builds a one-to-one gift card message from a voice room gift item and hands it to the message
 * service. sendGiftCard parses the id, gets a game message entity from MessageController and lets
 * attachGiftInfo store a serialized IMNtySendGift in it. It then sends the entity with its notify
 * text and broadcasts a SENDING event. Any exception stops the call silently.
 */
package com.game.msg

import chat.event.ChattingEventBroadcaster
import com.game.voiceroom.model.VoiceRoomGiftItemBean
import com.google.protobuf.ByteString
import com.lanvalix.md.chat.event.ChattingEventType
import com.lanvalix.micosocket.MessageController
import com.lanvalix.model.protobuf.PbGameCommon.GameUserInfo
import com.lanvalix.model.protobuf.PbMessage.IMGiftInfo
import com.lanvalix.model.protobuf.PbMessage.IMInteractiveGiftInfo
import com.lanvalix.model.protobuf.PbMessage.IMJumpLinkType
import com.lanvalix.model.protobuf.PbMessage.IMNtyGrayTip
import com.lanvalix.model.protobuf.PbMessage.IMNtySendGift
import com.lanvalix.model.service.NewMessageService
import com.lanvalix.model.vo.message.ChatStatus
import com.lanvalix.model.vo.message.ChatType
import com.lanvalix.model.vo.message.ConvType
import com.lanvalix.model.vo.newmsg.GiftCardEntity
import com.lanvalix.model.vo.newmsg.MsgEntity
import com.lanvalix.model.vo.newmsg.MsgGrayTipsEntity
import com.lanvalix.model.vo.newmsg.TalkType

object GiftCardSender {

    /**
     * Mutates and returns the same entity. A null grayTips still yields a gray tip and target
     * user, filled with empty strings and zeros.
     */
    private fun attachGiftInfo(
        entity: MsgEntity<*>,
        msgType: ChatType,
        bean: VoiceRoomGiftItemBean,
        count: Int,
        grayTips: MsgGrayTipsEntity?
    ): MsgEntity<*> {
        entity.msgType = msgType
        val to = GameUserInfo.newBuilder().setAvatar(grayTips?.toAvatar ?: "")
            .setNickname(grayTips?.toUserName ?: "")
            .setUid(grayTips?.toUid ?: 0L).build()
        val grayTipPb = IMNtyGrayTip.newBuilder()
            .setText(ByteString.copyFromUtf8(grayTips?.text ?: ""))
            .setJumpLinkType(IMJumpLinkType.valueOf(grayTips?.jumpLinkType ?: 0))
            .setJumpLink(grayTips?.jumpLink ?: "")
            .setIcon(grayTips?.picFid ?: "")
            .build()
        // Interactive gifts use gift attribute 1 and carry only icon and id. Other gifts use
        // attribute 0 with zip path, resource type and MD5.
        if (bean.interactGift) {
            val interactiveInfo = IMInteractiveGiftInfo.newBuilder()
                .setIcon(bean.giftPic)
                .setGiftid(bean.giftId)
                .build()
            val gift = IMNtySendGift.newBuilder()
                .setCount(count)
                .setGiftAttribute(1)
                .setInteractiveGiftInfo(interactiveInfo)
                .setToUserInfo(to)
                .setGrayTip(grayTipPb)
                .build()
            // The cast is needed because a star-projected MsgEntity cannot have extensionData
            // assigned.
            @Suppress("UNCHECKED_CAST")
            (entity as MsgEntity<GiftCardEntity>).extensionData = GiftCardEntity(gift.toByteString())
        } else {
            val giftInfo = IMGiftInfo.newBuilder()
                .setImage(bean.giftPic)
                .setGiftId(bean.giftId)
                .setZip(bean.resourceZipPath)
                .setResourceType(bean.resourceType)
                .setZipMd5(bean.md5)
                .build()
            val gift = IMNtySendGift.newBuilder()
                .setCount(count)
                .setGiftAttribute(0)
                .setGiftInfo(giftInfo)
                .setToUserInfo(to)
                .setGrayTip(grayTipPb)
                .build()
            @Suppress("UNCHECKED_CAST")
            (entity as MsgEntity<GiftCardEntity>).extensionData = GiftCardEntity(gift.toByteString())
        }
        return entity
    }

    /**
     * 发送礼物名片
     */
    @JvmStatic
    fun sendGiftCard(
        s: String?,
        bean: VoiceRoomGiftItemBean?,
        gameType: Int,
        count: Int,
        grayTips: MsgGrayTipsEntity?,
    ) {
        if (bean == null) return
        try {
            // Only a single id is accepted: "12345" parses to 12345, while "1,2" or null gives 0
            // and returns. A non-numeric string throws and is swallowed below.
            val senderId = if (s != null && !s.contains(",")) {
                s.toLong()
            } else {
                0L
            }
            if (senderId == 0L) return
            var msgEntity =
                MessageController.buildGameMsgEntity(senderId, TalkType.C2CTalk, gameType)
            // Attached before the summary is built, so getNotifyText receives the gift card type
            // and data.
            msgEntity = attachGiftInfo(msgEntity, ChatType.GIFT_CARD, bean, count, grayTips)
            // The message is stored as already sent rather than pending.
            msgEntity.status = ChatStatus.SEND_SUCC
            NewMessageService.getInstance().sendChatMessage(
                ConvType.SINGLE,
                msgEntity,
                MsgSummaryFormatter.getNotifyText(msgEntity)
            )
            // Broadcast only after sendChatMessage returns without throwing.
            ChattingEventBroadcaster.sendEventType(ChattingEventType.SENDING)
        } catch (e: Throwable) {

        }
    }
}
