/*
 * Keeps the state of the single game room the user is in, and routes that room's messages in both
 * directions. The state covers the room identity, game type and status, session, view, known and
 * shielded user ids, and touch and send timestamps, all held in one lazily created process-wide
 * instance. Outgoing text goes through the send methods, which build an entity with GameMsgFactory
 * and hand it to sendGameMsg for protobuf encoding and socket send. Send results are posted to
 * SocketManager. Incoming messages enter onGameMsg, which updates status, caches and reports per
 * message type and then rebroadcasts the message. saveRoom must run before any send or heartbeat,
 * and release drops the room afterwards.
 */
package com.game.ui.gameroom.service;

import android.view.View;

import app.api.StatReporter;
import app.api.UserProfileApi;
import startup.AppInitializer;

import base.common.app.AppInfoUtils;
import base.common.logger.LogFacade;
import base.common.utils.CheckUtils;
import base.sys.utils.MeExtendHelper;

import com.game.model.AppFunExceptionTypeEnum;
import com.game.model.KickPeopleWithShieldGuardBean;
import com.game.model.ModifyFriendRelationFromEnum;
import com.game.model.NameStreamerChangeNty;
import com.game.model.NameplateChangeNty;
import com.game.model.RoomFromType;
import com.game.model.goods.GiftAnimationEntity;
import com.game.model.goods.RoomHeadframeChangeBean;
import com.game.model.room.GameRoomIdentity;
import com.game.model.room.GameStatus;
import com.game.model.room.PoliceOptChangeUserInfoNty;
import com.game.model.user.GameUserInfo;
import com.game.msg.GameMsgFactory;
import com.game.msg.GameMsgPbConverter;
import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgBeginNty;
import com.game.msg.model.GameMsgEndNty;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.GameMsgSeatOnOffNty;
import com.game.msg.model.GameMsgTextEntity;
import com.game.msg.model.GameMsgUserNewComingNty;
import com.game.msg.model.RoomForbidNty;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.net.rspmodel.KickOutFromRoomRsp;
import com.game.net.utils.GiftEffectManager;
import com.game.service.CocosGameService;
import com.game.sys.sensitive.SensitiveWordMasker;
import com.game.ui.util.event.GameEvent;
import com.game.util.FollowInfoHolder;
import com.game.util.GameRoomSource;
import com.lanvalix.common.logger.SocketLog;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.newmsg.MsgRspEntity;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.monitor.RoomReceiveMonitor;
import com.lanvalix.sys.outpage.OutPageLogger;

import java.util.HashSet;

import logging2.GameLog;
import app.game.pref.GameActivityCache;
import json.JsonBuilder;
import app.game.GameRoomRequests;
import ixdevik.micosocket.ConnectionsManager;
import ixdevik.micosocket.sdk.data.MicoReason;
import ixdevik.micosocket.sdk.tcp.listener.OnSendMessageListener;
import app.analytics.EventTracker;
import usercache.UserInfoCacheUpdater;
import user.cache.UserInfoFacade;

public class GameRoomService {

    private long sessionId;
    private View view;
    /**
     * Millisecond timestamp of the last activity that passed the 3000 ms gap in onUserActivity. It
     * starts at 0, so the first activity check always passes.
     */
    private long lastTouchTime;
    /**
     * Counts incrementCounter calls made while a send is no older than the last touch;
     * onUserActivity resets it to zero.
     */
    private int counter = 0;
    /**
     * Lazily created set of room user ids. It is null before the first add and again after
     * clearUids or release, so every reader checks for null first.
     */
    private HashSet<Long> uids;
    /**
     * Set by saveRoom. When it is null or has roomId 0, the room is invalid and sends and
     * heartbeats do nothing.
     */
    private GameRoomIdentity roomIdentity;
    /**
     * Lazily created set of shielded uids, with the same null handling as uids.
     */
    private HashSet<Long> shieldUids;
    private long lastSendTime;
    private GameStatus gameStatus;
    private GameRoomSource roomSource;
    /**
     * Game type of the saved room. It is stamped onto outgoing entities and onto kick-out follow
     * info.
     */
    private GameType gameType = GameType.NotSupport;
    private InGameRoomRsp roomRsp;
    /**
     * Start time of the running game in milliseconds, or 0 when none is running. setGamePlaying
     * sets it, and GAME_END and release clear it.
     */
    private long gameStartTime = 0L;
    /**
     * volatile so that the object published by the double-checked locking in getInstance is fully
     * visible to other threads.
     */
    private static volatile GameRoomService instance;
    /**
     * Game type reported by setGamePlaying, compared with gameType in isLudoPlaying.
     */
    private GameType currentGameType = GameType.NotSupport;

