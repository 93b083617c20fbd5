/*
 * Plain holder for one user_profile row: twelve fields, each with a getter and setter and no other
 * logic. uid is the only boxed number and can be null, and the four Strings can be null. The other
 * numbers and the two booleans are primitives that stay 0 or false until set.
 */
package com.lanvalix.model.po;

/**
 * Cached profile of another user, keyed by uid. Table user_profile, written by UserProfilePODao.
 */
public class UserProfilePO {

    /**
     * A boxed Long, unlike the primitive userId beside it, so it can be null on a new object. The
     * two are separate fields, and nothing here keeps them equal.
     */
    private Long uid;
    private long userId;
    private int gendar;
    private String avatar;
    private String displayName;
    private String description;
    private long createTime;
    private long birthday;
    private int level;
    private String extend;
    /**
     * Primitive booleans default to false. Their getters use the is prefix (isHiddenGender,
     * isHiddenBirthday) rather than get.
     */
    private boolean hiddenGender;
    private boolean hiddenBirthday;

    /**
     * Leaves uid and the four Strings null and all primitive fields at 0 or false.
     */
    public UserProfilePO() {
    }

    /**
     * Parameters follow field order from uid to hiddenBirthday. Swapping two adjacent long or
     * String arguments still compiles without error.
     */
    public UserProfilePO(Long uid, long userId, int gendar, String avatar, String displayName, String description, long createTime, long birthday, int level, String extend, boolean hiddenGender, boolean hiddenBirthday) {
        this.uid = uid;
        this.userId = userId;
        this.gendar = gendar;
        this.avatar = avatar;
        this.displayName = displayName;
        this.description = description;
        this.createTime = createTime;
        this.birthday = birthday;
        this.level = level;
        this.extend = extend;
        this.hiddenGender = hiddenGender;
        this.hiddenBirthday = hiddenBirthday;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getGendar() {
        return gendar;
    }

    public void setGendar(int gendar) {
        this.gendar = gendar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public boolean isHiddenGender() {
        return hiddenGender;
    }

    public void setHiddenGender(boolean hiddenGender) {
        this.hiddenGender = hiddenGender;
    }

    public boolean isHiddenBirthday() {
        return hiddenBirthday;
    }

    public void setHiddenBirthday(boolean hiddenBirthday) {
        this.hiddenBirthday = hiddenBirthday;
    }
}
