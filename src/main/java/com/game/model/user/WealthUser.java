package com.game.model.user;

import com.lanvalix.model.vo.user.UserInfo;

/**
 * A user in the wealth club lists; isInvited once I have invited them.
 */
public class WealthUser {

    public boolean isInvited;
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
