/*
 * Carries the profile-page data on top of the inherited UserInfo. That data is two lists of head
 * frames, four forbid strings (content, time, button text and button link), one guard entry, a
 * list of shields and a recharge flag. Each member is a getter and setter pair that stores and
 * returns the reference it was given. Lists passed in are therefore shared with the caller, not
 * copied.
 */
package com.lanvalix.data.model;

import java.util.List;

/**
 * @Desc 视图数据模型-用户中心
 */
public class MDProfileUser extends MDBaseUser {

    /**
     * Both lists hold HeadFrameInfo and are stored separately; no code here keeps them in step.
     */
    private List<HeadFrameInfo> headFrameInfoList;
    private List<HeadFrameInfo> headFrameInfoRightList;
    /**
     * The four forbid strings start null and are set one by one; none is derived from another.
     */
    private String forbidContent;
    private String forbidTime;
    private String forbidBtnStr;
    private String forbidBtnClickLink;
    /**
     * A single entry; its HP display text is built lazily by UserGuardInfo itself.
     */
    private UserGuardInfo userGuardInfo;
    /**
     * Each entry carries its own in-use and selected flags.
     */
    private List<UserShieldInfo> userShieldInfoList;
    /**
     * False until set.
     */
    private boolean hasRecharged;

    public List<HeadFrameInfo> getHeadFrameInfoList() {
        return headFrameInfoList;
    }

    public void setHeadFrameInfoList(List<HeadFrameInfo> headFrameInfoList) {
        this.headFrameInfoList = headFrameInfoList;
    }

    public List<HeadFrameInfo> getHeadFrameInfoRightList() {
        return headFrameInfoRightList;
    }

    public void setHeadFrameInfoRightList(List<HeadFrameInfo> headFrameInfoRightList) {
        this.headFrameInfoRightList = headFrameInfoRightList;
    }

    public String getForbidContent() {
        return forbidContent;
    }

    public void setForbidContent(String forbidContent) {
        this.forbidContent = forbidContent;
    }

    public String getForbidTime() {
        return forbidTime;
    }

    public void setForbidTime(String forbidTime) {
        this.forbidTime = forbidTime;
    }

    public String getForbidBtnStr() {
        return forbidBtnStr;
    }

    public void setForbidBtnStr(String forbidBtnStr) {
        this.forbidBtnStr = forbidBtnStr;
    }

    public String getForbidBtnClickLink() {
        return forbidBtnClickLink;
    }

    public void setForbidBtnClickLink(String forbidBtnClickLink) {
        this.forbidBtnClickLink = forbidBtnClickLink;
    }

    public boolean isHasRecharged() {
        return hasRecharged;
    }

    public void setHasRecharged(boolean hasRecharged) {
        this.hasRecharged = hasRecharged;
    }

    public UserGuardInfo getUserGuardInfo() {
        return userGuardInfo;
    }

    public void setUserGuardInfo(UserGuardInfo userGuardInfo) {
        this.userGuardInfo = userGuardInfo;
    }

    public List<UserShieldInfo> getUserShieldInfoList() {
        return userShieldInfoList;
    }

    public void setUserShieldInfoList(List<UserShieldInfo> userShieldInfoList) {
        this.userShieldInfoList = userShieldInfoList;
    }

}
