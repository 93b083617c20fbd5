/*
 * Counts tied to one user account (coin spend, diamonds, balances, follow and fan counts, liked
 * counts), parsed from a JSON string by toUserCounter. Only followingCount and fansCount have
 * setters; every other value changes only by parsing a new instance.
 */
package com.lanvalix.model.vo.user;

import base.common.logger.TopLog;

import java.io.Serializable;

import json.JsonReader2;

/**
 * 用户数据统计
 */

public class UserCounter implements Serializable {
    /*收到礼物，至今消耗金币数*/
    private long consumeCoinNum;
    /**
     * 预计增长钻石数量
     */
    private int receiveDiamond;
    /*账户金币余额*/
    private long balance;
    /*账户靓币余额*/
    private long currentDiamond;
    /*关注的用户数量*/
    private int followingCount;
    /*粉丝数量*/
    private int fansCount;
    /*关注的动态数量*/
    private int circleCount;
    /*最近被喜欢数*/
    private long newLikedCount;
    /*被喜欢总数*/
    private long totalLikedCount;

    /**
     * @param jsonString counter json
     * @return UserCounter
     */
    public static UserCounter toUserCounter(String jsonString) {
        // Null comes back only if constructing the JsonReader2 throws, before the object exists; a
        // later failure returns a counter whose remaining fields are 0.
        UserCounter userCounter = null;
        try {
            JsonReader2 counterJson = new JsonReader2(jsonString);
            userCounter = new UserCounter();
            // Reads run in this order, so a throw on one key leaves that field and every field
            // after it at 0.
            userCounter.consumeCoinNum = counterJson.getLong("consumeCoinNum");
            userCounter.receiveDiamond = counterJson.getInt("receiveDiamond");
            userCounter.balance = counterJson.getLong("balance");
            userCounter.circleCount = counterJson.getInt("circleCount");
            userCounter.newLikedCount = counterJson.getLong("newLikedCount");
            userCounter.totalLikedCount = counterJson.getLong("totalLikedCount");
            // The JSON key names differ from the fields: fansCount comes from fanCount and
            // followingCount from favCount.
            userCounter.fansCount = counterJson.getInt("fanCount");
            userCounter.followingCount = counterJson.getInt("favCount");
            userCounter.currentDiamond = counterJson.getLong("currentDiamond");
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return userCounter;
    }

    public long getBalance() {
        return balance;
    }

    public int getCircleCount() {
        return circleCount;
    }

    public long getConsumeCoinNum() {
        return consumeCoinNum;
    }

    public long getCurrentDiamond() {
        return currentDiamond;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public long getNewLikedCount() {
        return newLikedCount;
    }

    public int getReceiveDiamond() {
        return receiveDiamond;
    }

    public long getTotalLikedCount() {
        return totalLikedCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setFollowingCount(int followingCount) {
        this.followingCount = followingCount;
    }
}
