/*
 * Translation state of a message, kept inside the enclosing message's extension JSON rather than
 * as its own object. parseFromJson reads transId and transShow from a shared reader, and toJson
 * adds the same two keys to a shared builder.
 */
package com.lanvalix.model.vo.newmsg;

import java.io.Serializable;

import json.JsonBuilder;
import json.JsonReader2;

public class MsgTranslateInfo implements Serializable {

    /**
     * 翻译 id
     */
    public String translateId;

    public boolean transShow;


    public static MsgTranslateInfo parseFromJson(JsonReader2 jData) {
        MsgTranslateInfo parse = new MsgTranslateInfo();
        parse.translateId = jData.getString("transId");
        parse.transShow = jData.getBoolean("transShow");
        return parse;
    }

    public void toJson(JsonBuilder jsonBuilder) {
        jsonBuilder.putString("transId", translateId);
        jsonBuilder.putBoolean("transShow", transShow);
    }


    @Override
    public String toString() {
        return "MsgTranslateInfo{" +
                "translateId='" + translateId + '\'' +
                ", transShow=" + transShow +
                '}';
    }
}
