/*
 * Converts protobuf payloads from the socket layer into the app's message, conversation, handshake
 * and notification entities. Each converter parses the bytes, copies fields into a new entity, and
 * on a parse failure logs the error and returns null; callers building lists drop those nulls.
 * Chat messages flow from toOfflineMsgEntity into toMsgEntity for each Msg, which resolves the
 * real chat type with getTrueChatType and then picks a per-type content converter in a switch.
 * System notifications flow from toMsgSysNotifys into toMsgSysNotifyEntity, which picks the
 * content's decoder from the biz and classify codes. All methods are static and share no state;
 * the only outside lookup is MeService.isMe for cached messages.
 */
package com.lanvalix.model.protobuf.convert;

import base.common.logger.LogFacade;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.lanvalix.common.logger.SocketLog;
import com.lanvalix.model.protobuf.PbCommon;
import com.lanvalix.model.protobuf.PbHandShake;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.protobuf.PbOffline;
import com.lanvalix.model.protobuf.PbSysNotify;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.info.GameGuardInfo;
import com.lanvalix.model.vo.info.StickersEntity;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.PicType;
import com.lanvalix.model.vo.message.VoiceType;
import com.lanvalix.model.vo.newmsg.ActivityCardEntity;
import com.lanvalix.model.vo.newmsg.ConversationEntity;
import com.lanvalix.model.vo.newmsg.CrptoEntity;
import com.lanvalix.model.vo.newmsg.GiftCardEntity;
import com.lanvalix.model.vo.newmsg.HandShakeEntity;
import com.lanvalix.model.vo.newmsg.InviteCheckingEntity;
import com.lanvalix.model.vo.newmsg.MsgCardT1Entity;
import com.lanvalix.model.vo.newmsg.MsgCardT2Entity;
import com.lanvalix.model.vo.newmsg.MsgCardT3Entity;
import com.lanvalix.model.vo.newmsg.MsgCardT4Entity;
import com.lanvalix.model.vo.newmsg.MsgCurrentUnSupportEntity;
import com.lanvalix.model.vo.newmsg.MsgDoubleGameInviteEntity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgExtensionData;
import com.lanvalix.model.vo.newmsg.MsgFollowMeInfoEntity;
import com.lanvalix.model.vo.newmsg.MsgGrayTipsEntity;
import com.lanvalix.model.vo.newmsg.MsgPictureEntity;
import com.lanvalix.model.vo.newmsg.MsgRewardInfo;
import com.lanvalix.model.vo.newmsg.MsgRspEntity;
import com.lanvalix.model.vo.newmsg.MsgSayHiEntity;
import com.lanvalix.model.vo.newmsg.MsgSenderInfo;
import com.lanvalix.model.vo.newmsg.MsgShareUserEntity;
import com.lanvalix.model.vo.newmsg.MsgStatusChangeEntity;
import com.lanvalix.model.vo.newmsg.MsgStatusEntity;
import com.lanvalix.model.vo.newmsg.MsgStickerEntity;
import com.lanvalix.model.vo.newmsg.MsgSysBiz;
import com.lanvalix.model.vo.newmsg.MsgSysNotifyEntity;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;
import com.lanvalix.model.vo.newmsg.MsgUploadLogEntity;
import com.lanvalix.model.vo.newmsg.MsgVideoEntity;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;
import com.lanvalix.model.vo.newmsg.MsgWealthInfo;
import com.lanvalix.model.vo.newmsg.NewMsgRewardInfo;
import com.lanvalix.model.vo.newmsg.OfflineConversationsEntity;
import com.lanvalix.model.vo.newmsg.OfflineMsgEntity;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import com.lanvalix.model.vo.newmsg.SysTextActionTip;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.newmsg.WithdrawChatMsgNty;
import com.lanvalix.model.vo.user.Gender;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import json.JsonReader2;

import proto.party.LiveElementMessage;
import proto.party.PartyInviteInfo;
import proto.party.PartyShareInfo;
import proto.party.PartyLiveInfo;
import proto.party.LiveElementNotice;

/**
 * pb转实体类
 */
public class Pb2Javabean {

    /**
     * Starts from the numeric content type. When that number equals ChatType.Passthrough's value,
     * the content is read as UTF-8 JSON and its "type" string is resolved through ChatType.valueOf
     * instead. If the JSON cannot be parsed or the lookup throws, the exception is logged and the
     * mapping from the numeric type is kept, so the caller still gets a type.
     */
    private static ChatType getTrueChatType(PbMessage.Msg msg) {
        ChatType contentType = ChatType.valueOf(msg.getContentType());

        if (msg.getContentType() == ChatType.Passthrough.value()) {
            try {
                JsonReader2 jsonParse = null;
                jsonParse = new JsonReader2(msg.getContent().toStringUtf8());
                contentType = ChatType.valueOf(jsonParse.getString("type"));
            } catch (Exception e) {
                SocketLog.e(e);
            }
        }

        return contentType;
    }

    /**
     * The card converters do no protobuf parsing. They hand the content, decoded as UTF-8, to the
     * entity's constructor. This differs from the picture, voice and video converters, which parse
     * a protobuf first.
     */
    private static MsgCardT1Entity toCardT1Entity(ByteString content) {
        return new MsgCardT1Entity(content.toStringUtf8());
    }


    private static MsgCardT2Entity toCardT2Entity(ByteString content) {
        return new MsgCardT2Entity(content.toStringUtf8());
    }

    private static MsgCardT3Entity toCardT3Entity(ByteString content) {
        return new MsgCardT3Entity(content.toStringUtf8());
    }

