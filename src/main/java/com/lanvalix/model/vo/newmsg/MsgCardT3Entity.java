/*
 * Models a card message with image, text, link, link id, detail, title and image URL, stored as a
 * JSON object. Instances come from a MessagePO's extension data, a JSON string, or explicit values
 * passed to buildExtInfo. toExtensionJson and toJson produce the same output, a CARD_T3 type key
 * plus all seven fields, and init reads the seven fields back.
 */
package com.lanvalix.model.vo.newmsg;

import base.common.logger.TopLog;

import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.vo.message.ChatType;

import json.JsonBuilder;
import json.JsonReader2;

public class MsgCardT3Entity extends MsgExtensionData {
    public String img;
    public String text;
    public String link;
    public String linkId;
    public String detail;
    public String title;
    public String imgUrl;

    /**
     * Key names shared by init, toExtensionJson and toJson; the image URL key is written in snake
     * case, unlike the others.
     */
    private static final String IMG ="img";
    private static final String TEXT ="text";
    private static final String LINKID ="linkId";
    private static final String LINK ="link";
    private static final String DETAIL ="detail";
    private static final String TITLE = "title";
    private static final String IMGURL = "img_url";

    public MsgCardT3Entity(String extensionData) {
        init(extensionData);
    }

    /**
     * Replaces the entity's extension data; the argument order follows the seven-value
     * constructor, not the key order in the JSON.
     */
    public static void buildExtInfo(MsgEntity entity,String img,String text,
                                    String link,String linkId,String detail,String title,String imgUrl) {
        entity.extensionData = new MsgCardT3Entity(img, text, link, linkId, detail,title,imgUrl);
    }

    /**
     * There is no blank check before parsing; any exception from JsonReader2 is logged, fields
     * read before it keep their values, and the rest stay null.
     */
    private void init(String extensionData) {
        try {
            JsonReader2 jsonReader2 = new JsonReader2(extensionData);

            this.img = jsonReader2.optString(IMG);
            this.text = jsonReader2.optString(TEXT);
            this.linkId = jsonReader2.optString(LINKID);
            this.link = jsonReader2.optString(LINK);
            this.detail = jsonReader2.optString(DETAIL);
            this.title = jsonReader2.optString(TITLE);
            this.imgUrl = jsonReader2.optString(IMGURL);

        } catch (Exception e) {
            TopLog.logThrowable(e);
        }
    }

    @Override
    public String toExtensionJson() {

        JsonBuilder jb = new JsonBuilder();
        jb.putString("type", ChatType.CARD_T3.name());
        jb.putString(IMG, img);
        jb.putString(TEXT, text);
        jb.putString(LINK, link);
        jb.putString(LINKID, linkId);
        jb.putString(DETAIL, detail);
        jb.putString(TITLE, title);
        jb.putString(IMGURL, imgUrl);

        return jb.build().toString();

    }

    /**
     * Builds the same JSON as toExtensionJson, key for key, so a change to one output must be made
     * in the other to keep them identical.
     */
    public String toJson () {

        JsonBuilder jb = new JsonBuilder();
        jb.putString("type", ChatType.CARD_T3.name());
        jb.putString(IMG, img);
        jb.putString(TEXT, text);
        jb.putString(LINK, link);
        jb.putString(LINKID, linkId);
        jb.putString(DETAIL, detail);
        jb.putString(TITLE, title);
        jb.putString(IMGURL, imgUrl);

        return jb.build().toString();
    }


    @Override
    public String toString() {
        return "MsgCardT3Entity{" +
                "img='" + img + '\'' +
                ", text='" + text + '\'' +
                ", link='" + link + '\'' +
                ", linkId='" + linkId + '\'' +
                ", detail='" + detail + '\'' +
                ", title='" + title + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                '}';
    }

    /**
     * Value constructor used by buildExtInfo; it stores the arguments as given without checking
     * them.
     */
    public MsgCardT3Entity(String img, String text, String link, String linkId, String detail,String title,String imgUrl) {

        this.img = img;
        this.text = text;
        this.link = link;
        this.linkId = linkId;
        this.detail = detail;
        this.title = title;
        this.imgUrl = imgUrl;

    }

    /**
     * The only constructor here that calls the MessagePO superclass constructor, so base message
     * fields are set first and the card fields then come from the extension data through init.
     */
    public MsgCardT3Entity(final MessagePO po) {
        super(po);
        init(po.getExtensionData());
    }
}
