/*
 * Wraps a sticker attached to a chat message, whose extension data is a Base64 string of a
 * PbMessage.Sticker protobuf rather than JSON. Reading a MessagePO decodes that string into a
 * StickersEntity holding the sticker's name and file id, and toExtensionJson encodes the
 * StickersEntity back the same way. pbContent keeps the last Base64 form, whether read or written,
 * and is what toExtensionJson returns, also when encoding fails.
 */
package com.lanvalix.model.vo.newmsg;

import android.text.TextUtils;
import android.util.Base64;

import base.common.logger.TopLog;

import com.google.protobuf.ByteString;
import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.vo.info.StickersEntity;

/**
 * 单聊，群聊 扩展字段  数据格式：
 * Base64 编码的 PbMessage.Sticker
 */
public class MsgStickerEntity extends MsgExtensionData {


    /**
     * Decoded sticker. The protobuf fid is stored as stickerUrl and written back from it.
     */
    public StickersEntity stickersEntity;

    /**
     * Last Base64 text known for this sticker, either taken from the message or produced by
     * toExtensionJson.
     */
    private String pbContent;

    public MsgStickerEntity() {
    }

    /**
     * An empty extension string leaves stickersEntity null.
     */
    public MsgStickerEntity(MessagePO messagePO) {
        super(messagePO);
        try {
            if(!TextUtils.isEmpty(messagePO.getExtensionData())){
                // The raw Base64 string is kept before decoding, so it survives a failed parse.
                // Any decode or parse error is logged.
                pbContent=messagePO.getExtensionData();
                PbMessage.Sticker pbSticker = PbMessage.Sticker.parseFrom(ByteString.copyFrom(Base64.decode(pbContent, Base64.DEFAULT)));
                StickersEntity stickersEntity = new StickersEntity();
                stickersEntity.stickerName = pbSticker.getStickerName();
                stickersEntity.stickerUrl = pbSticker.getFid();
                this.stickersEntity = stickersEntity;
            }
        } catch (Throwable t) {
            TopLog.logThrowable(t);
        }
    }


    @Override
    public String toExtensionJson() {

        // If stickersEntity is null or encoding fails, the error is logged and the previous
        // pbContent, which may be null, is returned unchanged.
        try {
            PbMessage.Sticker.Builder pbSticker = PbMessage.Sticker.newBuilder();
            pbSticker.setStickerName(stickersEntity.stickerName);
            pbSticker.setFid(stickersEntity.stickerUrl);
            PbMessage.Sticker build = pbSticker.build();
            ByteString byteString = build.toByteString();
            pbContent = Base64.encodeToString(byteString.toByteArray(), Base64.DEFAULT);
        } catch (Throwable t) {
            TopLog.logThrowable(t);
        }
        return pbContent;
    }

    @Override
    public String toString() {
        return "MsgStickerEntity{" +
                ", stickersEntity=" + stickersEntity +
                '}';
    }

}
