/*
 * Response model for buddy settings: a list of GameFriendSettingBuddyInfo entries, one per buddy,
 * plus one allSetting entry, with uid and a flag for global sensitive-word filtering.
 */
package com.game.net.rspmodel;

import com.game.model.store.GameFriendSettingBuddyInfo;

import response.BaseGameRsp;

import java.io.Serializable;
import java.util.List;

public class GameFriendSettingBuddyInfoRsp extends BaseGameRsp implements Serializable {

    /**
     * Reads false unless a value is assigned.
     */
    public boolean accept_sensitive = false;//设置全体的敏感字过滤
    public long uid;
    public List<GameFriendSettingBuddyInfo> gameFriendSettingBuddyInfoList;
    public GameFriendSettingBuddyInfo allSetting;

    @Override
    public String toString() {
        // The inherited response header is not printed.
        return "GameFriendSettingBuddyInfoRsp{" +
                "accept_sensitive=" + accept_sensitive +
                ", uid=" + uid +
                ", gameFriendSettingBuddyInfoList=" + gameFriendSettingBuddyInfoList +
                ", allSetting=" + allSetting +
                '}';
    }
}
