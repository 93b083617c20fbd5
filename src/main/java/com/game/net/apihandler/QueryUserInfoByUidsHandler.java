/*
 * Turns a batch user-info response into GameBuddyInfo entries sorted by presence, and chains
 * further batches through GameApiRequests. Each returned user refreshes the shared user cache. Its
 * membership in backgroundUids and notOnlineUids puts it in one of three states: foreground in a
 * room, background idle, or not online. The batch's entries are gathered locally and then appended
 * to the shared gameBuddyInfos accumulator. While pendingUids is non-empty, that accumulator, the
 * uid lists and onlineInfoMap go to the next request. isNeedPropGuide is carried unchanged into
 * every Result.
 */
package com.game.net.apihandler;

import app.game.GameApiRequests;
import com.game.model.user.GameBuddyInfo;
import com.game.net.convert.ProductJsonConverter;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbHandShake;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import base.common.utils.CheckUtils;
import logging2.GameLog;
import json.JsonReader2;
import user.cache.UserInfoFacade;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 查询用户信息
 */
public class QueryUserInfoByUidsHandler extends ApiBaseHandler {
    /**
     * Decides whether another request follows this one; it is only read here.
     */
    private List<Long> pendingUids;
    /**
     * Uids known to be in the background; matched entries are removed as they are handled, so the
     * list passed onward shrinks.
     */
    private List<Long> backgroundUids;
    /**
     * Uids known to be offline; read here but not changed.
     */
    private List<Long> notOnlineUids;
    /**
     * Room and game details for foreground users, keyed by uid; a uid with no entry is allowed.
     */
    private HashMap<Long, PbGameBuddy.GameBuddyOnGameInfo> onlineInfoMap;
    private List<GameBuddyInfo> gameBuddyInfos;
    private boolean isNeedPropGuide;

    public QueryUserInfoByUidsHandler(Object callbackTarget, List<Long> pendingUids, List<Long> backgroundUids, List<Long> notOnlineUids, HashMap<Long, PbGameBuddy.GameBuddyOnGameInfo> onlineInfoMap, List<GameBuddyInfo> gameBuddyInfos, boolean isNeedPropGuide) {
        super(callbackTarget);
        this.backgroundUids = backgroundUids;
        this.notOnlineUids = notOnlineUids;
        this.onlineInfoMap = onlineInfoMap;
        this.gameBuddyInfos = gameBuddyInfos;
        this.isNeedPropGuide = isNeedPropGuide;
        this.pendingUids = pendingUids;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        GameLog.logDebug("QueryUserInfoByUidsHandler errorCode:" + errorCode);
        new Result(callbackTarget, false, errorCode, null, isNeedPropGuide).post();
    }

