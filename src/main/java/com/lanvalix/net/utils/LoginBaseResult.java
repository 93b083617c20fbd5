/*
 * A login result that can also carry account-restriction details, read from a server JSON reply
 * through buildForbidInfo.
 */
package com.lanvalix.net.utils;

import base.common.logger.TopLog;

import json.JsonReader2;

public abstract class LoginBaseResult extends BaseResult {
    protected LoginBaseResult(Object sender, boolean flag, int errorCode) {
        super(sender, flag, errorCode);
    }

    public String btnClickLink;
    public String btnStr;
    public String forbidTime;
    public String forbidContent;
    public int forbidType;

    public void buildForbidInfo(JsonReader2 reader2) {
        try {
            // forbidType defaults to 1 when absent. Fields are filled in order, so an exception
            // part way through leaves the earlier fields set and the later ones unchanged, and is
            // only logged.
            forbidType = reader2.optInt("forbidType", 1);
            forbidContent = reader2.optString("content1");
            forbidTime = reader2.optString("content2");
            btnStr = reader2.optString("buttonContent");
            btnClickLink = reader2.optString("buttonLink");
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }
}
