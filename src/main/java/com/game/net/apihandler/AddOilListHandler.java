/*
 * API callback for the add-oil list. It posts a Result with the oil amounts as strings, the oil
 * drum's total, and the guide and shortage tip texts. The two constructors fill different fields:
 * one sets roomId, the other sets carId and rechargeFullNeedOil. Every Result echoes all three, so
 * the ones not set arrive as 0. Tip texts use the "ar" key when the app context is right-to-left,
 * otherwise "en".
 */
package com.game.net.apihandler;

import com.lanvalix.MimiApplication;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;

import logging2.GameLog;
import json.JsonReader2;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取加油列表
 */
public class AddOilListHandler extends ApiBaseHandler{

    private long roomId;
    private int rechargeFullNeedOil;
    private long carId;

    /**
     * This constructor leaves carId and rechargeFullNeedOil at 0.
     */
    public AddOilListHandler(Object sender, long roomId) {
        super(sender);
        this.roomId = roomId;
    }


    @Override
    public void onError(int errorCode, String errorMsg){
        GameLog.logDebug("AddOilListHandler error: " + errorCode);
        // On error, oilList and tipsList are null and tipsStr is empty.
        new Result(callbackTarget, false, errorCode, null, 0, 0, 0,"", null, roomId).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        GameLog.logDebug("AddOilListHandler json: " + json.toString());

        JsonReader2 resultJson = json.getNode("result");

        List<String> oilList = new ArrayList<>();
        // oilList and oilDrum are both read from result. Only oilList being an array decides
        // success.
        JsonReader2 oilListJson = resultJson.getNode("oilList");
        JsonReader2 oilDrumJson = resultJson.getNode("oilDrum");

        List<String> tipsList = new ArrayList<>();
        String tipsStr = "";
        if (oilListJson.isArray()){
            for (int i = 0; i < oilListJson.size(); i++){
                // Concatenating with "" turns any element, number or text, into a String; 50
                // becomes "50".
                oilList.add("" + oilListJson.getValueAt(i));
            }
            // The guide and shortage texts are read only on the success branch.
            JsonReader2 docNewGuideJson = resultJson.getNode("docNewGuide");
            JsonReader2 docNoEnoughMapJson = resultJson.getNode("docNoEnoughMap");
            // A non-array docNoEnoughMap leaves tipsList empty, but the call still succeeds.
            if (docNoEnoughMapJson.isArray()){
                for (int i = 0; i < docNoEnoughMapJson.size(); i++) {
                    JsonReader2 tips = docNoEnoughMapJson.getNodeAt(i);
                    // Text direction is checked for each element, picking one language per tip.
                    if (ActivityUiHelper.isRtl(MimiApplication.getAppContext())){
                        tipsList.add(tips.getString("ar"));
                    }else {
                        tipsList.add(tips.getString("en"));
                    }
                }
            }
            if (ActivityUiHelper.isRtl(MimiApplication.getAppContext())){
                tipsStr = docNewGuideJson.getString("ar");
            }else {
                tipsStr = docNewGuideJson.getString("en");
            }
            // The total is read from the oilDrum node's totoalCount key, not from result.
            int currentTotalOil = oilDrumJson.getInt("totoalCount");
        new Result(callbackTarget,true, 0 , oilList , rechargeFullNeedOil, carId, currentTotalOil,tipsStr, tipsList, roomId).post();
    }else {
            // oilList here is the empty list built above, while tipsList is null.
            new Result(callbackTarget, false, 0 , oilList, 0, 0,0,"", null, roomId).post();
        }
    }

    /**
     * This constructor leaves roomId at 0.
     */
    public AddOilListHandler(Object sender, long carId, int rechargeFullNeedOil) {
        super(sender);
        this.carId = carId;
        this.rechargeFullNeedOil = rechargeFullNeedOil;
    }

    public static class Result extends BaseResult {

        public long carId;
        public int rechargeFullNeedOil;
        public List<String> oilList;
        public int totalOil;
        public String tipsStr;
        public List<String> tipsList;
        public long roomId;

        public Result(Object sender, boolean result, int errorCode, List<String> oilList , int rechargeFullNeedOil, long carId, int totalOil, String tipsStr, List<String> tipsList, long roomId) {
            super(sender, result, errorCode);
            this.oilList = oilList;
            this.carId = carId;
            this.rechargeFullNeedOil = rechargeFullNeedOil;
            this.totalOil = totalOil;
            this.tipsStr = tipsStr;
            this.tipsList = tipsList;
            this.roomId = roomId;
        }
    }

}
