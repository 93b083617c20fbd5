/*
 * Guard message payload that converts between a protobuf GuardInfo and its Base64 text, held in
 * pbContent. One constructor parses raw protobuf bytes and the other decodes the text stored on a
 * MessagePO. toExtensionJson re-encodes from the public fields, so later edits to code,
 * displayName or link show up in its result. Errors in any of these are logged and swallowed
 * rather than thrown.
 */
package com.lanvalix.model.vo.info;

import android.util.Base64;

import base.common.logger.TopLog;
import base.common.utils.Utils;

import com.google.protobuf.ByteString;
import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.vo.newmsg.MsgExtensionData;

/**
 * 守护消息体
 */
public class GameGuardInfo extends MsgExtensionData {

    public int code;

    public String displayName;
    public String link;

    private String pbContent;


    /**
     * 由 protobuf 内容构建
     */
    public GameGuardInfo(ByteString content) {

        // Null content skips parsing, leaving code at 0 and the other fields null.
        if (Utils.isNull(content)) {
            return;
        }
        try {

            // This is set before parsing, so the encoded bytes are kept even when parseFrom fails.
            pbContent = Base64.encodeToString(content.toByteArray(), Base64.DEFAULT);

            PbMessage.GuardInfo guardInfo = PbMessage.GuardInfo.parseFrom(content);
            this.code = guardInfo.getCode();
            this.displayName = guardInfo.getDisplayName();
            this.link = guardInfo.getLink();
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }

    }

    /**
     * 序列化为 Base64 编码的 protobuf 内容
     */
    @Override
    public String toExtensionJson() {
        try {

            PbMessage.GuardInfo.Builder builder = PbMessage.GuardInfo.newBuilder();
            // Protobuf string setters throw on null, hence the nullToEmpty calls.
            builder.setCode(code).setDisplayName(Utils.nullToEmpty(displayName)).setLink(Utils.nullToEmpty(link));
            pbContent = Base64.encodeToString(builder.build().toByteString().toByteArray(), Base64.DEFAULT);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        // If encoding fails, the last stored pbContent is returned, and that can be null.
        return pbContent;
    }


    /**
     * PO转换为 视图使用
     */
    public GameGuardInfo(MessagePO po) {
        super(po);

        try {
            pbContent = po.getExtensionData();

            ByteString content = ByteString.copyFrom(Base64.decode(pbContent, Base64.DEFAULT));

            PbMessage.GuardInfo guardInfo = PbMessage.GuardInfo.parseFrom(content);
            this.code = guardInfo.getCode();
            this.displayName = guardInfo.getDisplayName();
            this.link = guardInfo.getLink();
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    @Override
    public String toString() {
        return "GameGuardInfo{" +
                "code=" + code +
                ", displayName='" + displayName + '\'' +
                ", link='" + link + '\'' +
                '}';
    }
}
