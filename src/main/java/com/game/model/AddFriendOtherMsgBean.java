package com.game.model;

/**
 * Extra of a friend request notice in a room: the request state and the gift (goods) sent with it.
 */
public class AddFriendOtherMsgBean {

    public FriendRequestEnum friendRequestEnum;
    public long goodsId;
    public String goodsImg;

    @Override
    public String toString() {
        return "AddFriendOtherMsgBean{" +
                "friendRequestEnum=" + friendRequestEnum +
                ", goodsId=" + goodsId +
                ", goodsImg='" + goodsImg + '\'' +
                '}';
    }
}
