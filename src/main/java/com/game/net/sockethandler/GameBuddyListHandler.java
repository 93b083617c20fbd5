/*
 * Turns a game-buddy list reply into GameBuddyInfo entries and reports them through
 * QueryUserInfoByUidsHandler.Result. A successful reply saves its timestamp, marks each uin of the
 * buddy list as a buddy in RelationService, then splits buddies into three disjoint groups: in a
 * game, online and idle, and offline. Each buddy with cached UserInfo becomes an entry at once;
 * the others are collected per group and passed, with the built entries, to
 * GameApiRequests.queryUserInfoByUids. For debug uids only buddies in the top conversation index
 * list are kept. Transport failures and exceptions post an unsuccessful Result.
 */
package com.game.net.sockethandler;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import app.game.GameApiRequests;
import app.game.pref.TimestampPref;

import com.game.model.user.GameBuddyInfo;
import com.game.net.apihandler.QueryUserInfoByUidsHandler;
import com.game.net.convert.BuddyRspConverter;
import com.lanvalix.constants.DebugFlags;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbHandShake;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.newmsg.RetCode;
import com.lanvalix.model.vo.user.UserInfo;

import logging2.GameLog;

import sendcallback.BaseSendListener;

import user.cache.UserInfoFacade;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 游戏好友列表
 */
public class GameBuddyListHandler extends BaseSendListener {

    public GameBuddyListHandler(Object tag) {
        super(tag);
    }

    /**
     * Appends uid only when not already present, using a linear scan; keeps needDisplayBuddyUids
     * free of duplicates.
     */
    private void addUidIfAbsent(List<Long> uids, long uid) {
        if (!uids.contains(uid)) {
            uids.add(uid);
        }
    }

    /**
     * Transport failure: unsuccessful Result with the error code, no list and guide flag false.
     */
    @Override
    protected void failWithCode(int errorCode) {
        GameLog.logDebug("NewRelationFriendsListHandler errorCode:" + errorCode);
        QueryUserInfoByUidsHandler.Result result = new QueryUserInfoByUidsHandler.Result(obj, false, errorCode, null, false);
        result.post();
    }

