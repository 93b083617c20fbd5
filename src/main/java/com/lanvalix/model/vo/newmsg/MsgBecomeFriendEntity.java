/*
 * Wraps a become-friends message's contact name as JSON with a single name key; it is read from a
 * MessagePO's extension data or a raw string and written back by toExtensionJson.
 */
package com.lanvalix.model.vo.newmsg;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.model.po.MessagePO;

import json.JsonBuilder;
import json.JsonReader2;

public class MsgBecomeFriendEntity extends MsgExtensionData {
    public String contactUserName;


    public MsgBecomeFriendEntity(final MessagePO po) {
        super(po);
        init(po.getExtensionData());
    }

    public MsgBecomeFriendEntity(String extensionData) {
        init(extensionData);
    }

    /**
     * Blank input leaves contactUserName null; otherwise optString reads the name key, and a parse
     * exception is logged instead of thrown.
     */
    private void init(String extensionData) {
        try {
            if (CheckUtils.isNotBlank(extensionData)) {
                JsonReader2 jsonReader2 = new JsonReader2(extensionData);
                contactUserName = jsonReader2.optString("name");
            }
        } catch (Exception e) {
            TopLog.logThrowable(e);
        }
    }

    @Override
    public String toExtensionJson() {

        JsonBuilder jb = new JsonBuilder();
        // Writes the same key that init reads, so the output round-trips through the String
        // constructor.
        jb.putString("name", contactUserName);

        return jb.build().toString();
    }

    @Override
    public String toString() {
        return "MsgBecomeFriendEntity{" +
                "contactUserName='" + contactUserName + '\'' +
                '}';
    }
}
