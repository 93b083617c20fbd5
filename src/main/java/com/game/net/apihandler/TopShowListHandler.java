/*
 * Parses the reply into TopShowInfo items through ProductJsonConverter and posts them along with
 * the category code given to the constructor. The code is also echoed on failure, so each Result
 * names the category it was requested for.
 */
package com.game.net.apihandler;

import base.common.app.AppInfoUtils;

import com.game.model.topshow.TopShowInfo;
import com.game.net.convert.ProductJsonConverter;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;

import logging2.GameLog;
import json.JsonReader2;

import java.util.List;

public class TopShowListHandler extends ApiBaseHandler {
    private int categoryCode;

    public TopShowListHandler(Object owner, int categoryCode) {
        super(owner);
        this.categoryCode = categoryCode;
    }

    public static class Result extends BaseResult {
        public List<TopShowInfo> topShowInfoList;
        public int categoryCode;

        protected Result(Object tag, boolean flag, int errorCode, List<TopShowInfo> topShowInfoList, int categoryCode) {
            super(tag, flag, errorCode);
            this.topShowInfoList = topShowInfoList;
            this.categoryCode = categoryCode;
        }

    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        GameLog.logDebug("TopShowListHandler errorCode: " + errorCode);
        // The list is null on failure.
        new TopShowListHandler.Result(callbackTarget, false, errorCode, null, categoryCode).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        List<TopShowInfo> topShowInfoList = ProductJsonConverter.parseTopShowInfoList(json);
        // The full JSON is logged only when isDebug is true; otherwise only the item count is
        // logged.
        if (AppInfoUtils.INSTANCE.isDebug()) {
            GameLog.logDebug("TopShowListHandler success topShowInfoList size:" + topShowInfoList.size() + ", json:" + json);
        } else {
            GameLog.logDebug("TopShowListHandler success topShowInfoList size:" + topShowInfoList.size());
        }
        new TopShowListHandler.Result(callbackTarget, true, 0, topShowInfoList, categoryCode).post();
    }
}
