/*
 * Serializable notice that carries a list of game users and a long tms value, with a toString that
 * prints both fields for logging.
 */
package com.game.msg.model;

import com.game.model.user.GameUserInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 通知房间用户状态变化
 */

public class FriendsOnlineUpdateNty implements Serializable {
    public List<GameUserInfo> gameUsers;
    public long tms;

    @Override
    public String toString() {
        return "FriendsOnlineUpdateNty{" +
                "gameUsers=" + gameUsers +
                ", tms=" + tms +
                '}';
    }
}