    private static MsgCardT4Entity toCardT4Entity(ByteString content) {
        return new MsgCardT4Entity(content.toStringUtf8());
    }

    /**
     * 会话
     */
    public static ConversationEntity toConversationEntity(byte[] body) {
        // Fields are copied without has-checks, so any field missing from the wire gets the
        // protobuf default of zero. A parse failure returns null, and toOfflineConversationsEntity
        // relies on that to skip the conversation.
        try {
            ConversationEntity conversationEntity = new ConversationEntity();
            PbOffline.Conversation conversation = PbOffline.Conversation.parseFrom(body);
            conversationEntity.convId = conversation.getChatUin();
            conversationEntity.max_seq = conversation.getMaxSeq();
            conversationEntity.min_seq = conversation.getMinSeq();
            conversationEntity.talk_type = conversation.getTalkType();
            conversationEntity.total = conversation.getTotal();
            return conversationEntity;
        } catch (InvalidProtocolBufferException e1) {
            SocketLog.d(e1.getMessage());
            e1.printStackTrace();
        }
        return null;
    }

    /**
     * 密钥类
     */
    public static CrptoEntity toCrptoEntity(byte[] body) {
        try {
            // Each field is copied only when its has-check passes, so absent fields keep
            // CrptoEntity's own initial values rather than protobuf zeros. The wire field uid is
            // stored in the entity's uin.
            PbHandShake.CryptoInfo crypto = PbHandShake.CryptoInfo.parseFrom(body);
            CrptoEntity crptoEntity = new CrptoEntity();
            if (crypto.hasKey()) {
                crptoEntity.key = crypto.getKey();
            }
            if (crypto.hasUid()) {
                crptoEntity.uin = crypto.getUid();
            }
            if (crypto.hasRandom()) {
                crptoEntity.random = crypto.getRandom();
            }
            if (crypto.hasExpiration()) {
                crptoEntity.expiration = crypto.getExpiration();
            }
            if (crypto.hasTimestamp()) {
                crptoEntity.timestamp = crypto.getTimestamp();
            }
            return crptoEntity;
        } catch (InvalidProtocolBufferException e) {
            SocketLog.e("parser CrptoEntity error...:" + e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns a new list, never null. It collects non-blank title icons in wire order. Example:
     * icons ["", "a", "b"] give ["a", "b"].
     */
    public static List<String> toGameTitles(List<PbMessage.GameTitle> gameTitles, String userTitle) {
        List<String> titles = new ArrayList<>();
        if (CheckUtils.isNotEmptyCollection(gameTitles)) {
            for (PbMessage.GameTitle gameTitle : gameTitles) {
                if (CheckUtils.isNotBlank(gameTitle.getTitleIcon())) {
                    titles.add(gameTitle.getTitleIcon());
                }
            }
        }

        // userTitle is used only as a fallback when no icon was added. Example: an empty or
        // all-blank icon list with userTitle "t" gives ["t"]; a blank userTitle then gives an
        // empty list.
        if (CheckUtils.isEmptyCollection(titles) && CheckUtils.isNotBlank(userTitle)) {
            titles.add(userTitle);
        }

        return titles;
    }

    /**
     * 握手协议
     */
    public static HandShakeEntity toHandShakeEntity(byte[] body) {
        try {
            PbHandShake.S2CHandshakeRsp shakeRsp = PbHandShake.S2CHandshakeRsp.parseFrom(body);
            HandShakeEntity handShakeEntity = new HandShakeEntity();
            // The nested RspHead is serialized back to bytes and parsed again by the byte
            // overload. If that inner parse fails, result is null while the handshake entity is
            // still returned, so callers should check result before reading it.
            handShakeEntity.result = toRspHeadEntity(shakeRsp.getRspHead().toByteArray());
            handShakeEntity.random = shakeRsp.getRandom();
            handShakeEntity.timestamp = shakeRsp.getTimestamp();
            // The digest bytes are decoded as UTF-8 text. The random value and timestamp are
            // copied as they are.
            handShakeEntity.digest = shakeRsp.getDigest().toStringUtf8();
            return handShakeEntity;
        } catch (InvalidProtocolBufferException e1) {
            SocketLog.d(e1.getMessage());
            e1.printStackTrace();
        }
        return null;
    }

    public static PbHandShake.S2CHandshakeRsp toHandshakeRsp(byte[] body) {
        try {
            // Returns the raw protobuf message instead of an entity. It catches any Exception, not
            // only parse errors, and returns null in every failure case.
            return PbHandShake.S2CHandshakeRsp.newBuilder().mergeFrom(body).build();
        } catch (Exception e1) {
            SocketLog.d("解析握手协议失败 e:" + e1.getMessage());
            e1.printStackTrace();
        }
        return null;
    }

    /**
     * 心跳包
     */
    public static PbHandShake.S2CHeartbeatRsp toHeartbeatRsp(byte[] body) {
        try {
            // Returns the raw heartbeat protobuf. Only InvalidProtocolBufferException is caught,
            // and that case yields null.
            return PbHandShake.S2CHeartbeatRsp.newBuilder().mergeFrom(body).build();
        } catch (InvalidProtocolBufferException e1) {
            SocketLog.d("解析握手协议失败 e:" + e1.getMessage());
            e1.printStackTrace();
        }
        return null;
    }

    private static MsgCurrentUnSupportEntity toMsgCurrentUnSupportEntity(PbMessage.Msg msg) {
        MsgCurrentUnSupportEntity textEntity = new MsgCurrentUnSupportEntity();
        // The raw content bytes are kept only when the content field is present. This preserves a
        // message of a type this code does not decode instead of dropping it; without content the
        // entity is empty.
        if (msg.hasContent()) {
            textEntity.setPbContentFromBytestring(msg.getContent());
        }
        return textEntity;
    }

    public static MsgEntity toMsgEntity(byte[] body) {
        // Passes convId 0 and srcFromCache false, so the non-cache branch always runs. The message
        // is marked RECV and RECV_UNREADED, and its conversation id is derived from the message
        // itself.
        return toMsgEntity(body, 0, false);
    }

    private static MsgFollowMeInfoEntity toMsgFollowMeEntity(ByteString content) {
        try {
            // Parses FollowMeInfo and copies its text and type. A parse failure returns null,
            // which toMsgEntity stores as the extension data.
            PbMessage.FollowMeInfo followMeInfo = PbMessage.FollowMeInfo.parseFrom(content);
            MsgFollowMeInfoEntity infoEntity = new MsgFollowMeInfoEntity();
            infoEntity.text = followMeInfo.getText();
            infoEntity.followMeType = followMeInfo.getFollowMeType();
            return infoEntity;
        } catch (InvalidProtocolBufferException e) {
            SocketLog.d(e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    private static MsgGrayTipsEntity toMsgGrayTipsEntity(ByteString content) {
        try {
            PbMessage.IMNtyGrayTips grayTips = PbMessage.IMNtyGrayTips.parseFrom(content);
            MsgGrayTipsEntity grayTipsEntity = new MsgGrayTipsEntity();
            grayTipsEntity.sendUid = grayTips.getSendUser();
            // The recipient's uid, nickname and avatar all come from the nested ToUser message.
            // The sender is stored only as a uid.
            grayTipsEntity.toUid = grayTips.getToUser().getUid();
            grayTipsEntity.toUserName = grayTips.getToUser().getNickname();
            grayTipsEntity.toAvatar = grayTips.getToUser().getAvatar();
            grayTipsEntity.text = grayTips.getText().toStringUtf8();
            // The jump link type is stored as its enum number rather than the enum constant. The
            // text and the push content are both decoded as UTF-8.
            grayTipsEntity.jumpLinkType = grayTips.getJumpLinkType().getNumber();
            grayTipsEntity.picFid = grayTips.getIcon();
            grayTipsEntity.jumpLink = grayTips.getJumpLink();
            grayTipsEntity.pushContent = grayTips.getContent().toStringUtf8();
            return grayTipsEntity;
        } catch (InvalidProtocolBufferException e) {
            SocketLog.d(e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    private static MsgPictureEntity toMsgPictureEntity(ByteString content) {
        try {
            PbMessage.Picture picture = PbMessage.Picture.parseFrom(content);
            MsgPictureEntity pictureEntity = new MsgPictureEntity();
            // The picture type is mapped through PicType.valueOf on the wire integer. The md5
            // bytes are decoded as UTF-8 text.
            pictureEntity.picType = PicType.valueOf(picture.getType());
            pictureEntity.fileId = picture.getFid();
            pictureEntity.fileMd5 = picture.getMd5().toStringUtf8();
            pictureEntity.size = picture.getSize();
            pictureEntity.heigh = picture.getHeigh();
            pictureEntity.width = picture.getWidth();
            return pictureEntity;
        } catch (InvalidProtocolBufferException e) {
            SocketLog.d(e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 发送消息的回包
     */
    public static MsgRspEntity toMsgSendRspEntity(byte[] body) {
        try {
            PbMessage.S2CMsgRsp s2CMsgRsp = PbMessage.S2CMsgRsp.parseFrom(body);
            MsgRspEntity msgRspEntity = new MsgRspEntity();
            // The response head goes through the same serialize-and-reparse path as in the
            // handshake, so rspHeadEntity can be null on an inner failure.
            msgRspEntity.rspHeadEntity = toRspHeadEntity(s2CMsgRsp.getRspHead().toByteArray());
            msgRspEntity.formId = s2CMsgRsp.getFromUin();
            msgRspEntity.toId = s2CMsgRsp.getToUin();
            msgRspEntity.seq = s2CMsgRsp.getSeq();
            msgRspEntity.localId = s2CMsgRsp.getLocalId();
            msgRspEntity.timestamp = s2CMsgRsp.getTimestamp();
            // getBalance returns 0 when the field is absent. hasBalance records whether the server
            // actually sent a balance, so a real zero can be told apart from a missing field.
            msgRspEntity.hasBalance = s2CMsgRsp.hasBalance();
            msgRspEntity.balance = s2CMsgRsp.getBalance();
            return msgRspEntity;
        } catch (InvalidProtocolBufferException e1) {
            SocketLog.d(e1.getMessage());
            e1.printStackTrace();
        }
        return null;
    }

    /**
     * 分享用户卡片
     */
    private static MsgShareUserEntity toMsgShareUserEntity(ByteString content) {
        try {
            PbMessage.ShareUserInfo shareUserInfo = PbMessage.ShareUserInfo.parseFrom(content);
            MsgShareUserEntity userEntity = new MsgShareUserEntity();
            userEntity.uid = shareUserInfo.getUid();
            userEntity.displayName = shareUserInfo.getNick();
            userEntity.description = shareUserInfo.getUserDescription();
            userEntity.avatar = shareUserInfo.getAvatar();
            // The gender integer is mapped through Gender.valueOf. The birthday is also written to
            // the debug log.
            userEntity.gendar = Gender.valueOf(shareUserInfo.getGendar());
            userEntity.birthday = shareUserInfo.getBirthday();
            TopLog.logDebug("toMsgShareUserEntity getAge:" + userEntity.birthday);
            userEntity.flag = shareUserInfo.getFlag();
            userEntity.lat = shareUserInfo.getLat();
            userEntity.lng = shareUserInfo.getLng();
            return userEntity;
        } catch (InvalidProtocolBufferException e) {
            SocketLog.d(e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 消息状态变化
     */
    public static MsgStatusChangeEntity toMsgStatusChangeNotify(byte[] body) {
        try {
            PbMessage.S2CMsgStatusChangeNotify msgStatusChangeNotify = PbMessage.S2CMsgStatusChangeNotify.parseFrom(body);
            MsgStatusChangeEntity msgStatusChangeEntity = new MsgStatusChangeEntity();
            // The list is always created, so a notify with no entries gives an empty, non-null
            // statusList.
            msgStatusChangeEntity.statusList = new ArrayList<>();
            for (PbMessage.S2CMsgStatus s2CMsgStatus : msgStatusChangeNotify.getStatusListList()) {
                MsgStatusEntity entity = toMsgStatusEntity(s2CMsgStatus);
                // toMsgStatusEntity returns null only for a null input. Such entries are skipped
                // rather than added.
                if (entity == null) {
                    continue;
                }
                msgStatusChangeEntity.statusList.add(entity);
            }
            return msgStatusChangeEntity;
        } catch (InvalidProtocolBufferException e1) {
            SocketLog.d(e1.getMessage());
            e1.printStackTrace();
        }
        return null;
    }

    /**
     * 消息状态
     */
    public static MsgStatusEntity toMsgStatusEntity(PbMessage.S2CMsgStatus s2CMsgStatus) {
        // Null input gives null rather than an empty entity. toMsgStatusChangeNotify relies on
        // this to skip the entry.
        if (s2CMsgStatus == null) {
            return null;
        }

        MsgStatusEntity msgStatusEntity = new MsgStatusEntity();
        msgStatusEntity.chatUid = s2CMsgStatus.getChatUin();
        msgStatusEntity.readedSeq = s2CMsgStatus.getReadedSeq();
        msgStatusEntity.recvUnreadSeq = s2CMsgStatus.getRecvUnreadSeq();
        return msgStatusEntity;
    }

    private static MsgStickerEntity toMsgStickerEntity(ByteString content) {
        try {
            PbMessage.Sticker sticker = PbMessage.Sticker.parseFrom(content);
            // This catch takes any Exception, not only parse errors. The fid is stored as the
            // sticker URL inside a nested StickersEntity.
            MsgStickerEntity snNEntity = new MsgStickerEntity();
            StickersEntity stickersEntity = new StickersEntity();
            stickersEntity.stickerUrl = sticker.getFid();
            stickersEntity.stickerName = sticker.getStickerName();
            snNEntity.stickersEntity = stickersEntity;
            return snNEntity;
        } catch (Exception e) {
            SocketLog.d(e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    public static MsgSysNotifyEntity toMsgSysNotifyEntity(PbSysNotify.SingleSysNotify sysNotify) {
        if (CheckUtils.isNull(sysNotify)) {
            return null;
        }
        // The common header fields are filled first. The content field then holds a different
        // runtime type depending on biz and classify: a String, a WithdrawChatMsgNty, a
        // MsgUploadLogEntity, a byte array or a party protobuf. Consumers must check biz and
        // classify before casting it. For a biz value not handled below, content is left unset.
        MsgSysNotifyEntity entity = new MsgSysNotifyEntity();
        entity.seq = sysNotify.getSeq();
        entity.timestamp = sysNotify.getTimestamp();
        entity.biz = MsgSysBiz.valueOf(sysNotify.getBiz());
        entity.classify = sysNotify.getClassify();
        entity.msgSeq = sysNotify.getMsgSeq();
        // Branches on the raw integer biz, not on the MsgSysBiz value mapped above.
        switch (sysNotify.getBiz()) {
            case 1: {
                // For classify 200 the payload is itself a serialized Msg, and only that inner
                // message's content is kept, as UTF-8. If parsing throws, the error is logged,
                // content stays unset, and the entity is still returned.
                if (entity.classify == 200) {
                    try {
                        PbMessage.Msg msg = PbMessage.Msg.parseFrom(sysNotify.getContent());
                        entity.content = msg.getContent().toStringUtf8();
                    } catch (Throwable e) {
                        TopLog.logThrowable(e);
                    }
                } else if (201 == entity.classify) {//撤回消息
                    // Content becomes a WithdrawChatMsgNty, or null when that decode fails.
                    entity.content = toWithdrawChatMsgNty(sysNotify.getContent());
                } else {
                    // Any other classify under biz 1 keeps the payload as plain UTF-8 text.
                    entity.content = sysNotify.getContent().toStringUtf8();
                }
                break;
            }
            case 2: {
                // Only classify 1 is decoded, into an upload-log entity. Other classify values
                // under biz 2 leave content unset.
                if (sysNotify.getClassify() == 1) {
                    //上传日志
                    entity.content = toMsgSysUpdloadLog(sysNotify.getContent());
                }
                break;
            }
            case 4: {
                // Biz 4 keeps a raw byte copy of the payload for the caller to decode.
                entity.content = sysNotify.getContent().toByteArray();
                break;
            }
            case 7: {
                // Under biz 7, classify values 1 to 5 each select a different party protobuf type.
                // A failed parse is logged and leaves content unset. Any other classify falls back
                // to UTF-8 text.
                if(entity.classify == 2) {
                    try{
                        LiveElementNotice partyLiveNotice = LiveElementNotice.parseFrom(sysNotify.getContent());
                        entity.content = partyLiveNotice;
                    }catch (Throwable e){
                        TopLog.logThrowable(e);
                    }
                } else if(entity.classify == 3) {
                    try{
                        LiveElementMessage partyLiveMessage = LiveElementMessage.parseFrom(sysNotify.getContent());
                        entity.content = partyLiveMessage;
                    }catch (Throwable e){
                        TopLog.logThrowable(e);
                    }
                } else if(entity.classify == 1) {
                    try{
                        PartyShareInfo partyShareInfo = PartyShareInfo.parseFrom(sysNotify.getContent());
                        entity.content = partyShareInfo;
                    }catch (Throwable e){
                        TopLog.logThrowable(e);
                    }
                } else if(entity.classify == 4) {
                    try{
                        PartyInviteInfo partyInviteInfo = PartyInviteInfo.parseFrom(sysNotify.getContent());
                        entity.content = partyInviteInfo;
                    }catch (Throwable e){
                        TopLog.logThrowable(e);
                    }
                } else if(entity.classify == 5){
                    try{
                        PartyLiveInfo partyLiveInfo = PartyLiveInfo.parseFrom(sysNotify.getContent());
                        entity.content = partyLiveInfo;
                    }catch (Throwable e){
                        TopLog.logThrowable(e);
                    }
                } else {
                    entity.content = sysNotify.getContent().toStringUtf8();
                }
                break;
            }
        }
        return entity;
    }

    public static List<MsgSysNotifyEntity> toMsgSysNotifys(byte[] body) {
        // Starts as an empty list so that a parse failure still returns a non-null list.
        List<MsgSysNotifyEntity> entities = new ArrayList<>();
        try {
            PbSysNotify.S2CSysNotify s2CSysNotify = PbSysNotify.S2CSysNotify.newBuilder().mergeFrom(body).build();
            // Presized to the wire count of notifies. Entries that convert to null are skipped, so
            // the result can be shorter than that count.
            entities = new ArrayList<>(s2CSysNotify.getNotifyListCount());
            for (PbSysNotify.SingleSysNotify notify : s2CSysNotify.getNotifyListList()) {
                // Null notifies and null conversions are skipped instead of being added to the
                // list.
                if (CheckUtils.isNull(notify)) {
                    continue;
                }
                MsgSysNotifyEntity sysNotify = toMsgSysNotifyEntity(notify);
                if (CheckUtils.isNull(sysNotify)) {
                    continue;
                }
                entities.add(sysNotify);
            }
        } catch (InvalidProtocolBufferException e1) {
            e1.printStackTrace();
            SocketLog.d("解析系统推送协议失败 e:" + e1.getMessage());
        }
        return entities;
    }

    private static MsgUploadLogEntity toMsgSysUpdloadLog(ByteString content) {
        try {
            PbSysNotify.UploadLog uploadLog = PbSysNotify.UploadLog.parseFrom(content);
            MsgUploadLogEntity entity = new MsgUploadLogEntity();
            // The priority is mapped by the protobuf enum's number into
            // MsgUploadLogEntity.Priority. On a parse error this returns null right away, after
            // logging.
            entity.priority = MsgUploadLogEntity.Priority.valueOf(uploadLog.getPriority().getNumber());
            return entity;
        } catch (InvalidProtocolBufferException e) {
            SocketLog.e("pb转换成日志上传实体类失败", e);
            return null;
        }
    }

    /**
     * 文本消息
     */
    private static MsgTextEntity toMsgTextEntity(ByteString content) {
        try {
            PbMessage.Text t = PbMessage.Text.parseFrom(content);
            MsgTextEntity textEntity = new MsgTextEntity();
            // The body bytes are decoded as UTF-8. The wire title goes into sysMsgTitle.
            textEntity.content = t.getContent().toStringUtf8();
            textEntity.sysMsgTitle = t.getTitle();
            // The mentioned-user list is copied into a new ArrayList. The entity then holds its
            // own modifiable list instead of the protobuf's read-only view.
            textEntity.atUinListList = new ArrayList<>(t.getAtUserListList());
            textEntity.subType = t.getSubtype();
            textEntity.isSensitiveText = t.getIsSensitive();
            List<PbMessage.TextActionTip> actionTipList = t.getActionTipList();
            // Always assigned, so a text with no action tips gets an empty list rather than null.
            // Each tip's text and URL are copied in wire order.
            List<SysTextActionTip> sysTextActionTips = new ArrayList<>();
            if(CheckUtils.isNotEmptyCollection(actionTipList)){
                for (PbMessage.TextActionTip tip : actionTipList) {
                    SysTextActionTip sysTextActionTip = new SysTextActionTip();
                    sysTextActionTip.actionTip = tip.getActionTip();
                    sysTextActionTip.actionUrl = tip.getActionUrl();
                    sysTextActionTips.add(sysTextActionTip);
                }
            }
            textEntity.sysTextActionTips = sysTextActionTips;
            return textEntity;
        } catch (InvalidProtocolBufferException e) {
            SocketLog.d(e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    private static MsgVideoEntity toMsgVideoEntity(ByteString content) {
        try {
            PbMessage.Video video = PbMessage.Video.parseFrom(content);
            // Copies the video metadata. The md5 bytes are decoded as UTF-8, and the wire getter
            // getHeigh feeds height.
            MsgVideoEntity videoNEntity = new MsgVideoEntity();
            videoNEntity.type = video.getType();
            videoNEntity.fId = video.getFid();
            videoNEntity.md5 = video.getMd5().toStringUtf8();
            videoNEntity.thumb_fid = video.getThumbFid();
            videoNEntity.duration = video.getDuration();
            videoNEntity.size = video.getSize();
            videoNEntity.width = video.getWidth();
            videoNEntity.height = video.getHeigh();
            return videoNEntity;
        } catch (InvalidProtocolBufferException e) {
            SocketLog.d(e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    private static MsgVoiceEntity toMsgVoiceEntity(ByteString content) {
        try {
            PbMessage.Voice voice = PbMessage.Voice.parseFrom(content);
            MsgVoiceEntity voiceEntity = new MsgVoiceEntity();
            voiceEntity.fId = voice.getFid();
            voiceEntity.name = voice.getName();
            // The voice type is mapped through VoiceType.valueOf. The fid, name, duration and size
            // are copied directly.
            voiceEntity.type = VoiceType.valueOf(voice.getType());
            voiceEntity.duration = voice.getDuration();
            voiceEntity.size = voice.getSize();
            return voiceEntity;
        } catch (InvalidProtocolBufferException e) {
            SocketLog.d(e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    public static OfflineConversationsEntity toOfflineConversationsEntity(byte[] body) {
        try {
            PbOffline.S2COfflineRsp offlineConversationsRsp = PbOffline.S2COfflineRsp.parseFrom(body);
            OfflineConversationsEntity offlineConversationsEntity = new OfflineConversationsEntity();
            // The code and description are read straight from the response head without building a
            // RspHeadEntity.
            offlineConversationsEntity.code = offlineConversationsRsp.getRspHead().getCode();
            offlineConversationsEntity.desc = offlineConversationsRsp.getRspHead().getDesc();
            List<PbOffline.Conversation> convList = offlineConversationsRsp.getConvListList();
            // With no conversations, the entity is returned with only code and desc set.
            // conversationEntities is left unassigned in that case.
            if (convList == null || convList.size() <= 0) {
                return offlineConversationsEntity;
            }
            ConversationEntity conversationEntity = null;
            List<ConversationEntity> conversationEntities = new CopyOnWriteArrayList<>();
            for (PbOffline.Conversation conversation : convList) {
                // Each Conversation is serialized and parsed again by toConversationEntity. Null
                // results are dropped. The collected list is a CopyOnWriteArrayList.
                conversationEntity = toConversationEntity(conversation.toByteArray());
                if (conversationEntity != null) {
                    conversationEntities.add(conversationEntity);
                }
            }
            offlineConversationsEntity.conversationEntities = conversationEntities;
            return offlineConversationsEntity;
        } catch (InvalidProtocolBufferException e1) {
            SocketLog.d(e1.getMessage());
            e1.printStackTrace();
        }
        return null;
    }

    public static OfflineMsgEntity toOfflineMsgEntity(byte[] body, boolean isFromLoginRecentMsg) {
        try {
            // Parses the response and delegates to the protobuf overload. Any Throwable, including
            // a parse error, is logged and yields null.
            return toOfflineMsgEntity(PbOffline.S2COfflineMsgRsp.parseFrom(body), isFromLoginRecentMsg);
        } catch (Throwable e) {
            SocketLog.d(e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    public static RspHeadEntity toRspHeadEntity(byte[] body) {
        try {
            // Wire field disperr maps to showDesc. The code, desc and prompt are copied by name.
            PbCommon.RspHead head = PbCommon.RspHead.parseFrom(body);
            RspHeadEntity headEntity = new RspHeadEntity();
            headEntity.code = head.getCode();
            headEntity.desc = head.getDesc();
            headEntity.showDesc = head.getDisperr();
            headEntity.prompt = head.getPrompt();
            return headEntity;
        } catch (InvalidProtocolBufferException e1) {
            SocketLog.d(e1.getMessage());
            e1.printStackTrace();
        }
        return null;
    }

    public static MsgSenderInfo toSenderInfo(PbMessage.SenderInfo senderInfo) {
        // A null sender gives an empty MsgSenderInfo rather than null, so callers can read its
        // fields without a null check.
        if (CheckUtils.isNull(senderInfo)) {
            return new MsgSenderInfo();
        }
        MsgSenderInfo msgSenderInfo = new MsgSenderInfo();
        msgSenderInfo.latitude = senderInfo.getLat();
        msgSenderInfo.longitude = senderInfo.getLng();
        msgSenderInfo.level = senderInfo.getLevel();
        msgSenderInfo.privacy = senderInfo.getPrivacy();
        msgSenderInfo.wealthLevel = senderInfo.getWealthLevel();
        msgSenderInfo.presenterLevel = senderInfo.getPresenterLevel();
        msgSenderInfo.userLevel = senderInfo.getUserLevel();
        // The title icon, title and signVj are set only when present, so absent ones keep
        // MsgSenderInfo's own initial values.
        if (senderInfo.hasTitleIcon()) {
            msgSenderInfo.gameGradeTitleIcon = senderInfo.getTitleIcon();
        }
        if (senderInfo.hasTitle()) {
            msgSenderInfo.gameGrade = senderInfo.getTitle();
        }

        if (senderInfo.hasSignVj()) {
            msgSenderInfo.signVj = senderInfo.getSignVj();
        }
        // This must run after gameGradeTitleIcon is set, because that icon is the fallback when
        // the title list has no non-blank icon.
        msgSenderInfo.userTitleIcons = toGameTitles(senderInfo.getTitleListList(), msgSenderInfo.gameGradeTitleIcon);
        msgSenderInfo.isAdmin = senderInfo.getIsAdmin();
        return msgSenderInfo;
    }

    private static WithdrawChatMsgNty toWithdrawChatMsgNty(ByteString byteString) {
        try {
            // Parses the recall notice and maps its talk type through TalkType.valueOf. Any
            // Throwable, including an unknown talk type, is logged and yields null.
            PbSysNotify.RecallChatMsgNty recallChatMsgNty = PbSysNotify.RecallChatMsgNty.parseFrom(byteString);
            WithdrawChatMsgNty chatMsgNty = new WithdrawChatMsgNty();
            chatMsgNty.fromUin = recallChatMsgNty.getFromUin();
            chatMsgNty.toUin = recallChatMsgNty.getToUin();
            chatMsgNty.seq = recallChatMsgNty.getSeq();
            chatMsgNty.timestamp = recallChatMsgNty.getTimestamp();
            chatMsgNty.talkType = TalkType.valueOf(recallChatMsgNty.getTalkType());
            return chatMsgNty;
        } catch (Throwable e) {
            SocketLog.e("WithdrawChatMsgNty pb2java error", e);
            return null;
        }
    }

    public static MsgEntity toMsgEntity(byte[] body, long convId, boolean srcFromCache) {
        try {
            // Parses one Msg and copies its header fields first. Then it settles the conversation,
            // direction and status, drops blank messages of content type 10000, resolves the chat
            // type, and fills extensionData from the per-type converters.
            PbMessage.Msg msg = PbMessage.Msg.parseFrom(body);
            MsgEntity msgNEntity = new MsgEntity();
            // Only the value 1 marks the sender as flagged; every other value gives false.
            msgNEntity.fromIsLiar =  (msg.getFromSecStatus() == 1);
            msgNEntity.talkType = TalkType.valueOf(msg.getTalkType());
            msgNEntity.toUid = msg.getToUin();
            msgNEntity.fromNick = msg.getFromNick();
            msgNEntity.fromId = msg.getFromUin();
            msgNEntity.seq = msg.getSeq();
            msgNEntity.seq = msg.getSeq();
            msgNEntity.msgSeq = msg.getMsgSeq();
            msgNEntity.localId = msg.getLocalId();
            msgNEntity.timestamp = msg.getTimestamp();
            msgNEntity.cookie = msg.getCookie();

            //缓存来的消息：使用传入的会话id，状态为已读
            if (srcFromCache && !CheckUtils.isZeroLong(convId)) {
                msgNEntity.convId = convId;
                if(MeService.isMe(msgNEntity.fromId)) {
                    msgNEntity.direction = ChatDirection.SEND;
                    msgNEntity.status = ChatStatus.SEND_READED;
                } else {
                    msgNEntity.direction = ChatDirection.RECV;
                    msgNEntity.status = ChatStatus.RECV_READED;
                }
            } else {
                // Non-cache path. For C2GTalk the conversation is the target (toUin); otherwise it
                // is the sender (fromUin). The message is always treated as received and unread
                // here, even when fromId is the current user.
                msgNEntity.convId = msgNEntity.talkType.equals(TalkType.C2GTalk) ? msg.getToUin() : msg.getFromUin();
                msgNEntity.direction = ChatDirection.RECV;
                msgNEntity.status = ChatStatus.RECV_UNREADED;
            }

            // A message of content type 10000 with blank content is dropped as null after its
            // header was parsed. toOfflineMsgEntity skips such nulls.
            if (msg.getContentType() == 10000 && CheckUtils.isBlank(msg.getContent().toStringUtf8())) {
                return null;
            }

            msgNEntity.msgType = getTrueChatType(msg);
            // The sender info is never null here, because toSenderInfo returns an empty object for
            // a missing sender.
            msgNEntity.senderInfo = toSenderInfo(msg.getSenderInfo());

            MsgExtensionData extensionData;
            switch (msgNEntity.msgType) {
                case TEXT:
                    // When the raw content type is 10000 and it resolved to TEXT, the text comes
                    // from the JSON "text" key. If that fails, extensionData is null but the
                    // message is still returned.
                    if(msg.getContentType() == 10000){
                        try {
                            final JsonReader2 jsonParse = new JsonReader2(msg.getContent().toStringUtf8());
                            extensionData = new MsgTextEntity(jsonParse.getString("text"));
                        } catch (Throwable e) {
                            extensionData = null;
                            SocketLog.d("透传消息转成文本消息失败...Passthrough:" + msg.getContent().toStringUtf8());
                        }
                    } else {
                        // A normal text message goes through the protobuf converter, which yields
                        // null on a parse failure.
                        extensionData = toMsgTextEntity(msg.getContent());
                    }
                    break;
                case PIC_FILE:
                    extensionData = toMsgPictureEntity(msg.getContent());
                    break;
                case VOICE:
                    extensionData = toMsgVoiceEntity(msg.getContent());
                    break;
                case VIDEO_FILE:
                    extensionData = toMsgVideoEntity(msg.getContent());
                    break;
                case PASTER_IMG://表情
                    extensionData = toMsgStickerEntity(msg.getContent());
                    break;
                case CARD_T1:
                    extensionData = toCardT1Entity(msg.getContent());
                    break;
                case CARD_T2:
                    extensionData = toCardT2Entity(msg.getContent());
                    break;
                case CARD_T3:
                    extensionData = toCardT3Entity(msg.getContent());
                    break;
                case CARD_T4:
                    extensionData = toCardT4Entity(msg.getContent());
                    break;
                case GRAY_TIPS:
                    extensionData = toMsgGrayTipsEntity(msg.getContent());
                    break;
                case FOLLOW_ME:
                    extensionData = toMsgFollowMeEntity(msg.getContent());
                    break;
                case GIFT_CARD:
                    // These entity types receive the raw ByteString, and no parsing happens in
                    // this method. Gift, activity, reward, guard, invite and wealth content are
                    // all handled this way.
                    extensionData = new GiftCardEntity(msg.getContent());
                    break;
                case ACTIVITY_CARD:
                    extensionData = new ActivityCardEntity(msg.getContent());
                    break;
                case SAY_HI:
                    extensionData = new MsgSayHiEntity(msg.getContent().toStringUtf8());
                    break;
                case DOUBLE_GAME_INVITE:
                    MsgDoubleGameInviteEntity doubleGameInviteEntity = new MsgDoubleGameInviteEntity(msg.getContent());
                    extensionData = doubleGameInviteEntity;
                    // Logs the double-game invite's game id, status and wait time after the entity
                    // is built from the content.
                    LogFacade.debug("double_game_1", "gameId: " + doubleGameInviteEntity.gameId + " doubleGameInviteMsgStatus: " + doubleGameInviteEntity.doubleGameInviteMsgStatus + " waitTime: " + doubleGameInviteEntity.waitTime);
                    break;
                case SHARE_USER_CARD:
                    // A share card that arrived with content type 10000 is built from the JSON
                    // string. Otherwise the ShareUserInfo protobuf is parsed.
                    if(msg.getContentType() == 10000){
                        extensionData = new MsgShareUserEntity(msg.getContent().toStringUtf8());
                    } else {
                        extensionData = toMsgShareUserEntity(msg.getContent());
                    }
                    break;
                // Both reward types share MsgRewardInfo, and both activity reward types share
                // NewMsgRewardInfo. The five wealth types below share MsgWealthInfo.
                case REWARD_GIFT:
                case REWARD_INFO:
                    extensionData = new MsgRewardInfo(msg.getContent());
                    break;
                case ACTIVITY_REWARD_GIFT:
                case ACTIVITY_REWARD_INFO:
                    extensionData = new NewMsgRewardInfo(msg.getContent());
                    break;
                case GUARD_INFO:
                    extensionData = new GameGuardInfo(msg.getContent());
                    break;
                case INVITE_CHECKING:
                    extensionData = new InviteCheckingEntity(msg.getContent());
                    break;
                case ACTIVITY_WEALTH_REMIND:
                case ACTIVITY_WEALTH_JOINED:
                case ACTIVITY_WEALTH_COIN:
                case ACTIVITY_WEALTH_INVITE_FRIEND:
                case ACTIVITY_WEALTH_INVITE_ME:
                    extensionData = new MsgWealthInfo(msg.getContent());
                    break;
                default:
                    // For unhandled types, content type 10000 stores the raw UTF-8 string in
                    // passthrough and leaves no extension. Any other type keeps the raw bytes in
                    // an unsupported-type entity.
                    if(msg.getContentType() == 10000){
                        msgNEntity.passthrough = msg.getContent().toStringUtf8();
                        extensionData = null;
                    } else {
                        extensionData = toMsgCurrentUnSupportEntity(msg);
                    }
                    break;
            }
            msgNEntity.extensionData = extensionData;
            return msgNEntity;
        } catch (InvalidProtocolBufferException e1) {
            SocketLog.d(e1.getMessage());
            e1.printStackTrace();
        }
        return null;
    }

    public static OfflineMsgEntity toOfflineMsgEntity(PbOffline.S2COfflineMsgRsp msgRsp, boolean isFromLoginRecentMsg) {
        try {
            OfflineMsgEntity offlineMsgEntity = new OfflineMsgEntity();
            MsgEntity msgEntity = null;
            // The protobuf list getter returns an empty list when there are no messages. In that
            // case msg_list stays unassigned.
            List<PbMessage.Msg> msgList = msgRsp.getMsgListList();
            if (msgList != null && msgList.size() > 0) {
                List<MsgEntity> msgEntities = new ArrayList<>();
                for (PbMessage.Msg msg : msgList) {
                    // Each Msg is serialized and parsed again by toMsgEntity. The response's chat
                    // uin is passed as convId and isFromLoginRecentMsg as srcFromCache, so
                    // login-recent messages take the cache path and are marked read. Null results,
                    // such as blank messages of content type 10000, are skipped.
                    msgEntity = toMsgEntity(msg.toByteArray(), msgRsp.getChatUin(), isFromLoginRecentMsg);
                    if (msgEntity != null) {
                        msgEntities.add(msgEntity);
                    }
                }
                offlineMsgEntity.msg_list = msgEntities;
            }
            offlineMsgEntity.chat_uin = msgRsp.getChatUin();
            offlineMsgEntity.count = msgRsp.getCount();
            offlineMsgEntity.cur_seq = msgRsp.getCurSeq();
            offlineMsgEntity.direction = msgRsp.getDirection();
            offlineMsgEntity.talk_type = msgRsp.getTalkType();
            offlineMsgEntity.uin = msgRsp.getUin();
            // The flag is also stored on the result so consumers can tell login-recent batches
            // from normal offline pulls. Any Throwable above returns null.
            offlineMsgEntity.isFromLoginRecentMsg = isFromLoginRecentMsg;
            return offlineMsgEntity;
        } catch (Throwable e1) {
            SocketLog.d(e1.getMessage());
            e1.printStackTrace();
        }
        return null;
    }

    public static RspHeadEntity toRspHeadEntity(PbCommon.RspHead rspHead) {
        // Works on an already-parsed head, so no parse error can occur. The fields map the same
        // way as in the byte overload, and a null head gives null.
        if (CheckUtils.isNull(rspHead)) {
            return null;
        }
        RspHeadEntity headEntity = new RspHeadEntity();
        headEntity.code = rspHead.getCode();
        headEntity.desc = rspHead.getDesc();
        headEntity.showDesc = rspHead.getDisperr();
        headEntity.prompt = rspHead.getPrompt();
        return headEntity;
    }

}
