package com.lanvalix.net.handler.account;

import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.BaseResult;

/**
 * Sign-up result of this request, posted on the event bus to the sign-up pages.
 */
public class AuthAuthSecretUpSmsHandler {

    /**
     * Posted result holding the success flag, error code and a UserInfo.
     */
    public static class Result extends BaseResult {

        public UserInfo user;

        public Result(Object obj, boolean success, int error, UserInfo userInfo) {
            super(obj, success, error);
            this.user = userInfo;
        }
    }
}