    @Override
    public void onSuccess(byte[] responseBody) {

        GameLog.logDebug("NewRelationFriendsListHandler onSuccess");

        // Entries built from cached user info; either posted directly or handed to the follow-up
        // query to be completed.
        List<GameBuddyInfo> gameFirendList = new ArrayList<>(); //可直接抛出的
        // Uncached uids of online idle buddies; the next list holds uncached offline buddies.
        List<Long> needResendBuddyUids = new ArrayList<>();
        List<Long> needResendNotonlineBuddyUids = new ArrayList<>();
        // Uncached in-game buddies keyed to their game info, so room and game data are still
        // available after the user-info query.
        HashMap<Long, PbGameBuddy.GameBuddyOnGameInfo> needGameResendBuddyInfos = new HashMap<>();


        // All uncached uids of the three groups without duplicates; only its size decides whether
        // a follow-up query is sent.
        List<Long> needDisplayBuddyUids = new ArrayList<>();
        try {
            PbGameBuddy.GameBuddyGetBuddyListRsp getGameBuddyListRsp = BuddyRspConverter.parseGetBuddyListRsp(responseBody);

            // The guide flag is forwarded unchanged into each Result posted after parsing.
            boolean isGuide = getGameBuddyListRsp.getGuide();


            List<Long> onlineUinList = new ArrayList<>();
            List<Long> gameBuddysUinList = new ArrayList<>();
            List<PbGameBuddy.GameBuddyOnGameInfo> gameBuddyInfosList = new ArrayList<>();
            // When the header is missing or its code is not kSuccess, all lists stay empty and the
            // code below posts a successful Result with an empty list.
            if (CheckUtils.isNotNull(getGameBuddyListRsp) && CheckUtils.isNotNull(getGameBuddyListRsp.getRspHead()) && getGameBuddyListRsp.getRspHead().getCode() == RetCode.kSuccess.code) {

                // 保存请求时间戳
                TimestampPref.saveTimestamp(getGameBuddyListRsp.getTimestamp());

                // Debug uids get each raw list filtered to uids found in the top conversation
                // index list filled by initTopConvIndexList; other users get mutable copies of the
                // raw lists, which the removeAll calls below change.
                if (DebugFlags.isDebugUid(MeService.getMeUid())) {

                    CopyOnWriteArrayList<Long> indexUidList = new CopyOnWriteArrayList<>();
                    NewMessageService.getInstance().initTopConvIndexList(indexUidList, false);

                    onlineUinList = new ArrayList<>();
                    gameBuddyInfosList = new ArrayList<>();
                    gameBuddysUinList = new ArrayList<>();


                    for (long uid : getGameBuddyListRsp.getOnlineUinsList()) {
                        if (indexUidList.contains(uid)) {
                            onlineUinList.add(uid);
                        }
                    }

                    for (PbGameBuddy.GameBuddyOnGameInfo gameInfo : getGameBuddyListRsp.getOnGameInfosList()) {
                        if (indexUidList.contains(gameInfo.getUin())) {
                            gameBuddyInfosList.add(gameInfo);
                        }
                    }

                    for (long uid : getGameBuddyListRsp.getUinsList()) {
                        if (indexUidList.contains(uid)) {
                            gameBuddysUinList.add(uid);
                        }
                    }

                } else {
                    onlineUinList = new ArrayList<>(getGameBuddyListRsp.getOnlineUinsList());
                    gameBuddyInfosList = new ArrayList<>(getGameBuddyListRsp.getOnGameInfosList());
                    gameBuddysUinList = new ArrayList<>(getGameBuddyListRsp.getUinsList());
                }

                // Marking happens before trimming, so it also covers uins later moved to the
                // online or in-game groups.
                for (int i = 0; i < gameBuddysUinList.size(); i++) {
                    RelationService.setGameBuddyRelationStatus(gameBuddysUinList.get(i), PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy, false);
                }

                // Trimming makes the groups disjoint with priority in-game, then online, then
                // offline. Example: uins 1,2,3,4, online 2,3, in game 3: offline becomes 1,4,
                // online 2, in-game 3.
                List<Long> tmpGameList = new ArrayList<>();
                List<Long> addRelationList = new ArrayList<>();

                for (int i = 0; i < gameBuddyInfosList.size(); i++) {
                    // 玩游戏的好友 单独列出来, 不显示在线的和游戏的
                    tmpGameList.add(gameBuddyInfosList.get(i).getUin());
                }

                // 和在线名单对比, 如果有一样的就不显示了, 也不显示游戏的
                gameBuddysUinList.removeAll(onlineUinList);
                gameBuddysUinList.removeAll(tmpGameList);
                onlineUinList.removeAll(tmpGameList);

                // In-game entries take room name (null becomes empty), room id and game type from
                // the game info and are marked foreground and not idle.
                for (int i = 0; i < gameBuddyInfosList.size(); i++) {
                    long uid = gameBuddyInfosList.get(i).getUin();
                    UserInfo userInfo = UserInfoFacade.getUserInfo(uid);
                    // 取本地的用户信息
                    if (CheckUtils.isNotNull(userInfo)) {
                        GameBuddyInfo info = new GameBuddyInfo();
                        info.uid = userInfo.getUid();
                        info.avatar = userInfo.getAvatar();
                        info.setUserName(userInfo.getDisplayName());
                        info.roomName = CheckUtils.nullToEmptyString(gameBuddyInfosList.get(i).getRoomname());
                        info.setGameType(GameType.valueOf((int) gameBuddyInfosList.get(i).getGameid()));

                        info.gendar = userInfo.getGendar();
                        info.birthday = userInfo.getBirthday();
                        info.roomId = gameBuddyInfosList.get(i).getRoomid();

                        info.idle = false;
                        info.onlineStatus = PbHandShake.OnlineStatus.kOnlineStatusForeground;

                        info.userInfo = userInfo;

                        gameFirendList.add(info);
                    } else {
                        addUidIfAbsent(needDisplayBuddyUids, uid);
                        needGameResendBuddyInfos.put(uid, gameBuddyInfosList.get(i));
                    }

                }

                // Online buddies outside a game are marked foreground and idle, with no room or
                // game data.
                for (int i = 0; i < onlineUinList.size(); i++) {

                    long uid = onlineUinList.get(i);

                    UserInfo userInfo = UserInfoFacade.getUserInfo(uid);

                    if (CheckUtils.isNotNull(userInfo)) {
                        GameBuddyInfo info = new GameBuddyInfo();
                        info.uid = userInfo.getUid();
                        info.avatar = userInfo.getAvatar();
                        info.setUserName(userInfo.getDisplayName());
                        info.gendar = userInfo.getGendar();
                        info.birthday = userInfo.getBirthday();

                        info.idle = true;
                        info.onlineStatus = PbHandShake.OnlineStatus.kOnlineStatusForeground;

                        info.userInfo = userInfo;

                        gameFirendList.add(info);
                    } else {

                        addUidIfAbsent(needDisplayBuddyUids, uid);
                        needResendBuddyUids.add(uid);
                    }
                }

                // Offline buddies are marked idle with status kNotOnline.
                for (int i = 0; i < gameBuddysUinList.size(); i++) {
                    long uid = gameBuddysUinList.get(i);

                    UserInfo userInfo = UserInfoFacade.getUserInfo(uid);

                    if (CheckUtils.isNotNull(userInfo)) {
                        GameBuddyInfo info = new GameBuddyInfo();
                        info.uid = userInfo.getUid();
                        info.avatar = userInfo.getAvatar();
                        info.setUserName(userInfo.getDisplayName());
                        info.gendar = userInfo.getGendar();
                        info.birthday = userInfo.getBirthday();

                        info.idle = true;
                        info.onlineStatus = PbHandShake.OnlineStatus.kNotOnline;

                        info.userInfo = userInfo;

                        gameFirendList.add(info);
                    } else {

                        addUidIfAbsent(needDisplayBuddyUids, uid);
                        needResendNotonlineBuddyUids.add(uid);
                    }
                }


                GameLog.logDebug("玩游戏的好友: " + tmpGameList.size() + " 在线的好友: " + onlineUinList.size() + " 离线的好友: " + gameBuddysUinList.size() + " 需要请求网络的好友：" + needDisplayBuddyUids.size());

            }

            // Any uncached uid triggers the follow-up query with the three group lists, the game
            // info map and the entries built so far; otherwise the built list is posted as a
            // success with code 0.
            if (needDisplayBuddyUids.size() > 0) {
                GameApiRequests.queryUserInfoByUids(obj, needDisplayBuddyUids, needResendBuddyUids, needResendNotonlineBuddyUids, needGameResendBuddyInfos, gameFirendList, isGuide);
            } else {
                QueryUserInfoByUidsHandler.Result result = new QueryUserInfoByUidsHandler.Result(obj, true, 0, gameFirendList, isGuide);
                result.post();
            }
        } catch (Throwable e) {
            // Any exception, parsing included, posts an unsuccessful Result with code 0, the
            // entries built before it and guide flag false.
            TopLog.logThrowable(e);

            QueryUserInfoByUidsHandler.Result result = new QueryUserInfoByUidsHandler.Result(obj, false, 0, gameFirendList, false);
            result.post();
        }
    }
}
