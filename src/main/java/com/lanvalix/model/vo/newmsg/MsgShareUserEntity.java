/*
 * Carries a shared user's profile card inside a chat message and converts it between fields and
 * the message's JSON extension string. init decodes a received message, either from a raw string
 * or from a MessagePO's extension data. toExtensionJson writes the same eleven keys back, so the
 * two methods must change together. Gender travels as an integer code and coordinates as doubles,
 * while age is computed from the stored birthday rather than sent.
 */
package com.lanvalix.model.vo.newmsg;

import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.vo.user.Gender;
import com.lanvalix.model.vo.user.UserInfoUtils;

import json.JsonBuilder;
import json.JsonReader2;

/**
 * msg 分享用户实体
 */
public class MsgShareUserEntity extends MsgExtensionData {
    /**
     * JSON keys shared by init and toExtensionJson. The text of each value, including GENDAR's, is
     * part of the wire format and must change on both sides together.
     */
    private static final String UID = "uid";
    private static final String DISPLAY_NAME = "displayName";
    private static final String DESCRIPTION = "description";
    private static final String AVATAR = "avatar";
    private static final String GENDAR = "gendar";
    private static final String BIRTHDAY = "birthday";
    private static final String LEVEL = "level";
    //是否未开启定位服务
    private static final String NO_LOCATION = "noLocation";
    //位置 例如红桥,天津,中国 格式：[区,市,国]
    private static final String FLAG = "flag";
    private static final String LAT = "lat";
    private static final String LNG = "lng";

    public long uid;
    public String displayName;
    public String description;
    public String avatar;
    public Gender gendar;
    public long birthday;
    public int level;
    public boolean noLocation;
    public String flag;
    public double lat; // 纬度
    public double lng; // 经度

    /**
     * Empty instance in which gendar stays null. toExtensionJson calls gendar.value(), so gendar
     * must be set before serializing.
     */
    public MsgShareUserEntity() {
    }

    private void init(String jsonString) {
        JsonReader2 reader = new JsonReader2(jsonString);

        uid = reader.getLong(UID);
        displayName = reader.getString(DISPLAY_NAME);
        description = reader.getString(DESCRIPTION);
        avatar = reader.getString(AVATAR);
        // Gender arrives as an integer code and is mapped with Gender.valueOf. toExtensionJson
        // writes it back with value().
        gendar = Gender.valueOf(reader.getInt(GENDAR));
        birthday = reader.getLong(BIRTHDAY);
        level = reader.getInt(LEVEL);
        noLocation = reader.getBoolean(NO_LOCATION);
        flag = reader.getString(FLAG);

        lat = reader.getDouble(LAT);
        lng = reader.getDouble(LNG);
    }

    public MsgShareUserEntity(String jsonString) {
        init(jsonString);
    }

    /**
     * Computed on each call from birthday by UserInfoUtils, so no age value is stored in the JSON.
     */
    public String getAge() {
        return UserInfoUtils.getAge(birthday);
    }

    @Override
    public String toExtensionJson() {
        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.putLong(UID, uid);
        jsonBuilder.putString(DISPLAY_NAME, displayName);
        jsonBuilder.putString(DESCRIPTION, description);
        jsonBuilder.putString(AVATAR, avatar);
        jsonBuilder.putInt(GENDAR, gendar.value());
        jsonBuilder.putLong(BIRTHDAY, birthday);
        jsonBuilder.putInt(LEVEL, level);
        jsonBuilder.putBoolean(NO_LOCATION, noLocation);
        jsonBuilder.putString(FLAG, flag);

        jsonBuilder.putDouble(LAT, lat);
        jsonBuilder.putDouble(LNG, lng);

        return jsonBuilder.build().toString();
    }


    /**
     * Decodes the MessagePO's extension string after the base class has taken the message record.
     */
    public MsgShareUserEntity(MessagePO messagePO) {
        super(messagePO);
        init(messagePO.getExtensionData());
    }

    @Override
    public String toString() {
        return "MsgShareUserEntity{" +
                "uid=" + uid +
                ", displayName='" + displayName + '\'' +
                ", description='" + description + '\'' +
                ", avatar='" + avatar + '\'' +
                ", gendar=" + gendar +
                ", birthday=" + birthday +
                ", level=" + level +
                ", noLocation=" + noLocation +
                ", flag='" + flag + '\'' +
                ", lat=" + lat +
                ", lng=" + lng +
                '}';
    }

}
