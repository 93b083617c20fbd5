/*
 * One chat message as the app models it: ids, conversation, sender details, status, direction,
 * type, and a typed extension T that holds the per-type payload. buildIsFriend sets relationType
 * and pushes it down into the extension. toMessagePO flattens the message into a MessagePO for
 * storage, choosing content and extension data by msgType. isGifPic and isHasSensitive inspect the
 * extension to answer questions about pictures and text.
 */
package com.lanvalix.model.vo.newmsg;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.PicType;

import java.io.Serializable;

/**
 * Code here casts extensionData to a concrete subclass chosen by msgType. The extension class must
 * therefore match msgType, or a ClassCastException follows.
 */
public class MsgEntity<T extends MsgExtensionData> implements Serializable {

    /**
     * 服务器下发的消息id
     */
    public long    msgId;

    /**
     * 消息的目的id
     */
    public long        toUid;
    /**
     * 消息的来源id
     */
    public long    fromId;
    /**
     * 会话id
     */
    public long        convId;
    /**
     * 消息内容
     */
    public String     content;
    /**
     * 消息状态
     */
    public ChatStatus status;

    /**
     * 消息好友关系
     */
    public PbGameBuddy.GameBuddyRelationStatus relationType = PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy;

    /**
     * 聊天会话类型
     */
    public TalkType    talkType;

    /**
     * 发送人名称，该条消息的name，不一定是发送者的名字
     */
    public String     fromNick;
    /**
     *  发送人的头像
     */
    public String     avatarFid;

    /**
     * 发送方 seq
     */
    public int         seq;

    /**
     * 消息序号（服务器下发的 msg_seq）
     */
    public int         msgSeq;
    /**
     * 本地id
     */
    public int       localId;

    /**
     * 消息时间戳
     */
    public long timestamp;

    public long cookie;

    /**
     * 消息类型
     */
    public ChatType    msgType;

    /**
     * 发送者的相关信息
     */
    public MsgSenderInfo senderInfo;

    public ChatDirection direction;

    /**
     * 透传字段，来自服务器
     */
    public String passthrough;

    /**
     * 消息扩展体
     */
    public T extensionData;

    public boolean fromIsLiar = false;//表明自己或对方是谎言家

    //用来表示消息是否已删除
    public boolean deleted = false;

    //用来标识在初始化本模型时，聊天内容是否全部为emoji文字
    public boolean isAllEmojiText= false;

    /**
     * true gives kRelationBuddy and false gives kRelationNone. When an extension is present it
     * receives the same value, so the two stay in step.
     */
    public void buildIsFriend(boolean isFriend){
        if(isFriend){
            this.relationType = PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy;
        }else{
            this.relationType = PbGameBuddy.GameBuddyRelationStatus.kRelationNone;
        }
        if(CheckUtils.isNotNull(extensionData)){
            extensionData.updateUserRelationShip(relationType);
        }
    }

    /**
     * Decimal string of msgId; for example, 42 gives "42".
     */
    public String getMsgIdStr(){
        return msgId+"";
    }

    /**
     * Returns true only for a PIC_FILE message whose extension is a MsgPictureEntity with picType
     * GIF. The instanceof test also makes a null extension give false.
     */
    public boolean isGifPic(){
        boolean isGifPic = false;
        if(msgType== ChatType.PIC_FILE&&extensionData instanceof MsgPictureEntity
                &&((MsgPictureEntity) extensionData).picType==PicType.GIF){
            isGifPic=true;
        }
        return isGifPic;
    }

    /**
     * For TEXT, the cast assumes a MsgTextEntity extension, and a null extension gives false.
     * Every other type gives false.
     */
    public boolean isHasSensitive(){
        if(ChatType.TEXT==msgType){
            MsgTextEntity msgTextEntity = (MsgTextEntity) this.extensionData;
            return CheckUtils.isNotNull(msgTextEntity)&&msgTextEntity.isSensitiveText;
        }
        return false;
    }


