/*
 * Receives the reply to a competitor info report. When the handler was built with refresh true, a
 * successful reply stamps the app install report time in TopTopAppPref. Errors are only logged.
 */
package com.game.net.apihandler;

import app.game.pref.TopTopAppPref;
import base.common.logger.TopLog;
import com.lanvalix.net.utils.ApiBaseHandler;
import json.JsonReader2;

public class ReportCompetitorInfoHandler extends ApiBaseHandler {
    /**
     * When false, a success changes nothing stored.
     */
    private boolean refresh;

    public ReportCompetitorInfoHandler(boolean refresh) {
        super("DEFAULT_NET_TAG");
        this.refresh = refresh;
    }

    @Override
    public void onError(int errorCode, String msg) {
        TopLog.logMessage("ReportCompetitorInfoHandler, errorCode:" + errorCode);
    }

    @Override
    public void onSuccess3(JsonReader2 respObj) {
        TopLog.logMessage("ReportCompetitorInfoHandler, onSuccess:" + respObj);

        if (refresh) {
            TopTopAppPref.saveAppInstallInfoReportTime();
        }
    }
}
