package com.game.model.inviteactivity;

import java.io.Serializable;

public class GameBuddyInviteInfo implements Serializable {
    public String userName;
    public String userAvatar;
    public boolean isVerify;//是否是官方好友
    /**
     * Defaults to 0, which is mutual follow in the list beside it.
     */
    public int type = 0;//0 互相关注 1关注 2粉丝 3一度 4二度 5谷歌 6找朋友 7其他手机通讯录
    public String firstChar = "#";
}
