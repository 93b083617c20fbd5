/*
 * Keeps the raw protobuf payload of a message type this build cannot display, as Base64 text, so
 * that it can be stored and later written back unchanged. toExtensionJson returns that text as is.
 */
package com.lanvalix.model.vo.newmsg;

import android.util.Base64;

import base.common.utils.CheckUtils;

import com.google.protobuf.ByteString;
import com.lanvalix.model.po.MessagePO;

/**
 * 记录当前版本暂不支持的消息类型
 */
public class MsgCurrentUnSupportEntity extends MsgExtensionData {

    public String pbContent;

    public MsgCurrentUnSupportEntity(){

    }

    /**
     * A null ByteString leaves pbContent untouched. The DEFAULT flag wraps the Base64 output with
     * line breaks.
     */
    public void setPbContentFromBytestring(ByteString bytestring){
        if(CheckUtils.isNull(bytestring)){
            return;
        }
        String temp = Base64.encodeToString(bytestring.toByteArray(), Base64.DEFAULT);
            this.pbContent = temp;
    }

    @Override
    public String toExtensionJson() {
        return pbContent;
    }

    @Override
    public String toString() {
        return "MsgCurrentUnSupportEntity{" +
                "pbContent='" + pbContent + '\'' +
                '}';
    }

    /**
     * A null MessagePO leaves pbContent null. Otherwise the stored extension text is kept
     * verbatim, without decoding.
     */
    public MsgCurrentUnSupportEntity(MessagePO messagePO){
        if(CheckUtils.isNull(messagePO)){
            return;
        }

        this.pbContent = messagePO.getExtensionData();
    }
}