    private GameRoomService() {
    }

    /**
     * A message belongs to this room only when its convId equals the saved roomId; with no saved
     * room, every message counts as foreign. Example: roomId 500 and convId 501 gives false.
     */
    private boolean isCurrentRoomMsg(GameMsgEntity entity) {
        boolean isThisGameRoomMsg = false;
        if (CheckUtils.isNull(roomIdentity)) {
            return isThisGameRoomMsg;
        }


        long msgConvId = entity.convId;

        isThisGameRoomMsg = (msgConvId == roomIdentity.roomId);


        LogFacade.debug("xq_dnlsdnalsdaddas", "isThisGameRoomMsg： " + isThisGameRoomMsg + " convId: " + msgConvId + " roomId: " + roomIdentity.roomId);


        return isThisGameRoomMsg;
    }

    /**
     * Encodes the entity to protobuf bytes and sends them through ConnectionsManager. The outcome
     * arrives asynchronously in the listener, not as a return value. Nothing is sent when no valid
     * room is saved or the entity is null.
     */
    private void sendGameMsg(final GameMsgEntity gameMsgEntity){

        if (isRoomInvalid() || CheckUtils.isNull(gameMsgEntity)) {
            return;
        }

        byte[] sendData = GameMsgPbConverter.toPbMessage(gameMsgEntity).toByteArray();

        ConnectionsManager.getInstance().with(2162699).buffer(sendData)
                .loadSendListener(new OnSendMessageListener() {
                    // On an error, checkConnection may reinitialize the app and listeners get
                    // MSG_SEND_FAILED with the entity. An app exception with the error code is
                    // reported only while the socket is still connected, so failures while
                    // disconnected are not reported.
                    @Override
                    public void onError(MicoReason error) {
                        SocketLog.d("GameRoom发送消息失败：" + error.toString() );
                        getInstance().checkConnection();
                        com.lanvalix.micosocket.SocketManager.getInstance().post(com.lanvalix.micosocket.SocketManager.MSG_SEND_FAILED,gameMsgEntity);
                        if (ConnectionsManager.getInstance().isConnected()){
                            JsonBuilder jsonBuilder = new JsonBuilder();
                            jsonBuilder.put("msg",error.getMsg())
                                    .putInt("errorCode",error.getReason())
                                    .putLong("roomId",gameMsgEntity.convId);
                            StatReporter.reportAppException(AppFunExceptionTypeEnum.RoomReceiveMsgException,jsonBuilder.build().toString());
                        }

                    }

                    // Follows the same path as onError, but the report carries isTimeOut instead
                    // of an error code.
                    @Override
                    public void onTimeOut() {
                        SocketLog.d("GameRoom发送消息失败 onTimeOut");
                        getInstance().checkConnection();
                        com.lanvalix.micosocket.SocketManager.getInstance().post(com.lanvalix.micosocket.SocketManager.MSG_SEND_FAILED,gameMsgEntity);
                        if (ConnectionsManager.getInstance().isConnected()){
                            JsonBuilder jsonBuilder = new JsonBuilder();
                            jsonBuilder.putBoolean("isTimeOut", true);
                            jsonBuilder.putLong("roomId",gameMsgEntity.convId);
                            StatReporter.reportAppException(AppFunExceptionTypeEnum.RoomReceiveMsgException,jsonBuilder.build().toString());
                        }
                    }

                    @Override
                    public void onSuccess(byte[] rsp) {
                        // Success requires a parsed response that has a head entity; otherwise
                        // MSG_SEND_FAILED is posted even though the transport succeeded.
                        MsgRspEntity msgRspEntity = Pb2Javabean.toMsgSendRspEntity(rsp);
                        if (CheckUtils.isNotNull(msgRspEntity) && CheckUtils.isNotNull(msgRspEntity.rspHeadEntity)){
                            SocketLog.d("GameRoom发送消息回包："+ msgRspEntity.toString());
                            com.lanvalix.micosocket.SocketManager.getInstance().post(com.lanvalix.micosocket.SocketManager.MSG_SEND_OK,msgRspEntity,gameMsgEntity);
                        }else {
                            SocketLog.d("GameRoom发送消息错误");
                            com.lanvalix.micosocket.SocketManager.getInstance().post(com.lanvalix.micosocket.SocketManager.MSG_SEND_FAILED,gameMsgEntity);
                        }

                        // Plain text sends register a monitor entry with the server time and room
                        // id. onGameMsg removes the first entry when the user's own
                        // LIVE_PLAIN_TEXT message comes back.
                        if (GameMsgType.LIVE_PLAIN_TEXT == gameMsgEntity.msgType){
                            RoomReceiveMonitor.addMonitor(ConnectionsManager.getInstance().getServerTime(),gameMsgEntity.convId);
                        }
                    }
                }).start();

    }

