/*
 * Login result shared by auth flows, carrying the user, login type, social id, registration flag
 * and guide values. Its static builder posts a failed result for an error code and adds forbid
 * information when the server supplied a valid "data" block.
 */
package com.lanvalix.net.handler.account;

import base.auth.model.LoginType;
import base.common.utils.CheckUtils;
import json.JsonReader2;

import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.lanvalix.net.utils.LoginBaseResult;

public class AuthHandlerResult extends LoginBaseResult {
    public UserInfo user;
    public LoginType loginType;
    public boolean isComplete;
    public String     socialId;
    public boolean    isReg;
    public int  newUserGuide;
    public int deepLinkAB;

    public AuthHandlerResult(Object target, boolean flag, int errorCode,
                             UserInfo user, LoginType loginType, String socialId, boolean isReg, int newUserGuide, int deepLinkAB) {
        super(target, flag, errorCode);
        this.user = user;
        this.loginType = loginType;
        // Always true, whatever the caller passes; the constructor takes no parameter for it.
        this.isComplete = true;
        this.socialId = socialId;
        this.isReg = isReg;
        this.newUserGuide = newUserGuide;
        this.deepLinkAB = deepLinkAB;
    }

    /**
     * 构造鉴权的结果
     */
    public static void buildAuthResult(Object target, LoginType loginType, String socialId, int errorCode, JsonReader2 json) {
        // Forbid information is attached only when ErrorTipUtils.isUserUglyError accepts the code
        // and both json and its "data" child are valid. Every other case posts the same plain
        // failure with a null user, isReg false, newUserGuide 0 and deepLinkAB 1.
        if (ErrorTipUtils.isUserUglyError(errorCode) && CheckUtils.isNotNull(json) && json.isValid()) {
            JsonReader2 dataReader = json.getChild("data");
            if (CheckUtils.isNotNull(dataReader) && dataReader.isValid()) {
                AuthHandlerResult result = new AuthHandlerResult(target, false, errorCode, null,
                        loginType, socialId, false, 0, 1);
                result.buildForbidInfo(dataReader);
                result.post();
            } else {
                new AuthHandlerResult(target, false, errorCode, null,
                        loginType, socialId, false, 0, 1).post();
            }
        } else {
            new AuthHandlerResult(target, false, errorCode, null,
                    loginType, socialId, false, 0, 1).post();
        }
    }


}
