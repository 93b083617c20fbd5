/*
 * Static builders for chat MsgEntity objects. createMsgEntity makes the sender-side shell with
 * ids, seq, time, direction, profile data and sender info. Each build method then sets msgType and
 * extensionData on that same object and returns it, so calls chain as create then build. Several
 * payloads are encoded as protobuf messages and kept as byte strings inside wrapper entities.
 * createTextEntity stands apart: it builds a received text message and inserts it into
 * NewMessageService right away.
 */
package com.lanvalix.micosocket;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.info.GameGuardInfo;
import com.lanvalix.model.vo.info.GameReward;
import com.lanvalix.model.vo.info.StickersEntity;
import com.lanvalix.model.vo.location.LocationVO;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.message.PicType;
import com.lanvalix.model.vo.message.VoiceType;
import com.lanvalix.model.vo.newmsg.ActivityCardEntity;
import com.lanvalix.model.vo.newmsg.InviteCheckingEntity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgPictureEntity;
import com.lanvalix.model.vo.newmsg.MsgSenderInfo;
import com.lanvalix.model.vo.newmsg.MsgStickerEntity;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;
import com.lanvalix.model.vo.newmsg.MsgWealthInfo;
import com.lanvalix.model.vo.newmsg.NewMsgRewardInfo;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.user.UserProfileVO;

import java.util.ArrayList;
import java.util.List;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

public class MsgEntityFactory {

    /** 生成发送消息用的msgEntity */
    public static MsgEntity createMsgEntity(long meUid, long toId, TalkType sessionType,
                                            int seq, int localId, int relationShip) {
        MsgEntity msgEntity = new MsgEntity();
        msgEntity.convId = toId;
        msgEntity.fromId = meUid;
        // Protobuf's valueOf(int) returns null for an unknown number, which leaves relationType
        // null.
        msgEntity.relationType = PbGameBuddy.GameBuddyRelationStatus.valueOf(relationShip);
        msgEntity.seq = seq;
        // Wall-clock time in milliseconds, taken when the entity is built, not when it is sent.
        msgEntity.timestamp = System.currentTimeMillis();
        // Direction must be set before fillSenderInfo, which fills level and location only for
        // SEND.
        msgEntity.direction = ChatDirection.SEND;

        msgEntity.localId = localId;
        msgEntity.talkType = sessionType;

        // Nickname and avatar come from the current user's profile at build time.
        msgEntity.fromNick = MeService.getMeUserName();
        msgEntity.avatarFid = MeService.getMeAvatar();

        fillSenderInfo(msgEntity);

        return msgEntity;
    }

    public static MsgEntity createTextEntity(long convId, String content, Long localId) {

        MsgEntity msgEntity = new MsgEntity();

        msgEntity.convId = convId;
        // Seq is taken from the conversation's last single-chat seq, as buildMsgEntity does.
        msgEntity.seq = NewMessageService.getInstance().getLastSeq(convId, ConvType.SINGLE);
        msgEntity.timestamp = System.currentTimeMillis();
        msgEntity.content = content;
        msgEntity.status = ChatStatus.SEND_SUCC;
        // Marked as a received text with no sender id; the content is stored twice, on the entity
        // and in the text extension.
        msgEntity.direction = ChatDirection.RECV;
        msgEntity.msgType = ChatType.TEXT;
        msgEntity.talkType = TalkType.C2CTalk;

        MsgTextEntity textEntity = new MsgTextEntity();
        textEntity.content = content;
        textEntity.msgTextType = MsgTextEntity.MsgTextType.UnKnown;
        msgEntity.extensionData = textEntity;

        // Inserted immediately under ConvType.VOICE_ROOM_MEMBER_APPLY, so callers get back an
        // entity that is already in the store.
        NewMessageService.getInstance().insertChatMessage(msgEntity, ConvType.VOICE_ROOM_MEMBER_APPLY);

        return msgEntity;
    }

