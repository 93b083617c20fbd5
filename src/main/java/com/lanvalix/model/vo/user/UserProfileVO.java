/*
 * Base user profile that converts to and from UserProfilePO. The constructor copies every PO field
 * in, and toUserProfilePO copies the same set back out, passing gender as its int value and
 * mapping vipLevel to the PO's level. extend and the two hidden flags are protected so that
 * subclasses can read them; UserInfo parses extend for its nameplate.
 */
package com.lanvalix.model.vo.user;

import base.common.utils.CheckUtils;

import com.lanvalix.model.po.UserProfilePO;

import java.io.Serializable;

public class UserProfileVO implements Serializable {
    private long uid;
    /**
     * Kept here as a Gender enum and in UserProfilePO as an int: Gender.valueOf converts it on the
     * way in and getGendarValue on the way out.
     */
    private Gender gendar;
    private String avatar;
    private String displayName;
    private String description;
    private long createTime;
    private long birthday;
    private int vipLevel;
    /**
     * Raw JSON of extra profile data, passed through unchanged between the PO and this object.
     */
    protected String extend;

    private long userId; // 可读id

    protected boolean hiddenGender;
    protected boolean hiddenBirthday;

    public UserProfileVO() {

    }

    /**
     * Calling this with a null PO throws a NullPointerException on the first read. Each field is
     * copied as is, with no defaults applied.
     */
    public UserProfileVO(UserProfilePO userProfilePO) {
        this.uid = userProfilePO.getUid();
        this.gendar = Gender.valueOf(userProfilePO.getGendar());
        this.avatar = userProfilePO.getAvatar();
        this.displayName = userProfilePO.getDisplayName();
        this.description = userProfilePO.getDescription();
        this.createTime = userProfilePO.getCreateTime();
        this.vipLevel = userProfilePO.getLevel();

        this.birthday = userProfilePO.getBirthday();
        this.extend = userProfilePO.getExtend();

        this.userId = userProfilePO.getUserId();

        this.hiddenGender = userProfilePO.isHiddenGender();
        this.hiddenBirthday = userProfilePO.isHiddenBirthday();
    }

    @Override
    public String toString() {
        return "UserProfileVO{" +
                "uid=" + uid +
                ", gendar=" + gendar +
                ", displayName='" + displayName + '\'' +
                ", avatar='" + avatar + '\'' +
                ", description='" + description + '\'' +
                ", createTime=" + createTime +
                ", birthday=" + birthday +
                ", vipLevel=" + vipLevel +
                ", extend='" + extend + '\'' +
                ", userId=" + userId +
                '}';
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDisplayName() {
        // A blank name is replaced by "User" and written back to the field, so the default
        // persists after the first call.
        if (CheckUtils.isBlank(displayName)) {
            displayName = "User";
        }
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }


    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public Gender getGendar() {
        return gendar;
    }

    public int getGendarValue() {
        // A null gender is reported as the value of Gender.UNKNOWN, so toUserProfilePO never
        // passes a null gender.
        Gender gendar = CheckUtils.isNotNull(this.gendar) ? this.gendar : Gender.UNKNOWN;
        return gendar.value();
    }

    public void setGendar(Gender gendar) {
        this.gendar = gendar;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public boolean isHiddenBirthday() {
        return hiddenBirthday;
    }

    public boolean isHiddenGender() {
        return hiddenGender;
    }

    public void setHiddenBirthday(boolean hiddenBirthday) {
        this.hiddenBirthday = hiddenBirthday;
    }

    public void setHiddenGender(boolean hiddenGender) {
        this.hiddenGender = hiddenGender;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * Mirrors the PO constructor field by field. displayName is read from the field rather than
     * through getDisplayName, so the "User" default appears in the PO only if that getter has
     * already run.
     */
    public UserProfilePO toUserProfilePO() {
        UserProfilePO userProfilePO = new UserProfilePO();
        userProfilePO.setUid(uid);
        userProfilePO.setGendar(getGendarValue());
        userProfilePO.setAvatar(avatar);
        userProfilePO.setDisplayName(displayName);
        userProfilePO.setDescription(description);
        userProfilePO.setCreateTime(createTime);
        userProfilePO.setBirthday(birthday);
        userProfilePO.setLevel(vipLevel);
        userProfilePO.setExtend(extend);

        userProfilePO.setUserId(userId);
        userProfilePO.setHiddenGender(hiddenGender);
        userProfilePO.setHiddenBirthday(hiddenBirthday);

        return userProfilePO;
    }
}
