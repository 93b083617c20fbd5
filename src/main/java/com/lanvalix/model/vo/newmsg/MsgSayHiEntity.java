/*
 * Greeting message extension holding the name shown for the greeting. It writes JSON tagged with
 * SAY_HI and reads either a JSON string or a MessagePO. The MessagePO form takes the PO's
 * nickname, which matches MsgEntity.toMessagePO storing displayName as fromNickName and writing no
 * extension data.
 */
package com.lanvalix.model.vo.newmsg;

import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.vo.message.ChatType;

import json.JsonBuilder;
import json.JsonReader2;

public class MsgSayHiEntity extends MsgExtensionData {

    public String sysTip;

    private final String DISPLAY_NAME = "displayName";
    public String displayName;

    public MsgSayHiEntity(){

    }

    @Override
    public String toExtensionJson() {
        JsonBuilder builder = new JsonBuilder();
        builder.putString("type", ChatType.SAY_HI.name());
        builder.putString(DISPLAY_NAME, displayName);
        return builder.build().toString();
    }

    @Override
    public String toString() {
        return "MsgSayHiEntity{" +
                "displayName='" + displayName + '\'' +
                '}';
    }
    /**
     * No try here, so a reader error reaches the caller. The "type" key is ignored.
     */
    public MsgSayHiEntity(String jsonData){
        JsonReader2 reader = new JsonReader2(jsonData);
        this.displayName = reader.getString(DISPLAY_NAME);
    }

    /**
     * The name comes from fromNickName, not from extension data.
     */
    public MsgSayHiEntity(MessagePO messagePO) {
        this.displayName = messagePO.getFromNickName();
    }
}