    /**
     * Common fields are copied first, then a per-type switch overrides content and extension data.
     * status, direction, msgType and talkType are dereferenced, so if any of them is null the call
     * throws. Any Throwable is caught and logged, and null is returned, so callers must check the
     * result. msgId, toUid, avatarFid, passthrough, msgSeq, relationType, deleted and
     * isAllEmojiText are not copied.
     */
    public  MessagePO toMessagePO() {
        try {
            MessagePO po = new MessagePO();
            po.setFromId(fromId);
            po.setConvId(convId);
            po.setStatus(status.value());
            po.setDirection(direction.value());
            po.setMsgType(msgType.value());
            po.setTalkType(talkType.value());
            po.setFromNickName(fromNick);
            po.setTimestamp(timestamp);
            po.setCookie(cookie);
            po.setSeq(seq);
            po.setLocalId(localId);
            po.setContent(content);
            po.setFromIsLiar(fromIsLiar);
            // Location, level and privacy are copied only when senderInfo exists. Otherwise the PO
            // keeps its own defaults.
            if (senderInfo != null) {
                po.setLat(senderInfo.latitude);
                po.setLng(senderInfo.longitude);
                po.setLevel(senderInfo.level);
                po.setPrivacy(senderInfo.privacy);
            }
            switch (msgType) {
                case TEXT: {
                    // A TEXT message's content is replaced by the MsgTextEntity's content. Because
                    // that content is read before the null check below, a missing extension ends
                    // the conversion with null.
                    MsgTextEntity entity = (MsgTextEntity) this.extensionData;
                    po.setContent(entity.content);
                    if (this.extensionData != null) {
                        po.setExtensionData(entity.toExtensionJson());
                    }
                }
                break;
                case PASTER_IMG: {
                    MsgStickerEntity entity = (MsgStickerEntity) this.extensionData;
                    // For stickers, the sticker URL is stored as the message content.
                    po.setContent(entity.stickersEntity.stickerUrl);
                    if (this.extensionData != null) {
                        po.setExtensionData(entity.toExtensionJson());
                    }
                }
                break;
                case SYS_TEXT_TIP: {
                    MsgSysTipEntity msgSysTipEntity = (MsgSysTipEntity) this.extensionData;
                    po.setContent(msgSysTipEntity.content);
                    if (this.extensionData != null) {
                        po.setExtensionData(msgSysTipEntity.toExtensionJson());
                    }
                }
                break;
                // No extension data is written for SAY_HI. MsgSayHiEntity(MessagePO) reads the
                // display name back from fromNickName.
                case SAY_HI: {//招呼消息保存的是显示名
                    MsgSayHiEntity msgSayHiEntity = (MsgSayHiEntity) this.extensionData;
                    po.setFromNickName(msgSayHiEntity.displayName);
                }
                break;
                // Every other type serialises its extension, if present, with that extension's own
                // toExtensionJson. The content set above is kept.
                default: {
                    if (CheckUtils.isNotNull(this.extensionData)) {
                        po.setExtensionData(this.extensionData.toExtensionJson());
                    }
                }
                break;
            }
            return po;
        } catch (Throwable e) {
            e.printStackTrace();
            TopLog.logMessage("转换MessagePO失败：" + e.getMessage());
        }
        return null;
    }

    @Override
    public String toString() {
        return "MsgEntity{" +
                "msgId=" + msgId +
                ", toUid=" + toUid +
                ", fromId=" + fromId +
                ", convId=" + convId +
                ", content='" + content + '\'' +
                ", status=" + status +
                ", relationType=" + relationType +
                ", talkType=" + talkType +
                ", fromNick='" + fromNick + '\'' +
                ", avatarFid='" + avatarFid + '\'' +
                ", seq=" + seq +
                ", localId=" + localId +
                ", timestamp=" + timestamp +
                ", cookie=" + cookie +
                ", msgType=" + msgType +
                ", senderInfo=" + senderInfo +
                ", direction=" + direction +
                ", passthrough='" + passthrough + '\'' +
                ", extensionData=" + extensionData +
                ", deleted=" + deleted +
                ", isAllEmojiText=" + isAllEmojiText +
                '}';
    }
}
