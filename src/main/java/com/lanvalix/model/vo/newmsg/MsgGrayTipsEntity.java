/*
 * A gray tip notice: sender uid, target user, text, push content, jump link type and link, and an
 * icon fid. It is persisted as the Base64 text of a protobuf IMNtyGrayTips. The MessagePO
 * constructor decodes that text into the fields. toExtensionJson encodes the current fields and
 * caches the result in pbContent. On the wire, text and push content are UTF-8 bytes, while the
 * other strings are plain protobuf strings.
 */
package com.lanvalix.model.vo.newmsg;

import android.util.Base64;

import base.common.logger.TopLog;

import com.google.protobuf.ByteString;
import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.protobuf.PbGameCommon;
import com.lanvalix.model.protobuf.PbMessage;

/**
 * @brief 灰条提醒
 */
public class MsgGrayTipsEntity extends MsgExtensionData {
    public long sendUid;
    public long toUid;
    public String toUserName;
    public String toAvatar;
    public String text;
    /**
     * Holds the IMJumpLinkType number. It is converted with forNumber when writing and with
     * getNumber when reading.
     */
    public int jumpLinkType;
    public String jumpLink;
    public String picFid;
    public String pushContent;
    private String pbContent;

    public MsgGrayTipsEntity(){

    }

    /**
     * The protobuf builders reject null. A null jumpLink or picFid is sent as empty. Any other null
     * string field, or a jumpLinkType that forNumber does not recognise, throws; the error is
     * logged and the previous pbContent is returned. That
     * is null for an entity built with the no-argument constructor.
     */
    @Override
    public String toExtensionJson() {
        try {
            // The target user's uid, avatar and nickname are nested in a GameUserInfo rather than
            // sent as flat fields.
            PbGameCommon.GameUserInfo user = PbGameCommon.GameUserInfo.newBuilder()
                    .setUid(toUid)
                    .setAvatar(toAvatar)
                    .setNickname(toUserName)
                    .build();
            PbMessage.IMJumpLinkType linkType = PbMessage.IMJumpLinkType.forNumber(jumpLinkType);
            PbMessage.IMNtyGrayTips pbEntity = PbMessage.IMNtyGrayTips.newBuilder()
                    .setSendUser(sendUid)
                    .setToUser(user)
                    .setText(ByteString.copyFromUtf8(text))
                    .setContent(ByteString.copyFromUtf8(pushContent))
                    .setJumpLinkType(linkType)
                    .setJumpLink(jumpLink == null ? "" : jumpLink)
                    .setIcon(picFid == null ? "" : picFid)
                    .build();
            ByteString byteString = pbEntity.toByteString();
            this.pbContent = Base64.encodeToString(byteString.toByteArray(), Base64.DEFAULT);
        }catch(Throwable throwable){

            TopLog.logThrowable(throwable);
        }
        return pbContent;
    }

    public MsgGrayTipsEntity(MessagePO messagePO) {
        super(messagePO);
        // The raw stored text is kept before decoding, so toExtensionJson can fall back to it if
        // re-encoding throws.
        pbContent = messagePO.getExtensionData();
        try {
            // A decode or parse failure only prints the stack trace. Fields assigned before the
            // failure keep their values and the rest keep their defaults.
            byte[] bytjs = Base64.decode(pbContent, Base64.DEFAULT);
            PbMessage.IMNtyGrayTips tips = PbMessage.IMNtyGrayTips.parseFrom(ByteString.copyFrom(bytjs));
            this.sendUid = tips.getSendUser();
            this.toUid = tips.getToUser().getUid();
            this.toUserName = tips.getToUser().getNickname();
            this.toAvatar = tips.getToUser().getAvatar();
            this.text = tips.getText().toStringUtf8();
            this.jumpLinkType = tips.getJumpLinkType().getNumber();
            this.jumpLink = tips.getJumpLink();
            this.picFid = tips.getIcon();
            this.pushContent = tips.getContent().toStringUtf8();
        }catch(Throwable throwable){
            throwable.printStackTrace();
        }
    }

}
