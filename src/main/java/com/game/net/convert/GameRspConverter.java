/*
 * Converts binary protobuf replies from the game server into the app's plain response beans, and
 * also reads one JSON car string into a GameCarInfo. The replies cover buddy loss lists,
 * clone-avatar picks, mic toggles, room choose, query and enter, viewer lists, and task and award
 * data. Each parser calls the generated parseFrom, maps the reply head through
 * Pb2Javabean.toRspHeadEntity, then copies scalar fields and rebuilds lists item by item. Room
 * conversion chains down: parseInGameRoomRsp calls parseSeatInfo for each seat, which calls
 * parseGameUserInfo, then convertGameUserInfo, then convertKillerGoodsMap. Most methods catch
 * Throwable, log it and return null, while parseGameUserInfo and convertGameUserInfo let errors
 * reach their caller.
 */
package com.game.net.convert;

import base.common.logger.LogFacade;
import base.common.logger.TestLogger;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.game.model.room.GameRoomIdentity;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.GameStatus;
import com.game.model.room.GameUserStatus;
import com.game.model.task.GameTask;
import com.game.model.task.GameTaskId;
import com.game.model.task.GameTaskProgressType;
import com.game.model.task.GameTaskUserLevelInfo;
import com.game.model.user.BackTimeUser;
import com.game.model.user.CarInfo;
import com.game.model.user.GameCarInfo;
import com.game.model.user.GameUserInfo;
import com.game.model.user.SelectFriendBean;
import com.game.net.rspmodel.CloneUserRsp;
import com.game.net.rspmodel.GameMicOnOffRsp;
import com.game.net.rspmodel.GameRoomChooseRsp;
import com.game.net.rspmodel.GameRoomQueryByIdRsp;
import com.game.net.rspmodel.GameRoomViewerListRsp;
import com.game.net.rspmodel.GameTaskRsp;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.net.rspmodel.LudoCoinModePreGameResult;
import com.game.ui.util.RoomBackgroundRes;
import com.google.protobuf.InvalidProtocolBufferException;
import com.lanvalix.common.logger.SocketLog;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbGameCommon;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.PbGameRoomMgr;
import com.lanvalix.model.protobuf.PbGameTask;
import com.lanvalix.model.protobuf.PbLiveCommon;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.Gender;
import com.lanvalix.model.vo.user.KillerGoodsInfo;
import com.lanvalix.model.vo.user.KillerGoodsType;
import com.lanvalix.util.GsonManager;

import json.JsonReader2;
import logging2.GameLog;
import response.BackTimeUserRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static methods and no fields, so its converters share no state and may be called in
 * any order.
 */
public class GameRspConverter {
    /**
     * 解析伙伴失踪列表
     */
    public static BackTimeUserRsp parseBuddyLossList(byte[] data) {
        // Declared outside the try, so a failure in parseFrom gives null. A failure after the bean
        // is created returns a bean holding only the fields assigned before the throw.
        BackTimeUserRsp backTimeUserRsp = null;
        try {
            PbGameBuddy.GameBuddyGetLossBuddyListRsp rsp = PbGameBuddy.GameBuddyGetLossBuddyListRsp.parseFrom(data);
            backTimeUserRsp = new BackTimeUserRsp();
            backTimeUserRsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(rsp.getRspHead());
            List<PbGameBuddy.GameBuddyLossInfo> buddyInfoList = rsp.getBuddyInfoList();
            // Each loss entry becomes one BackTimeUser with uin, status, userId, avatar, nickname
            // and loss type. An empty entry list yields an empty, non-null backTimeUserList.
            List<BackTimeUser> backTimeUserList = new ArrayList<>();
            if (CheckUtils.isEmptyCollection(backTimeUserList)) {
                for (PbGameBuddy.GameBuddyLossInfo buddyLossInfo : buddyInfoList) {
                    BackTimeUser backTimeUser = new BackTimeUser();
                    backTimeUser.uid = buddyLossInfo.getUin();
                    backTimeUser.gameBuddyLossStatus = buddyLossInfo.getStatus();
                    backTimeUser.userId = buddyLossInfo.getUserId();
                    backTimeUser.userAvatar = buddyLossInfo.getAvatar();
                    backTimeUser.userName = buddyLossInfo.getNickname();
                    backTimeUser.gameBuddyLossType = buddyLossInfo.getLossType();
                    backTimeUserList.add(backTimeUser);
                }
            }
            backTimeUserRsp.backTimeUserList = backTimeUserList;
        } catch (Throwable e) {
            // Any Throwable, including InvalidProtocolBufferException from malformed bytes, is
            // logged and swallowed here, so the caller sees only the return value.
            TopLog.logThrowable(e);
        }
        return backTimeUserRsp;
    }

