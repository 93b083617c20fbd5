/*
 * Video chat message whose extension JSON carries a single channel name. Reading a MessagePO
 * parses channelName, and any parse error is logged and leaves it null instead of failing
 * construction. toExtensionJson writes that one key back.
 */
package com.lanvalix.model.vo.newmsg;

import com.lanvalix.model.po.MessagePO;

import base.common.logger.TopLog;

import json.JsonBuilder;
import json.JsonReader2;

/**
 * {
 * "channelName" : ,
 * }
 *
 */
public class MsgVideoChatEntity extends MsgExtensionData {

    public static final String CHANNELNAME = "channelName";

    public String channelName;


    public MsgVideoChatEntity() {
    }

    public MsgVideoChatEntity(MessagePO messagePO) {
        super(messagePO);
        try {
            JsonReader2 videoJData = new JsonReader2(messagePO.getExtensionData());
            channelName = videoJData.getString(CHANNELNAME);
        } catch (Throwable t) {
            TopLog.logThrowable(t);
        }
    }


    /**
     * Writes the channel key whatever the field holds, including after a failed parse.
     */
    @Override
    public String toExtensionJson() {
        JsonBuilder builder = new JsonBuilder();
        builder.putString(CHANNELNAME, channelName);
        return builder.build().toString();
    }

    @Override
    public String toString() {
        return "MsgVideoChatEntity{" +
                ", channelName='" + channelName + '\'' +
                '}';
    }
}
