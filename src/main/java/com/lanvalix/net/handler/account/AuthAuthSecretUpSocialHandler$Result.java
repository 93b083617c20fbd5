package com.lanvalix.net.handler.account;

import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.BaseResult;

/**
 * Holds the user and isDefaultAvatar alongside the base flag and error code.
 */
public class AuthAuthSecretUpSocialHandler$Result extends BaseResult {

    public UserInfo user;
    public boolean  isDefaultAvatar;

    public AuthAuthSecretUpSocialHandler$Result(Object obj, boolean success, int error, UserInfo userInfo, boolean isDefaultAvatar) {
        super(obj, success, error);
        this.user = userInfo;
        this.isDefaultAvatar = isDefaultAvatar;
    }
}