    public static MsgEntity buildWealthMsg(MsgEntity msgEntity, ChatType msgType, long bid, String link) {
        msgEntity.msgType = msgType;
        // Protobuf setters reject null, so the link is turned into an empty string and encoded as
        // UTF-8 bytes; a null link yields an empty content field.
        PbMessage.Text description = PbMessage.Text.newBuilder()
                .setContent(ByteString.copyFromUtf8(CheckUtils.nullToEmptyString(link)))
                .build();

        MessageLite wealthInfo = PbMessage.ReceiveGoodsInfo.newBuilder()
                .setBid(bid)
                .setText(description)
                .build();

        // The wealth payload is the serialized ReceiveGoodsInfo with only bid and text set.
        msgEntity.extensionData = new MsgWealthInfo(wealthInfo.toByteString());

        return msgEntity;
    }

    public static MsgEntity buildGameGuard(MsgEntity msgEntity, ChatType msgType, GameGuardInfo gameGuardInfo) {
        msgEntity.msgType = msgType;
        MessageLite gameGuardPb = PbMessage.GuardInfo.newBuilder()
                .setCode(gameGuardInfo.code)
                .setDisplayName(CheckUtils.nullToEmptyString(gameGuardInfo.displayName))
                .setLink(CheckUtils.nullToEmptyString(gameGuardInfo.link))
                .build();

        // The payload is wrapped in a new GameGuardInfo built from the byte string, not the
        // caller's object.
        msgEntity.extensionData = new GameGuardInfo(gameGuardPb.toByteString());

        return msgEntity;
    }

    public static MsgEntity buildActivityCard(MsgEntity msgEntity, ChatType msgType, String link, String text, String btnText, String imageFid, boolean senderIsClick) {
        msgEntity.msgType = msgType;
        // Unlike the other builders, these strings reach the protobuf setters without null
        // guarding, so each must be non-null.
        MessageLite texMsg = PbMessage.EquipmentInfo.newBuilder()
                .setLink(link)
                .setImageFid(imageFid)
                .setBtnText(btnText)
                .setText(text)
                .setSenderIsClick(senderIsClick)
                .build();
        msgEntity.extensionData = new ActivityCardEntity(texMsg.toByteString());

        return msgEntity;
    }

    public static MsgEntity buildStickerMsg(MsgEntity msgEntity, String imageUrl, String stickerId) {
        msgEntity.msgType = ChatType.PASTER_IMG;
        MsgStickerEntity msgStickerEntity=new MsgStickerEntity();
        StickersEntity stickersEntity=new StickersEntity();
        stickersEntity.stickerUrl=imageUrl;
        // The sticker id is stored as the sticker name; no protobuf is built, so the entity holds
        // the plain objects.
        stickersEntity.stickerName=stickerId;
        msgStickerEntity.stickersEntity=stickersEntity;
        msgEntity.extensionData = msgStickerEntity;

        return msgEntity;
    }

    public static MsgEntity buildPicMsg(MsgEntity msgEntity, String path, PicType picType, int width, int heigh, int fileSize, String fileId) {
        msgEntity.msgType = ChatType.PIC_FILE;
        MsgPictureEntity picEntity = new MsgPictureEntity();

        picEntity.localPath = path;
        picEntity.width = width;
        picEntity.heigh = heigh;
        picEntity.size = fileSize;
        picEntity.fileId = fileId;

        // A null picType leaves MsgPictureEntity's own default in place.
        if (null != picType){
            picEntity.picType = picType;
        }

        msgEntity.extensionData = picEntity;

        return msgEntity;
    }

    public static MsgEntity buildAtTextMsg(MsgEntity msgEntity, String content, String extra, List<PbMessage.AtUserInfo> atlist, boolean isSensitive) {
        msgEntity.msgType = ChatType.TEXT;
        MsgTextEntity textEntity = new MsgTextEntity();
        textEntity.content = content;
        // atlist may be null, as plain text sends pass it; subType is always 0 here.
        textEntity.atUinListList = atlist;
        textEntity.subType = 0;
        textEntity.isSensitiveText = isSensitive;

        msgEntity.extensionData = textEntity;

        return msgEntity;
    }

