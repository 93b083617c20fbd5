/*
 * Converts the app's message, offline-query and handshake objects into protobuf request messages,
 * using only static methods and no shared state. toMsgPb calls the private builder first to fill
 * the common header fields. It then switches on the entity's msgType, serializes a type-specific
 * payload into the content bytes, and adds an optional attribute before building. The handshake
 * methods read a HandShakeInfo and also pull the stored auth token and the device OS model. The
 * status-report overloads turn one or many entities into per-message status entries for a single
 * chat.
 */
package com.lanvalix.model.protobuf.convert;

import android.text.TextUtils;

import base.common.logger.TopLog;
import base.common.utils.ExpFormatUtils;
import base.common.utils.CheckUtils;

import com.google.protobuf.ByteString;
import com.lanvalix.data.model.TokenType;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.protobuf.PbHandShake;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.protobuf.PbOffline;
import com.lanvalix.model.vo.info.GameGuardInfo;
import com.lanvalix.model.vo.info.RewardDetailBean;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.ActivityCardEntity;
import com.lanvalix.model.vo.newmsg.GiftCardEntity;
import com.lanvalix.model.vo.newmsg.HandShakeInfo;
import com.lanvalix.model.vo.newmsg.InviteCheckingEntity;
import com.lanvalix.model.vo.newmsg.MsgDoubleGameInviteEntity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgFollowMeInfoEntity;
import com.lanvalix.model.vo.newmsg.MsgPictureEntity;
import com.lanvalix.model.vo.newmsg.MsgRewardInfo;
import com.lanvalix.model.vo.newmsg.MsgShareUserEntity;
import com.lanvalix.model.vo.newmsg.MsgStickerEntity;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;
import com.lanvalix.model.vo.newmsg.MsgVideoEntity;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;
import com.lanvalix.model.vo.newmsg.MsgWealthInfo;
import com.lanvalix.model.vo.newmsg.NewMsgRewardInfo;
import com.lanvalix.model.vo.newmsg.OfflineMsgInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import device.DeviceInfo;

/**
 * 将JavaBean转换为Pb的对象
 */
public class JavaBean2Pb {

    /**
     * 构造初始化builder
     */
    private static PbMessage.Msg.Builder builder(MsgEntity entity) {
        // Copies the header fields without null checks, so msgType, relationType and talkType must
        // be non-null, and string fields must be non-null because generated protobuf setters
        // reject null.
        PbMessage.Msg.Builder builder = PbMessage.Msg.newBuilder()
                .setFromUin(entity.fromId)
                .setToUin(entity.convId)
                .setTimestamp(entity.timestamp).setCookie(entity.cookie)
                .setLocalId(entity.localId)
                .setContentType(entity.msgType.value())
                .setRelation(entity.relationType.getNumber())
                .setTalkType(entity.talkType.value())
                .setSeq(entity.seq);

        // Nick and avatar are set only when non-blank; otherwise the proto keeps its default empty
        // value.
        if (CheckUtils.isNotBlank(entity.fromNick)) {
            builder.setFromNick(entity.fromNick);
        }

        if (CheckUtils.isNotBlank(entity.avatarFid)) {
            builder.setAvatar(entity.avatarFid);
        }

        // cardT1-T4、sayHi以透传类型发送
        if (ChatType.CARD_T1 == entity.msgType || ChatType.CARD_T2 == entity.msgType || ChatType.CARD_T3 == entity.msgType
                || ChatType.CARD_T4 == entity.msgType || ChatType.SAY_HI == entity.msgType) {
            // This overwrites the content type set above, so these types go out as Passthrough.
            // The entity itself is not changed, so toMsgPb still switches on the real msgType and
            // writes their JSON payload.
            builder.setContentType(ChatType.Passthrough.value());
        }

        // Sender location, level and privacy are attached only when senderInfo exists; otherwise
        // the field stays unset.
        if (!CheckUtils.isNull(entity.senderInfo)) {
            builder.setSenderInfo(PbMessage.SenderInfo.newBuilder().setLat(entity.senderInfo.latitude)//纬度
                    .setLng(entity.senderInfo.longitude)//经度
                    .setLevel(entity.senderInfo.level)//等级
                    .setPrivacy(entity.senderInfo.privacy)//隐私
                    .build());
        }
        // The builder is returned unbuilt so that toMsgPb can still add content and the message
        // attribute.
        return builder;
    }

