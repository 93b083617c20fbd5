/*
 * Wraps one UserInfo: getUserInfo passes it through UserInfoCache.fixUserInfo on every read, while
 * getUserInfoBasic returns the stored object unchanged.
 */
package com.lanvalix.data.model;

import com.lanvalix.model.vo.user.UserInfo;

import java.io.Serializable;

import user.cache.UserInfoCache;

public class MDBaseUser implements Serializable {

    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return UserInfoCache.fixUserInfo(userInfo);
    }

    public UserInfo getUserInfoBasic() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
