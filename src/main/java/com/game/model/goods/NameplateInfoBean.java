/*
 * Nameplate decoration data read from JSON by Gson: colors for the name streamer and the name
 * text, four icon slots, VIP and wear flags, a replacement link, a unique code, the owner name, a
 * validity end and a gray flag. Gson maps the JSON keys ray and wordColor onto the two color
 * fields. For each icon field, Gson writes the key that carries the new prefix, and on reading it
 * also accepts the older key without that prefix. For example, leftNameplateIcon fills
 * newLeftNameplateIcon, so data in either key format lands in the same field.
 */
package com.game.model.goods;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * <pre>
 *     名牌信息
 * </pre>
 */

public class NameplateInfoBean implements Serializable {


    /**
     * 昵称流光颜色
     */
    @SerializedName(value = "ray")
    public String nameStreamerColor;

    /**
     * 昵称颜色
     */
    @SerializedName(value = "wordColor")
    public String nameColor;

    /**
     * 左
     */
    @SerializedName(value = "newLeftNameplateIcon", alternate = {"leftNameplateIcon"})
    public String newLeftNameplateIcon;

    /**
     * 右
     */
    @SerializedName(value = "newRightNameplateIcon", alternate = {"rightNameplateIcon"})
    public String newRightNameplateIcon;

    /**
     * 上
     */
    @SerializedName(value = "newTopNameplateIcon", alternate = {"topNameplateIcon"})
    public String newTopNameplateIcon;

    /**
     * 背景
     */
    @SerializedName(value = "newBgNameplateIcon", alternate = {"bgNameplateIcon"})
    public String newBgNameplateIcon;

    /**
     * vip
     */
    public boolean isVip;

    /**
     * 更换链接
     */
    public String link;

    /**
     * 道具编码（唯一）
     */
    public String code;


    /**
     * Plain key with no SerializedName, so Gson reads and writes it as userName.
     */
    public String userName;

    /**
     * A long with no time unit fixed by anything in this class.
     */
    public long validityEnd;

    /**
     * 是否佩戴该道具
     */
    public boolean isWear; //true是

    /**
     * 灰色名牌
     */
    public boolean grayNameplate;

    /**
     * Prints all thirteen fields under their Java names rather than their JSON keys, so ray
     * appears as nameStreamerColor.
     */
    @Override
    public String toString() {
        return "NameplateInfoBean{" +
                "code='" + code + '\'' +
                ", isWear=" + isWear +
                ", userName='" + userName + '\'' +
                ", nameStreamerColor='" + nameStreamerColor + '\'' +
                ", nameColor='" + nameColor + '\'' +
                ", isVip=" + isVip +
                ", newLeftNameplateIcon='" + newLeftNameplateIcon + '\'' +
                ", newRightNameplateIcon='" + newRightNameplateIcon + '\'' +
                ", newTopNameplateIcon='" + newTopNameplateIcon + '\'' +
                ", newBgNameplateIcon='" + newBgNameplateIcon + '\'' +
                ", link='" + link + '\'' +
                ", validityEnd=" + validityEnd +
                ", grayNameplate=" + grayNameplate +
                '}';
    }
}
