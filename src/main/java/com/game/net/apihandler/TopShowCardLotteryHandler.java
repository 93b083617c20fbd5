/*
 * Handles a card lottery reply. It tracks an event for the lottery type, reads the ticket, the
 * coin balance and an optional freeLottery block, and saves the coins; for multi-draw lotteries it
 * also saves the raw reply. It then parses the draw results. The posted Result carries both the
 * full parsed list and a filtered list, from which multi-draw lotteries drop fragment results. Any
 * throwable is routed to onError with code 0.
 */
package com.game.net.apihandler;

import base.common.utils.CheckUtils;

import com.game.model.topshow.TopShowCardResult;
import com.game.model.topshow.TopShowCardResultType;
import com.game.model.topshow.TopShowCardType;
import com.game.net.convert.ProductJsonConverter;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;

import logging2.GameLog;
import app.game.pref.GameActivityCache;
import app.game.pref.GameTipPointPref;
import json.JsonReader2;
import app.analytics.EventTracker;

import java.util.ArrayList;
import java.util.List;

//卡牌抽奖接口
public class TopShowCardLotteryHandler extends ApiBaseHandler {

    /**
     * Value 1 is a single draw, and any value above 1 is treated as a multi-draw; the value is
     * also posted back as Result.count.
     */
    private int lotteryType;   // 1:1次抽奖
    private TopShowCardType cardType;

    public TopShowCardLotteryHandler(Object owner, int lotteryType, TopShowCardType cardType) {
        super(owner);
        this.lotteryType = lotteryType;
        this.cardType = cardType;
    }

    public static class Result extends BaseResult {
        public List<TopShowCardResult> topShowCardResultOrigin;  //原始抽奖列表数据
        public List<TopShowCardResult> topShowCardResult;   //筛选抽奖列表数据
        public int count;
        public long ticket;
        public long freeLottery;
        public boolean isHasFreeActivity;

        /**
         * Failure constructor: the lists stay null and the numeric fields stay 0.
         */
        protected Result(Object tag, boolean flag, int errorCode) {
            super(tag, flag, errorCode);
        }

        protected Result(Object tag, boolean flag, List<TopShowCardResult> topShowCardResultOrigin, List<TopShowCardResult> topShowCardResult, long ticket, long freeLottery, boolean isHasFreeActivity, int count) {
            super(tag, flag, 0);
            this.topShowCardResultOrigin = topShowCardResultOrigin;
            this.topShowCardResult = topShowCardResult;
            this.ticket = ticket;
            this.freeLottery = freeLottery;
            this.isHasFreeActivity = isHasFreeActivity;
            this.count = count;
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        GameLog.logDebug("TopShowCardLotteryHandler onFailure errorCode:" + errorCode);
        new TopShowCardLotteryHandler.Result(callbackTarget, false, errorCode).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        GameLog.logDebug("TopShowCardLotteryHandler onSuccess json:" + json);
        try {
            // Events are tracked before any parsing, so they fire even when the reply later fails
            // and onError is called.
            if (lotteryType == 1) {
                // Single draws enable the TOP_SHOW_CARD_FREE_IS_USED_TAG tip and track a different
                // event from other draws.
                GameTipPointPref.enableTip("TOP_SHOW_CARD_FREE_IS_USED_TAG");
                EventTracker.trackEvent("pay_top_show_once");
            } else {
                EventTracker.trackEvent("pay_top_show_combo");
            }
            final JsonReader2 result = json.getJsonNode("result");
            long ticket = result.getLong("ticket");

            // freeLottery is read from the top level of the reply, not from result; when it is
            // absent, ttl stays 0 and hasActivity stays false.
            JsonReader2 freeLottery = json.getJsonNode("freeLottery");
            long freeLotteryTtl = 0L;
            boolean hasActivity = false;
            if (CheckUtils.isNotNull(freeLottery)) {
                hasActivity = freeLottery.getBoolean("hasActivity");
                freeLotteryTtl = freeLottery.getLong("ttl");
            }
            long coins = result.getLong("coins");
            MeExtendPref.setMicoCoin(coins);

            // 保存数据
            if (lotteryType > 1) {
                // Only multi-draw replies are cached, and the whole reply is saved, not just
                // result.
                GameActivityCache.saveLotteryResultJson(json.toString());
            }

            // The converter is given the whole reply, not the result node.
            List<TopShowCardResult> topShowCardResultList = ProductJsonConverter.parseTopShowCardResults(json);

            List<TopShowCardResult> topShowCardResults = new ArrayList<>();
            if (lotteryType > 1) {
                for (TopShowCardResult result1 : topShowCardResultList) {
                    // Example: a multi-draw returning three cards and two fragments gives five
                    // entries in the origin list and three in the filtered list; a single draw
                    // keeps every entry in both.
                    if (TopShowCardResultType.TOP_SHOW_FRAGMENT != result1.topShowCardResultType) {
                        topShowCardResults.add(result1);
                    }
                }
            } else {
                topShowCardResults.addAll(topShowCardResultList);
            }

            new TopShowCardLotteryHandler.Result(callbackTarget, true, topShowCardResultList, topShowCardResults, ticket, freeLotteryTtl, hasActivity,lotteryType).post();
        } catch (Throwable e) {
            GameLog.logThrowable(e);
            // Sends every local failure through the same failure Result, with errorCode 0 and an
            // empty message.
            onError(0, "");
        }

    }
}
