/*
 * VIP notice carried in a chat message. Its extension JSON holds a text and a product string; the
 * MessagePO constructor reads them, and toExtensionJson writes them back under the same two keys.
 */
package com.lanvalix.model.vo.newmsg;

import com.lanvalix.model.po.MessagePO;

import json.JsonBuilder;
import json.JsonReader2;

public class MsgVipEntity extends MsgExtensionData {

    public static final String VIP_TEXT = "text";

    public static final String VIP_PRODUCT = "product";

    public String text;

    public String product;

    /**
     * Empty instance for building a notice locally before serializing.
     */
    public MsgVipEntity() {}

    public MsgVipEntity(MessagePO messagePO) {
        super(messagePO);
        JsonReader2 jData = new JsonReader2(messagePO.getExtensionData());
        text = jData.getString(VIP_TEXT);
        product = jData.getString(VIP_PRODUCT);
    }

    @Override
    public String toExtensionJson() {
        JsonBuilder builder = new JsonBuilder();
        builder.putString(VIP_TEXT, text);
        builder.putString(VIP_PRODUCT, product);
        return builder.build().toString();
    }

    @Override
    public String toString() {
        return "MsgVipEntity{" +
                "text='" + text + '\'' +
                ", product='" + product + '\'' +
                '}';
    }
}
