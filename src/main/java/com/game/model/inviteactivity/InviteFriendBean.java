package com.game.model.inviteactivity;

import java.io.Serializable;

public class InviteFriendBean implements Serializable {

    public String friendAvatar;//邀请的好友头像，内容：成功邀请的用户信息，规则：仅展示头像
    public String friendName;//成功邀請的用戶名稱
    public long friendUid;//被邀請人名字对应的uid
    public boolean isCanReceive;//是否可以领取奖励
    /**
     * This is a boolean, so the note's 1 and 0 mean true and false.
     */
    public boolean isInviteMore;//是否还有好友没邀请成功，1 - 还没有邀请满；0 - 此時是一排9個都邀請满了，點击查看全部cell 才需要調用 兩個接口

}
