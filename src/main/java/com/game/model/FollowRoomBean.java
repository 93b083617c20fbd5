/*
 * Plain data holder for following a user into a room. It holds the sending user's uin, avatar,
 * gender value and national flag, the receiving uin, a time limit, and the coin costs to follow
 * and to kick. Every field is private with a final getter and setter and no validation, so numbers
 * start at 0 and strings at null until set.
 */
package com.game.model;

/**
 * 跟随进房
 */

public final class FollowRoomBean {

    /**
     * 限定时间跟随开房
     * limitFollowRoomTime
     */
    private long limitFollowRoomTime;
    /**
     * Coins required to follow into the room; this stays 0 until the setter runs.
     */
    private long followRoomNeedCoins;
    private long kickPeopleSpendCoins;
    private String fromAvatar;
    /**
     * Gender is kept as a raw int value, not as an enum, so callers map it themselves.
     */
    private int fromGenderValue;
    /**
     * fromUin and toUin identify the two users at either end of the follow; nothing here checks
     * that they differ.
     */
    private long fromUin;
    private String fromUserNationalFlag;
    private long toUin;

    public final long getFollowRoomNeedCoins() {
        return this.followRoomNeedCoins;
    }

    public final String getFromAvatar() {
        return this.fromAvatar;
    }

    public final int getFromGenderValue() {
        return this.fromGenderValue;
    }

    public final long getFromUin() {
        return this.fromUin;
    }

    public final String getFromUserNationalFlag() {
        return this.fromUserNationalFlag;
    }

    /**
     * 踢人所需金币数
     */
    public final long getKickPeopleSpendCoins() {
        return this.kickPeopleSpendCoins;
    }

    /**
     * Returns the stored limit as is; no unit conversion or clock comparison happens in this
     * class.
     */
    public final long getLimitFollowRoomTime() {
        return this.limitFollowRoomTime;
    }

    public final long getToUin() {
        return this.toUin;
    }

    public final void setFollowRoomNeedCoins(long followRoomNeedCoins) {
        this.followRoomNeedCoins = followRoomNeedCoins;
    }

    public final void setFromAvatar(String fromAvatar) {
        this.fromAvatar = fromAvatar;
    }

    public final void setFromGenderValue(int fromGenderValue) {
        this.fromGenderValue = fromGenderValue;
    }

    public final void setFromUin(long fromUin) {
        this.fromUin = fromUin;
    }

    public final void setFromUserNationalFlag(String fromUserNationalFlag) {
        this.fromUserNationalFlag = fromUserNationalFlag;
    }

    public final void setKickPeopleSpendCoins(long kickPeopleSpendCoins) {
        this.kickPeopleSpendCoins = kickPeopleSpendCoins;
    }

    public final void setLimitFollowRoomTime(long limitFollowRoomTime) {
        this.limitFollowRoomTime = limitFollowRoomTime;
    }

    public final void setToUin(long toUin) {
        this.toUin = toUin;
    }
}
