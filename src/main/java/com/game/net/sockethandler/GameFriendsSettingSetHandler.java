/*
 * Handles the reply to changing a game-friend setting, either for one friend or for all friends at
 * once. For a single friend, a successful header posts this class's Result, echoing the friend
 * uid, the on/off flag and the buddy entry from construction. For the all-friends switch, the
 * reply's buddy list goes through the same user-info lookup as GameFriendsSettingHandler. Entries
 * with cached info are sorted and posted as QueryUserInfoByUidsForSettingHandler.Result, and any
 * missing uids hand the work to GameApiRequests.queryUserInfoByUidsForSetting. Unsuccessful
 * headers and exceptions both end in failWithCode(0).
 */
package com.game.net.sockethandler;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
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

public class GameFriendsSettingSetHandler extends BaseSendListener {

    /**
     * Set from the constructor's flag argument; onSuccess logs it as isHideSelfOnLineState.
     */
    private boolean isOpen;
    /**
     * Chooses between the single-friend path and the all-friends path in onSuccess.
     */
    private boolean isAllSwitch;
    private long friendUid;
    private GameFriendSettingBuddyInfo gameFriendSettingBuddyInfo;

    /**
     * userId is stored as friendUid, flag as isOpen and isAll as isAllSwitch.
     */
    public GameFriendsSettingSetHandler(Object sender, long userId, boolean flag, boolean isAll, GameFriendSettingBuddyInfo gameFriendSettingBuddyInfo) {
        super(sender);
        this.isAllSwitch = isAll;
        this.friendUid = userId;
        this.isOpen = flag;
        this.gameFriendSettingBuddyInfo = gameFriendSettingBuddyInfo;
    }

    @Override
    protected void failWithCode(int errorCode) {
        GameLog.logMessage("GameFriendsSettingSetHandler onError:" + errorCode + "isOpen:" + isOpen + ",isAllSwitch:" + isAllSwitch + ",friendUid:" + friendUid);
        // Failures always post this class's Result, even in all-friends mode, where success posts
        // QueryUserInfoByUidsForSettingHandler.Result instead.
        new GameFriendsSettingSetHandler.Result(obj, false, errorCode, friendUid, isOpen, isAllSwitch, gameFriendSettingBuddyInfo).post();
    }

    @Override
    public void onSuccess(byte[] rspData) {
        GameLog.logMessage("GameFriendsSettingSetHandler onSuccess isHideSelfOnLineState:" + isOpen + ",isAllSwitch:" + isAllSwitch + ",friendUid:" + friendUid);
        try {
            GameFriendSettingBuddyInfoRsp gameFriendSettingBuddyInfoRsp = BuddyRspConverter.parseSetBuddyInfoRsp(rspData);
            if (CheckUtils.isNotNull(gameFriendSettingBuddyInfoRsp) && CheckUtils.isNotNull(gameFriendSettingBuddyInfoRsp.rspHeadEntity) &&
                    gameFriendSettingBuddyInfoRsp.rspHeadEntity.isSuccess()) {
                if (AppInfoUtils.INSTANCE.isDebug()) {
                  GameLog.logMessage("GameFriendsSettingSetHandler gameFriendSettingBuddyInfoRsp:" + gameFriendSettingBuddyInfoRsp);
                }
                if (!isAllSwitch) {
                    // The reply's own list is ignored here; only the values given at construction
                    // are reported.
                    new GameFriendsSettingSetHandler.Result(obj, true, 0, friendUid, isOpen, isAllSwitch, gameFriendSettingBuddyInfo).post();
                } else {
                    HashSet<Long> hashSet = new HashSet<>();
                    List<GameFriendSettingBuddyInfo> gameFriendSettingBuddyInfoList = gameFriendSettingBuddyInfoRsp.gameFriendSettingBuddyInfoList;
                    List<GameFriendSettingBuddyInfo> validList = new ArrayList<>();
                    List<GameFriendSettingBuddyInfo> emptyList = new ArrayList<>();
                    if (CheckUtils.isNotEmptyCollection(gameFriendSettingBuddyInfoList)) {
                        // The loop variable shadows the gameFriendSettingBuddyInfo field. Inside
                        // the loop the name refers to each list entry, and the field is left
                        // untouched.
                        for (GameFriendSettingBuddyInfo gameFriendSettingBuddyInfo : gameFriendSettingBuddyInfoList) {
                            long buddyUid = gameFriendSettingBuddyInfo.toUid;
                            if (!CheckUtils.isZeroLong(buddyUid)) {
                                UserInfo buddyInfo = UserInfoFacade.getUserInfoWithFetch(buddyUid);
                                if (CheckUtils.isNotNull(buddyInfo)) {
                                    gameFriendSettingBuddyInfo.userInfo = buddyInfo;
                                    validList.add(gameFriendSettingBuddyInfo);
                                } else {
                                    // buddies without local user info are queried before the result is posted
                                    emptyList.add(gameFriendSettingBuddyInfo);
                                    // A duplicated uid is kept once in the set, but each of its
                                    // entries is added to emptyList.
                                    hashSet.add(buddyUid);
                                }
                            }
                        }
                    }
                    // When every non-zero uid had cached info, the sorted list is posted here.
                    // Otherwise this handler posts nothing and the lookup request takes over with
                    // both lists.
                    if (CheckUtils.isNotEmptyCollection(hashSet)) {
                        gameFriendSettingBuddyInfoRsp.gameFriendSettingBuddyInfoList = validList;
                        GameApiRequests.queryUserInfoByUidsForSetting(obj, gameFriendSettingBuddyInfoRsp, hashSet, validList, emptyList);
                    } else {
                        gameFriendSettingBuddyInfoRsp.gameFriendSettingBuddyInfoList = BuddyListSorter.sortFriendSettingBuddies(validList);
                        new QueryUserInfoByUidsForSettingHandler.Result(obj, true, 0, gameFriendSettingBuddyInfoRsp).post();
                    }
                }
            } else {
                failWithCode(0);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
            failWithCode(0);
        }
    }

    /**
     * Echoes the request's friend uid, switch flags and buddy entry together with the outcome.
     */
    public static class Result extends BaseResult {
        public long friendUid;
        public boolean isOpen;
        public boolean isAllSwitch;
        public GameFriendSettingBuddyInfo gameFriendSettingBuddyInfo;

        public Result(Object sender, boolean flag, int errorCode, long friendUid, boolean isOpen, boolean isAllSwitch, GameFriendSettingBuddyInfo gameFriendSettingBuddyInfo) {
            super(sender, flag, errorCode);
            this.gameFriendSettingBuddyInfo = gameFriendSettingBuddyInfo;
            this.friendUid = friendUid;
            this.isOpen = isOpen;
            this.isAllSwitch = isAllSwitch;
        }
    }
}