    /**
     * 解析随机好友头像列表
     */
    public static CloneUserRsp parseBuddyRandomAvatarRsp(byte[] data) {
        // rsp stays null unless parseFrom succeeds, the same contract as the buddy loss parser.
        CloneUserRsp rsp = null;
        try {
            PbGameBuddy.GameBuddyGetBuddyRandomAvatarRsp buddyRandomAvatarRsp = PbGameBuddy.GameBuddyGetBuddyRandomAvatarRsp.parseFrom(data);
            rsp = new CloneUserRsp();
            rsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(buddyRandomAvatarRsp.getRspHead());

            List<PbGameBuddy.GameBuddyRandomInfo> randomInfoList = buddyRandomAvatarRsp.getRandomInfoList();
            List<SelectFriendBean> selectFriendBeans = new ArrayList<>();
            // Each random friend maps to a SelectFriendBean holding uin, nickname and avatar. With
            // no entries, selectFriendBeans is an empty list rather than null.
            if (CheckUtils.isNotEmptyCollection(randomInfoList)) {
                for (PbGameBuddy.GameBuddyRandomInfo randomInfo : randomInfoList) {
                    SelectFriendBean cloneUserFriend = new SelectFriendBean();
                    cloneUserFriend.friendUid = randomInfo.getUin();
                    cloneUserFriend.name = randomInfo.getNickname();
                    cloneUserFriend.userAvatar = randomInfo.getAvatar();
                    selectFriendBeans.add(cloneUserFriend);
                }
            }
            rsp.selectFriendBeans = selectFriendBeans;
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return rsp;
    }

    /**
     * 解析选中好友头像结果
     */
    public static CloneUserRsp parseSelectBuddyAvatarRsp(byte[] data) {
        // Besides the same random friend list that parseBuddyRandomAvatarRsp builds, this reply
        // carries the chosen clone's friend count, avatar, nickname and user id.
        CloneUserRsp rsp = null;
        try {
            PbGameBuddy.GameBuddySelectBuddyAvatarRsp buddyAvatarRsp = PbGameBuddy.GameBuddySelectBuddyAvatarRsp.parseFrom(data);
            rsp = new CloneUserRsp();
            rsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(buddyAvatarRsp.getRspHead());

            List<PbGameBuddy.GameBuddyRandomInfo> randomInfoList = buddyAvatarRsp.getRandomInfoList();
            // These scalar fields are copied before the list loop, so an exception while building
            // friend beans still returns an rsp with them filled in.
            rsp.cloneUserFriendsCount = buddyAvatarRsp.getBuddyNum();
            rsp.cloneUserAvatar = buddyAvatarRsp.getAvatar();
            rsp.cloneUserName = buddyAvatarRsp.getNickname();
            rsp.cloneUserId = buddyAvatarRsp.getCloneUserid();

            List<SelectFriendBean> selectFriendBeans = new ArrayList<>();
            if (CheckUtils.isNotEmptyCollection(randomInfoList)) {
                for (PbGameBuddy.GameBuddyRandomInfo randomInfo : randomInfoList) {
                    SelectFriendBean cloneUserFriend = new SelectFriendBean();
                    cloneUserFriend.friendUid = randomInfo.getUin();
                    cloneUserFriend.name = randomInfo.getNickname();
                    cloneUserFriend.userAvatar = randomInfo.getAvatar();
                    selectFriendBeans.add(cloneUserFriend);
                }
            }
            rsp.selectFriendBeans = selectFriendBeans;
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }

        return rsp;
    }

    /**
     * Reads a JSON string whose "cars" node holds car data and returns one GameCarInfo with one
     * CarInfo per car. It returns null when the input is blank, is the literal text "null", or
     * reading throws.
     */
    public static GameCarInfo parseCarInfo(String carInfo) {
        try {
            // A literal "null" string is treated like a blank one and returns null without any
            // JSON read.
            if (CheckUtils.isNotBlank(carInfo) && !"null".equals(carInfo)) {
                JsonReader2 jsonReader2 = new JsonReader2(carInfo).getNode("cars");
                GameCarInfo gameCarInfo = new GameCarInfo();
                List<CarInfo> carInfos = new ArrayList<>();
                // "cars" may be either an array or a single object
                boolean isList = jsonReader2.isArray();
                // For example, {"cars":[{...},{...}]} gives two CarInfo entries read by index,
                // while {"cars":{...}} takes the else branch and gives a one-item list. Both paths
                // read the same five keys: oil, fid, light, goodsId and level.
                if (isList) {
                    int length = jsonReader2.size();
                    for (int i = 0; i < length; i++) {
                        JsonReader2 jsonReader2Item = jsonReader2.getItem(i);
                        CarInfo info = new CarInfo();
                        info.oil = jsonReader2Item.getLong("oil");
                        info.carFid = jsonReader2Item.getString("fid");
                        info.lightFid = jsonReader2Item.getString("light");
                        info.goodsId = jsonReader2Item.getLong("goodsId");
                        info.level = jsonReader2Item.getInt("level");
                        carInfos.add(info);
                    }
                } else {
                    CarInfo info = new CarInfo();
                    info.oil = jsonReader2.getLong("oil");
                    info.carFid = jsonReader2.getString("fid");
                    info.lightFid = jsonReader2.getString("light");
                    info.goodsId = jsonReader2.getLong("goodsId");
                    info.level = jsonReader2.getInt("level");
                    carInfos.add(info);
                }
                // carInfos is attached only after every car is read, so a failure on any item
                // discards all cars and the method returns null.
                gameCarInfo.carInfos = carInfos;
                return gameCarInfo;
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return null;
    }

    /**
     * Keeps only the reply head and the stream id. On failure it logs to the socket log, prints
     * the stack trace and returns null.
     */
    public static GameMicOnOffRsp parseMicOnOffRsp(byte[] data) {
        try {
            PbGameRoom.GameMicOnoffRsp rsp = PbGameRoom.GameMicOnoffRsp.parseFrom(data);
            GameMicOnOffRsp gameMicOnOffRsp = new GameMicOnOffRsp();
            gameMicOnOffRsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(rsp.getRspHead());
            gameMicOnOffRsp.streamId = rsp.getStreamId();
            return gameMicOnOffRsp;
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes a RoomIdentity message into roomId, streamId and uin. It logs to GameLog and returns
     * null on failure.
     */
    public static GameRoomIdentity parseRoomIdentity(byte[] data) {
        try {
            PbLiveCommon.RoomIdentity roomIdentity = PbLiveCommon.RoomIdentity.parseFrom(data);
            GameRoomIdentity gameRoomIdentity = new GameRoomIdentity();
            gameRoomIdentity.roomId = roomIdentity.getRoomId();
            gameRoomIdentity.streamId = roomIdentity.getStreamId();
            gameRoomIdentity.uin = roomIdentity.getUin();
            return gameRoomIdentity;
        } catch (Throwable e) {
            GameLog.logThrowable(e);
            return null;
        }
    }

    /**
     * 选择房间
     */
    public static GameRoomChooseRsp parseRoomChooseRsp(byte[] data) {
        try {
            // Builds the single room the server chose, copying type, title, cover, player counts
            // and avatars from the room element. Unlike parseRoomQueryByIdRsp, it also stores the
            // reply's room key and fills the room whatever the head reports.
            PbGameRoomMgr.GameRoomChooseRsp gameRoomChooseRsp = PbGameRoomMgr.GameRoomChooseRsp.parseFrom(data);
            PbGameRoomMgr.GameRoomInfo roomInfo = gameRoomChooseRsp.getRoomElem();

            GameRoomChooseRsp chooseRsp = new GameRoomChooseRsp();
            chooseRsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(gameRoomChooseRsp.getRspHead());

            GameRoomInfo gameRoomInfo = new GameRoomInfo();
            // The room session is serialized back to bytes and parsed by parseRoomIdentity. That
            // method has its own catch, so a bad session gives a null gameRoomIdentity instead of
            // failing the whole reply.
            gameRoomInfo.gameRoomIdentity = parseRoomIdentity(roomInfo.getRoomSession().toByteArray());
            gameRoomInfo.gameType = GameType.valueOf(roomInfo.getGameType());
            gameRoomInfo.roomName = roomInfo.getTitle();
            gameRoomInfo.gameCover = roomInfo.getCoverFid();
            gameRoomInfo.maxUserCount = roomInfo.getMaxPlayer();
            gameRoomInfo.currentUserCount = roomInfo.getPlayer();
            gameRoomInfo.redisKey = gameRoomChooseRsp.getRoomKey();
            List<String> userAvatars = new ArrayList<>();
            // Avatars are copied into a new ArrayList, so the bean holds a mutable list rather
            // than the protobuf's unmodifiable one.
            userAvatars.addAll(roomInfo.getAvatarElemList());
            gameRoomInfo.userAvatarList = userAvatars;
            int roomBgRes = RoomBackgroundRes.getRoomBgRes(0);
            gameRoomInfo.bgDrawable = roomBgRes;

            chooseRsp.gameRoomInfo = gameRoomInfo;
            return chooseRsp;
        } catch (Throwable e) {
            GameLog.logThrowable(e);
            return null;
        }
    }

    /**
     * 游戏房间id查询房间信息
     */
    public static GameRoomQueryByIdRsp parseRoomQueryByIdRsp(byte[] data) {
        try {
            // Returns null only when decoding or conversion throws; a reply whose head reports
            // failure still returns a bean.
            PbGameRoomMgr.GameRoomQueryByIDRsp gameRoomQueryByIDRsp = PbGameRoomMgr.GameRoomQueryByIDRsp.parseFrom(data);
            GameRoomQueryByIdRsp gameRoomQueryByIdRsp = new GameRoomQueryByIdRsp();
            gameRoomQueryByIdRsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(gameRoomQueryByIDRsp.getRspHead());
            // The room body is converted only on success. Otherwise the caller receives the head
            // and a null gameRoomInfo.
            if (gameRoomQueryByIdRsp.rspHeadEntity.isSuccess()) {
                PbGameRoomMgr.GameRoomInfo pbroomInfo = gameRoomQueryByIDRsp.getRoom();

                GameRoomInfo roomInfo = new GameRoomInfo();
                roomInfo.gameRoomIdentity = parseRoomIdentity(pbroomInfo.getRoomSession().toByteArray());
                roomInfo.gameType = GameType.valueOf(pbroomInfo.getGameType());
                roomInfo.roomName = pbroomInfo.getTitle();
                roomInfo.gameCover = pbroomInfo.getCoverFid();
                roomInfo.maxUserCount = pbroomInfo.getMaxPlayer();
                roomInfo.currentUserCount = pbroomInfo.getPlayer();
                List<String> userAvatars = new ArrayList<>();
                userAvatars.addAll(pbroomInfo.getAvatarElemList());
                roomInfo.userAvatarList = userAvatars;
                int roomBgRes = RoomBackgroundRes.getRoomBgRes(0);
                roomInfo.bgDrawable = roomBgRes;

                gameRoomQueryByIdRsp.gameRoomInfo = roomInfo;
            }
            return gameRoomQueryByIdRsp;

        } catch (Throwable e) {
            TopLog.logThrowable(e);
            return null;
        }
    }

    /**
     * Converts the task list reply. Only when the head is non-null and successful are
     * gameTaskList, isResetTask and isHasNoFinishTask assigned; otherwise the bean carries just
     * the head.
     */
    public static GameTaskRsp parseTaskGetRsp(byte[] data) {
        try {
            PbGameTask.GameTaskGetRsp gameTaskRsp = PbGameTask.GameTaskGetRsp.parseFrom(data);

            GameTaskRsp taskRsp = new GameTaskRsp();
            taskRsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(gameTaskRsp.getRspHead());
            if (CheckUtils.isNotNull(taskRsp.rspHeadEntity) && taskRsp.rspHeadEntity.isSuccess()) {
                // A single checkId from the reply is stamped on every task, so all tasks from one
                // reply share it.
                long checkId = gameTaskRsp.getCheckId();
                List<GameTask> gameTaskList = new ArrayList<>();
                boolean isHasNoFinishTask = false;
                List<PbGameTask.TaskItem> elementList = gameTaskRsp.getElementList();
                if (CheckUtils.isNotEmptyCollection(elementList)) {
                    for (PbGameTask.TaskItem taskItem : elementList) {
                        GameTask gameTask = new GameTask();
                        gameTask.gameTaskId = GameTaskId.valueOf(taskItem.getTaskId().getNumber());
                        gameTask.gameTaskProgressType = GameTaskProgressType.valueOf(taskItem.getCalType().getNumber());
                        gameTask.progress = taskItem.getProgress();
                        gameTask.complete = taskItem.getCompleteVar();
                        gameTask.exp = taskItem.getExp();
                        gameTask.isAwarded = taskItem.getAwarded();
                        gameTask.checkId = checkId;

                        // This flag is tested before check() filters the task. A complete, daily,
                        // unawarded task therefore sets isHasNoFinishTask even if check() then
                        // drops it. For example, two daily tasks where one is complete and
                        // unawarded give true.
                        if (gameTask.isComplete() && GameTaskProgressType.Daily == gameTask.gameTaskProgressType && !gameTask.isAwarded) {
                            isHasNoFinishTask = true;
                        }

                        if (gameTask.check()) {
                            gameTaskList.add(gameTask);
                        }
                    }
                }
                // isResetTask is set to true on every successful reply, whether or not any task
                // was kept.
                taskRsp.isResetTask = true;
                taskRsp.isHasNoFinishTask = isHasNoFinishTask;
                taskRsp.gameTaskList = gameTaskList;
            }
            return taskRsp;
        } catch (Throwable e) {
            TopLog.logThrowable(e);
            return null;
        }
    }

    /**
     * Converts the award-claim reply into the same GameTaskRsp type. It holds refreshed tasks
     * stamped with the reply's checkId and filtered by check(), plus level info when present.
     * Unlike parseTaskGetRsp, it never assigns isResetTask or isHasNoFinishTask.
     */
    public static GameTaskRsp parseAwardGetRsp(byte[] data) {
        try {
            PbGameTask.GameAwardGetRsp gameAwardGetRsp = PbGameTask.GameAwardGetRsp.parseFrom(data);
            GameTaskRsp awardGetRsp = new GameTaskRsp();
            awardGetRsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(gameAwardGetRsp.getRspHead());
            if (CheckUtils.isNotNull(awardGetRsp.rspHeadEntity) && awardGetRsp.rspHeadEntity.isSuccess()) {
                long checkId = gameAwardGetRsp.getCheckId();
                List<GameTask> gameTaskList = new ArrayList<>();
                List<PbGameTask.TaskItem> elementList = gameAwardGetRsp.getElementList();
                if (CheckUtils.isNotEmptyCollection(elementList)) {
                    for (PbGameTask.TaskItem taskItem : elementList) {
                        GameTask gameTask = new GameTask();
                        gameTask.gameTaskId = GameTaskId.valueOf(taskItem.getTaskId().getNumber());
                        gameTask.gameTaskProgressType = GameTaskProgressType.valueOf(taskItem.getCalType().getNumber());
                        gameTask.progress = taskItem.getProgress();
                        gameTask.complete = taskItem.getCompleteVar();
                        gameTask.exp = taskItem.getExp();
                        gameTask.isAwarded = taskItem.getAwarded();
                        gameTask.checkId = checkId;
                        if (gameTask.check()) {
                            gameTaskList.add(gameTask);
                        }
                    }
                }
                awardGetRsp.gameTaskList = gameTaskList;
                // hasLevelInfo guards the optional message, so gameTaskUserLevelInfo is left
                // unassigned when the server sends none, instead of being built from default
                // values.
                if (gameAwardGetRsp.hasLevelInfo()) {
                    PbGameTask.GameUserLevelInfo gameUserLevelInfo = gameAwardGetRsp.getLevelInfo();
                    GameTaskUserLevelInfo userLevelInfo = new GameTaskUserLevelInfo();
                    userLevelInfo.uid = gameUserLevelInfo.getUid();
                    userLevelInfo.currentLevel = gameUserLevelInfo.getCurrentLevel();
                    userLevelInfo.currentScore = gameUserLevelInfo.getCurrentScore();
                    userLevelInfo.currentLevelScore = gameUserLevelInfo.getCurrentLevelScore();
                    userLevelInfo.nextLevelScore = gameUserLevelInfo.getNextLevelScore();
                    userLevelInfo.isUpGrade = gameUserLevelInfo.getUpgrade();
                    awardGetRsp.gameTaskUserLevelInfo = userLevelInfo;
                }
            }
            return awardGetRsp;
        } catch (Throwable e) {
            TopLog.logThrowable(e);
            return null;
        }
    }

    /**
     * 解析游戏用户信息
     *
     * @throws InvalidProtocolBufferException
     */
    public static GameUserInfo parseGameUserInfo(byte[] data) throws InvalidProtocolBufferException {
        // Parses raw bytes for a single user. Unlike the other parsers, it lets
        // InvalidProtocolBufferException propagate and leaves handling to callers such as
        // parseSeatInfo.
        PbGameCommon.GameUserInfo gameUserInfo = PbGameCommon.GameUserInfo.parseFrom(data);
        return convertGameUserInfo(gameUserInfo);
    }

    /**
     * Maps one protobuf user to a GameUserInfo. It is used both for seated players through
     * parseGameUserInfo and directly for viewers. It has no try block, so any exception thrown
     * while mapping reaches the caller.
     */
    public static GameUserInfo convertGameUserInfo(PbGameCommon.GameUserInfo pbGameUserInfo) {
        GameUserInfo gameUserInfo = new GameUserInfo();
        gameUserInfo.uid = pbGameUserInfo.getUid();
        gameUserInfo.newLeftNameplateIcon = pbGameUserInfo.getNewLeftNameplateIcon();
        gameUserInfo.newRightNameplateIcon = pbGameUserInfo.getNewRightNameplateIcon();
        gameUserInfo.newTopNameplateIcon = pbGameUserInfo.getNewTopNameplateIcon();
        gameUserInfo.newBgNameplateIcon = pbGameUserInfo.getNewBgNameplateIcon();
        gameUserInfo.userAvatar = pbGameUserInfo.getAvatar();
        gameUserInfo.setUserName(pbGameUserInfo.getNickname());
        gameUserInfo.gendar = Gender.valueOf(pbGameUserInfo.getGender());
        gameUserInfo.setBirthday(pbGameUserInfo.getBirthday());
        // vipLevel and medalIcon both read the nested userVip message. When that message is
        // absent, the protobuf getter returns a default instance, so both fields get default
        // values instead of throwing.
        gameUserInfo.vipLevel = pbGameUserInfo.getUserVip().getLevel();
        gameUserInfo.medalIcon = pbGameUserInfo.getUserVip().getIcon();
        gameUserInfo.headFrameFid = pbGameUserInfo.getHeadFrame();
        gameUserInfo.additional = pbGameUserInfo.getAdditional();

        // The goods list becomes a map keyed by goods type number; convertKillerGoodsMap governs
        // duplicates and failures.
        gameUserInfo.killerGoodsInfos = convertKillerGoodsMap(pbGameUserInfo.getGoodsListList());

        gameUserInfo.isForbiddenSpeak = (pbGameUserInfo.getFbdSpeak());
        gameUserInfo.nameColor = pbGameUserInfo.getNickColor();
        gameUserInfo.nameStreamerColor = pbGameUserInfo.getFlowlightColor();

        // Serializes the whole protobuf user to JSON for this debug line, once for every seat and
        // viewer converted.
        TestLogger.logDebug("toGameUserInfo() userInfo " + GsonManager.toJson(pbGameUserInfo));
        return gameUserInfo;
    }

    /**
     * 解析直播房间观众列表
     */
    public static GameRoomViewerListRsp parseViewerListRsp(byte[] data) {
        // A Throwable from any single viewer's conversion leaves the loop, and the method returns
        // null rather than a partial list.
        try {
            PbGameRoom.GameViewerListRsp gameViewerListRsp = PbGameRoom.GameViewerListRsp.parseFrom(data);
            GameRoomViewerListRsp viewerListRsp = new GameRoomViewerListRsp();
            List<GameUserInfo> gameUserInfoList = new ArrayList<>();
            List<PbGameCommon.GameUserInfo> userInfoList = gameViewerListRsp.getUserInfoList();
            if (CheckUtils.isNotEmptyCollection(userInfoList)) {
                for (PbGameCommon.GameUserInfo gameUserInfo : userInfoList) {
                    GameUserInfo convertGameUserInfo = convertGameUserInfo(gameUserInfo);
                    if (CheckUtils.isNotNull(convertGameUserInfo)) {
                        gameUserInfoList.add(convertGameUserInfo);
                    }
                }
            }
            viewerListRsp.gameUserInfoList = gameUserInfoList;
            return viewerListRsp;
        } catch (Throwable e) {
            TopLog.logThrowable(e);
            return null;
        }
    }

    /**
     * 解析进入房间信息
     */
    public static InGameRoomRsp parseInGameRoomRsp(byte[] data) {
        try {
            // The scalar fields are copied first, then the previous match result, QR codes, seated
            // players and surrendered players. ludoCoinModeGameBg is filled from getMatchMode,
            // while matchMode comes from the separate getGamematchMode field.
            PbGameRoom.GameRoomInRsp inRsp = PbGameRoom.GameRoomInRsp.parseFrom(data);
            InGameRoomRsp inGameRoomRsp = new InGameRoomRsp();
            inGameRoomRsp.ludoCoinModeGameBg = inRsp.getMatchMode();
            inGameRoomRsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(inRsp.getRspHead());
            inGameRoomRsp.roomStatus = inRsp.getRoomStatus();
            inGameRoomRsp.isCommunityPolice = inRsp.getCommunityPolice();
            inGameRoomRsp.gameUserStatus = GameUserStatus.valueOf(inRsp.getUserStatus());
            inGameRoomRsp.gameStatus = GameStatus.valueOf(inRsp.getGameStatus());
            inGameRoomRsp.isPrivate = inRsp.getIsPrivate();
            inGameRoomRsp.createUin = inRsp.getCreateUin();
            inGameRoomRsp.lovetType = inRsp.getLovelyType();
            inGameRoomRsp.gamePrivateRoomRightType = inRsp.getRight();
            inGameRoomRsp.isGcc = inRsp.getIsGcc();
            // Owner uid, nickname and avatar come from the nested owner user. An absent owner
            // yields default values through the protobuf default instance.
            inGameRoomRsp.ownerUid = inRsp.getOwnerUsr().getUid();
            inGameRoomRsp.ownerName = inRsp.getOwnerUsr().getNickname();
            inGameRoomRsp.ownerAvatar = inRsp.getOwnerUsr().getAvatar();
            inGameRoomRsp.matchMode = inRsp.getGamematchMode();
            inGameRoomRsp.gameId = inRsp.getGameid();

            PbGameRoom.GameMatch_GameResult pbMatchGameResult = inRsp.getMatchResult();
            if (CheckUtils.isNotNull(pbMatchGameResult)) {
                LudoCoinModePreGameResult ludoCoinModePreGameResult = new LudoCoinModePreGameResult();
                // The first rank entry is taken as the winner. For example, a rank list of [my
                // uid, other uid] sets isMeWinPreGame to true; an empty list leaves it unassigned.
                List<Long> pbRankList = pbMatchGameResult.getRankList();
                if (CheckUtils.isNotEmptyCollection(pbRankList)) {
                    Long topUid = pbRankList.get(0);
                    ludoCoinModePreGameResult.isMeWinPreGame = MeService.isMe(topUid);
                }

                // The kicked player's id is compared with the current user through MeService. The
                // kicker's nickname and the param value are stored as the kick name and the coins
                // spent.
                ludoCoinModePreGameResult.meIsBeKickedPreGame = MeService.isMe(pbMatchGameResult.getKickedPlayer());
                ludoCoinModePreGameResult.kickUserNamePreGame = pbMatchGameResult.getKickPlayerNick();
                ludoCoinModePreGameResult.kickSpendCoinPreGame = pbMatchGameResult.getParam();

                inGameRoomRsp.ludoCoinModePreGameResult = ludoCoinModePreGameResult;
                LogFacade.debug("xq_dhasldnalda", "ludoCoinModePreGameResult: " + ludoCoinModePreGameResult);
            }

            // QR code strings are copied into a new ArrayList, so the bean does not hold the
            // protobuf's unmodifiable list.
            ArrayList<String> qrals = new ArrayList<>();
            qrals.addAll(inRsp.getQrcListList());
            inGameRoomRsp.qrCodeList = qrals;

            List<GameSeatInfo> gameSeatInfos = new ArrayList<>();
            List<PbGameRoom.GameSeatInfo> seatElemList = inRsp.getSeatElemList();
            if (CheckUtils.isNotEmptyCollection(seatElemList)) {
                for (PbGameRoom.GameSeatInfo gameSeatInfo : seatElemList) {
                    // Each seat is serialized back to bytes and passed through parseSeatInfo,
                    // which returns null on failure. Such seats are skipped, so this list can be
                    // shorter than the server's seat list.
                    GameSeatInfo seatInfo = parseSeatInfo(gameSeatInfo.toByteArray());
                    if (CheckUtils.isNotNull(seatInfo)) {
                        gameSeatInfos.add(seatInfo);
                    }
                }
            }
            inGameRoomRsp.gameSeatInfoList = gameSeatInfos;

            List<GameSeatInfo> surrendGames = new ArrayList<>();
            List<PbGameRoom.GameSeatInfo> surrendSeatsList = inRsp.getSurrendSeatsList();
            if (CheckUtils.isNotEmptyCollection(surrendSeatsList)) {
                for (PbGameRoom.GameSeatInfo gameSeatInfo : surrendSeatsList) {
                    GameSeatInfo seatInfo = parseSeatInfo(gameSeatInfo.toByteArray());
                    if (CheckUtils.isNotNull(seatInfo)) {
                        // Seats from the surrender list get the same conversion, but they are
                        // marked isSurrender and kept apart from the active seats.
                        seatInfo.isSurrender = true;
                        surrendGames.add(seatInfo);
                    }
                }
            }
            inGameRoomRsp.gameSurrenderList = surrendGames;
            // countDown, session, viewer count and the id of another room the user is in are
            // copied last. They are only reached if every earlier step succeeded, since any throw
            // returns null.
            inGameRoomRsp.countDown = inRsp.getCountdown();
            inGameRoomRsp.session = inRsp.getSession();
            inGameRoomRsp.viewerNum = inRsp.getViewerNum();
            inGameRoomRsp.inOtherRoomId = inRsp.getRoomid();
            return inGameRoomRsp;
        } catch (Throwable e) {
            GameLog.logThrowable(e);
            return null;
        }
    }

    /**
     * Builds a map from goods type number to KillerGoodsInfo. A later item with the same type
     * replaces the earlier one. A Throwable mid-loop, or a null list, is logged, and the map built
     * so far is returned (possibly empty, never null).
     */
    public static HashMap<Integer, KillerGoodsInfo> convertKillerGoodsMap(List<PbGameCommon.KillerGoods> pbKillerGoodsList) {
        HashMap<Integer, KillerGoodsInfo> infoMap = new HashMap<>();
        try {
            for (PbGameCommon.KillerGoods pbKillerGoods : pbKillerGoodsList) {
                KillerGoodsInfo info = new KillerGoodsInfo();
                info.killerGoodsType = KillerGoodsType.valueOf(pbKillerGoods.getGoodsType().getNumber());
                info.gendar = Gender.valueOf(pbKillerGoods.getGender());
                info.goodsId = pbKillerGoods.getGoodsId();
                info.imgFid = pbKillerGoods.getImg();
                infoMap.put(pbKillerGoods.getGoodsType().getNumber(), info);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return infoMap;
    }

    /**
     * Decodes one seat together with its user. An InvalidProtocolBufferException from
     * parseGameUserInfo on a bad nested user is caught here like any other error. The whole seat
     * then becomes null, not a seat without a user.
     */
    public static GameSeatInfo parseSeatInfo(byte[] data) {
        try {
            PbGameRoom.GameSeatInfo gameSeatInfo = PbGameRoom.GameSeatInfo.parseFrom(data);
            GameSeatInfo seatInfo = new GameSeatInfo();
            seatInfo.seatNum = gameSeatInfo.getSeatNo();
            seatInfo.gameUserStatus = GameUserStatus.valueOf(gameSeatInfo.getStatus());
            seatInfo.gameUserInfo = GameRspConverter.parseGameUserInfo(gameSeatInfo.getUserInfo().toByteArray());
            seatInfo.isMic = gameSeatInfo.getIsMic();
            seatInfo.streamId = gameSeatInfo.getStreamId();
            seatInfo.gameBuddyRelationStatus = gameSeatInfo.getBuddyStatus();
            return seatInfo;
        } catch (Throwable e) {
            GameLog.logThrowable(e);
            return null;
        }
    }
}
