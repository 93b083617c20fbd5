/*
 * Stores the drawable resource strings and text color for a chat bubble: one background, four
 * corners, a text color and the VIP level it belongs to. Values go in through setters and come out
 * through getters unchanged, and isLegal is the only logic.
 */
package com.lanvalix.model.vo.user;

import base.common.utils.CheckUtils;

import java.io.Serializable;

/**
 * 聊天气泡数据
 */
public class ChatBubbleInfo implements Serializable {
    private String resourcesBg;
    private String resourcesLeftTop;
    private String resourcesRightTop;
    private String resourcesLeftBottom;
    private String resourcesRightBottom;
    private String textColor;
    /**
     * Stays 0 until setVipLevel is called.
     */
    private int vipLevel = 0;

    public String getResourcesBg() {
        return resourcesBg;
    }

    public String getResourcesLeftBottom() {
        return resourcesLeftBottom;
    }

    public String getResourcesLeftTop() {
        return resourcesLeftTop;
    }

    public String getResourcesRightBottom() {
        return resourcesRightBottom;
    }

    public String getResourcesRightTop() {
        return resourcesRightTop;
    }

    public String getTextColor() {
        return textColor;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    /**
     * Only the background is checked, so a bubble with a valid background but null corners or null
     * color still counts as legal; callers must handle those nulls.
     */
    public boolean isLegal() {
        return CheckUtils.isValidString(resourcesBg);
    }

    public void setResourcesBg(String resourcesBg) {
        this.resourcesBg = resourcesBg;
    }

    public void setResourcesLeftBottom(String resourcesLeftBottom) {
        this.resourcesLeftBottom = resourcesLeftBottom;
    }

    public void setResourcesLeftTop(String resourcesLeftTop) {
        this.resourcesLeftTop = resourcesLeftTop;
    }

    public void setResourcesRightBottom(String resourcesRightBottom) {
        this.resourcesRightBottom = resourcesRightBottom;
    }

    public void setResourcesRightTop(String resourcesRightTop) {
        this.resourcesRightTop = resourcesRightTop;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
