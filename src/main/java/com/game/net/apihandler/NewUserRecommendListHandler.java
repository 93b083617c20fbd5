/*
 * Fetches the new-user recommendation block and turns it into a HomePageRecommendFriendBean.
 * onComplete enqueues getNewUserRecommend with this handler as the callback. onSuccess3 passes the
 * whole reply to the public static parseRecommendFriendBean. It then posts a Result whose success
 * flag is just whether a bean came back. Errors post a failed Result with a null bean.
 */
package com.game.net.apihandler;

import app.net.ApiClientFactory;
import base.common.utils.CheckUtils;
import com.game.model.HomePageRecommendFriendBean;
import com.game.model.RecommendUser;
import com.lanvalix.model.vo.user.Gender;
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import logging2.GameLog;
import json.JsonReader2;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 新用户推荐列表
 * <p/>
 */
public class NewUserRecommendListHandler extends ApiAuthSecretBaseHandler {

    public NewUserRecommendListHandler(Object callbackTarget) {
        super(callbackTarget);
    }

    @Override
    public void onComplete() {
        ApiClientFactory.createSecureApiService().getNewUserRecommend().enqueue(this);
    }

    @Override
    public void onError(int errCode, String msg) {
        GameLog.logDebug("NewUserRecommendListHandler error: " + errCode);
        new Result(callbackTarget, false, errCode, null).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        GameLog.logDebug("NewUserRecommendListHandler json: " + json.toString());
        HomePageRecommendFriendBean homePageRecommendFriendBean = parseRecommendFriendBean(json);
        // Success depends only on json being non-null, because the parser returns a bean for any
        // non-null input, even one without a users array.
        new Result(callbackTarget, CheckUtils.isNotNull(homePageRecommendFriendBean), 0, homePageRecommendFriendBean).post();
    }

    /**
     * Reads title, titleId, refresh, showTiming and bid from the top level of the node passed in,
     * not from a result child. Each element of the users array becomes a RecommendUser. Returns
     * null only for a null node. A missing or non-array users field gives a bean with an empty
     * list.
     */
    public static HomePageRecommendFriendBean parseRecommendFriendBean(JsonReader2 json) {

        HomePageRecommendFriendBean homePageRecommendFriendBean = null;
        if (CheckUtils.isNotNull(json)) {
            String title = json.getString("title");
            String titleId = json.getString("titleId");
            // The local variable resresh holds the refresh flag and is passed to setRefresh.
            boolean resresh = json.getBoolean("refresh");
            int showTiming = json.getInt("showTiming");
            long bid =  json.getLong("bid");
            JsonReader2 userJsons = json.getNode("users");

            List<RecommendUser> recommendUserList = new ArrayList<RecommendUser>();
            if (CheckUtils.isNotNull(userJsons) && userJsons.isArray()) {

                JsonReader2 userJson;
                String avatar;
                String name;
                String countryIcon;
                String content;
                int relation;
                Long uid;
                String contentId;
                boolean onlineStatus;
                int gender;
                int sameFriendsCount;
                String strategy;

                for (int i = 0; i < userJsons.size(); i++) {
                    userJson = userJsons.getArrayNode(i);
                    avatar = userJson.getString("avatar");
                    name = userJson.getString("name");
                    countryIcon = userJson.getString("countryIcon");
                    content = userJson.getString("content");
                    // relation is the only user field read with an explicit default, 0 when it is
                    // absent.
                    relation = userJson.getIntOrDefault("relation", 0);
                    uid = userJson.getLong("uid");
                    contentId = userJson.getString("contentId");
                    onlineStatus = userJson.getBoolean("onlineStatus");
                    gender = userJson.getInt("gender");
                    sameFriendsCount = userJson.getInt("sameFriendsCount");
                    strategy = userJson.getString("strategy");



                    RecommendUser recommendUser = new RecommendUser();
                    recommendUser.setUid(uid);
                    recommendUser.setAvatar(avatar);
                    recommendUser.setName(name);
                    recommendUser.setContent(content);
                    recommendUser.setCountryIcon(countryIcon);
                    recommendUser.setRelation(relation);
                    recommendUser.setOnlineStatus(onlineStatus);
                    // The integer gender code goes through Gender.valueOf before it is stored.
                    recommendUser.setGender(Gender.valueOf(gender));
                    recommendUser.setSameFriendsCount(sameFriendsCount);
                    recommendUser.setStrategy(strategy);
                    recommendUser.setContentId(contentId);

                    // Users are added in array order, so list position matches the position in the
                    // JSON array.
                    recommendUserList.add(recommendUser);
                }
            }

            homePageRecommendFriendBean = new HomePageRecommendFriendBean();
            homePageRecommendFriendBean.setRecommendUserList(recommendUserList);
            homePageRecommendFriendBean.setRefresh(resresh);
            homePageRecommendFriendBean.setBid(bid);
            homePageRecommendFriendBean.setTitle(title);
            homePageRecommendFriendBean.setTitleId(titleId);
            homePageRecommendFriendBean.setShowTiming(showTiming);
        }
        return homePageRecommendFriendBean;
    }


    /**
     * This is a non-static inner class, so each Result holds a reference to the handler that
     * created it.
     */
    public class Result extends BaseResult {
        public HomePageRecommendFriendBean homePageRecommendFriendBean;

        protected Result(Object callbackTarget, boolean f, int errNo, HomePageRecommendFriendBean homePageRecommendFriendBean) {
            super(callbackTarget, f, errNo);
            this.homePageRecommendFriendBean = homePageRecommendFriendBean;
        }

    }



}
