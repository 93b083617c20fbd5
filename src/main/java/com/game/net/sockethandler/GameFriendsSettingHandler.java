/*
 * Loads the game-friend settings list and attaches cached user info to each buddy before reporting
 * it. onSuccess converts the reply and skips entries with toUid 0. It splits the rest into buddies
 * whose user info UserInfoFacade returns and buddies whose info is missing. If any info is
 * missing, the parsed reply and both lists go to GameApiRequests.queryUserInfoByUidsForSetting and
 * nothing is posted here; otherwise the sorted list is posted at once. Every Result this handler
 * posts is a QueryUserInfoByUidsForSettingHandler.Result, not the nested Result class.
 */
package com.game.net.sockethandler;

import base.common.app.AppInfoUtils;
import base.common.utils.CheckUtils;

import com.game.model.store.GameFriendSettingBuddyInfo;
import com.game.net.apihandler.QueryUserInfoByUidsForSettingHandler;
import com.game.net.convert.BuddyRspConverter;
import com.game.net.rspmodel.GameFriendSettingBuddyInfoRsp;
import com.game.ui.util.BuddyListSorter;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.BaseResult;

import app.game.GameApiRequests;

import logging2.GameLog;

import sendcallback.BaseSendListener;

import user.cache.UserInfoFacade;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class GameFriendsSettingHandler extends BaseSendListener {

    public GameFriendsSettingHandler(Object sender) {
        super(sender);
    }

    @Override
    protected void failWithCode(int errorCode) {
        GameLog.logMessage("GameFriendsSettingHandler onError:" + errorCode);
        // Failure posts the received errorCode with no reply.
        new QueryUserInfoByUidsForSettingHandler.Result(obj, false, errorCode, null).post();
    }

    @Override
    public void onSuccess(byte[] rspData) {

        GameFriendSettingBuddyInfoRsp gameFriendSettingBuddyInfoRsp = BuddyRspConverter.parseBuddyInfoListRsp(rspData);
        if (CheckUtils.isNotNull(gameFriendSettingBuddyInfoRsp) && CheckUtils.isNotNull(gameFriendSettingBuddyInfoRsp.rspHeadEntity) &&
                gameFriendSettingBuddyInfoRsp.rspHeadEntity.isSuccess()) {
            if (AppInfoUtils.INSTANCE.isDebug()) {
              GameLog.logMessage("GameFriendsSettingHandler gameFriendSettingBuddyInfoRsp:" + gameFriendSettingBuddyInfoRsp);
            }
            // Collects the distinct uids still missing user info. A uid repeated in the list
            // appears once here, but every entry with it is added to emptyList.
            HashSet<Long> hashSet = new HashSet<>();
            List<GameFriendSettingBuddyInfo> gameFriendSettingBuddyInfoList = gameFriendSettingBuddyInfoRsp.gameFriendSettingBuddyInfoList;
            List<GameFriendSettingBuddyInfo> validList = new ArrayList<>();
            List<GameFriendSettingBuddyInfo> emptyList = new ArrayList<>();
            if (CheckUtils.isNotEmptyCollection(gameFriendSettingBuddyInfoList)) {
                for (GameFriendSettingBuddyInfo gameFriendSettingBuddyInfo : gameFriendSettingBuddyInfoList) {
                    long buddyUid = gameFriendSettingBuddyInfo.toUid;
                    // Entries with toUid 0 go into neither list and so drop out of the reply.
                    if (!CheckUtils.isZeroLong(buddyUid)) {
                        UserInfo buddyInfo = UserInfoFacade.getUserInfoWithFetch(buddyUid);
                        if (CheckUtils.isNotNull(buddyInfo)) {
                            gameFriendSettingBuddyInfo.userInfo = buddyInfo;
                            validList.add(gameFriendSettingBuddyInfo);
                        } else {
                            // buddies without local user info are queried before the result is posted
                            emptyList.add(gameFriendSettingBuddyInfo);
                            hashSet.add(buddyUid);
                        }
                    }
                }
            }
            // Example: entries with toUid 0, 5 (cached) and 7 (not cached) give validList [5],
            // emptyList [7] and uid set {7}, which takes the query branch. Had 7 been cached, both
            // would be sorted and posted here.
            if (CheckUtils.isNotEmptyCollection(hashSet)) {
                // The reply's list is cut down to the resolved buddies; the unresolved ones travel
                // separately in emptyList.
                gameFriendSettingBuddyInfoRsp.gameFriendSettingBuddyInfoList = validList;
                GameApiRequests.queryUserInfoByUidsForSetting(obj, gameFriendSettingBuddyInfoRsp, hashSet, validList, emptyList);
            } else {
                gameFriendSettingBuddyInfoRsp.gameFriendSettingBuddyInfoList = BuddyListSorter.sortFriendSettingBuddies(validList);
                new QueryUserInfoByUidsForSettingHandler.Result(obj, true, 0, gameFriendSettingBuddyInfoRsp).post();
            }
        } else {
            GameLog.logMessage("GameFriendsSettingHandler onSuccess error");
            // This failure posts code 0 and no reply.
            new QueryUserInfoByUidsForSettingHandler.Result(obj, false, 0, null).post();
        }
    }

    /**
     * Pairs an outcome with the parsed buddy-setting reply.
     */
    public static class Result extends BaseResult {
        public GameFriendSettingBuddyInfoRsp gameFriendSettingBuddyInfoRsp;

        public Result(Object sender, boolean flag, int errorCode, GameFriendSettingBuddyInfoRsp gameFriendSettingBuddyInfoRsp) {
            super(sender, flag, errorCode);
            this.gameFriendSettingBuddyInfoRsp = gameFriendSettingBuddyInfoRsp;
        }
    }
}
