package com.lanvalix.net.handler.account;

import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.BaseResult;

/**
 * Sign-up result of this request, posted on the event bus to the sign-up pages.
 */
public class AuthAuthSecretUpSmsWithFidHandler {

    /**
     * Adds newUserGuideType and deepLinkAB to the user, success flag and error code.
     */
    public static class Result extends BaseResult {

        public UserInfo user;
        public int     newUserGuideType;
        public int deepLinkAB;

        public Result(Object obj, boolean success, int error, UserInfo userInfo, int newUserGuideType, int deepLinkAB) {
            super(obj, success, error);
            this.user = userInfo;
            this.newUserGuideType = newUserGuideType;
            this.deepLinkAB = deepLinkAB;
        }
    }
}
