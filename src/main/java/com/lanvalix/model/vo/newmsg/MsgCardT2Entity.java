/*
 * Models a card message with up to four slots, each with a title, image, link and link id,
 * flattened into JSON keys numbered 1 to 4. Instances come from a MessagePO's extension data, a
 * JSON string, or explicit values passed to buildExtInfo. toExtensionJson writes a CARD_T2 type
 * key and, through buildCardInfo, only the non-blank values of each slot, while init reads all
 * sixteen keys back with optString. getCardT2Infos turns the slots into a list, keeping only slots
 * that have both a title and an image.
 */
package com.lanvalix.model.vo.newmsg;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.vo.message.ChatType;

import java.util.LinkedList;
import java.util.List;

import json.JsonBuilder;
import json.JsonReader2;

public class MsgCardT2Entity extends MsgExtensionData {
    /**
     * Each group of title, img, link and linkId fields describes one slot, numbered 1 to 4 in
     * output order.
     */
    public String title1;
    public String img1;
    public String link1;
    public String linkId1;
    public String title2;
    public String img2;
    public String link2;
    public String linkId2;
    public String title3;
    public String img3;
    public String link3;
    public String linkId3;
    public String title4;
    public String img4;
    public String link4;
    public String linkId4;

    public MsgCardT2Entity() {
    }

    /**
     * Key names used by the buildCardInfo calls and by init; each numbered key must match the
     * field of the same slot.
     */
    private static final String TITLE_1 = "title1";
    private static final String IMG_1 ="img1";
    private static final String LINK_1 ="link1";
    private static final String LINKID_1 ="linkId1";
    private static final String TITLE_2 = "title2";
    private static final String IMG_2 ="img2";
    private static final String LINK_2 ="link2";
    private static final String LINKID_2 ="linkId2";
    private static final String TITLE_3 = "title3";
    private static final String IMG_3 ="img3";
    private static final String LINK_3 ="link3";
    private static final String LINKID_3 ="linkId3";
    private static final String TITLE_4 = "title4";
    private static final String IMG_4 ="img4";
    private static final String LINK_4 ="link4";
    private static final String LINKID_4 ="linkId4";

    /**
     * Puts each value under its key only when CheckUtils.isBlank rejects it as blank, so empty
     * slots add no keys. For example, if title is "A", linkId is "7" and img and link are blank,
     * only the title and link id keys are written.
     */
    public static void buildCardInfo(JsonBuilder jb, String keyTitle, String title, String keyImg,
                                     String img, String keyLink, String link, String keyLinkId, String linkId) {
        if (!CheckUtils.isBlank(title)) {
            jb.putString(keyTitle, title);
        }
        if (!CheckUtils.isBlank(img)) {
            jb.putString(keyImg, img);
        }
        if (!CheckUtils.isBlank(link)) {
            jb.putString(keyLink, link);
        }
        if (!CheckUtils.isBlank(linkId)) {
            jb.putString(keyLinkId, linkId);
        }
    }

    /**
     * Replaces the entity's extension data with a new four-slot card; the arguments go in slot
     * order, four per slot.
     */
    public static void buildExtInfo(MsgEntity entity,
                                    String title1, String img1, String link1, String linkId1,
                                    String title2, String img2, String link2, String linkId2,
                                    String title3, String img3, String link3, String linkId3,
                                    String title4, String img4, String link4, String linkId4) {
        entity.extensionData = new MsgCardT2Entity(title1, img1, link1, linkId1, title2, img2, link2,
                linkId2, title3, img3, link3, linkId3, title4, img4, link4, linkId4);
    }


    public MsgCardT2Entity(final MessagePO po) {
        super(po);
        init(po.getExtensionData());
    }

    public MsgCardT2Entity(String extensionData) {
        init(extensionData);
    }

    /**
     * There is no blank check before parsing; any exception from JsonReader2 is logged and the
     * fields not yet read stay null. Keys that toExtensionJson left out come back as whatever
     * optString returns for a missing key.
     */
    private void init(String extensionData) {
        try {
            JsonReader2 jsonReader2 = new JsonReader2(extensionData);
            this.title1 = jsonReader2.optString(TITLE_1);
            this.img1 = jsonReader2.optString(IMG_1);
            this.link1 = jsonReader2.optString(LINK_1);
            this.linkId1 = jsonReader2.optString(LINKID_1);
            this.title2 = jsonReader2.optString(TITLE_2);
            this.img2 = jsonReader2.optString(IMG_2);
            this.link2 = jsonReader2.optString(LINK_2);
            this.linkId2 = jsonReader2.optString(LINKID_2);
            this.title3 = jsonReader2.optString(TITLE_3);
            this.img3 = jsonReader2.optString(IMG_3);
            this.link3 = jsonReader2.optString(LINK_3);
            this.linkId3 = jsonReader2.optString(LINKID_3);
            this.title4 = jsonReader2.optString(TITLE_4);
            this.img4 = jsonReader2.optString(IMG_4);
            this.link4 = jsonReader2.optString(LINK_4);
            this.linkId4 = jsonReader2.optString(LINKID_4);
        } catch (Exception e) {
            TopLog.logThrowable(e);
        }
    }

