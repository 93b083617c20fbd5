/*
 * Models a single card message with title, image, text, link id, link and detail, stored as a JSON
 * object. Instances come from a MessagePO's extension data, a JSON string, or explicit values
 * passed to buildExtInfo, which attaches a new card to a MsgEntity. toExtensionJson writes all six
 * keys plus a type key naming CARD_T1, and init reads the six keys back and ignores type.
 */
package com.lanvalix.model.vo.newmsg;

import base.common.logger.TopLog;

import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.vo.message.ChatType;

import json.JsonBuilder;
import json.JsonReader2;

public class MsgCardT1Entity extends MsgExtensionData {
    public String title;
    public String img;
    public String text;
    public String linkId;
    public String link;
    public String detail;

    public MsgCardT1Entity() {
    }

    /**
     * Key names shared by init and toExtensionJson; renaming one changes the stored format in both
     * directions.
     */
    private static final String TITLE = "title";
    private static final String IMG ="img";
    private static final String TEXT ="text";
    private static final String LINKID ="linkId";
    private static final String LINK ="link";
    private static final String DETAIL ="detail";

    /**
     * Replaces any extension data already on the entity with a new card built from these values.
     */
    public static void buildExtInfo(MsgEntity entity, String title, String img,
                                    String text, String linkId, String link, String detail) {
        entity.extensionData = new MsgCardT1Entity(title, img, text, linkId, link, detail);
    }


    public MsgCardT1Entity(final MessagePO po) {
        super(po);
        init(po.getExtensionData());
    }

    public MsgCardT1Entity(String extensionData) {
        init(extensionData);
    }

    /**
     * There is no blank check here: the string goes straight to JsonReader2, any exception it
     * raises is logged, and the fields not yet read stay null.
     */
    private void init(String extensionData) {
        try {
            JsonReader2 jsonReader2 = new JsonReader2(extensionData);
            this.title = jsonReader2.optString(TITLE);
            this.img = jsonReader2.optString(IMG);
            this.text = jsonReader2.optString(TEXT);
            this.linkId = jsonReader2.optString(LINKID);
            this.link = jsonReader2.optString(LINK);
            this.detail = jsonReader2.optString(DETAIL);


        } catch (Exception e) {
            TopLog.logThrowable(e);
        }
    }

    @Override
    public String toExtensionJson() {

        JsonBuilder jb = new JsonBuilder();
        // The type key marks the card kind for readers of the JSON; init does not read it.
        jb.putString("type", ChatType.CARD_T1.name());
        jb.putString(TITLE, title);
        jb.putString(IMG, img);
        jb.putString(TEXT, text);
        jb.putString(LINKID, linkId);
        jb.putString(LINK, link);
        jb.putString(DETAIL, detail);

        return jb.build().toString();

    }

    @Override
    public String toString() {
        return "MsgCardT1Entity{" +
                "title='" + title + '\'' +
                ", img='" + img + '\'' +
                ", text='" + text + '\'' +
                ", linkId='" + linkId + '\'' +
                ", link='" + link + '\'' +
                ", detail='" + detail + '\'' +
                '}';
    }

    public MsgCardT1Entity(String title, String img, String text, String linkId, String link, String detail) {

        this.title = title;
        this.img = img;
        this.text = text;
        this.linkId = linkId;
        this.link = link;
        this.detail = detail;

    }
}
