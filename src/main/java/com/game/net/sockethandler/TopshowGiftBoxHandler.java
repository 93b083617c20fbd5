/*
 * Parses a JSON reply into a list of TopshowGiftInfo entries, each with a gender and a file id,
 * plus a hasReceive flag, and posts them in a Result. The isThirdGameEnd flag given at
 * construction is copied into every result. An error posts a failed result with a null list and
 * hasReceived set to true.
 */
package com.game.net.sockethandler;

import com.game.model.topshow.TopshowGiftInfo;
import com.lanvalix.model.vo.user.Gender;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;

import java.util.ArrayList;
import java.util.List;

import logging2.GameLog;
import json.JsonReader2;

public class TopshowGiftBoxHandler extends ApiBaseHandler {

    private boolean isThirdGameEnd;

    public TopshowGiftBoxHandler(Object callbackTarget, boolean isThirdGameEnd) {
        super(callbackTarget);
        this.isThirdGameEnd = isThirdGameEnd;
    }

    @Override
    public void onError(int errorCode, String msg) {
        GameLog.logDebug("TopshowGiftBoxHandler error: " + errorCode);
        // On error hasReceived is reported as true, not false, and the list is null.
        new Result(callbackTarget,false, errorCode, null, true, isThirdGameEnd).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        GameLog.logDebug("TopshowGiftBoxHandler json: " + json.toString());

        JsonReader2 resultObj = json.getNode("result");
        boolean hasReceived = resultObj.getBoolean("hasReceive");
        JsonReader2 topshowFids = resultObj.getNode("topshowFids");
        List<TopshowGiftInfo> list = new ArrayList<TopshowGiftInfo>();
        // A topshowFids node that is not an array leaves the list empty, so a success can carry
        // zero entries.
        if (topshowFids.isArray()) {
            for (int i = 0; i < topshowFids.size(); i++) {
                JsonReader2 js = topshowFids.getArrayItem(i);
                TopshowGiftInfo info = new TopshowGiftInfo();
                // The int under the gendar key is converted through Gender.valueOf, and topshowFid
                // is read as a string.
                info.setGendar(Gender.valueOf(js.getInt("gendar")));
                info.setTopshowFid(js.getString("topshowFid"));
                list.add(info);
            }
        }
        new Result(callbackTarget, true, 0, list, hasReceived, isThirdGameEnd).post();
    }

    public static class Result extends BaseResult {
        public List<TopshowGiftInfo> topshowGiftInfoList;
        public boolean hasReceived;
        public boolean isThirdGameEnd;

        public Result(Object object, boolean flag, int errorCode, List<TopshowGiftInfo> topshowGiftInfoList, boolean hasReceived, boolean isThirdGameEnd) {
            super(object, flag, errorCode);
            this.topshowGiftInfoList = topshowGiftInfoList;
            this.hasReceived = hasReceived;
            this.isThirdGameEnd = isThirdGameEnd;
        }
    }
}