    public static MsgEntity buildGameReward(MsgEntity msgEntity, ChatType msgType, GameReward rewardInfo) {
        msgEntity.msgType = msgType;
        PbMessage.Text description = PbMessage.Text.newBuilder()
                .setContent(ByteString.copyFromUtf8(CheckUtils.nullToEmptyString(rewardInfo.text)))
                .build();

        // One reward line is copied per detail bean; a null or empty list gives a payload with no
        // rewards that still carries bid, image JSON, link, text and button text.
        List<PbMessage.ReceiveReward> receiveRewardList = new ArrayList<>();
        if (CheckUtils.isNotEmptyCollection(rewardInfo.rewardDetailBeanList)){
            for (int i = 0; i < rewardInfo.rewardDetailBeanList.size(); i++){
                PbMessage.ReceiveReward receiveReward = PbMessage.ReceiveReward.newBuilder()
                        .setGoodsId(rewardInfo.rewardDetailBeanList.get(i).goodsId)
                        .setQuantity(rewardInfo.rewardDetailBeanList.get(i).quantity)
                        .setGoodsImage(rewardInfo.rewardDetailBeanList.get(i).goodsImage)
                        .build();

                receiveRewardList.add(receiveReward);
            }
        }

        MessageLite wealthInfo = PbMessage.ReceiveGoodsInfo.newBuilder()
                .addAllReward(receiveRewardList)
                .setBid(rewardInfo.bid)
                .setImageJson(rewardInfo.toImageJson())
                .setLink(CheckUtils.nullToEmptyString(rewardInfo.link))
                .setText(description)
                .setButtonText(CheckUtils.nullToEmptyString(rewardInfo.btnText))
                .build();

        // Serialized into NewMsgRewardInfo, the same wrapper type that sendRewardMsg sets
        // directly.
        msgEntity.extensionData = new NewMsgRewardInfo(wealthInfo.toByteString());

        return msgEntity;
    }

    public static MsgEntity buildVoiceMsg(MsgEntity msgEntity, String path, int type, int duration, long fileSize) {
        msgEntity.msgType = ChatType.VOICE;
        MsgVoiceEntity voiceEntity = new MsgVoiceEntity();
        // The int format code is turned back into VoiceType; sendVoiceMsg passes
        // VoiceType.AMR.value().
        voiceEntity.type = VoiceType.valueOf(type);
        voiceEntity.size = fileSize;
        voiceEntity.duration = duration;
        voiceEntity.name = path;
        // voice_status starts at 0 for each voice message built here.
        voiceEntity.voice_status = 0;

        msgEntity.extensionData = voiceEntity;

        return msgEntity;
    }

    public static MsgEntity buildInviteChecking(MsgEntity msgEntity, ChatType msgType) {
        msgEntity.msgType = msgType;

        // The invite starts with hasOpt false and no other fields.
        MessageLite inviteChecking = PbMessage.InviteChecking.newBuilder()
                .setHasOpt(false)
                .build();

        msgEntity.extensionData = new InviteCheckingEntity(inviteChecking.toByteString());

        return msgEntity;
    }

    private static void fillSenderInfo(MsgEntity msgEntity) {

        MsgSenderInfo senderInfo = new MsgSenderInfo();

        // Only outgoing entities get level and location; others keep an empty MsgSenderInfo.
        if (ChatDirection.SEND == msgEntity.direction) {
            UserProfileVO userProfileVO = MeService.getThisUser();
            if (!CheckUtils.isNull(userProfileVO)) {
                int level = userProfileVO.getVipLevel();
                // A level of 0 or below leaves the default level in MsgSenderInfo.
                if (level > 0) {
                    senderInfo.level = level;
                }
            }

            // Location lookup failures are logged and swallowed, so the message is still built,
            // just without coordinates.
            try {
                LocationVO locationVO = MeService.getMyLocation("Chat 新通道发消息");
                if (!CheckUtils.isNull(locationVO)) {
                    // Coordinates are narrowed from double to float, and privacy is set to 1 only
                    // when a location was found.
                    senderInfo.latitude = (float) locationVO.getLatitude();
                    senderInfo.longitude = (float) locationVO.getLongitude();
                    senderInfo.privacy = 1;
                }
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }

        }

        // Assigned even when nothing was filled in.
        msgEntity.senderInfo = senderInfo;
    }
}
