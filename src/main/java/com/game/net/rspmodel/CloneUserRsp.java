/*
 * Serializable response model for clone-user requests: GameRspConverter returns it to
 * CloneRandomUserHandler and CloneSelectUserHandler, which read its success flag and error code.
 */
package com.game.net.rspmodel;

import com.game.model.user.SelectFriendBean;

import response.BaseGameRsp;

import java.io.Serializable;
import java.util.List;

public class CloneUserRsp extends BaseGameRsp implements Serializable {

    public String cloneUserAvatar;
    public String cloneUserName;
    public long cloneUserId;
    public List<SelectFriendBean> selectFriendBeans;
    public int cloneUserFriendsCount;

    @Override
    public String toString() {
        // Prints only the friend list and the count; the avatar, name, id and inherited header are
        // left out.
        return "CloneUserRsp{" +
                "selectFriendBeans=" + selectFriendBeans +
                ", cloneUserFriendsCount=" + cloneUserFriendsCount +
                '}';
    }
}
