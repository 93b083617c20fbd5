/*
 * Receives the response for shortening a long URL and posts a Result that pairs the long URL with
 * the short one read from the response's result field.
 */
package com.lanvalix.net.handler;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;

import json.JsonReader2;

public class LinkParamsBuilderHandler extends ApiBaseHandler {

    private String longUrl;

    public LinkParamsBuilderHandler(Object sender, String longUrl) {
        super(sender);
        this.longUrl = longUrl;
    }

    @Override
    public void onError(int errorCode, String msg) {
        TopLog.logMessage("LinkParamsBuilderHandler, errorCode:" + errorCode + ",longUrl:" + longUrl);
        new Result(callbackTarget, false, errorCode,longUrl,"").post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        TopLog.logMessage("LinkParamsBuilderHandler, onSuccess:" + json + ",longUrl:" + longUrl);
        String shortUrl = CheckUtils.isNotNull(json) && json.isValid() ? json.getString("result") : "";
        // Success needs a non-blank short URL other than the literal text null. For example, a
        // result of null gives success false while shortUrl still holds that text. A null or
        // invalid body gives an empty shortUrl.
        Result result = new Result(callbackTarget, CheckUtils.isNotBlank(shortUrl) && !"null".equals(shortUrl), 0,longUrl,shortUrl);
        result.post();
    }

    public static class Result extends BaseResult {

        public String longUrl;
        public String shortUrl;

        public Result(Object sender, boolean isSenderAlive,int flag,String longUrl,String shortUrl) {
            super(sender, isSenderAlive, flag);
            this.longUrl = longUrl;
            this.shortUrl = shortUrl;
        }
    }
}