    @Override
    public void onSuccess3(JsonReader2 reader) {
        // Gathered locally and merged after the loop, so an exception partway through a batch adds
        // nothing from that batch to the shared accumulator.
        List<GameBuddyInfo> buddyInfos = new ArrayList<>();
        try {
            List<UserInfo> userInfoList = ProductJsonConverter.parseUserInfoList(reader.getNode("result"));
            GameLog.logDebug("QueryUserInfoByUidsHandler success userInfoList:" + userInfoList.size());
            for (int i = 0; i < userInfoList.size(); i++) {
                UserInfo _userInfo = userInfoList.get(i);
                UserInfoFacade.refreshUserInfo(_userInfo, true);
                // A user in neither list counts as foreground. Example: with backgroundUids [5]
                // and notOnlineUids [7], uid 9 takes this branch, uid 5 the background branch and
                // uid 7 the last one; a uid in both lists is treated as background.
                if (!backgroundUids.contains(_userInfo.getUid()) && !notOnlineUids.contains(_userInfo.getUid())) {
                    PbGameBuddy.GameBuddyOnGameInfo onGameInfo = onlineInfoMap.get(_userInfo.getUid());
                    // Defaults used when onlineInfoMap has no entry for the uid: room 0, no room
                    // name and game id 0.
                    long roomId = 0;
                    String roomName = null;
                    long gameId = 0;
                    if (CheckUtils.isNotNull(onGameInfo)) {
                        roomId = onGameInfo.getRoomid();
                        gameId = onGameInfo.getGameid();
                        roomName = onGameInfo.getRoomname();
                    }
                    GameBuddyInfo buddyInfo = new GameBuddyInfo();
                    buddyInfo.uid = _userInfo.getUid();
                    buddyInfo.avatar = _userInfo.getAvatar();
                    buddyInfo.setUserName(_userInfo.getDisplayName());
                    buddyInfo.gendar = _userInfo.getGendar();
                    buddyInfo.birthday = _userInfo.getBirthday();
                    buddyInfo.roomId = roomId;
                    buddyInfo.roomName = roomName;
                    // The game id is narrowed to int before mapping, so only its low 32 bits reach
                    // GameType.valueOf.
                    buddyInfo.setGameType(GameType.valueOf((int) gameId));
                    buddyInfo.idle = false;
                    buddyInfo.onlineStatus = PbHandShake.OnlineStatus.kOnlineStatusForeground;
                    buddyInfo.userInfo = _userInfo;
                    buddyInfos.add(buddyInfo);
                } else if (backgroundUids.contains(_userInfo.getUid())) {
                    GameBuddyInfo buddyInfo = new GameBuddyInfo();
                    buddyInfo.uid = _userInfo.getUid();
                    buddyInfo.avatar = _userInfo.getAvatar();
                    buddyInfo.setUserName(_userInfo.getDisplayName());
                    buddyInfo.gendar = _userInfo.getGendar();
                    buddyInfo.birthday = _userInfo.getBirthday();
                    buddyInfo.idle = true;
                    buddyInfo.onlineStatus = PbHandShake.OnlineStatus.kOnlineStatusBackground;
                    buddyInfo.userInfo = _userInfo;
                    buddyInfos.add(buddyInfo);
                    // Removes this uid from backgroundUids once its background entry has been
                    // built.
                    backgroundUids.remove(_userInfo.getUid());
                } else {
                    GameBuddyInfo buddyInfo = new GameBuddyInfo();
                    buddyInfo.uid = _userInfo.getUid();
                    buddyInfo.avatar = _userInfo.getAvatar();
                    buddyInfo.setUserName(_userInfo.getDisplayName());
                    buddyInfo.gendar = _userInfo.getGendar();
                    buddyInfo.birthday = _userInfo.getBirthday();
                    buddyInfo.idle = true;
                    buddyInfo.onlineStatus = PbHandShake.OnlineStatus.kNotOnline;
                    buddyInfo.userInfo = _userInfo;
                    buddyInfos.add(buddyInfo);
                }
            }

            // Appends to the caller's list, so entries from earlier batches in the chain stay
            // ahead of this batch's.
            this.gameBuddyInfos.addAll(buddyInfos);

            // The chained request gets the same lists, map and accumulator, and its handler
            // repeats this step; the filled list is posted only when pendingUids is empty.
            if (pendingUids.size() >0) {
                GameApiRequests.queryUserInfoByUids(callbackTarget, pendingUids, backgroundUids, notOnlineUids, onlineInfoMap, gameBuddyInfos, isNeedPropGuide);
            }else {
                new Result(callbackTarget, true, 0, gameBuddyInfos,isNeedPropGuide).post();
            }


        } catch (Throwable e) {
            GameLog.logException("QueryUserInfoByUidsHandler success",e);
            // Any exception posts a failure with errorCode 0 and a null list, which ends the
            // chain.
            new Result(callbackTarget, false, 0, null,isNeedPropGuide).post();
        }
    }

    public static class Result extends BaseResult {

        public List<GameBuddyInfo> gameBuddyInfos;
        public boolean isNeedPropGuide;

        public Result(Object callbackTarget, boolean onOff, int errorCode, List<GameBuddyInfo> gameBuddyInfos, boolean isNeedPropGuide) {
            super(callbackTarget, onOff, errorCode);
            this.gameBuddyInfos = gameBuddyInfos;
            this.isNeedPropGuide = isNeedPropGuide;

        }
    }
}
