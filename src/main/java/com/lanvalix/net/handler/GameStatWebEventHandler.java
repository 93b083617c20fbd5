/*
 * Network callback for a batch of reported web events. On error it only logs the batch. On success
 * it hands each event's eventNameOrigin to EventStatPref.removeEventWithUid.
 */
package com.lanvalix.net.handler;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.model.pref.extend.EventStatPref;
import com.lanvalix.model.vo.info.WebReportModel;
import com.lanvalix.net.utils.ApiBaseHandler;

import java.util.List;

import json.JsonReader2;

public class GameStatWebEventHandler extends ApiBaseHandler {

    private List<WebReportModel> reportModels;

    public GameStatWebEventHandler(List<WebReportModel> reportModels) {
        super("DEFAULT_NET_TAG");
        this.reportModels = reportModels;
    }

    @Override
    public void onError(int errorCode, String message) {
        TopLog.logMessage("GameStatWebEventHandler, errorCode:" + errorCode + ", reportModels:" + reportModels);
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        TopLog.logMessage("GameStatWebEventHandler, onSuccess:" + json + ", reportModels:" + reportModels);
        // A null or empty list skips the loop, so a success with nothing to clear is harmless.
        if (CheckUtils.isNotEmptyCollection(reportModels)) {
            for (WebReportModel reportModel : reportModels) {
                // Entries with a blank eventNameOrigin are skipped, and nothing is passed to
                // EventStatPref for them.
                if (CheckUtils.isNotBlank(reportModel.eventNameOrigin)) {
                    EventStatPref.removeEventWithUid(reportModel.eventNameOrigin);
                }
            }
        }
    }

}
