/*
 * Holds a say-hi system message: the related user's name and avatar, whether that user liked the
 * current user, and three text variants. init reads the fields from the MessagePO's JSON extension
 * string, and toExtensionJson writes them back under the same six key constants. Reading uses
 * getText while writing uses putString.
 */
package com.lanvalix.model.vo.newmsg;

import com.lanvalix.model.po.MessagePO;

import json.JsonBuilder;
import json.JsonReader2;

/**
 * 用户打招呼类型
 */
public class MsgSysSayHiEntity extends MsgExtensionData {

    //相关用户的头像
    public static final String AVATARID = "avatarId";

    //是不是对方喜欢自己了
    public static final String ISLIKE = "isLike";

    //文案1，发给客户端做展示
    public static final String SHOWTOME = "showToMe";

    //用户名字,相关用户的名字, 注意小写大写区分
    public static final String DISPLAYNAME = "displayName";

    //文案2，发送给另一个用户
    public static final String SENDTOOTHER = "snedToOther";

    //文案3，发送给当前用户
    public static final String SENDTOME = "sendToMe";

    //相关用户的头像
    public String avatarId;

    //是不是对方喜欢自己了
    public boolean isLike;

    //文案1，发给客户端做展示
    public String showToMe;

    //用户名字
    public String displayName;

    //文案2，发送给另一个用户
    public String sendToOther;

    //文案3，发送给当前用户
    public String sendToMe;


    /**
     * Empty instance for building a say-hi message locally before calling toExtensionJson.
     */
    public MsgSysSayHiEntity() {
    }

    /**
     * Fills the six fields from the extension JSON. It is reached only through the MessagePO
     * constructor, since the class has no String constructor.
     */
    private void init(String jsonString) {

        JsonReader2 jData = new JsonReader2(jsonString);

        displayName = jData.getText(DISPLAYNAME);
        avatarId = jData.getText(AVATARID);
        isLike = jData.getBoolean(ISLIKE);
        showToMe = jData.getText(SHOWTOME);
        sendToOther = jData.getText(SENDTOOTHER);
        sendToMe = jData.getText(SENDTOME);
    }

    /**
     * Writes each of the six fields under the same keys init reads, so the key constants must stay
     * paired.
     */
    @Override
    public String toExtensionJson() {

        JsonBuilder jsonBuilder = new JsonBuilder();

        jsonBuilder.putString(AVATARID, avatarId);
        jsonBuilder.putBoolean(ISLIKE, isLike);
        jsonBuilder.putString(SHOWTOME, showToMe);
        jsonBuilder.putString(DISPLAYNAME, displayName);
        jsonBuilder.putString(SENDTOOTHER, sendToOther);
        jsonBuilder.putString(SENDTOME, sendToMe);


        return jsonBuilder.build().toString();
    }


    public MsgSysSayHiEntity(MessagePO messagePO) {
        super(messagePO);
        init(messagePO.getExtensionData());
    }

    @Override
    public String toString() {
        return "MsgSysSayHiEntity{" +
                "avatarId='" + avatarId + '\'' +
                ", isLike=" + isLike +
                ", showToMe='" + showToMe + '\'' +
                ", displayName='" + displayName + '\'' +
                ", sendToOther='" + sendToOther + '\'' +
                ", sendToMe='" + sendToMe + '\'' +
                '}';
    }
}
