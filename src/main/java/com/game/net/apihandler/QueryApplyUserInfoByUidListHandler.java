/*
 * Fills user profiles into a list of ApplyUser entries from a batch user-info reply. onSuccess3
 * parses the result node into UserInfo objects and refreshes each one in UserInfoFacade. It then
 * assigns each UserInfo to every ApplyUser whose buddyApplyInfo.uin equals its uid. If uidList is
 * not empty, it calls GameApiRequests.queryApplyUserInfoByUidList with the same arguments instead
 * of posting; otherwise it posts the filled list. req and isRefresh are copied into every Result.
 */
package com.game.net.apihandler;

import app.game.GameApiRequests;
import com.game.model.user.ApplyUser;
import com.game.net.convert.ProductJsonConverter;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import logging2.GameLog;
import user.cache.UserInfoFacade;
import json.JsonReader2;

import java.util.List;

public class QueryApplyUserInfoByUidListHandler extends ApiBaseHandler {

    /**
     * This handler never changes the list; its size alone decides between another request and
     * posting the Result.
     */
    private List<Long> uidList;
    private List<ApplyUser> applyUserList;
    public long req;
    public boolean isRefresh;

    public QueryApplyUserInfoByUidListHandler(Object callbackTarget, List<Long> uidList, List<ApplyUser> applyUserList, long req, boolean isRefresh) {
        super(callbackTarget);
        this.uidList = uidList;
        this.applyUserList = applyUserList;
        this.req = req;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onError(int errCode, String msg) {
        GameLog.logDebug("QueryUserInfoByUidsHandler errorCode:" + errCode);
        // The error path posts the list as it stands, so profiles matched in earlier rounds are
        // kept.
        new Result(callbackTarget, false, errCode, applyUserList, req, isRefresh).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        try {
            JsonReader2 result = json.getNode("result");
            List<UserInfo> userInfoList = ProductJsonConverter.parseUserInfoList(result);

            GameLog.logDebug("QueryUserInfoByUidsHandler success userInfoList:" + userInfoList.size());
            // Every ApplyUser with a matching uin receives the same UserInfo. An ApplyUser with no
            // match keeps its previous userInfo.
            for (UserInfo userInfo : userInfoList) {
                UserInfoFacade.refreshUserInfo(userInfo, false);
                for (ApplyUser applyUser : applyUserList) {
                    if (applyUser.buddyApplyInfo.uin == userInfo.getUid()) {
                        applyUser.userInfo = userInfo;
                    }
                }
            }

            // With entries left, no Result is posted here. The next request gets the same target,
            // lists, req and refresh flag.
            if (uidList.size() > 0) {
                GameApiRequests.queryApplyUserInfoByUidList(callbackTarget, uidList, applyUserList, req, isRefresh);
            } else {
                new Result(callbackTarget, true, 0, applyUserList, req, isRefresh).post();
            }
        } catch (Throwable e) {
            GameLog.logException("QueryUserInfoByUidsHandler success", e);
            // A throwable while parsing or matching posts a null list with code 0, while the error
            // path keeps the list.
            new Result(callbackTarget, false, 0, null, req, isRefresh).post();
        }
    }


    public static class Result extends BaseResult {

        public List<ApplyUser> gameBuddyApplyInfoList;
        public long req;
        public boolean isRefresh;

        public Result(Object callbackTarget, boolean f, int e, List<ApplyUser> lastMessageList, long req, boolean isRefresh) {
            super(callbackTarget, f, e);
            this.gameBuddyApplyInfoList = lastMessageList;
            this.req = req;
            this.isRefresh = isRefresh;
        }
    }
}
