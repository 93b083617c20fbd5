/*
 * Holds a follow notice's text and followMeType, the source of the follow, stored as JSON under
 * the keys "text" and "follow_me_type". The MessagePO constructor reads these two keys back from
 * the stored extension, and toExtensionJson writes them.
 */
package com.lanvalix.model.vo.newmsg;

import com.lanvalix.model.po.MessagePO;

import json.JsonBuilder;
import json.JsonReader2;

public class MsgFollowMeInfoEntity extends MsgExtensionData {
    private static final String TEXT = "text";
    public String text;

    private static final String FOLLOW_ME_TYPE = "follow_me_type";
    /**
     * 关注来源
     */
    public int followMeType;


    public MsgFollowMeInfoEntity(){

    }

    @Override
    public String toExtensionJson() {
        JsonBuilder builder = new JsonBuilder();
        builder.putString(TEXT,text);
        builder.putInt(FOLLOW_ME_TYPE, followMeType);
        return builder.build().toString();
    }

    @Override
    public String toString() {
        return "MsgFollowMeInfoEntity{" +
                "text='" + text + '\'' +
                ", followMeType=" + followMeType +
                '}';
    }

    /**
     * The reader is not wrapped in a try, so an exception from JsonReader2 reaches the caller. No
     * "type" key is read or written.
     */
    public MsgFollowMeInfoEntity(MessagePO messagePO){
        super(messagePO);

        String extJson = messagePO.getExtensionData();
        JsonReader2 reader2 = new JsonReader2(extJson);
        this.text = reader2.getString(TEXT);
        this.followMeType = reader2.getInt(FOLLOW_ME_TYPE);
    }
}
