/*
 * System tip message whose text lives in the message's own content column, not in its extension
 * data. Reading copies content from the MessagePO, and toExtensionJson returns an empty JSON
 * object.
 */
package com.lanvalix.model.vo.newmsg;

import com.lanvalix.model.po.MessagePO;

import json.JsonBuilder;

public class MsgSysTipEntity extends MsgExtensionData {

    public String content;

    public MsgSysTipEntity() {
    }

    public MsgSysTipEntity(String content) {
        this.content = content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public MsgSysTipEntity(MessagePO messagePO) {
        super(messagePO);
        content = messagePO.getContent();
    }


    /**
     * The tip text is never written here, so it must be kept in the message content to survive
     * being stored and reloaded.
     */
    @Override
    public String toExtensionJson() {
        JsonBuilder jsonBuilder = new JsonBuilder();
        return jsonBuilder.build().toString();
    }


    @Override
    public String toString() {
        return "MsgTextEntity{" +
                "content='" + content + '\'' +
                '}';
    }
}
