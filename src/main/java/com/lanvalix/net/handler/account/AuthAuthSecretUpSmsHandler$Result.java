package com.lanvalix.net.handler.account;

import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.BaseResult;

/**
 * Posted result holding the success flag, error code and a UserInfo.
 */
public class AuthAuthSecretUpSmsHandler$Result extends BaseResult {

    public UserInfo user;

    public AuthAuthSecretUpSmsHandler$Result(Object obj, boolean success, int error, UserInfo userInfo) {
        super(obj, success, error);
        this.user = userInfo;
    }
}