    /**
     * Adds a slot only when both title and image are non-blank; link and link id may be blank. The
     * CardT2Info constructor takes the image first, unlike this method's parameters.
     */
    private void setCardT2Info(List<CardT2Info> cardT2DetailList, String title1, String img1, String link1, String linkId1) {
        if (!CheckUtils.isBlank(title1) && !CheckUtils.isBlank(img1)) {
            cardT2DetailList.add(new CardT2Info(img1, link1, linkId1, title1));
        }
    }

    /**
     * Walks the slots from 1 to 4, so list positions can differ from slot numbers: if only slots 2
     * and 4 qualify, they become entries 0 and 1. Each call builds a new list.
     */
    public List<CardT2Info> getCardT2Infos() {
        List<CardT2Info> cardT2Infos = new LinkedList<CardT2Info>();
        setCardT2Info(cardT2Infos, title1, img1, link1, linkId1);
        setCardT2Info(cardT2Infos, title2, img2, link2, linkId2);
        setCardT2Info(cardT2Infos, title3, img3, link3, linkId3);
        setCardT2Info(cardT2Infos, title4, img4, link4, linkId4);

        return cardT2Infos;
    }
    @Override
    public String toExtensionJson() {

        JsonBuilder jb = new JsonBuilder();

        // Type key that marks the card kind; init does not read it back.
        jb.putString("type", ChatType.CARD_T2.name());
        buildCardInfo(jb, TITLE_1, title1, IMG_1, img1, LINK_1, link1, LINKID_1, linkId1);
        buildCardInfo(jb, TITLE_2, title2, IMG_2, img2, LINK_2, link2, LINKID_2, linkId2);
        buildCardInfo(jb, TITLE_3, title3, IMG_3, img3, LINK_3, link3, LINKID_3, linkId3);
        buildCardInfo(jb, TITLE_4, title4, IMG_4, img4, LINK_4, link4, LINKID_4, linkId4);

        return jb.build().toString();

    }

    @Override
    public String toString() {
        return "MsgCardT2Entity{" +
                "title1='" + title1 + '\'' +
                ", img1='" + img1 + '\'' +
                ", link1='" + link1 + '\'' +
                ", linkId1='" + linkId1 + '\'' +
                ", title2='" + title2 + '\'' +
                ", img2='" + img2 + '\'' +
                ", link2='" + link2 + '\'' +
                ", linkId2='" + linkId2 + '\'' +
                ", title3='" + title3 + '\'' +
                ", img3='" + img3 + '\'' +
                ", link3='" + link3 + '\'' +
                ", linkId3='" + linkId3 + '\'' +
                ", title4='" + title4 + '\'' +
                ", img4='" + img4 + '\'' +
                ", link4='" + link4 + '\'' +
                ", linkId4='" + linkId4 + '\'' +
                '}';
    }

    /**
     * Plain value constructor used by buildExtInfo; it stores the arguments as given without
     * checking them.
     */
    public MsgCardT2Entity(String title1, String img1, String link1, String linkId1,
                           String title2, String img2, String link2, String linkId2,
                           String title3, String img3, String link3, String linkId3,
                           String title4, String img4, String link4, String linkId4) {

        this.title1 = title1;
        this.img1 = img1;
        this.link1 = link1;
        this.linkId1 = linkId1;

        this.title2 = title2;
        this.img2 = img2;
        this.link2 = link2;
        this.linkId2 = linkId2;

        this.title3 = title3;
        this.img3 = img3;
        this.link3 = link3;
        this.linkId3 = linkId3;

        this.title4 = title4;
        this.img4 = img4;
        this.link4 = link4;
        this.linkId4 = linkId4;
    }

    /**
     * An inner (non-static) class, so each instance keeps a reference to its enclosing
     * MsgCardT2Entity; its values are fixed at construction and exposed only through getters.
     */
    public class CardT2Info {
        private String img;
        private String link;
        private String linkId;
        private String title;

        public CardT2Info(String img, String link, String linkId, String title) {
            this.img = img;
            this.link = link;
            this.linkId = linkId;
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public String getLink() {
            return link;
        }

        public String getLinkId() {
            return linkId;
        }

        public String getTitle() {
            return title;
        }

    }

}
