package com.lanvalix.net.handler.account;

import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.BaseResult;

/**
 * Sign-up result of this request, posted on the event bus to the sign-up pages.
 */
public class AuthAuthSecretUpSocialWithFidHandler {

    /**
     * Holds the user and isDefaultAvatar alongside the base flag and error code.
     */
    public static class Result extends BaseResult {

        public UserInfo user;
        public boolean  isDefaultAvatar;

        public Result(Object obj, boolean success, int error, UserInfo userInfo, boolean isDefaultAvatar) {
            super(obj, success, error);
            this.user = userInfo;
            this.isDefaultAvatar = isDefaultAvatar;
        }
    }
}
