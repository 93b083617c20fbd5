/*
 * API callback that builds a BattleAwardsInfo from the result node: the coin total, ban time and
 * tip, rank fids, flag icon, rank URL and a list of per-game AwardInfo entries. A successful
 * Result carrying it is posted only when json is not null. onError posts a failed Result with null
 * awards.
 */
package com.game.net.apihandler;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.game.model.user.AwardInfo;
import com.game.model.user.BattleAwardsInfo;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;

import json.JsonReader2;

/**
 * 获得游戏金币
 */
public class BattleAwardInfoHandler extends ApiBaseHandler {


    public BattleAwardInfoHandler(Object sender) {
        super(sender);

    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        TopLog.logDebug("BattleAwardInfoHandler onFailure errorCode: json " + errorCode);
        new Result(callbackTarget,false, errorCode, null).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        // A null json skips everything, so the sender gets no Result at all.
        if(CheckUtils.isNotNull(json)){
            TopLog.logDebug("BattleAwardInfoHandler onSuccess json:" + json);

            BattleAwardsInfo battleAwardsInfo = new BattleAwardsInfo();

            JsonReader2 resultJson = json.getNode("result");
            // Fetched up front, but walked only if present and an array.
            JsonReader2 activityInfoListJson = resultJson.getNode("activityInfoList");
            // uidCoin and bannedTime use optInt with a default of 0. The string fields and the
            // award entries use plain getters.
            battleAwardsInfo.uidCoin = resultJson.optInt("uidCoin",0);
            battleAwardsInfo.bannedTime = resultJson.optInt("bannedTime",0);
            battleAwardsInfo.bannedTip = resultJson.getString("bannedTip");
            battleAwardsInfo.dayFirstRankFid = resultJson.getString("dayFirstRankFid");
            battleAwardsInfo.weekFirstRankFid = resultJson.getString("weekFirstRankFid");
            battleAwardsInfo.nationalFlagIcon = resultJson.getString("nationalFlagIcon");
            battleAwardsInfo.rankUrl = resultJson.getString("rankUrl");

            // A missing or non-array list leaves activityInfoList as BattleAwardsInfo sets it up.
            if(CheckUtils.isNotNull(activityInfoListJson) && activityInfoListJson.isArray()){
                for(int i = 0;i < activityInfoListJson.size();i++){
                    JsonReader2 jsonReader2 = activityInfoListJson.getNodeAt(i);
                    AwardInfo awardInfo = new AwardInfo();
                    awardInfo.gameType = jsonReader2.getInt("gameType");
                    awardInfo.coin = jsonReader2.getInt("coin");
                    awardInfo.participationInfoType = jsonReader2.getInt("participationInfoType");
                    awardInfo.entranceCoins = jsonReader2.getInt("entranceCoins");
                    // Appends to the list that BattleAwardsInfo provides, keeping server order.
                    battleAwardsInfo.activityInfoList.add(awardInfo);
                }
            }


            new Result(callbackTarget,true, 0, battleAwardsInfo).post();
        }
    }

    public static class Result extends BaseResult {
        public BattleAwardsInfo awards;
        protected Result(Object sender, boolean result, int errorCode, BattleAwardsInfo awards) {
            super(sender, result, errorCode);
            this.awards = awards;
        }
    }
}
