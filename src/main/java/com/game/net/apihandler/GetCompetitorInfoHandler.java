/*
 * Finds which packages named by the server are installed on the device and passes that subset to
 * GameApiRequests.updateGameTagList. onSuccess3 reads "result" and hands it to
 * parseCompetitorArray, which expects "competitors" as a JSON array and passes true as the second
 * argument. parseCompetitorString reads the same key as one comma-separated string and passes
 * false. Errors are only logged.
 */
package com.game.net.apihandler;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.PackageUtils;
import com.lanvalix.net.utils.ApiBaseHandler;
import app.game.GameApiRequests;
import json.JsonReader2;

import java.util.ArrayList;
import java.util.List;

public class GetCompetitorInfoHandler extends ApiBaseHandler {
    public GetCompetitorInfoHandler() {
        super("DEFAULT_NET_TAG");
    }

    private void parseCompetitorArray(JsonReader2 respObj) {
        JsonReader2 competitors = respObj.getOptionalJsonObject("competitors");

        List<String> competitorList = new ArrayList<>();
        // Nothing is sent when "competitors" is missing or not an array, while an empty array
        // still sends an empty list.
        if (CheckUtils.isNotNull(competitors) && competitors.isArray()) {
            for (int i = 0; i < competitors.length(); i++) {
                competitorList.add(competitors.getStringAt(i));
            }

            // Server order is kept; for ["a", "b"] with only "b" installed, the list sent is
            // ["b"].
            List<String> installComp = new ArrayList<>();
            if (!CheckUtils.isEmptyCollection(competitorList)) {
                for (int index = 0; index < competitorList.size(); index++) {
                    if (PackageUtils.isPackageInstalled(competitorList.get(index))) {
                        installComp.add(competitorList.get(index));
                    }
                }
            }

            GameApiRequests.updateGameTagList(installComp, true);
        }
    }

    public static void parseCompetitorString(JsonReader2 respObj) {
        String competitors = respObj.getString("competitors");

        List<String> competitorList = new ArrayList<>();
        if (CheckUtils.isValidString(competitors)) {
            // Splits on commas only, so each piece is checked exactly as it appears between the
            // commas; "a,b" gives the two names "a" and "b".
            String[] array = competitors.split(",");
            for (int i = 0; i < array.length; i++) {
                competitorList.add(array[i]);
            }

            List<String> installComp = new ArrayList<>();
            if (!CheckUtils.isEmptyCollection(competitorList)) {
                for (int index = 0; index < competitorList.size(); index++) {
                    if (PackageUtils.isPackageInstalled(competitorList.get(index))) {
                        installComp.add(competitorList.get(index));
                    }
                }
            }

            GameApiRequests.updateGameTagList(installComp, false);
        }
    }

    @Override
    public void onError(int errorCode, String msg) {
        TopLog.logMessage("GetCompetitorInfoHandler, errorCode:" + errorCode);
    }

    @Override
    public void onSuccess3(JsonReader2 respObj) {
        TopLog.logMessage("GetCompetitorInfoHandler, onSuccess:" + respObj);
        // A response without "result" is dropped and no tag list is updated.
        JsonReader2 result = respObj.getOptionalJsonObject("result");
        if (CheckUtils.isNotNull(result)) {
            parseCompetitorArray(result);
        }
    }
}
