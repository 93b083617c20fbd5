/*
 * Turns the server's flower and event config reply into one Result. The Result combines prize
 * state, reward links, a gift reward, a Ludo prize, a recommended friend and two RecommendGamePlan
 * values supplied by the caller. Every post goes through postResult. onSuccess3 reports success
 * only when the reply is marked successful and holds a "result" object, and otherwise posts a
 * failure Result. wealthUnionPrize and the two plans are never read from the reply; they are
 * passed through from the constructor.
 */
package com.game.net.apihandler;

import com.game.model.EventRewardBean;
import com.game.model.HomePageRecommendFriendBean;
import com.game.model.LudoPrizeBean;
import com.game.model.activity.RecommendGamePlan;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;

import base.common.utils.CheckUtils;
import logging2.GameLog;
import json.JsonReader2;

public class FlowerConfigHandler extends ApiBaseHandler {

    private boolean wealthUnionPrize;
    private RecommendGamePlan recommendGamePlanA;
    private RecommendGamePlan recommendGamePlanB;

    public FlowerConfigHandler(Object callbackTarget, boolean wealthUnionPrize, RecommendGamePlan recommendGamePlanA, RecommendGamePlan recommendGamePlanB) {
        super(callbackTarget);
        this.wealthUnionPrize = wealthUnionPrize;
        this.recommendGamePlanA = recommendGamePlanA;
        this.recommendGamePlanB = recommendGamePlanB;
    }

    /**
     * The one place that builds and posts a Result, so all three outcomes share one argument
     * order.
     */
    private void postResult(Object callbackTarget, boolean flag, int errorCode, boolean isPrized, boolean receiveCorbanReward, String rewardLink, int flowerActivityRanking, boolean hasShowpopupApp, boolean wealthUnionPrize, EventRewardBean eventRewardBean, RecommendGamePlan planA, RecommendGamePlan planB, LudoPrizeBean ludoPrizeBean, HomePageRecommendFriendBean bean) {
        new Result(callbackTarget, flag, errorCode, isPrized, receiveCorbanReward, rewardLink, flowerActivityRanking, hasShowpopupApp, wealthUnionPrize, eventRewardBean, planA, planB, ludoPrizeBean, bean).post();
    }

    @Override
    public void onError(int errorCode, String requestID) {
        GameLog.logMessage("FlowerConfigHandler, errorCode:" + errorCode);
        // On a network error the plans are passed as null, while the parse-failure path below
        // still passes them. receiveCorbanReward defaults to true on both failure paths.
        postResult(callbackTarget, false, errorCode, false, true, null, 0, false, wealthUnionPrize, null, null, null, null, null);
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        try {
            // Both a non-null reply and json.isSuccess() are required. A reply that is present but
            // not successful goes straight to the failure Result.
            if (CheckUtils.isNotNull(json) && json.isSuccess()) {
                GameLog.logDebug("FlowerConfigHandler config:" + json.toString());
                JsonReader2 result = json.getJsonObject("result");
                if (CheckUtils.isNotNull(result)) {

                    // The bean is created up front, so on success eventRewardBean is non-null even
                    // when "giftMap" is absent, and its fields keep their defaults.
                    EventRewardBean eventRewardBean = new EventRewardBean();
                    JsonReader2 giftMap = result.getJsonObject("giftMap");
                    if (CheckUtils.isNotNull(giftMap)) {
                        boolean isShow = giftMap.getBoolean("isShow");
                        boolean isWinThePrize = giftMap.getBoolean("isWinThePrize");
                        long giftId = giftMap.getLong("giftId");
                        String link = giftMap.getString("link");

                        eventRewardBean.isShow = isShow;
                        eventRewardBean.giftId = giftId;
                        eventRewardBean.link = link;
                        eventRewardBean.isWinPrize = isWinThePrize;
                    }


                    LudoPrizeBean ludoPrizeBean = new LudoPrizeBean();
                    // ludoPrize is read with optJsonObject, so the key may be missing. In that
                    // case ludoPrizeBean is posted with default values rather than as null.
                    JsonReader2 ludoPrize = result.optJsonObject("ludoPrize");
                    if(CheckUtils.isNotNull(ludoPrize)){
                        ludoPrizeBean.isShow = ludoPrize.getBoolean("show");
                        ludoPrizeBean.link = ludoPrize.getString("link");
                    }

                    JsonReader2 recommend = result.getJsonObject("recommend");
                    // The "recommend" object is parsed by
                    // NewUserRecommendListHandler.parseRecommendFriendBean, and its result is
                    // posted as is.
                    HomePageRecommendFriendBean bean = NewUserRecommendListHandler.parseRecommendFriendBean(recommend);

                    // Top-level keys map by position: "prized" to isPrized, "receivePrized" to
                    // receiveCorbanReward and "link" to rewardLink. A read that throws here is
                    // caught, logged and turned into the failure Result.
                    postResult(callbackTarget, true, 0, result.getBoolean("prized"), result.getBoolean("receivePrized"), result.getString("link"), result.getInt("flowerActivityRanking"), result.getBoolean("hasShowpopupApp"), wealthUnionPrize, eventRewardBean, recommendGamePlanA, recommendGamePlanB, ludoPrizeBean, bean);
                    return;
                }
            }
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }
        // Reached on an unsuccessful reply, a missing "result" object or any exception, always
        // with error code 0.
        postResult(callbackTarget, false, 0, false, true, null, 0, false, wealthUnionPrize, null, recommendGamePlanA, recommendGamePlanB, null, null);
    }

    public static class Result extends BaseResult {
        public boolean isPrized;
        public boolean receiveCorbanReward;
        public String rewardLink;
        public int flowerActivityRanking;
        public boolean hasShowpopupApp;
        public boolean wealthUnionPrize;
        public EventRewardBean eventRewardBean;
        public RecommendGamePlan recommendGamePlanA;
        public RecommendGamePlan recommendGamePlanB;
        public LudoPrizeBean ludoPrizeBean;
        public HomePageRecommendFriendBean homePageRecommendFriendBean;

        protected Result(Object tg, boolean flag, int errorCode, boolean isPrized, boolean receiveCorbanReward, String rewardLink, int flowerActivityRanking, boolean hasShowpopupApp, boolean wealthUnionPrize, EventRewardBean eventRewardBean, RecommendGamePlan planA, RecommendGamePlan planB, LudoPrizeBean ludoPrizeBean, HomePageRecommendFriendBean bean) {
            super(tg, flag, errorCode);
            this.isPrized = isPrized;
            this.receiveCorbanReward = receiveCorbanReward;
            this.rewardLink = rewardLink;
            this.flowerActivityRanking = flowerActivityRanking;
            this.hasShowpopupApp = hasShowpopupApp;
            this.wealthUnionPrize = wealthUnionPrize;
            this.eventRewardBean = eventRewardBean;
            this.recommendGamePlanA = planA;
            this.recommendGamePlanB = planB;
            this.ludoPrizeBean = ludoPrizeBean;
            this.homePageRecommendFriendBean = bean;
        }
    }
}
