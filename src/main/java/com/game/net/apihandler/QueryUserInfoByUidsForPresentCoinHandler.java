/*
 * Fills GameBuddyInfo entries for a coin-present list from a batch user-info response, and chains
 * further batch requests. Each returned UserInfo refreshes the shared user cache. It is then
 * copied into the GameBuddyInfo that buddyInfoMap holds for its uid, and that entry moves from the
 * map into the gameBuddyInfos accumulator. The uid list, the map, the accumulator and the three
 * time values go unchanged to the next request, so every batch in the chain writes into the same
 * objects. The final Result carries the accumulated list and the times; an error or exception
 * posts a failure with no list.
 */
package com.game.net.apihandler;

import app.game.GameApiRequests;
import com.game.model.user.GameBuddyInfo;
import com.game.net.convert.ProductJsonConverter;
import com.lanvalix.model.protobuf.PbHandShake;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import base.common.utils.CheckUtils;
import logging2.GameLog;
import json.JsonReader2;
import user.cache.UserInfoFacade;

import java.util.HashMap;
import java.util.List;

/**
 * 查询用户信息
 */
public class QueryUserInfoByUidsForPresentCoinHandler extends ApiBaseHandler {
    private List<Long> uids;
    private List<GameBuddyInfo> gameBuddyInfos;
    private HashMap<Long, GameBuddyInfo> buddyInfoMap;
    /**
     * presentEndTime, curSysTime and curLocalTime are not read here; they are only passed to the
     * next request and into the final Result.
     */
    private long presentEndTime;
    private long curSysTime;
    private long curLocalTime;
    public QueryUserInfoByUidsForPresentCoinHandler(Object callbackTarget,
                                                    List<Long> uids,
                                                    HashMap<Long, GameBuddyInfo> buddyInfoMap,
                                                    List<GameBuddyInfo> gameBuddyInfos,
                                                    long presentEndTime,
                                                    long curSysTime,
                                                    long curLocalTime) {
        super(callbackTarget);
        this.uids = uids;
        this.gameBuddyInfos = gameBuddyInfos;
        this.buddyInfoMap = buddyInfoMap;
        this.presentEndTime = presentEndTime;
        this.curLocalTime = curLocalTime;
        this.curSysTime = curSysTime;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        GameLog.logDebug("QueryUserInfoByUidsHandler errorCode:" + errorCode);
        new Result(callbackTarget, false, errorCode).post();
    }

    @Override
    public void onSuccess3(JsonReader2 reader) {
        GameLog.logDebug("QueryUserInfoByUidsForPresentCoinHandler success");
        try {
            List<UserInfo> userInfoList = ProductJsonConverter.parseUserInfoList(reader.getNode("result"));
            for (int i = 0; i < userInfoList.size(); i++) {
                UserInfo _userInfo = userInfoList.get(i);
                UserInfoFacade.refreshUserInfo(_userInfo, true);
                // Entries are reused, not created: the buddy object the caller supplied for this
                // uid is filled in place, so every other reference to it sees the update.
                GameBuddyInfo buddyInfo = buddyInfoMap.get(_userInfo.getUid());
                buddyInfo.uid = _userInfo.getUid();
                buddyInfo.avatar = _userInfo.getAvatar();
                buddyInfo.setUserName(_userInfo.getDisplayName());
                buddyInfo.gendar = _userInfo.getGendar();
                buddyInfo.birthday = _userInfo.getBirthday();
                // Every entry from this path is marked idle and not online; no presence data is
                // looked at.
                buddyInfo.idle = true;
                buddyInfo.onlineStatus = PbHandShake.OnlineStatus.kNotOnline;
                gameBuddyInfos.add(buddyInfo);
                // Removing the uid after use leaves buddyInfoMap holding only buddies not yet
                // answered, and that smaller map is what the next chained request receives.
                buddyInfoMap.remove(_userInfo.getUid());
            }


            // While uids is non-empty, another request is issued with the same shared list and
            // map, and its handler runs this step again; the Result with the list is posted only
            // when uids is empty.
            if (CheckUtils.isNotEmptyCollection(uids)) {
                GameApiRequests.queryUserInfoByUidsForPresentCoin(callbackTarget,uids,buddyInfoMap, gameBuddyInfos,presentEndTime,curSysTime,curLocalTime);
            }else {
                new Result(callbackTarget, true, 0, gameBuddyInfos,presentEndTime,curSysTime,curLocalTime).post();
            }


        } catch (Throwable e) {
            GameLog.logThrowable(e);
            // Any exception while parsing, filling or chaining ends with a failure, errorCode 0
            // and no list. Entries already moved stay in the caller's gameBuddyInfos and are gone
            // from buddyInfoMap.
            new Result(callbackTarget, false, 0).post();
        }
    }

    public static class Result extends BaseResult {

        public List<GameBuddyInfo> gameBuddyInfos;
        public long presentEndTime;
        public long curLocalTime;
        public long curSysTime;

        public Result(Object callbackTarget, boolean onOff, int errorCode) {
            super(callbackTarget, onOff, errorCode);
        }

        public Result(Object callbackTarget, boolean onOff, int errorCode,
                      List<GameBuddyInfo> gameBuddyInfos,long presentEndTime,long curSysTime,long curLocalTime) {
            super(callbackTarget, onOff, errorCode);
            this.gameBuddyInfos = gameBuddyInfos;
            this.presentEndTime=presentEndTime;
            this.curLocalTime = curLocalTime;
            this.curSysTime = curSysTime;

        }
    }
}
