/*
 * Holds the image strings and name colors that make up a nameplate: background, left, right and
 * top images plus a name color and a streamer color. isLegal checks only the background. equals
 * and hashCode compare all six fields, so two instances built from the same values match each
 * other in sets and maps.
 */
package com.lanvalix.model.vo.user;

import base.common.utils.CheckUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

/**
 * 靓号的数据结构
 */
public class NameplateInfo implements Serializable {
    private String bgNameplateStr;
    private String leftNameplateStr;
    private String rightNameplateStr;
    private String topNameplateStr;
    private String nameColor;//用户名字的颜色色值
    private String nameStreamerColor;//用户名字的流光效果色值

    public String getBgNameplateStr() {
        return bgNameplateStr;
    }

    public String getLeftNameplateStr() {
        return leftNameplateStr;
    }

    public String getNameColor() {
        return nameColor;
    }

    public String getNameStreamerColor() {
        return nameStreamerColor;
    }

    public String getRightNameplateStr() {
        return rightNameplateStr;
    }

    public String getTopNameplateStr() {
        return topNameplateStr;
    }

    /**
     * A nameplate with a valid background but null side images still passes; callers must handle
     * those nulls.
     */
    public boolean isLegal(){
        return CheckUtils.isValidString(bgNameplateStr);
    }
    @Override
    public int hashCode() {

        // Hashes the same six fields equals compares, so equal objects get equal hashes; a field
        // added to one method must be added to the other. Setters change these fields, so an
        // instance mutated while it is a HashMap key or HashSet element is then looked up under a
        // stale hash.
        return Arrays.hashCode(new Object[]{leftNameplateStr, rightNameplateStr, topNameplateStr, bgNameplateStr, nameStreamerColor, nameColor});
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // getClass rather than instanceof means an instance of a subclass is never equal to a
        // plain NameplateInfo.
        if (obj == null || getClass() != obj.getClass()) return false;
        NameplateInfo that = (NameplateInfo) obj;
        // By De Morgan this is true only when all six pairs match; Objects.equals treats two nulls
        // as equal.
        return !(!Objects.equals(leftNameplateStr, that.leftNameplateStr)
                || !Objects.equals(rightNameplateStr, that.rightNameplateStr)
                || !Objects.equals(topNameplateStr, that.topNameplateStr)
                || !Objects.equals(bgNameplateStr, that.bgNameplateStr)
                || !Objects.equals(nameStreamerColor, that.nameStreamerColor)
                || !Objects.equals(nameColor, that.nameColor)
        );
    }

    public void setBgNameplateStr(String bgNameplateStr) {
        this.bgNameplateStr = bgNameplateStr;
    }

    public void setLeftNameplateStr(String leftNameplateStr) {
        this.leftNameplateStr = leftNameplateStr;
    }

    public void setNameColor(String nameColor) {
        this.nameColor = nameColor;
    }

    public void setNameStreamerColor(String nameStreamerColor) {
        this.nameStreamerColor = nameStreamerColor;
    }

    public void setRightNameplateStr(String rightNameplateStr) {
        this.rightNameplateStr = rightNameplateStr;
    }

    public void setTopNameplateStr(String topNameplateStr) {
        this.topNameplateStr = topNameplateStr;
    }
}