    public static GameRoomService getInstance() {
        if (instance == null) {
            //两次判空，决定是否要进入同步块
            synchronized (GameRoomService.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new GameRoomService();
                }
            }
        }
        return instance;
    }


    /**
     * Guard shared by every send method and by refreshRoom.
     */
    private boolean isRoomInvalid() {
        return CheckUtils.isNull(roomIdentity) || roomIdentity.roomId == 0L;
    }

    public boolean isLudoPlaying() {
        // All three conditions must hold: setGamePlaying marked Ludo as running, the saved room is
        // Ludo, and a start time is still recorded.
        return GameType.Ludo == currentGameType && GameType.Ludo == gameType && gameStartTime > 0;
    }

    public boolean isIntervalElapsed() {
        // True once at least 3000 ms have passed since lastTouchTime.
        return (System.currentTimeMillis() - lastTouchTime) >= 3000;
    }

    /**
     * Reports the exit for the saved room before dropping it, then empties and nulls both uid
     * sets. gameType, gameStatus, view, sessionId and roomRsp keep their values.
     */
    public void release() {
        if (CheckUtils.isNotNull(roomIdentity)) {
            GameRoomReporter.exitRoom(roomIdentity);
        }

        if (CheckUtils.isNotNull(uids)) {
            uids.clear();
            uids = null;
        }

        if (CheckUtils.isNotNull(shieldUids)) {
            shieldUids.clear();
            shieldUids = null;
        }

        gameStartTime = 0L;
        roomIdentity = null;
    }

    public void clearView() {
        view = null;
    }

    /**
     * Throttles activity to one reset per 3000 ms. Inside the window the call does nothing;
     * otherwise it zeros counter, stamps lastTouchTime and asks CocosGameService to remove escrow,
     * labelled as a touch or a page back. Example: after a reset, activity 1000 ms later is
     * ignored and activity 3500 ms later resets again.
     */
    public void onUserActivity(boolean isTouchScreen) {
        GameRoomService gameRoomService = GameRoomService.getInstance();

        boolean isTouchInterval = gameRoomService.isIntervalElapsed();

        if (isTouchInterval) {
            counter = 0;
            lastTouchTime = System.currentTimeMillis();

            CocosGameService.removeEscrowStatus(isTouchScreen ? "onTouch Screen" : "onPageBack");
        }
    }

    /**
     * A null user or a missing set makes this a no-op.
     */
    public void removeUser(GameUserInfo gameUserInfo) {

        if (CheckUtils.isNotNull(gameUserInfo) && CheckUtils.isNotNull(uids)) {
            uids.remove(gameUserInfo.uid);
        }
    }

    /**
     * Blank content or no valid room drops the message without sending. Welcome-recommendation
     * sends also track a click event and report welcomeId. partyMicType 4 adds one more event
     * before the generic room_send_text event. The entity carries the saved gameType rather than a
     * caller value.
     */
    public void sendTextMsg(long convId, String content, boolean isOnLook, boolean isPriority, String showText, boolean isFromWelcomeRecommend, long welcomeId,int partyMicType) {
        if (isRoomInvalid() || CheckUtils.isBlank(content)) {
            return;
        }

        if (isFromWelcomeRecommend) {
            EventTracker.trackEvent("click_new_user_welcome");
            StatReporter.reportTime(welcomeId);
        }

        GameMsgEntity gameMsgEntity = GameMsgFactory.createTextEntity(convId, content, isOnLook, gameType, isPriority, showText, isFromWelcomeRecommend, welcomeId);


        GameLog.logDebug("sendMsg, isOnLook:" + isOnLook + ",gameMsgEntity:" + gameMsgEntity.toString());

        if (partyMicType == 4) {
            EventTracker.trackEvent("room_send_text_with_lovely_type");
        }

        EventTracker.trackEvent("room_send_text");

        sendGameMsg(gameMsgEntity);
    }


    /**
     * Same flow as sendTextMsg, except the entity comes from createSensitiveTextEntity and carries
     * extra.
     */
    public void sendTextMsgWithExtra(long convId, String content, boolean isOnLook, boolean isPriority, String showText, boolean isFromWelcomeRecommend, long welcomeId,int partyMicType,String extra) {
        if (isRoomInvalid() || CheckUtils.isBlank(content)) {
            return;
        }

        if (isFromWelcomeRecommend) {
            EventTracker.trackEvent("click_new_user_welcome");
            StatReporter.reportTime(welcomeId);
        }

        GameMsgEntity gameMsgEntity = GameMsgFactory.createSensitiveTextEntity(convId, content, isOnLook, gameType, isPriority, showText, isFromWelcomeRecommend, welcomeId ,extra);


        GameLog.logDebug("sendMsg, isOnLook:" + isOnLook + ",gameMsgEntity:" + gameMsgEntity.toString());

        if (partyMicType == 4) {
            EventTracker.trackEvent("room_send_text_with_lovely_type");
        }

        EventTracker.trackEvent("room_send_text");

        sendGameMsg(gameMsgEntity);
    }

    public void refreshRoom() {
        if (isRoomInvalid()) {
            return;
        }

        // Heartbeat for the saved room; it is skipped when the room is invalid.
        GameRoomRequests.sendRoomHeartbeat(roomIdentity);
    }

    public void sendTextMsgWithGender(long convId, String content, String showText, int fromGender) {
        if (isRoomInvalid() || CheckUtils.isBlank(content)) {
            return;
        }

        // Combines the caller's fromGender with the current user's gender from MeService. Unlike
        // sendTextMsg, this path tracks no analytics events.
        GameMsgEntity userGameMsgEntity = GameMsgFactory.createToptopEntity(convId, content, showText, gameType, fromGender, MeService.getMeGendar());

        GameLog.logDebug("sendMsg gameMsgEntity:" + userGameMsgEntity.toString());

        // 发送消息
        sendGameMsg(userGameMsgEntity);
    }

    public void setRoomSource(GameRoomSource roomSource) {
        this.roomSource = roomSource;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public void setView(final View view) {
        this.view = view;
    }

    public void setRoomRsp(InGameRoomRsp roomRsp) {
        this.roomRsp = roomRsp;
    }

    public String getUidsString() {
        // Returns "[]" when the set is null.
        return CheckUtils.isNotNull(uids) ? uids.toString() : "[]";
    }

    /**
     * Reports the milliseconds since gameStartTime, only while isLudoPlaying holds. Example: a
     * start at 10000 and now at 70000 reports 60000. The GAME_BEGIN handling calls this before
     * switching the status to Ongoing.
     */
    public void reportGameDuration() {
        if (isLudoPlaying()) {

            long gamePlayDuration = System.currentTimeMillis() - gameStartTime;

            GameRoomReporter.reportRoomEntry(gamePlayDuration);
        }
    }

    public void removeShieldUid(long uid) {
        // Uid 0 is ignored.
        if (CheckUtils.isZeroLong(uid)) {
            return;
        }

        if (CheckUtils.isNotNull(shieldUids)) {
            shieldUids.remove(uid);
        }
    }

    public void setGameStatus(GameStatus gameStatus) {
        // Requires a non-null status, because its name is logged before it is stored.
        GameLog.logMessage("GameRoomService setGameStatus:" + gameStatus.name());
        this.gameStatus = gameStatus;
    }

    public void addShieldUid(long uid) {
        // Uid 0 is ignored, and the set is created on the first accepted add.
        if (CheckUtils.isZeroLong(uid)) {
            return;
        }

        if (CheckUtils.isNull(shieldUids)) {
            shieldUids = new HashSet<>();
        }

        shieldUids.add(uid);
    }

    public int incrementCounter() {
        // Counts only while lastSendTime is at or after lastTouchTime, that is, after a send since
        // the last activity reset. Example: touch at 1000 and send at 2000, so each call adds one.
        // A touch at 5000 then zeros the count, and calls stop counting until the next
        // updateLastSendTime.
        if (lastSendTime >= lastTouchTime) {
            counter++;
        }

        return counter;
    }

    public void addUid(long uid) {
        // Uid 0 is ignored.
        if (CheckUtils.isZeroLong(uid)) {
            return;
        }

        if (CheckUtils.isNull(uids)) {
            uids = new HashSet<>();
        }

        uids.add(uid);

    }

    public void addUser(GameUserInfo gameUserInfo) {
        // A null user is ignored, and the set is created on first use.
        if (CheckUtils.isNull(gameUserInfo)) {
            return;
        }

        if (CheckUtils.isNull(uids)) {
            uids = new HashSet<>();
        }

        uids.add(gameUserInfo.uid);
    }

    public void updateLastSendTime() {
        // Supplies the send time that incrementCounter compares with lastTouchTime.
        lastSendTime = System.currentTimeMillis();
    }

    public void checkConnection() {

        // Any connection state other than 0 reinitializes the app with the application context;
        // state 0 does nothing.
        if (ConnectionsManager.getInstance().getConnectionState() != 0) {
            OutPageLogger.logDebug("checkConnectionManger not ConnectionStateConnected");
            AppInitializer.reinitialize(AppInfoUtils.getAppContext());

        }

    }

    public String filterAndSendText(long convId, String text, boolean isOnLook, boolean isPriority, long welcomeId,int partyMicType) {

        // Returns the masked text. sendTextMsg is called, with the original text, only when
        // masking yields a blank string.
        String filterText = SensitiveWordMasker.maskSensitiveWords(text);

        if (CheckUtils.isBlank(filterText)) {
            sendTextMsg(convId, text, isOnLook, false, "", isPriority, welcomeId, partyMicType);
        }

        return filterText;
    }

    public void clearUids() {
        if (CheckUtils.isNotNull(uids)) {
            uids.clear();
            // Nulling the set makes the next addUid or addUser create a fresh one.
            uids = null;
        }
    }

    /**
     * Starting stamps the time and type read by isLudoPlaying and reportGameDuration; stopping
     * resets both.
     */
    public void setGamePlaying(boolean isPlaying, GameType gameType) {
        if (isPlaying) {
            gameStartTime = System.currentTimeMillis();
            currentGameType = gameType;
        } else {
            currentGameType = GameType.NotSupport;
            gameStartTime = 0L;
        }
    }

    public void saveRoom(GameRoomIdentity gameRoomIdentity, GameType gameType) {
        // gameRoomIdentity must be non-null, because its roomId is read for logging before it is
        // stored.
        LogFacade.debug("xq_dnlsdnalsdaddas", "保存房间号： " + gameRoomIdentity.roomId);
        this.roomIdentity = gameRoomIdentity;
        this.gameType = gameType;
    }

    public long getSessionId() {
        return sessionId;
    }

    public GameRoomSource getRoomSource() {
        return roomSource;
    }

    public GameStatus getGameStatus() {
        return gameStatus;
    }

    public GameType getGameType() {
        return gameType;
    }

    public View getView() {
        return view;
    }

    public long getRoomId() {
        // Returns 0 when no room is saved.
        if (CheckUtils.isNotNull(roomIdentity)) {
            return roomIdentity.roomId;
        }
        return 0L;
    }

    public GameRoomIdentity getRoomIdentity() {
        return roomIdentity;
    }

    public int getPrivateRoomType() {
        if (CheckUtils.isNotNull(roomRsp)) {
            // Right types 2 and 3 map to ROOM_PRIVATE. Any other value, or no room response yet,
            // maps to ROOM_PUBLIC.
            if (roomRsp.gamePrivateRoomRightType.getNumber() == 2 || roomRsp.gamePrivateRoomRightType.getNumber() == 3) {
                return ModifyFriendRelationFromEnum.ROOM_PRIVATE.getValue();
            }
        }
        return ModifyFriendRelationFromEnum.ROOM_PUBLIC.getValue();
    }

    //获取userinfo 的来源 房间类型
    public int getRoomFromType(RoomFromType type) {
        // A null type gives ROOM_PUBLIC and VOICE_ROOM gives VOICE_ROOM. Any other type applies
        // the rule from getPrivateRoomType, which reads roomRsp, so setRoomRsp must already have
        // run.
        if (CheckUtils.isNotNull(type)) {
            if (type == RoomFromType.VOICE_ROOM) {
                return ModifyFriendRelationFromEnum.VOICE_ROOM.getValue();
            } else {
                if (roomRsp.gamePrivateRoomRightType.getNumber() == 2 || roomRsp.gamePrivateRoomRightType.getNumber() == 3) {
                    return ModifyFriendRelationFromEnum.ROOM_PRIVATE.getValue();
                }
            }
        }
        return ModifyFriendRelationFromEnum.ROOM_PUBLIC.getValue();
    }

    /**
     * Foreign messages are reported as an exit for their own convId and return early, without the
     * final broadcast. For the current room, each message type updates local state first. Then
     * every message, handled or not, is posted as GAME_MSG, so listeners see it after the
     * service's side effects.
     */
    public void onGameMsg(final GameMsgEntity gameMsgEntity) {

        if (!isCurrentRoomMsg(gameMsgEntity)) {
            GameLog.logDebug("收到非当前游戏房间消息：" + gameMsgEntity.toString());
            GameRoomReporter.exitRoomById(gameMsgEntity.convId);
            return;
        }

        if (GameMsgType.GAME_END == gameMsgEntity.msgType) {
            gameStartTime = 0L;

            if (gameMsgEntity.content instanceof GameMsgEndNty) {
                GameMsgEndNty gameMsgEndEntity = (GameMsgEndNty) gameMsgEntity.content;
                // A positive end countdown sets Ready, otherwise End. Example: countDown 5 gives
                // Ready and 0 gives End.
                setGameStatus(gameMsgEndEntity.countDown > 0 ? GameStatus.Ready : GameStatus.End);

                PingReporter.flushPings();
                // The video-collect flag is set only when the notice asks for it and
                // hasActivityCodeTwo holds. The activity is then also marked as shown.
                if (CheckUtils.isNotNull(gameMsgEndEntity) && gameMsgEndEntity.isShowVideoCollect() && GameActivityCache.hasActivityCodeTwo()) {
                    GameActivityCache.markVideoActivityShown();
                    gameMsgEndEntity.isShowVideoCollectView = true;
                    GameLog.logDebug("GAME_END GameActivityPref.saveShowCollectVideo():" + GameActivityCache.hasVideoActivity());
                }

                if (CheckUtils.isNotNull(gameMsgEndEntity.meGameUpgradeInfo)) {//游戏升级  同步自己的profile信息
                    GameLog.logDebug("游戏升级同步自己的profile信息");
                    UserProfileApi.loadProfile("",MeService.getMeUid());
                }

            }

        } else if (GameMsgType.ROOM_KICK_OUT == gameMsgEntity.msgType) {
            if (gameMsgEntity.content instanceof KickOutFromRoomRsp) {
                KickOutFromRoomRsp kickOutFromRoomRsp = (KickOutFromRoomRsp) gameMsgEntity.content;

                // Only the kicked user reacts. Follow info gets the room's game id,
                // KICK_OUT_FROM_ROOM is posted, and exit reason 4 is stored unless a reason is
                // already stored for this room.
                if (MeService.isMe(kickOutFromRoomRsp.toUin)) {
                    if (CheckUtils.isNotNull(kickOutFromRoomRsp.followInfo) &&  CheckUtils.isNotNull(gameType)) {
                        kickOutFromRoomRsp.followInfo.setGameId(gameType.value);
                        FollowInfoHolder.setFollowInfoIfMe(kickOutFromRoomRsp.followInfo);
                    }
                    com.lanvalix.micosocket.SocketManager.getInstance().post(com.lanvalix.micosocket.SocketManager.KICK_OUT_FROM_ROOM);
                    GameLog.logDebugWithTag("kickOutPeople", "被 " + kickOutFromRoomRsp.fromUin + " 踢了");
                    GameRoomReporter.putExitReasonIfAbsent(gameMsgEntity.convId, 4);
                }

            }

        }else if (GameMsgType.ROOM_KICK_OUT_SHIELD_GUARD == gameMsgEntity.msgType){

            if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof KickPeopleWithShieldGuardBean){
                KickPeopleWithShieldGuardBean kickPeopleWithShieldGuardBean = (KickPeopleWithShieldGuardBean) gameMsgEntity.content;

                if (CheckUtils.isNotNull(kickPeopleWithShieldGuardBean.followInfo) &&  CheckUtils.isNotNull(gameType)) {
                    kickPeopleWithShieldGuardBean.followInfo.setGameId(gameType.value);
                    FollowInfoHolder.setFollowInfoIfMe(kickPeopleWithShieldGuardBean.followInfo);
                }

                // The exit reason is recorded only when kickOut is set and the current user is the
                // one kicked; the follow info above is stamped in every case.
                if (kickPeopleWithShieldGuardBean.kickOut && MeService.isMe(kickPeopleWithShieldGuardBean.bUid)){
                    GameLog.logDebugWithTag("kickOutPeople", "被" + kickPeopleWithShieldGuardBean.sUid + " 踢了");
                    GameRoomReporter.putExitReasonIfAbsent(gameMsgEntity.convId, 4);
                }

            }

        }else  if (GameMsgType.HEAD_FRAME_CHANGE == gameMsgEntity.msgType){
            if (gameMsgEntity.content instanceof RoomHeadframeChangeBean){

                RoomHeadframeChangeBean headframeChangeBean = (RoomHeadframeChangeBean) gameMsgEntity.content;

                // The headframe id is stored locally only for the current user, while
                // HEADFRAME_CHANGED is posted for every user.
                if (MeService.isMe(headframeChangeBean.uid)){
                    MeExtendHelper.setHeadframeFid(headframeChangeBean.headframeFid);
                }
                com.lanvalix.micosocket.SocketManager.getInstance().post(com.lanvalix.micosocket.SocketManager.HEADFRAME_CHANGED, headframeChangeBean);

            }

        }else if (GameMsgType.LIVE_PLAIN_TEXT == gameMsgEntity.msgType){

            if (gameMsgEntity.content instanceof GameMsgTextEntity){
                GameMsgTextEntity gameMsgTextEntity = (GameMsgTextEntity)gameMsgEntity.content;
                //欢迎消息、
                if (gameMsgTextEntity.isWelcomeMsg && MeService.isMe(gameMsgTextEntity.toUid)){
                    StatReporter.reportOther();
                }

                if (MeService.isMe(gameMsgEntity.fromId)){
                    RoomReceiveMonitor.removeFirstMonitor();
                }

            }

        } else if (GameMsgType.GAME_BEGIN == gameMsgEntity.msgType) {
            if (gameMsgEntity.content instanceof GameMsgBeginNty) {
                GameMsgBeginNty gameMsgStartEntity = (GameMsgBeginNty) gameMsgEntity.content;

                // A countdown of 0 or less means play has begun, so the duration is reported
                // before the status becomes Ongoing; a positive countdown means Ready.
                if (gameMsgStartEntity.countDown <= 0) {
                    reportGameDuration();
                    setGameStatus(GameStatus.Ongoing);
                } else {
                    setGameStatus(GameStatus.Ready);
                }
            }
        } else if (GameMsgType.GAME_SEAT_ON_OFF == gameMsgEntity.msgType) {
            if (gameMsgEntity.content instanceof GameMsgSeatOnOffNty) {
                GameMsgSeatOnOffNty gameMsgSeatOnOffEntity = (GameMsgSeatOnOffNty) gameMsgEntity.content;

                // Seat on: a countdown above 10000 gives Init, otherwise Ready. Seat off changes
                // the status only outside Ongoing, and only to Init when the countdown is above
                // 10000. Example: seat off with 12000 while Ready gives Init, and with 8000 it
                // stays Ready.
                if (gameMsgSeatOnOffEntity.isSeat) {
                    if (gameMsgSeatOnOffEntity.countDown > 10000) {
                        setGameStatus(GameStatus.Init);
                    } else {
                        setGameStatus(GameStatus.Ready);
                    }

                } else {
                    if (GameStatus.Ongoing != getGameStatus()) {
                        if (gameMsgSeatOnOffEntity.countDown > 10000) {
                            setGameStatus(GameStatus.Init);
                        }
                    }

                }
            }
        } else if (GameMsgType.GAME_USER_NEW_COMING == gameMsgEntity.msgType) {

            if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof GameMsgUserNewComingNty) {
                GameMsgUserNewComingNty gameMsgUserNewComingNty = (GameMsgUserNewComingNty) gameMsgEntity.content;

                if (CheckUtils.isNotNull(gameMsgUserNewComingNty.gameUserInfo)) {
                    GameRoomReporter.reportSingleUser(gameMsgUserNewComingNty.gameUserInfo.uid);
                }

            }
        } else if (GameMsgType.ROOM_EFFECT_GIFT == gameMsgEntity.msgType) {

            if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof GiftAnimationEntity) {
                GiftAnimationEntity giftAnimationEntity = (GiftAnimationEntity) gameMsgEntity.content;
                GiftEffectManager.downloadGiftEffect(giftAnimationEntity,false);
            }
        } else if (GameMsgType.ROOM_CHANGE_NAMEPLATE == gameMsgEntity.msgType || GameMsgType.ROOM_CHANGE_NAME_STREAMER_COLOR == gameMsgEntity.msgType ){

            // Stays 0 when the content matches neither notice type. Only a nonzero uid that
            // belongs to the current user reloads the profile.
            long msgUid = 0;
            if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof NameplateChangeNty){
                msgUid = ((NameplateChangeNty)gameMsgEntity.content).uid;
            }else if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof NameStreamerChangeNty){
                msgUid = ((NameStreamerChangeNty)gameMsgEntity.content).uid;
            }

            if (!CheckUtils.isZeroLong(msgUid) && MeService.isMe(msgUid)){
                UserProfileApi.loadProfile("", msgUid);
            }

        }else if (GameMsgType.POLICE_OPT_USERINFO_UPDATE == gameMsgEntity.msgType){
            if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof PoliceOptChangeUserInfoNty){
                PoliceOptChangeUserInfoNty nty = (PoliceOptChangeUserInfoNty)gameMsgEntity.content;
                // optType 1 replaces the fetched user's avatar and 2 replaces the display name,
                // both with optResult. The current user's own cache is refreshed too, and the
                // changed info is then written back through refreshUserInfo.
                if (nty.optType == 1 || nty.optType == 2){
                    UserInfo userInfo = UserInfoFacade.getUserInfoWithFetch(nty.optedUid);
                    if (CheckUtils.isNotNull(userInfo)){
                        if (nty.optType == 1){
                            userInfo.setAvatar(nty.optResult);
                            if (MeService.isMe(userInfo.getUid())){
                                UserInfoCacheUpdater.updateAvatarCache();
                            }
                        }else if (nty.optType == 2){
                            userInfo.setDisplayName(nty.optResult);
                            if (MeService.isMe(userInfo.getUid())){
                                UserInfoCacheUpdater.updateNameCache();
                            }
                        }

                        UserInfoFacade.refreshUserInfo(userInfo,true);
                    }
                }
            }

        }else if (GameMsgType.ForbidPubRoomNty == gameMsgEntity.msgType){
            // The content is cast without a type check, so this message type must always carry a
            // RoomForbidNty.
            RoomForbidNty forbidNty = (RoomForbidNty)gameMsgEntity.content;
            GameEvent.postForbidLimitTip(forbidNty.showDescJson, roomSource, false);
        }else if (GameMsgType.HEAD_FRAME_CHANGE == gameMsgEntity.msgType){
            if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof RoomHeadframeChangeBean){
                com.lanvalix.micosocket.SocketManager.getInstance().post(com.lanvalix.micosocket.SocketManager.HEADFRAME_CHANGED, (RoomHeadframeChangeBean)gameMsgEntity.content);
            }

        }
        com.lanvalix.micosocket.SocketManager.getInstance().post(com.lanvalix.micosocket.SocketManager.GAME_MSG,gameMsgEntity);
    }

    public boolean isShielded(long uid) {
        // Returns false when the shield set was never created or has been cleared.
        return CheckUtils.isNotNull(shieldUids) ? shieldUids.contains(uid) : false;
    }

    public boolean isGameOngoing() {

        return GameStatus.Ongoing == gameStatus;
    }

    public boolean containsUid(long uid) {

        // Returns false while the uid set is null.
        return CheckUtils.isNotNull(uids) ? uids.contains(uid) : false;
    }

    public boolean containsUser(GameUserInfo gameUserInfo) {

        // Returns false for a null user or a null set.
        return CheckUtils.isNotNull(gameUserInfo) && CheckUtils.isNotNull(uids) ? uids.contains(gameUserInfo.uid) : false;
    }
}
