/*
 * Parses the recommended users for pairing into LuckyMatchBean objects, together with a show flag
 * and a remaining-like count, and posts them as a Result. All parsing runs inside one try block.
 * Any throwable is logged and becomes a failed Result that still carries the beans parsed before
 * it. A null, non-object or result-less reply does not count as an error: it posts success with an
 * empty list, false and 0.
 */
package com.game.net.apihandler;

import com.game.model.LuckyMatchBean;
import com.lanvalix.model.vo.user.Gender;
import com.lanvalix.model.vo.user.UserInfoUtils;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import logging2.GameLog;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import json.JsonReader2;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 *
 * 推荐多少人喜欢
 *
 * <p/>
 */
public class MakePairRecommendListHandler extends ApiBaseHandler {

    public MakePairRecommendListHandler(Object callbackTarget) {
        super(callbackTarget);
    }

    @Override
    public void onError(int errCode, String msg) {
        GameLog.logMessage("MakePairRecommendListHandler, errorCode:" + errCode);
        new Result(callbackTarget, false, errCode, null, false, 0).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        // The list is created before the try block so the catch block can post the partly filled
        // list.
        ArrayList<LuckyMatchBean> linkPairList = new ArrayList<LuckyMatchBean>();
        boolean showRemainder = false;
        int meCanLikeNum = 0;
        try {
            if (CheckUtils.isNotNull(json) && json.isObject()) {
                GameLog.logDebug("MakePairRecommendListHandler success json:" + json.toString());
                JsonReader2 result = json.getNode("result");
                if (CheckUtils.isNotNull(result)) {
                    JsonReader2 listJson = result.getNode("list");
                    if (CheckUtils.isNotNull(listJson) && listJson.isArray()) {
                        LuckyMatchBean infoVo;
                        JsonReader2 userJson;
                        long birthday;
                        JsonReader2 gameJson;
                        List<String> gameIconList;
                        for (int i = 0; i < listJson.size(); i++) {
                            infoVo = new LuckyMatchBean();
                            userJson = listJson.getArrayNode(i);
                            birthday = userJson.getLong("birthday");
                            // Age is set only for a positive birthday; otherwise the bean keeps
                            // its default age.
                            if (birthday > 0) {
                                infoVo.age = UserInfoUtils.getAge(birthday);
                            }
                            infoVo.uid = userJson.getLong("uid");
                            infoVo.userName = userJson.getString("name");
                            infoVo.userAvatar = userJson.getString("avatar");
                            // The JSON key is spelled gendar, and its integer goes through
                            // Gender.valueOf.
                            infoVo.gendar = Gender.valueOf(userJson.getInt("gendar"));
                            gameJson = userJson.getNode("game");
                            // Users without a game array keep gameIconList unset. Each user gets a
                            // new list, so icons from different users never mix.
                            if (CheckUtils.isNotNull(gameJson) && gameJson.isArray()) {
                                gameIconList = new ArrayList<String>();
                                for (int j = 0; j < gameJson.size(); j++) {
                                    gameIconList.add(gameJson.getArrayString(j));
                                }
                                infoVo.gameIconList = gameIconList;
                            }
                            linkPairList.add(infoVo);
                        }
                    }
                    // These are read even when list is missing or not an array, so a successful
                    // Result can carry them with an empty list. The key remainder fills
                    // meCanLikeNum, and showRemainder fills isShowText.
                    showRemainder = result.getBoolean("showRemainder");
                    meCanLikeNum = result.getInt("remainder");
                }
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
            // The error code is 0, showRemainder is false and meCanLikeNum is 0, but the beans
            // parsed so far are kept.
            new Result(callbackTarget, false, 0, linkPairList, false, 0).post();
            return;
        }
        new Result(callbackTarget, true, 0, linkPairList, showRemainder, meCanLikeNum).post();
    }

    public static class Result extends BaseResult {
        public ArrayList<LuckyMatchBean> recommendBeanList;
        public boolean isShowText;
        public int meCanLikeNum;

        protected Result(Object callbackTarget, boolean f, int e, ArrayList<LuckyMatchBean> recommendBeanList, boolean showRemainder, int meCanLikeNum) {
            super(callbackTarget, f, e);
            this.recommendBeanList = recommendBeanList;
            this.isShowText = showRemainder;
            this.meCanLikeNum = meCanLikeNum;
        }

    }

}