    /**
     * 将离线消息信息转换为Pb请求实体
     */
    public static PbOffline.C2SOfflineMsgReq toC2SOfflineMsgReqPb(OfflineMsgInfo info) {
        // Copies each OfflineMsgInfo field one to one, with no defaults or checks, so info must be
        // non-null.
        return PbOffline.C2SOfflineMsgReq.newBuilder()
                .setChatUin(info.chat_uin)
                .setCount(info.count)
                .setCurSeq(info.cur_seq)
                .setDirection(info.direction)
                .setTalkType(info.talk_type)
                .setUin(info.uin)
                .build();
    }

    /**
     * 将会话uin列表转换为离线消息状态请求实体
     */
    public static PbMessage.C2SOfflineMsgStatusReq toC2SOfflineMsgStatusReq(List<Long> list) {
        // Each chat uin becomes one entry in the request, in list order.
        return PbMessage.C2SOfflineMsgStatusReq.newBuilder()
                .addAllChatUinList(list)
                .build();
    }

    /**
     * Each string becomes the icon of one GameTitle, and the numeric title is always -1. A null or
     * empty list gives an empty list, never null.
     */
    public static List<PbMessage.GameTitle> toGameTitles(List<String> list) {
        List<PbMessage.GameTitle> titles = new ArrayList<>();
        if (CheckUtils.isNotEmptyCollection(list)) {
            for (String title : list) {
                titles.add(PbMessage.GameTitle.newBuilder()
                        .setTitleIcon(title)
                        .setTitle(-1).build());
            }
        }
        return titles;
    }

    /**
     * 将HandShakeInfo转换为Pb请求实体
     */
    public static PbHandShake.C2SHandshakeReq toHandshakePb(HandShakeInfo handShakeInfo) {

        // Only aesEnc, aesKey and netType are null-guarded to empty strings; the other string
        // fields must be non-null. The locale gets ":imcc" appended only when imcc is non-empty,
        // so locale "en" with imcc "123" becomes "en:123", and an empty imcc leaves just "en".
        PbHandShake.C2SHandshakeReq.Builder builder = PbHandShake.C2SHandshakeReq.newBuilder().setToken(handShakeInfo.token)
                .setRandom(handShakeInfo.random)
                .setTimestamp(handShakeInfo.timestamp)
                .setDeviceId(handShakeInfo.deviceId)
                .setOs(handShakeInfo.os)
                .setAppVersion(handShakeInfo.appVersion)
                .setLang(handShakeInfo.lang)
                .setTz(handShakeInfo.tz)
                .setAesEnc(CheckUtils.nullToEmptyString(handShakeInfo.aesEnc))
                .setAesKey(CheckUtils.nullToEmptyString(handShakeInfo.aesKey))
                .setNetType(CheckUtils.nullToEmptyString(handShakeInfo.netType))
                .setLocale(ExpFormatUtils.isEmpty(handShakeInfo.imcc) ? handShakeInfo.locale : handShakeInfo.locale + ":" + handShakeInfo.imcc)
                .setVersionCode(handShakeInfo.versionCode)
                .setNewToken(UserPref.getAuthToken())
                .setOsModel(DeviceInfo.getOsModel());

        // The device token is optional and is sent only when non-empty.
        if (!TextUtils.isEmpty(handShakeInfo.deviceToken)) {
            builder.setDeviceToken(handShakeInfo.deviceToken);
        }
        // The brand model is set only for the HUA_WEI token type; for every other type it stays
        // unset.
        if (TokenType.HUA_WEI == handShakeInfo.tokenType) {
            builder.setBrandModel("huawei");
        }

        // The digest is attached only when it is present and non-empty. ByteString.copyFrom copies
        // the array, so later changes to it do not affect the request.
        byte[] digest = handShakeInfo.digest;
        if (digest != null && digest.length > 0) {
            builder.setDigest(ByteString.copyFrom(digest));
        }

        return builder.build();
    }

    /**
     * 将HandShakeInfo转换为握手信息更新请求实体
     */
    public static PbHandShake.C2SUpdateHandshakeInfoReq toHandshakeUpdatePb(HandShakeInfo handShakeInfo) {
        // A null info gives null instead of a request, so callers must check the result.
        if (CheckUtils.isNull(handShakeInfo)) {
            return null;
        }

        // Only the fields that carry a value are set, and the rest keep proto defaults.
        PbHandShake.C2SUpdateHandshakeInfoReq.Builder builder = PbHandShake.C2SUpdateHandshakeInfoReq.newBuilder();

        if (CheckUtils.isNotBlank(handShakeInfo.deviceToken)) {
            builder.setDeviceToken(handShakeInfo.deviceToken);
        }

        if (CheckUtils.isNotBlank(handShakeInfo.lang)) {
            builder.setLang(handShakeInfo.lang);
        }

        if (CheckUtils.isNotBlank(handShakeInfo.locale)) {
            builder.setLocale(handShakeInfo.locale);
        }

        // A tz of zero counts as unset, so a zero offset is never sent in this update.
        if (!CheckUtils.isZero(handShakeInfo.tz)) {
            builder.setTz(handShakeInfo.tz);
        }

        if (CheckUtils.isNotBlank(handShakeInfo.netType)) {
            builder.setNetType(handShakeInfo.netType);
        }

        return builder.build();
    }

