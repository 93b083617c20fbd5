/*
 * Re-sends a stored message that has not gone out yet, rebuilding the send call from its saved
 * type-specific data. resendMessage loads the entity from NewMessageService and casts its
 * extensionData to the class matching its ChatType. It then calls the matching MessageController
 * method; voice, picture, sticker, reward and invite resends also broadcast a SENDING event. The
 * boolean result lets the caller tell a handled message from one that could not be resent.
 */
package com.lanvalix.micosocket;

import base.common.utils.CheckUtils;

import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.model.file.AudioStore;
import com.lanvalix.model.file.ImageStore;
import com.lanvalix.model.image.ChatImgFileUtils;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.info.StickersEntity;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgPictureEntity;
import com.lanvalix.model.vo.newmsg.MsgStickerEntity;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;
import com.lanvalix.model.vo.newmsg.NewMsgRewardInfo;
import com.lanvalix.model.vo.newmsg.TalkType;

import chat.event.ChattingEventBroadcaster;
import files.AssetPathChecker;

public class PendingMsgResender {

    /**
     * 重发消息
     */
    public static boolean resendMessage(String identityId, ConvType cidOfpendingMsg) {
        // A message no longer in storage counts as handled and returns true, so the caller need
        // not retry it.
        MsgEntity entity = NewMessageService.getInstance().getMsgEntity(identityId, cidOfpendingMsg);
        if (CheckUtils.isNull(entity)) {
            return true;
        }

        ChatType chatType = entity.msgType;
        if (ChatType.TEXT == chatType) {
            // Text resends reuse the saved content, @-mention list and sensitive-text flag with an
            // empty fourth argument, and broadcast no SENDING event here.
            MsgTextEntity textEntity = (MsgTextEntity) entity.extensionData;
            MessageController.getInstance().sendAtTextMsg(entity.talkType, entity.convId, textEntity.content, "",
                    textEntity.atUinListList, textEntity.isSensitiveText);
        } else if (ChatType.VOICE == chatType) {
            MsgVoiceEntity voice = (MsgVoiceEntity) entity.extensionData;
            String voicePath = AudioStore.getAudioPath(entity.convId, voice.name);
            // A voice message whose audio file is gone cannot be rebuilt, so false is returned and
            // nothing is sent.
            if (!AssetPathChecker.exists(voicePath)) {
                return false;
            }
            MessageController.getInstance().sendVoiceMsg(entity.talkType, entity.convId, voicePath, voice.name, voice.duration);
            ChattingEventBroadcaster.sendEventType(ChattingEventType.SENDING);
        } else if (ChatType.PIC_FILE == chatType) {
            MsgPictureEntity img = (MsgPictureEntity) entity.extensionData;
            String imgPath;
            // GIF pictures resolve to the original GIF path and other pictures to the chat image
            // path, both keyed by the saved file id.
            if(entity.isGifPic())
                imgPath = ImageStore.getOriginGifFullPathFixed(img.fileId);
            else
                imgPath = ChatImgFileUtils.getChatImgPath(img.fileId);
            MessageController.getInstance().sendPicMsg(entity.talkType, entity.convId, imgPath, img.picType);
            ChattingEventBroadcaster.sendEventType(ChattingEventType.SENDING);
        } else if (ChatType.PASTER_IMG == chatType) {
            MsgStickerEntity msgStickerEntity = (MsgStickerEntity) entity.extensionData;
            StickersEntity stickersEntity = msgStickerEntity.stickersEntity;
            MessageController.getInstance().sendStickerMsg(entity.talkType, entity.convId,
                    stickersEntity.stickerUrl, stickersEntity.stickerName);
            ChattingEventBroadcaster.sendEventType(ChattingEventType.SENDING);
        } else if (ChatType.ACTIVITY_REWARD_INFO == chatType || ChatType.ACTIVITY_REWARD_GIFT == chatType) {
            NewMsgRewardInfo msgRewardInfo = (NewMsgRewardInfo) entity.extensionData;
            // Reward messages are always resent as C2C to a single conversation, whatever talk
            // type was stored; the chat type is kept so info and gift stay distinct.
            MessageController.getInstance().sendRewardMsg(TalkType.C2CTalk, entity.msgType, entity.convId, ConvType.SINGLE,
                    msgRewardInfo);
            ChattingEventBroadcaster.sendEventType(ChattingEventType.SENDING);
        } else if (ChatType.INVITE_CHECKING == chatType) {
            MessageController.getInstance().sendInviteChecking(TalkType.C2CTalk, entity.convId);
            ChattingEventBroadcaster.sendEventType(ChattingEventType.SENDING);
        } else {
            // Any other chat type has no resend path and reports false.
            return false;
        }
        return true;
    }
}
