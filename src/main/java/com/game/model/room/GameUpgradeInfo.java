/*
 * Serializable record of one user's upgrade: uid, grade, title icon and rank, plus an optional
 * GameUserInfo from which a display name is read.
 */
package com.game.model.room;

import base.common.utils.CheckUtils;

import com.game.model.user.GameUserInfo;

import java.io.Serializable;

public class GameUpgradeInfo implements Serializable {
    public long uid;
    public int grade;
    public String titleIcon;
    public long titleRank;
    public GameUserInfo gameUserInfo;

    public String getUserName(){
        String userName =null;
        if(CheckUtils.isNotNull(gameUserInfo)){
            userName = gameUserInfo.userName;
        }
        // Covers both a null gameUserInfo and a blank name on it, so the caller gets a non-blank
        // name, falling back to "User".
        if(CheckUtils.isBlank(userName)){
            userName = "User";
        }
        return userName;
    }

    @Override
    public String toString() {
        return "GameUpgradeInfo{" +
                "uid=" + uid +
                ", grade=" + grade +
                ", titleIcon='" + titleIcon + '\'' +
                ", titleRank=" + titleRank +
                ", gameUserInfo=" + gameUserInfo +
                '}';
    }
}
