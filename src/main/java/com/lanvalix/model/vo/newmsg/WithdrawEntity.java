package com.lanvalix.model.vo.newmsg;

import com.lanvalix.model.po.MessagePO;

import json.JsonBuilder;
import json.JsonReader2;

/**
 * A message withdrawn (recalled): it is replaced by a tip. For my own text messages the text is
 * kept, so it can be re-edited for a while after withdrawTime (server time, ms). Stored as JSON.
 */
public class WithdrawEntity extends MsgExtensionData {

    private static final String KEY_TEXT = "withdrawText";
    private static final String KEY_TIME = "withdrawTime";

    public String withdrawText;
    public long withdrawTime;

    public WithdrawEntity() {
    }

    public WithdrawEntity(MessagePO messagePO) {
        super(messagePO);
        JsonReader2 jData = new JsonReader2(messagePO.getExtensionData());
        withdrawText = jData.getString(KEY_TEXT);
        withdrawTime = jData.getLong(KEY_TIME);
    }

    @Override
    public String toExtensionJson() {
        JsonBuilder builder = new JsonBuilder();
        builder.putString(KEY_TEXT, withdrawText);
        builder.putLong(KEY_TIME, withdrawTime);
        return builder.build().toString();
    }

    @Override
    public String toString() {
        return "WithdrawEntity{withdrawText='" + withdrawText + "', withdrawTime=" + withdrawTime + "}";
    }
}
