/*
 * Serializable info about a game partner: name, avatar, full user info, game id, uid, room id, and
 * the friend-add and chat times.
 */
package com.game.model;

import com.lanvalix.model.vo.user.UserInfo;

import java.io.Serializable;

public class PlayGameUserBean implements Serializable {
    public String username;
    public String userAvatar;
    public UserInfo userInfo;
    public int gameId;
    public long uid;
    /**
     * The ids are primitives that default to 0. The two time fields below are boxed Long and stay
     * null until set, so unboxing one that was never set throws NullPointerException.
     */
    public long roomId;
    /**
     * 双方加好友时间
     */
    public Long bFriendTime;
    /**
     * 双方可以聊天时间
     */
    public Long chatTime;

    @Override
    public String toString() {
        return "PlayGameUserBean{" +
                "username='" + username + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", gameId=" + gameId +
                ", uid=" + uid +
                ", roomId=" + roomId +
                ", userInfo=" + userInfo +
                ", bFriendTime=" + bFriendTime +
                ", chatTime=" + chatTime +
                '}';
    }
}
