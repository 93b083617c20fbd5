/*
 * Converts the JSON array under result into StarLightGiftRecord objects and posts them in one
 * Result. Every Result echoes the isRefresh flag given to the constructor. A missing or non-array
 * result, or any throwable while parsing, falls through to a single failure Result with a null
 * list.
 */
package com.game.net.apihandler;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.game.model.StarLightGiftRecord;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;

import logging2.GameLog;
import json.JsonReader2;

import java.util.ArrayList;
import java.util.List;

public class StarSelfRecordHandler extends ApiBaseHandler {
    private boolean isRefresh;

    public StarSelfRecordHandler(Object owner, boolean isRefresh) {
        super(owner);
        this.isRefresh = isRefresh;
    }

    public static class Result extends BaseResult {
        public List<StarLightGiftRecord> priceRecords;

        public boolean isRefresh;

        protected Result(Object send, boolean success, int errorCode, List<StarLightGiftRecord> priceRecords, boolean isRefresh) {
            super(send, success, errorCode);
            this.priceRecords = priceRecords;
            this.isRefresh = isRefresh;
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        GameLog.logMessage("StarSelfRecordHandler, errorCode:" + errorCode);
        new StarSelfRecordHandler.Result(callbackTarget, false, errorCode, null, this.isRefresh).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        GameLog.logDebug("StarSelfRecordHandler, json:" + json);
        try {
            final JsonReader2 result = json.getJsonNode("result");
            // An empty array still yields a success Result with an empty list.
            List<StarLightGiftRecord> records = new ArrayList<>();
            if (CheckUtils.isNotNull(result) && result.isArray()) {
                int length = result.size();
                for (int i = 0; i < length; i++) {
                    final JsonReader2 jsonObjItem = result.getArrayItem(i);
                    StarLightGiftRecord starRecord = new StarLightGiftRecord();
                    starRecord.recordId = jsonObjItem.getString("id");
                    starRecord.time = jsonObjItem.getLong("createTime");
                    int expireDays = jsonObjItem.getInt("expireDays");
                    int count = jsonObjItem.getInt("count");
                    // For expiring records, count is replaced by expireDays. For example,
                    // expireDays 7 and count 1 stores count 7 with isForever false, while
                    // expireDays 0 keeps count and sets isForever true.
                    if (expireDays > 0) {
                        count = expireDays;
                    }
                    starRecord.count = count;
                    starRecord.isForever = expireDays <= 0;
                    // The branch below overwrites this value on every path.
                    starRecord.prizeName = jsonObjItem.getString("name");
                    // Right-to-left layouts read name; all others read nameEn.
                    if (ActivityUiHelper.isRtl(AppInfoUtils.getAppContext())) {
                        starRecord.prizeName = jsonObjItem.getString("name");
                    } else {
                        starRecord.prizeName = jsonObjItem.getString("nameEn");
                    }

                    records.add(starRecord);
                }
                new StarSelfRecordHandler.Result(callbackTarget, true, 0, records, this.isRefresh).post();
                // The return skips the failure post at the end of the method.
                return;
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        new StarSelfRecordHandler.Result(callbackTarget, false, 0, null, this.isRefresh).post();
    }
}
