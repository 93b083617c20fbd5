/*
 * Holds a card message's text, link, link id and link text, and moves them between these fields
 * and a JSON extension string. Values come in three ways: from a MessagePO's stored extension
 * JSON, from a raw JSON string, or as the four strings directly. buildExtInfo takes the last form
 * and attaches the result to a MsgEntity. toExtensionJson and toJson write the same JSON object,
 * tagged with the CARD_T4 type name under the key "type".
 */
package com.lanvalix.model.vo.newmsg;

import base.common.logger.TopLog;

import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.vo.message.ChatType;

import json.JsonBuilder;
import json.JsonReader2;

public class MsgCardT4Entity extends MsgExtensionData {

    private static final String TEXT = "text";
    private static final String LINKID = "linkId";
    private static final String LINK = "link";
    private static final String LINKTEXT = "linkText";

    public String text;
    public String link;
    public String linkId;
    public String linkText;

    /**
     * The extension JSON stored on the PO is parsed by init. If parsing fails, the error is logged
     * and the fields that were not reached stay null.
     */
    public MsgCardT4Entity(MessagePO messagePO) {
        super(messagePO);
        String extJson = messagePO.getExtensionData();
        init(extJson);

    }

    /**
     * Whatever extension the given MsgEntity already held is replaced by the new card. No other
     * field of that MsgEntity is touched, so msgType must be set to match elsewhere.
     */
    public static void buildExtInfo(MsgEntity msgEntityData, String text, String link, String linkId, String linkText) {

        MsgCardT4Entity msgCardT4Entity = new MsgCardT4Entity(text, link, linkId, linkText);
        msgEntityData.extensionData = msgCardT4Entity;
    }

    public MsgCardT4Entity(String jsonData){
        init(jsonData);
    }

    /**
     * Any exception from the reader is logged and swallowed. Fields read before the failure keep
     * their values and later ones stay null. The "type" key written on output is never read back
     * here.
     */
    private void init(String jsonData){
        try {
            JsonReader2 reader = new JsonReader2(jsonData);
            this.text = reader.readString(TEXT);
            this.linkId = reader.readString(LINKID);
            this.link = reader.readString(LINK);
            this.linkText = reader.readString(LINKTEXT);
        } catch (Exception e) {
            TopLog.logThrowable(e);
        }
    }


    public MsgCardT4Entity(String text, String link, String linkId,String linkText){
        this.text = text;
        this.link = link;
        this.linkId = linkId;
        this.linkText = linkText;
    }

    @Override
    public String toExtensionJson() {
        // Key order in the output is type, text, linkId, linkText, link. A null field is passed to
        // putString as is.
        JsonBuilder builder = new JsonBuilder();
        builder.putString("type",ChatType.CARD_T4.name());
        builder.putString(TEXT,text);
        builder.putString(LINKID,linkId);
        builder.putString(LINKTEXT,linkText);
        builder.putString(LINK,link);
        return builder.build().toString();
    }

    /**
     * Builds exactly the same JSON as toExtensionJson, so a change to one must be copied to the
     * other.
     */
    public String toJson() {
        JsonBuilder builder = new JsonBuilder();
        builder.putString("type",ChatType.CARD_T4.name());
        builder.putString(TEXT,text);
        builder.putString(LINKID,linkId);
        builder.putString(LINKTEXT,linkText);
        builder.putString(LINK,link);
        return builder.build().toString();
    }

    @Override
    public String toString() {
        return "MsgCardT4Entity{" +
                "text='" + text + '\'' +
                ", link='" + link + '\'' +
                ", linkId='" + linkId + '\'' +
                ", linkText='" + linkText + '\'' +
                '}';
    }
}
