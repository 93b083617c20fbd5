/*
 * Builds the friend-setting buddy list from a batch user-info response. The returned users first
 * refresh the shared user cache. Then each buddy in buddyInfos with a non-zero toUid gets its
 * UserInfo through the fetching lookup, and the buddies that resolve are appended to
 * validBuddyInfos. The sorted valid list is stored on the caller's settingRsp, and that object is
 * posted on success. Errors and exceptions post a failure with a null response.
 */
package com.game.net.apihandler;

import com.game.ui.util.BuddyListSorter;
import com.game.model.store.GameFriendSettingBuddyInfo;
import com.game.net.convert.ProductJsonConverter;
import com.game.net.rspmodel.GameFriendSettingBuddyInfoRsp;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import base.common.utils.CheckUtils;
import logging2.GameLog;
import json.JsonReader2;
import user.cache.UserInfoFacade;

import java.util.List;

/**
 * 查询用户信息
 */
public class QueryUserInfoByUidsForSettingHandler extends ApiBaseHandler {
    /**
     * Candidates to check; read here but not changed.
     */
    private List<GameFriendSettingBuddyInfo> buddyInfos;
    /**
     * Caller-supplied output list; entries are appended to whatever it already holds.
     */
    private List<GameFriendSettingBuddyInfo> validBuddyInfos;
    private GameFriendSettingBuddyInfoRsp settingRsp;

    public QueryUserInfoByUidsForSettingHandler(Object callbackTarget,
                                                GameFriendSettingBuddyInfoRsp settingInfo,
                                                List<GameFriendSettingBuddyInfo>validBuddyInfos,
                                                List<GameFriendSettingBuddyInfo> buddyInfos){
        super(callbackTarget);

        this.validBuddyInfos = validBuddyInfos;
        this.buddyInfos = buddyInfos;
        this.settingRsp = settingInfo;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        GameLog.logDebug("QueryUserInfoByUidsForSettingHandler errorCode:" + errorCode);
        new Result(callbackTarget, false, errorCode,null).post();
    }

    @Override
    public void onSuccess3(JsonReader2 reader) {
        GameLog.logDebug("QueryUserInfoByUidsForSettingHandler success");
        try {
            List<UserInfo> userInfoList = ProductJsonConverter.parseUserInfoList(reader.getNode("result"));
            for (int i = 0; i < userInfoList.size(); i++) {
                UserInfo userInfo = userInfoList.get(i);
                // All returned users are refreshed before the lookup loop starts, so each lookup
                // below runs after the whole batch is in the cache.
                UserInfoFacade.refreshUserInfo(userInfo, true);
            }

            for (GameFriendSettingBuddyInfo buddyInfo : buddyInfos) {
                // A toUid of 0 means no target user; such buddies are skipped and never reach
                // validBuddyInfos.
                if (!CheckUtils.isZeroLong(buddyInfo.toUid)) {
                        buddyInfo.userInfo = UserInfoFacade.getUserInfoWithFetch(buddyInfo.toUid);
                        // Buddies whose lookup gives null are left out of the result, though their
                        // userInfo field has still been set to that null.
                        if (CheckUtils.isNotNull(buddyInfo.userInfo)) {
                            validBuddyInfos.add(buddyInfo);
                        }
                }
            }

            // The sorted list replaces gameFriendSettingBuddyInfoList on the caller's settingRsp,
            // and that same object is posted.
            settingRsp.gameFriendSettingBuddyInfoList = BuddyListSorter.sortFriendSettingBuddies(validBuddyInfos);
            new Result(callbackTarget, true, 0, settingRsp).post();
        } catch (Throwable e) {
            GameLog.logThrowable(e);
            new Result(callbackTarget, false, 0, null).post();
        }
    }

    public static class Result extends BaseResult {

        public GameFriendSettingBuddyInfoRsp gameFriendSettingBuddyInfoRsp;
        public Result(Object callbackTarget, boolean onOff, int errorCode, GameFriendSettingBuddyInfoRsp gameFriendSettingBuddyInfoRsp) {
            super(callbackTarget, onOff, errorCode);
            this.gameFriendSettingBuddyInfoRsp = gameFriendSettingBuddyInfoRsp;
        }
    }
}
