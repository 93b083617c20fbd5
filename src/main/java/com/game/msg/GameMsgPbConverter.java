/*
 * Turns a game message entity into a protobuf Msg envelope for sending. buildBaseMessage fills the
 * header fields every message carries (sender, sequence, conversation, talk type, timestamp and
 * the numeric content type) plus optional sender details. toPbMessage then serializes a
 * type-specific payload into the envelope's content bytes. Only three message types get a payload;
 * for any other type the envelope comes back with content left unset.
 */
package com.game.msg;

import base.common.utils.CheckUtils;
import com.game.model.goods.GiftAnimationEntity;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.GameMsgTextEntity;
import com.game.msg.model.GameToptopMsgEntity;
import com.lanvalix.model.protobuf.PbGameBroadcast;
import com.lanvalix.model.protobuf.PbLiveBroadcast;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.protobuf.convert.JavaBean2Pb;

public class GameMsgPbConverter {

    public static PbMessage.Msg toPbMessage(GameMsgEntity msgEntity) {

        PbMessage.Msg.Builder builder = buildBaseMessage(msgEntity);
        // Each case casts content to the entity class tied to that type, so content must match
        // msgType or the cast throws ClassCastException.
        switch (msgEntity.msgType) {
            case LIVE_PLAIN_TEXT:
                GameMsgTextEntity textEntity = (GameMsgTextEntity) msgEntity.content;
                PbLiveBroadcast.LivePlainText.Builder textBuilder = PbLiveBroadcast.LivePlainText.newBuilder();
                textBuilder.setText(textEntity.content);
                textBuilder.setIsSensitive(textEntity.isSensitive);
                textBuilder.setToUid(textEntity.toUid);
                textBuilder.setIsWelcomeMsg(textEntity.isWelcomeMsg);
                textBuilder.setOriginText(textEntity.originContent);
                // Protobuf builders reject null strings, so the sensitive text is set only when it
                // is present; when blank, the field keeps its default.
                if(CheckUtils.isNotBlank(textEntity.sensitiveStr)) {
                    textBuilder.setSensiText(textEntity.sensitiveStr);
                }
                builder.setContent(textBuilder.build().toByteString());
                break;
            case PUBLIC_GAME_ROOM_TOPTOP_MSG:
                GameToptopMsgEntity entity = (GameToptopMsgEntity) msgEntity.content;

                PbGameBroadcast.MsgTypeGameRoomToptopNty.Builder pb = PbGameBroadcast.MsgTypeGameRoomToptopNty.newBuilder();
                pb.setToptopMsgStr(entity.content);
                // Sender id and nickname come from the envelope entity, not from the toptop
                // payload.
                pb.setUin(msgEntity.fromId);
                pb.setNickname(msgEntity.fromName);
                pb.setType(entity.type);
                pb.setGendar(entity.gendar.value());
                pb.setClickStr(entity.clickStr);

                builder.setContent(pb.build().toByteString());
                break;
            case ROOM_EFFECT_GIFT:
                GiftAnimationEntity animationEntity = (GiftAnimationEntity) msgEntity.content;
                PbGameBroadcast.GamePlayEffectNty.Builder giftMsgBuilder = PbGameBroadcast.GamePlayEffectNty.newBuilder();
                // Effect, image and sound names may be null, so each one is mapped to an empty
                // string before it reaches the builder.
                giftMsgBuilder.setEffectFid(CheckUtils.nullToEmptyString(animationEntity.effect));
                giftMsgBuilder.setEffectName(CheckUtils.nullToEmptyString(animationEntity.giftImgName));
                giftMsgBuilder.setEffectMusicName(CheckUtils.nullToEmptyString(animationEntity.soundName));
                giftMsgBuilder.setEffectTime(animationEntity.duation);
                builder.setContent(giftMsgBuilder.build().toByteString());
                break;
        }

        return builder.build();
    }

    /**
     * Header fields are set unconditionally, and localId and cookie are always zero here.
     * ContentType carries the enum's numeric code, so ROOM_EFFECT_GIFT is sent as 1037.
     */
    private static PbMessage.Msg.Builder buildBaseMessage(GameMsgEntity msgEntity) {
        PbMessage.Msg.Builder builder = PbMessage.Msg.newBuilder();
        builder.setFromUin(msgEntity.fromId);
        builder.setSeq(msgEntity.seq);
        builder.setToUin(msgEntity.convId);
        builder.setTalkType(msgEntity.talkType.value());
        builder.setTimestamp(msgEntity.timestamp);
        builder.setContentType(msgEntity.msgType.value);
        builder.setLocalId(0);
        builder.setIsOnlook(msgEntity.isOnLook);
        builder.setCookie(0L);

        // A blank nickname leaves the field unset instead of sending an empty string.
        if (CheckUtils.isNotBlank(msgEntity.fromName)) {
            builder.setFromNick(msgEntity.fromName);
        }
        // Sender info is attached only when it is present. A blank title icon becomes an empty
        // string, and JavaBean2Pb converts the user title icons into the repeated title list.
        if (!CheckUtils.isNull(msgEntity.senderInfo)) {
            PbMessage.SenderInfo.Builder senderInfo1 = PbMessage.SenderInfo.newBuilder();
        senderInfo1.setLat(msgEntity.senderInfo.latitude).setLng(msgEntity.senderInfo.longitude)
                .setLevel(msgEntity.senderInfo.level).setPrivacy(msgEntity.senderInfo.privacy)
                .setTitle(msgEntity.senderInfo.gameGrade)
                .setTitleIcon(CheckUtils.isNotBlank(msgEntity.senderInfo.gameGradeTitleIcon) ? msgEntity.senderInfo.gameGradeTitleIcon : "");
            senderInfo1.addAllTitleList(JavaBean2Pb.toGameTitles(msgEntity.senderInfo.userTitleIcons));
            builder.setSenderInfo(senderInfo1.build());
        }
        return builder;
    }
}