    /**
     * 将发送的消息信息转换为Pb消息
     */
    public static PbMessage.Msg toMsgPb(MsgEntity entity, String fid, PbMessage.MsgAttribute attributePb) {
        // Every case casts extensionData to the class that matches its msgType, so a mismatched
        // extension throws ClassCastException. Most cases write a nested proto serialized to bytes
        // into the content field.
        PbMessage.Msg.Builder builder = builder(entity);

        switch (entity.msgType) {
            case TEXT:
                MsgTextEntity textEntity = (MsgTextEntity) entity.extensionData;
                PbMessage.Text.Builder textBuilder = PbMessage.Text.newBuilder();
                // Text content is sent as UTF-8 bytes; the title, subtype and sensitivity flag
                // travel with it in the same Text message.
                textBuilder.setContent(ByteString.copyFromUtf8(textEntity.content));
                if (!CheckUtils.isBlank(textEntity.sysMsgTitle)) {
                    textBuilder.setTitle(textEntity.sysMsgTitle);
                }
                // The mentioned-user uins are added only when the list is non-empty.
                if (!CheckUtils.isEmptyCollection(textEntity.atUinListList)) {
                    textBuilder.addAllAtUserList(textEntity.atUinListList);
                }

                textBuilder.setSubtype(textEntity.subType);
                textBuilder.setIsSensitive(textEntity.isSensitiveText);
                builder.setContent(textBuilder.build().toByteString());
                break;
            case VIDEO_FILE:
                MsgVideoEntity videoEntity = (MsgVideoEntity) entity.extensionData;
                // The video uses its own fId rather than the fid argument, its name is always
                // empty, and its md5 string is sent as UTF-8 bytes.
                builder.setContent(PbMessage.Video.newBuilder().setFid(videoEntity.fId)
                        .setType(videoEntity.type)
                        .setWidth(videoEntity.width)
                        .setDuration(videoEntity.duration)
                        .setHeigh(videoEntity.height)
                        .setMd5(ByteString.copyFromUtf8(videoEntity.md5))
                        .setName("")
                        .setSize(videoEntity.size)
                        .setThumbFid(videoEntity.thumb_fid)
                        .build().toByteString());
                break;
            case PIC_FILE:
                MsgPictureEntity pictureEntity = (MsgPictureEntity) entity.extensionData;
                // Picture and voice take the fid passed in by the caller, not a field of the
                // extension entity.
                builder.setContent(PbMessage.Picture.newBuilder().setFid(fid)
                        .setWidth(pictureEntity.width)
                        .setHeigh(pictureEntity.heigh)
                        .setType(pictureEntity.picType.value()).build().toByteString());
                break;
            case VOICE:
                MsgVoiceEntity voiceEntity = (MsgVoiceEntity) entity.extensionData;
                builder.setContent(PbMessage.Voice.newBuilder().setFid(fid)
                        .setType(voiceEntity.type.value())
                        .setSize(voiceEntity.size)
                        .setName(voiceEntity.name)
                        .setDuration(voiceEntity.duration).build().toByteString());
                break;
            case PASTER_IMG:
                MsgStickerEntity stickerEntity = (MsgStickerEntity) entity.extensionData;
                // The sticker's URL goes into the fid field of the Sticker message.
                builder.setContent(PbMessage.Sticker.newBuilder().setFid(stickerEntity.stickersEntity.stickerUrl)
                        .setStickerName(stickerEntity.stickersEntity.stickerName).build().toByteString());
                break;
            case SAY_HI:
            case CARD_T1:
            case CARD_T2:
            case CARD_T3:
            case CARD_T4: {
                // These types send the extension's JSON as raw UTF-8 content instead of a nested
                // proto, matching the Passthrough content type set in builder.
                builder.setContent(ByteString.copyFromUtf8(entity.extensionData.toExtensionJson()));
                break;
            }
            case FOLLOW_ME: {
                MsgFollowMeInfoEntity info = (MsgFollowMeInfoEntity) entity.extensionData;
                builder.setContent(PbMessage.FollowMeInfo.newBuilder()
                        .setText(info.text)
                        .setFollowMeType(info.followMeType)
                        .build()
                        .toByteString());
                break;
            }
            case SHARE_USER_CARD: {
                MsgShareUserEntity msg = (MsgShareUserEntity) entity.extensionData;
                // A blank flag is replaced by an empty string before it is set.
                String flag = CheckUtils.isBlank(msg.flag) ? "" : msg.flag;
                builder.setContent(PbMessage.ShareUserInfo.newBuilder()
                        .setUid(msg.uid)
                        .setNick(msg.displayName)
                        .setUserDescription(msg.description)
                        .setAvatar(msg.avatar)
                        .setGendar(msg.gendar.value())
                        .setBirthday(msg.birthday)
                        .setFlag(flag)
                        .setLat((float) msg.lat)
                        .setLng((float) msg.lng)
                        .build().toByteString());
                TopLog.logDebug("toMsgPb getAge:" + msg.birthday);
                break;
            }
            case DOUBLE_GAME_INVITE: {
                MsgDoubleGameInviteEntity msg = (MsgDoubleGameInviteEntity) entity.extensionData;
                builder.setContent(PbMessage.DoubleGameInviteText.newBuilder()
                        .setWaitTime(msg.waitTime)
                        .setRoomid(msg.roomId)
                        .setGameid(msg.gameId)
                        .build().toByteString());
                break;
            }
            case REWARD_INFO:
            case REWARD_GIFT: {
                // Reward info and reward gift share one payload layout. The text is wrapped in a
                // Text message and its null strings become empty.
                MsgRewardInfo msg = (MsgRewardInfo) entity.extensionData;
                PbMessage.Text text = PbMessage.Text.newBuilder()
                        .setContent(ByteString.copyFromUtf8(CheckUtils.nullToEmptyString(msg.text)))
                        .build();
                builder.setContent(PbMessage.ReceiveInfo.newBuilder()
                        .setType(msg.type)
                        .setBid(msg.bid)
                        .setGoodId(msg.goodsId)
                        .setQuantity(msg.quantity)
                        .setGoodImage(CheckUtils.nullToEmptyString(msg.goodsImage))
                        .setLink(CheckUtils.nullToEmptyString(msg.link))
                        .setText(text)
                        .setButtonText(CheckUtils.nullToEmptyString(msg.btnText))
                        .setHasGotIt(msg.hasGotIt)
                        .build()
                        .toByteString());
                break;
            }
            case ACTIVITY_REWARD_INFO:
            case ACTIVITY_REWARD_GIFT: {
                NewMsgRewardInfo msg = (NewMsgRewardInfo) entity.extensionData;
                PbMessage.Text text = PbMessage.Text.newBuilder().setContent(ByteString.copyFromUtf8(CheckUtils.nullToEmptyString(msg.text)))
                        .build();

                List<PbMessage.ReceiveReward> rewards = new ArrayList<>();
                // Each reward detail becomes one ReceiveReward in list order, with a null image or
                // name sent as empty.
                for (RewardDetailBean detail : msg.receiveRewardList) {
                    rewards.add(PbMessage.ReceiveReward.newBuilder()
                            .setGoodsId(detail.goodsId)
                            .setGoodsImage(CheckUtils.nullToEmptyString(detail.goodsImage))
                            .setName(CheckUtils.nullToEmptyString(detail.name))
                            .setQuantity(detail.quantity)
                            .build());
                }

                builder.setContent(PbMessage.ReceiveGoodsInfo.newBuilder()
                        .setType(msg.type)
                        .setBid(msg.bid)
                        .addAllReward(rewards)
                        .setLink(CheckUtils.nullToEmptyString(msg.link))
                        .setText(text)
                        .setImageJson(msg.toImageJson())
                        .setButtonText(CheckUtils.nullToEmptyString(msg.btnText))
                        .setHasGotIt(msg.hasGotIt)
                        .build()
                        .toByteString());
                break;
            }
            case GUARD_INFO: {
                GameGuardInfo msg = (GameGuardInfo) entity.extensionData;
                builder.setContent(PbMessage.GuardInfo.newBuilder()
                        .setLink(CheckUtils.nullToEmptyString(msg.link))
                        .setDisplayName(CheckUtils.nullToEmptyString(msg.displayName))
                        .setCode(msg.code)
                        .build()
                        .toByteString());
                break;
            }
            case INVITE_CHECKING: {
                InviteCheckingEntity checkingEntity = (InviteCheckingEntity) entity.extensionData;
                builder.setContent(PbMessage.InviteChecking.newBuilder()
                        .setHasOpt(checkingEntity.hasOpt)
                        .build()
                        .toByteString());
                break;
            }
            case ACTIVITY_CARD: {
                ActivityCardEntity cardEntity = (ActivityCardEntity) entity.extensionData;
                builder.setContent(
                        PbMessage.EquipmentInfo.newBuilder()
                                .setLink(cardEntity.link)
                                .setText(cardEntity.contentStr)
                                .setBtnText(cardEntity.btnStr)
                                .setImageFid(cardEntity.imgFid)
                                .build()
                                .toByteString());
                break;
            }
            case GIFT_CARD:
                GiftCardEntity msg = (GiftCardEntity) entity.extensionData;
                // A null gift entity leaves the content unset. giftType 1 selects the interactive
                // gift layout, and any other value, such as 2, uses the plain IMGiftInfo layout.
                if (msg != null) {
                    if (msg.giftType != 1) {
                        // The plain layout narrows giftId to int, whereas the interactive branch
                        // below passes it without a cast.
                        PbMessage.IMGiftInfo first = PbMessage.IMGiftInfo.newBuilder().setImage(msg.giftImgFid).setGiftId((int) msg.giftId).build();
                        builder.setContent(PbMessage.IMNtySendGift.newBuilder().setCount(msg.giftNum)
                                .setGiftInfo(first)
                                .setGiftAttribute(msg.giftType)
                                .setSendUser(msg.fromUid)
                                .setToUser(msg.toUid).build().toByteString());
                    } else {
                        PbMessage.IMInteractiveGiftInfo interactiveInfo = PbMessage.IMInteractiveGiftInfo.newBuilder()
                                .setIcon(msg.giftImgFid).setGiftid(msg.giftId).build();
                        builder.setContent(PbMessage.IMNtySendGift.newBuilder().setCount(msg.giftNum)
                                .setInteractiveGiftInfo(interactiveInfo)
                                .setGiftAttribute(msg.giftType)
                                .setSendUser(msg.fromUid)
                                .setToUser(msg.toUid).build().toByteString());
                    }

                }
                break;
            case ACTIVITY_WEALTH_JOINED:
            case ACTIVITY_WEALTH_COIN:
            case ACTIVITY_WEALTH_INVITE_FRIEND:
            case ACTIVITY_WEALTH_INVITE_ME:
            case ACTIVITY_WEALTH_REMIND: {
                // All five wealth types reuse the ReceiveGoodsInfo layout, with the wealth club id
                // as bid. Only bid, hasGotIt and text are set, so type, rewards and link keep
                // defaults.
                MsgWealthInfo info = (MsgWealthInfo) entity.extensionData;
                PbMessage.Text text = PbMessage.Text.newBuilder().setContent(ByteString.copyFromUtf8(CheckUtils.nullToEmptyString(info.text))).build();
                builder.setContent(PbMessage.ReceiveGoodsInfo.newBuilder()
                        .setBid(info.wealthClubId)
                        .setHasGotIt(info.hasGotIt)
                        .setText(text)
                        .build()
                        .toByteString());
                break;
            }
            // Any type not listed above is sent with only the header fields and empty content.
            default:
                break;
        }

        // The message attribute is optional and is skipped when null.
        if (null != attributePb)
            builder.setMsgAttribute(attributePb);

        return builder.build();
    }

    /**
     * 将发送的消息状态转换为Pb消息
     */
    public static PbMessage.C2SMsgStatusReport toRrportStatsusPb(MsgEntity entity, int msgType, long chatUin) {
        // Wraps the single entity in a one-element list so that both overloads build the same
        // report.
        return toRrportStatsusPb(Arrays.asList(entity), msgType, chatUin);
    }

    /**
     * 将发送的消息状态转换为Pb消息
     *
     * @param msgType 消息状态
     */
    public static PbMessage.C2SMsgStatusReport toRrportStatsusPb(List<MsgEntity> sendingEntities, int msgType, long chatUin) {
        // Each entity becomes one status entry that shares the given chatUin and status, where
        // msgType holds the status value. For example, entities with seq 5 and 6 and status 2 give
        // two entries, both with status 2.
        List<PbMessage.SingleMsgStatus> statusList = new ArrayList<>();

        for (MsgEntity entity : sendingEntities) {
            statusList.add(PbMessage.SingleMsgStatus.newBuilder().setChatUin(chatUin).setCookie(entity.cookie).setStatus(msgType).setSeq(entity.seq).build());
        }

        return PbMessage.C2SMsgStatusReport.newBuilder().addAllStatusList(statusList).build();
    }
}
