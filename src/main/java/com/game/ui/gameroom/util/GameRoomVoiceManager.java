/*
 * Tracks who sits in which seat of a game room and decides, user by user, whether a voice stream
 * is played or the current user's own stream is published, driving a GameStreamManager to do it.
 * Two maps index the same GameSeatInfo objects, one by uid and one by seat number. In kill games a
 * set of seat numbers allowed to talk, and a per-position player state list that is merged into
 * the seats when a seat list arrives, add phase rules. Stream updates, mic on/off notices, shield
 * changes and voice-level events all pass through canSpeak, which gates playback and zeroes
 * displayed levels. release nulls every collection and the stream manager, and most public methods
 * check one of these for null first and then do nothing.
 */
package com.game.ui.gameroom.util;

import android.view.View;

import base.common.logger.TestLogger;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ExpFormatUtils;

import com.game.model.killgame.KillGameTableState;
import com.game.model.killgame.KillPlayerStateInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameSeatInfo;
import com.game.model.user.GameUserInfo;
import com.game.msg.model.GameMsgMicOnOffNty;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.service.CocosGameService;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.service.GameStreamManager;
import com.game.ui.gameroom.service.ZegoStreamUpdateEvent;
import com.game.ui.util.GameUiHelper;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.PrivateChatRoomUserLayout;
import com.lanvalix.data.model.GameType;
import com.lanvalix.event.model.LinkVoiceEvent;
import com.lanvalix.model.service.MeService;
import com.telnono.game.match3.view.M3GameOGL;
import com.telnono.gamebaloot.view.BaloOGL;
import com.telnono.gameludo.view.LudoOGL2;
import com.telnono.gamemonopoly.MoGameLayout;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import logging2.GameLog;
import logging2.RoomVoiceLog;
import json.JsonBuilder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * 语音管理
 */
public class GameRoomVoiceManager {
    /**
     * Kill-game player states keyed by zero-based position; null until setKillPlayerStates runs,
     * and set back to null once cacheSeatsFromRsp has merged them into the seats.
     */
    private HashMap<Integer, KillPlayerStateInfo> killPlayerStates;
    private GameStreamManager streamService;
    /**
     * Both seat maps hold the same GameSeatInfo objects, one keyed by user uid and one by
     * one-based seat number, so a change made through one (stream id, user info, forbid flag) is
     * visible through the other; addSeat, removeSeat and cacheSeatsFromRsp keep them in step.
     */
    private HashMap<Long, GameSeatInfo> seatsByUid;
    private HashMap<Integer, GameSeatInfo> seatsByPosition;
    /**
     * Seat numbers allowed to talk in the current kill-game phase; canSpeak only consults it in
     * kill games.
     */
    private HashSet<Integer> canSpeakPositions;
    private GameType gameType;

    public GameRoomVoiceManager(GameType gameType) {
        this.gameType = gameType;
        // The stream manager is created per game type and is the only object here that plays,
        // publishes or closes streams; release sets it to null, after which the guarded methods
        // return early.
        streamService = new GameStreamManager(gameType);
        seatsByUid = new HashMap<>();
        seatsByPosition = new HashMap<>();
        canSpeakPositions = new HashSet<>();
    }

    /////////////////////////////////////////////////////////////内部使用//////////////////////////////////////////////////////////

    private void stopPlayStream(String stopStreamId) {
        // Closes a played stream only when an id was found; getStreamIdBySeat returns null for an
        // empty seat, so callers can pass its result straight in.
        if (CheckUtils.isNotNull(streamService) && CheckUtils.isNotEmpty(stopStreamId)) {
            GameLog.logDebug("stopPlayStreamId 停止拉流:" + stopStreamId);
            streamService.closeStream(stopStreamId);
        }
    }

    //根据Uid获取座位位置num, -1 不在座位上
    private int getSeatNumByUid(long uid) {
        // Returns -1 for users with no seat; canSpeak treats any negative number as not seated and
        // denies speech.
        GameSeatInfo gameSeatInfo = seatsByUid.get(uid);
        if (CheckUtils.isNotNull(gameSeatInfo)) {
            return gameSeatInfo.seatNum;
        }

        return -1;
    }

    private String getStreamIdBySeat(int seatNum) {
        String streamId = null;
        GameSeatInfo gameSeatInfo = seatsByPosition.get(seatNum);
        if (CheckUtils.isNotNull(gameSeatInfo)) {
            streamId = gameSeatInfo.streamId;
            // A seat's own streamId is filled by cacheStreamId; while it is still empty, the
            // stream manager's uid-to-url table, filled by handleStreamPlay, is the fallback, so a
            // stream seen before the seat record got its id can still be found.
            if (CheckUtils.isEmpty(streamId)) {
                streamId = streamService.getStreamUrl(gameSeatInfo.gameUserInfo.uid);
            }
        }

        return streamId;
    }

    private void stopStreamForUid(long uid, String streamID) {
        // A zero uid means the user id string did not give a usable number, so nothing is closed.
        if (CheckUtils.isZeroLong(uid) || CheckUtils.isEmpty(streamID) || CheckUtils.isNull(streamService)) {
            return;
        }
        streamService.closeStream(streamID);
    }

    private void handleStreamPlay(ZegoStreamInfo zegoStreamInfo) {
        if (CheckUtils.isNull(zegoStreamInfo)) {
            return;
        }
        // Stream user ids arrive as strings; a value that parses to zero is treated as unusable
        // and the stream is skipped.
        final long uid = ExpFormatUtils.parseLong(zegoStreamInfo.userID);
        if (CheckUtils.isZeroLong(uid) || CheckUtils.isEmpty(zegoStreamInfo.streamID)) {
            return;
        }
        // The uid-to-url mapping is stored before the shield check so that refreshSpeakForUid can
        // later find and play this stream once the shield is lifted.
        streamService.putStreamUrl(uid, zegoStreamInfo.streamID);
        // 当被屏蔽或者屏蔽用户上麦
        if (GameRoomService.getInstance().containsUid(uid) || GameRoomService.getInstance().isShielded(uid)) {
            GameLog.logDebug("被屏蔽或者屏蔽用户上麦, userUin:" + uid);
            return;
        }

        GameLog.debug("linkMic", "handleStreamPlay：连麦者：uin=" + uid + ",streamID=" + zegoStreamInfo.streamID + ",name=" + zegoStreamInfo.userName);
        // Playback is gated by canSpeak, so a seated kill-game player outside the allowed
        // positions is recorded but not heard.
        if (canSpeak(uid)) {
            streamService.playWithView(zegoStreamInfo.streamID, null, false);
        }
    }

    //移除座位
    public void removeSeat(GameSeatInfo gameSeatInfo) {
        if (CheckUtils.isNull(seatsByUid)) {
            return;
        }

        // The stream id must be looked up before the seat leaves seatsByPosition, because
        // getStreamIdBySeat reads that map.
        String stopStreamId = getStreamIdBySeat(gameSeatInfo.seatNum);
        stopPlayStream(stopStreamId);
        seatsByUid.remove(gameSeatInfo.gameUserInfo.uid);
        seatsByPosition.remove(gameSeatInfo.seatNum);
    }

    //刷新可说话座位
    public void refreshCanSpeakStreams() {
        if (!GameType.isKillGame(gameType) || CheckUtils.isNull(seatsByUid)) {
            return;
        }

        // Every occupied position is added to the allowed set without clearing it, so in the loop
        // below the membership test passes for each seat and only the isForbiddenSpeak flag
        // decides between starting and stopping.
        canSpeakPositions.addAll(seatsByPosition.keySet());
        for (GameSeatInfo gameSeatInfo : seatsByPosition.values()) {
            if (canSpeakPositions.contains(gameSeatInfo.seatNum) && !gameSeatInfo.gameUserInfo.isForbiddenSpeak) {
                //开始(重新)拉流
                if (MeService.isMe(gameSeatInfo.gameUserInfo.uid)) {
                    startPushStream(gameSeatInfo.seatNum, getStreamIdBySeat(gameSeatInfo.seatNum));
                } else {
                    streamService.playWithView(gameSeatInfo.streamId, null, false);
                }
            } else {
                if (MeService.isMe(gameSeatInfo.gameUserInfo.uid)) {
                    stopMePush();
                } else {
                    String stopStreamId = getStreamIdBySeat(gameSeatInfo.seatNum);
                    stopPlayStream(stopStreamId);
                }
            }
        }
    }

    //停止推流
    public void stopPushStream() {
        if (!CheckUtils.isNotNull(streamService)) {
            return;
        }

        // stopPlay is only issued when the manager reports an active session.
        if (streamService.isPlaying()) {
            streamService.stopPlay();
        }
    }

    //停止推流
    public void stopPushForLayout(GameRoomUserBaseLayout layout) {
        // Acts only when the layout shows the current user on a mic; otherwise publishing is left
        // running.
        if (!GameUiHelper.isSelfOnMic(layout)) {
            return;
        }
        if (!CheckUtils.isNotNull(streamService)) {
            return;
        }

        if (streamService.isPlaying()) {
            streamService.stopPlay();
        }
    }

    //停止推流
    public void stopPushForPrivateLayout(PrivateChatRoomUserLayout layout) {
        // Same steps as stopPushForLayout, with the on-mic check made against the private chat
        // room layout.
        if (!GameUiHelper.isSelfOnMicInPrivateRoom(layout)) {
            return;
        }
        if (!CheckUtils.isNotNull(streamService)) {
            return;
        }
        if (streamService.isPlaying()) {
            streamService.stopPlay();
        }
    }

    //暂停拉流(纯语音)
    public void pauseStreams() {
        if (!CheckUtils.isNotNull(streamService)) {
            return;
        }
        // Closes every played stream at once; nothing reopens them here, so sound returns only
        // through later play calls such as refreshCanSpeakStreams or handleZegoPlayStreams.
        streamService.closeAllStreams();
    }

    //暂停拉流(纯语音)
    public void pauseStreamsForLayout(GameRoomUserBaseLayout layout) {
        // Closes all played streams only when the current user is on a mic in this layout.
        if (!GameUiHelper.isSelfOnMic(layout)) {
            return;
        }
        if (!CheckUtils.isNotNull(streamService)) {
            return;
        }
        streamService.closeAllStreams();
    }

    //暂停拉流(纯语音)
    public void pauseStreamsForPrivateLayout(PrivateChatRoomUserLayout layout) {
        if (!GameUiHelper.isSelfOnMicInPrivateRoom(layout)) {
            return;
        }
        if (!CheckUtils.isNotNull(streamService)) {
            return;
        }
        streamService.closeAllStreams();
    }

    public void release() {
        // Shuts the manager down in order: clear the player, stop all streams, release it, then
        // drop the reference; afterwards canSpeak returns true for everyone and the null-guarded
        // methods do nothing.
        if (CheckUtils.isNotNull(streamService)) {
            streamService.clearPlayer();
            streamService.stopAll();
            streamService.release();
            streamService = null;
        }

        if (CheckUtils.isNotNull(seatsByUid)) {
            seatsByUid.clear();
            seatsByUid = null;
        }
        if (CheckUtils.isNotNull(seatsByPosition)) {
            seatsByPosition.clear();
            seatsByPosition = null;
        }
        if (CheckUtils.isNotNull(canSpeakPositions)) {
            canSpeakPositions.clear();
            canSpeakPositions = null;
        }
        if (CheckUtils.isNotNull(killPlayerStates)) {
            killPlayerStates.clear();
            killPlayerStates = null;
        }
    }

    ///////////////////////////////////////////////////////////////////对外使用///////////////////////////////////////////////////////////////////////////////////////////////

    public void setCanSpeakPositions(HashSet<Integer> canSpeakPos) {
        // Only kill games use speaking positions, and nothing happens after release.
        if (!GameType.isKillGame(gameType) || CheckUtils.isNull(seatsByUid)) {
            return;
        }

        // The set is replaced, not merged; a null argument leaves it empty, so in the loop every
        // seat falls into the stop branch.
        canSpeakPositions.clear();
        if (CheckUtils.isNotNull(canSpeakPos)) {
            canSpeakPositions.addAll(canSpeakPos);
        }
        RoomVoiceLog.logDebug("setCanSpeakPos canSpeakPos:" + canSpeakPositions);

        // In one pass over the seats, an allowed and unbanned seat starts publishing (current
        // user) or playing (others), and any other seat stops, so a phase change switches every
        // voice on or off together.
        for (GameSeatInfo gameSeatInfo : seatsByPosition.values()) {
            TestLogger.logDebug("GameLog/RoomVoiceLog-zego gameSeatInfo.gameUserInfo:" + gameSeatInfo.gameUserInfo);
            if (canSpeakPositions.contains(gameSeatInfo.seatNum) && !gameSeatInfo.gameUserInfo.isForbiddenSpeak) {
                //开始(重新)拉流
                if (MeService.isMe(gameSeatInfo.gameUserInfo.uid)) {
                    startPushStream(gameSeatInfo.seatNum, getStreamIdBySeat(gameSeatInfo.seatNum));
                } else {
                    streamService.playWithView(gameSeatInfo.streamId, null, false);
                }
            } else {
                if (MeService.isMe(gameSeatInfo.gameUserInfo.uid)) {
                    stopMePush();
                } else {
                    String stopStreamId = getStreamIdBySeat(gameSeatInfo.seatNum);
                    stopPlayStream(stopStreamId);
                }
            }
        }
    }

    //设置杀戮杀手状态(先于座位列表更新)
    public void setKillPlayerStates(List<KillPlayerStateInfo> killPlayerStates) {
        // A null list keeps the previous map; otherwise a fresh map keyed by each entry's pos
        // replaces it, a duplicate pos keeping the last entry. This must run before
        // cacheSeatsFromRsp, which consumes the map.
        if (CheckUtils.isNotNull(killPlayerStates)) {
            this.killPlayerStates = new HashMap<>();
            for (KillPlayerStateInfo killPlayerStateInfo : killPlayerStates) {
                this.killPlayerStates.put(killPlayerStateInfo.pos, killPlayerStateInfo);
            }
        }
    }

    // 玩家刚进房间播放
    public void startPlayRoom(String streamID, boolean play) {
        // Hands the id and the play flag straight to playUrl.
        RoomVoiceLog.logDebug("startPlayRoom, playUrlOrRoomId:" + streamID);
        streamService.playUrl(streamID, play);
    }

    // 开始推流(麦上用户)
    public void startPushStream(int seatNum, String pushStreamId) {
        if (!CheckUtils.isNotNull(streamService)) {
            return;
        }

        // The stream id is cached on the current user's seat first, so getStreamIdBySeat and
        // getStreamIdByUid find it even when canSpeak refuses the publish.
        final long uid = MeService.getMeUid();
        cacheStreamId(uid, pushStreamId);
        RoomVoiceLog.logDebug("startPushForStreamIdWithExtra:" + seatNum + ",streamId:" + pushStreamId);
        if (canSpeak(uid)) {
            RoomVoiceLog.logDebug("startPushForStreamIdWithExtra : " + seatNum + ",streamId:" + pushStreamId + ",can speak");

            // The extra data sent with the publish carries the seat number under the key number;
            // for example seat 3 gives an entry number = 3.
            JsonBuilder jsonBuilder = new JsonBuilder();
            jsonBuilder.put("number", seatNum);
            streamService.playWithKey(pushStreamId, jsonBuilder.toString());
        }
    }

    // 停止播放连麦用户
    public void stopPlayForUser(final long pushUserUin) {
        if (!CheckUtils.isNotNull(streamService)) {
            return;
        }
        // The stream is found through the manager's uid-to-url table rather than the seat maps, so
        // users who are not seated are covered too.
        final String stopStreamId = streamService.getStreamUrl(pushUserUin);
        if (CheckUtils.isNotEmpty(stopStreamId)) {
            GameLog.logDebug("stopPlayLvUser uid:" + pushUserUin + ", 停止拉流:" + stopStreamId);
            streamService.closeStream(stopStreamId);
        }
    }

    //停止推流
    public void stopMePush() {
        if (!CheckUtils.isNotNull(streamService)) {
            return;
        }
        // Stopping the current user's publishing is done through clearPlayer; the forbid, refresh
        // and seat-check paths all use this method.
        streamService.clearPlayer();
    }

    //让用户的状态位为“封麦”
    public void updateForbidStatus(long uin, boolean isForbid) {
        if (CheckUtils.isNull(seatsByUid)) {
            return;
        }
        // Unseated users and seats without user info are ignored; the flag is written on the
        // shared seat object, so both maps see it.
        GameSeatInfo gameSeatInfo = seatsByUid.get(uin);
        RoomVoiceLog.logDebug("updateForbidStatus isForbid uid:" + uin + ",isForbiddenSpeak:" + isForbid);
        if (!CheckUtils.isNotNull(gameSeatInfo) || !CheckUtils.isNotNull(gameSeatInfo.gameUserInfo)) {
            return;
        }

        gameSeatInfo.gameUserInfo.isForbiddenSpeak = isForbid;
        // Only a ban acts at once; lifting it just clears the flag, and streams come back when a
        // later refresh such as refreshCanSpeakStreams or setCanSpeakPositions runs.
        if (isForbid) {
            if (MeService.isMe(uin)) {
                stopMePush();
            } else {
                stopPlayForUser(uin);
            }
        }
    }

    //更新座位缓存(不影响其他任何数据)
    public void updateSeatUserInfo(GameUserInfo gameUserInfo) {
        if (!GameType.isKillGame(gameType) || CheckUtils.isNull(seatsByUid) || CheckUtils.isNull(gameUserInfo)) {
            return;
        }
        // Replaces the whole user info object of an existing seat, its isForbiddenSpeak flag
        // included; unseated users are ignored and no stream is touched.
        GameSeatInfo gameSeatInfo = seatsByUid.get(gameUserInfo.uid);
        if (CheckUtils.isNotNull(gameSeatInfo)) {
            //更新缓存用户信息
            gameSeatInfo.gameUserInfo = gameUserInfo;
        }
    }

    //根据权限刷新拉流
    public void refreshSpeakForUid(final long uid) {
        if (!CheckUtils.isNotNull(streamService)) {
            return;
        }

        // Used when a shield relation changes: with a known stream url, a shielded user's stream
        // is closed, while an unshielded one is played only if canSpeak allows it.
        final String pullUrl = streamService.getStreamUrl(uid);
        if (CheckUtils.isNotEmpty(pullUrl)) {
            //屏蔽用户或者被屏蔽用户停止拉流
            if (GameRoomService.getInstance().containsUid(uid) || GameRoomService.getInstance().isShielded(uid)) {
                GameLog.logDebug("屏蔽或者被屏蔽用户uid:" + uid + ", 停止拉流:" + pullUrl);
                streamService.closeStream(pullUrl);
            } else {
                boolean canSpeak = canSpeak(uid);
                //非屏蔽用户，可说话时拉流
                GameLog.logDebug("取消屏蔽或缺被屏蔽用户uid:" + uid + ", 开始拉流:" + pullUrl + ",isCanSpeak:" + canSpeak);
                if (canSpeak) {
                    streamService.playWithView(pullUrl, null, false);
                }
            }
        }
    }

    //包括屏蔽，封麦判断
    public boolean canSpeak(long uin) {
        // After release the seat maps are gone and every user is allowed to speak.
        if (CheckUtils.isNull(seatsByUid)) {
            return true;
        }

        boolean canSpeak = true;
        int seatNum = getSeatNumByUid(uin);
        // Every game type requires a seat. Kill games add a phase rule: a seated player outside
        // canSpeakPositions is silenced unless the table state is None. Example: seat 4 with
        // allowed set {1, 2} may speak only while the state is None.
        if (GameType.isKillGame(gameType)) {
            //如果不在线位上
            if (seatNum < 0) {
                return false;
            }

            if (!canSpeakPositions.contains(seatNum) && KillGameController.getInstance().tableState != KillGameTableState.None) {
                return false;
            }
        } else {
            if (seatNum < 0) {
                return false;
            }
        }
        return canSpeak;
    }

    //添加座位
    public void addSeat(GameSeatInfo gameSeatInfo) {
        if (CheckUtils.isNull(seatsByUid)) {
            return;
        }
        // Adds or overwrites both index entries; if the seat was held under another uid, that
        // older uid entry stays in seatsByUid.
        seatsByUid.put(gameSeatInfo.gameUserInfo.uid, gameSeatInfo);
        seatsByPosition.put(gameSeatInfo.seatNum, gameSeatInfo);
    }

    //缓存HashMap<Long, GameSeatInfo> seatsByUid
    public void cacheSeatsFromRsp(InGameRoomRsp rsp) {
        if (CheckUtils.isNull(seatsByUid)) {
            return;
        }
        // The server's seat list fully replaces both maps.
        seatsByUid.clear();
        seatsByPosition.clear();
        for (GameSeatInfo gameSeatInfo : rsp.gameSeatInfoList) {
            //附加杀戮用户状态信息
            if (CheckUtils.isNotNull(killPlayerStates)) {
                // Kill states are keyed by zero-based position while seats are one-based, so seat
                // 1 reads key 0; the state supplies the player's identity and marks the seat out
                // when the player is not alive.
                KillPlayerStateInfo killPlayerStateInfo = killPlayerStates.get(gameSeatInfo.seatNum - 1);
                gameSeatInfo.playerIdentity = killPlayerStateInfo.killPlayerIdentity;
                gameSeatInfo.isHasOut = !killPlayerStateInfo.isAlive;
            }
            seatsByUid.put(gameSeatInfo.gameUserInfo.uid, gameSeatInfo);
            seatsByPosition.put(gameSeatInfo.seatNum, gameSeatInfo);
        }
        // The states are used once and dropped after merging, so a later seat list is not given
        // stale states.
        if (CheckUtils.isNotNull(killPlayerStates)) {
            killPlayerStates.clear();
            killPlayerStates = null;
        }
    }

    //上麦下麦缓存
    public void cacheStreamId(long uinFrom, String streamId) {
        if (CheckUtils.isNull(seatsByUid)) {
            return;
        }
        // Writes the id on the shared seat object; unseated users and empty ids are ignored, so an
        // empty id never overwrites a stored one.
        GameSeatInfo gameSeatInfo = seatsByUid.get(uinFrom);
        RoomVoiceLog.logDebug("cacheUpMicUser addUserStreamInfo uid:" + uinFrom + ",gameSeatInfo:" + gameSeatInfo);

        if (!CheckUtils.isNotNull(gameSeatInfo) || !CheckUtils.isNotEmpty(streamId)) {
            return;
        }
        gameSeatInfo.streamId = streamId;
    }

    //上下麦通知回调
    public void onMicOnOffNotify(GameMsgMicOnOffNty msgMicOnOffNty) {
        if (CheckUtils.isNull(seatsByUid)) {
            return;
        }
        RoomVoiceLog.logDebug("cacheUpMicUser msgMicOnOffNty:" + msgMicOnOffNty);
        // Going on mic records the new stream id; going off closes the played stream found for the
        // uid.
        if (msgMicOnOffNty.isUp) {
            cacheStreamId(msgMicOnOffNty.uid, msgMicOnOffNty.streamId);
        } else {
            String stopStreamId = getStreamIdByUid(msgMicOnOffNty.uid);
            stopPlayStream(stopStreamId);
            cacheStreamId(msgMicOnOffNty.uid, "");
        }
    }

    public GameSeatInfo getSeatByPosition(int pos) {
        // pos is zero-based, as in the kill states, while the map uses seat numbers: pos 0 returns
        // seat 1. Returns null outside kill games or after release.
        if (!GameType.isKillGame(gameType) || CheckUtils.isNull(seatsByUid)) {
            return null;
        }
        return seatsByPosition.get(pos + 1);
    }

    public long getUidFromEvent(LinkVoiceEvent event) {
        if (event == null) {
            return 0;
        }
        if (streamService != null) {
            // Reverse lookup from the event's stream id to its owner's uid in the manager's table;
            // 0 when the event or the manager is missing.
            return streamService.findUidByUrl(event.streamId);
        }
        return 0;
    }

    //根据uid获取streamId
    public String getStreamIdByUid(final long uid) {
        // Same resolution as getStreamIdBySeat but keyed by uid: the seat's own id first, then the
        // manager's table; null for unseated users.
        String streamId = null;
        GameSeatInfo gameSeatInfo = seatsByUid.get(uid);
        //推流地址
        if (CheckUtils.isNotNull(gameSeatInfo)) {
            streamId = gameSeatInfo.streamId;
            if (CheckUtils.isEmpty(streamId)) {
                streamId = streamService.getStreamUrl(gameSeatInfo.gameUserInfo.uid);
            }
        }
        return streamId;
    }

    /////////////////////////////////////////////////////////////////////语音回调使用////////////////////////////////////////////////////////////////////////////////////////

    public void onStreamUpdatePlay(GameRoomInfo gameRoomInfo, ZegoStreamUpdateEvent event) {
        if (streamService == null) {
            return;
        }
        // Events for another room are ignored; each listed stream then goes through the shield and
        // canSpeak checks in handleStreamPlay.
        if (!event.isSameRoom(gameRoomInfo)) {
            return;
        }
        if (CheckUtils.isNull(event.listStream)) {
            return;
        }
        for (ZegoStreamInfo zegoStreamInfo : event.listStream) {
            handleStreamPlay(zegoStreamInfo);
        }
    }

    public void onStreamUpdateStop(GameRoomInfo gameRoomInfo, ZegoStreamUpdateEvent event) {
        if (streamService == null) {
            return;
        }

        if (!event.isSameRoom(gameRoomInfo)) {
            return;
        }
        if (CheckUtils.isNull(event.listStream)) {
            return;
        }
        for (ZegoStreamInfo zegoStreamInfo : event.listStream) {
            long uid = ExpFormatUtils.parseLong(zegoStreamInfo.userID);
            if (CheckUtils.isZeroLong(uid)) {
                continue;
            }
            // Closes the ended stream and forgets the uid's url, so getStreamIdBySeat and
            // stopPlayForUser no longer find it.
            stopStreamForUid(uid, zegoStreamInfo.streamID);
            streamService.removeStreamUrl(uid);
        }
    }

    // 缓存并播放可说话用户的流
    public void handleZegoPlayStreams(ZegoStreamUpdateEvent event) {
        if (CheckUtils.isNull(event.listStream)) {
            return;
        }
        for (ZegoStreamInfo zegoStreamInfo : event.listStream) {
            if (!CheckUtils.isNotNull(zegoStreamInfo)) {
                continue;
            }
            final long uid = ExpFormatUtils.parseLong(zegoStreamInfo.userID);
            // The id is cached on the seat before the canSpeak check, so a silenced seated user
            // already has an id when a later refresh allows them to speak.
            cacheStreamId(uid, zegoStreamInfo.streamID);
            GameLog.logDebug("正式播放流地址 普通连麦 handleZegoPlayStreamInfo userId:" + zegoStreamInfo.userID + ",userName:" + zegoStreamInfo.userName);
            if (!canSpeak(uid)) {
                continue;
            }
            handleStreamPlay(zegoStreamInfo);
        }
    }

    //声音大小
    public void updateVoiceLevel(GameRoomUserBaseLayout gameRoomUserBaseLayout, View gameRoomRootView, GameRoomInfo gameRoomInfo, LinkVoiceEvent event) {
        if (!CheckUtils.isNotNull(event) || !CheckUtils.isNotNull(gameRoomUserBaseLayout)) {
            return;
        }

        // A level event may carry only a stream id; the uid is then looked up from it.
        if (CheckUtils.isZeroLong(event.uid)) {
            event.uid = streamService.findUidByUrl(event.streamId);
        }
        // The level is forced to 0 for anyone who may not speak, and for the current user when no
        // stream id is known for them, so no speaking indicator shows.
        if (!canSpeak(event.uid) || (MeService.isMe(event.uid) && CheckUtils.isEmpty(getStreamIdByUid(event.uid)))) {
            event.voiceLevel = 0;
        }

        //语音 游戏层
        if (GameType.isBaloot(gameRoomInfo.gameType.value)) {
            BaloOGL baloOGL = GameSeatViewUtils.asBalootView(gameRoomRootView);
            if (CheckUtils.isNotNull(baloOGL)) {
                baloOGL.setUserSpeaking(event.uid, event.voiceLevel > 5);
            }
        } else if (GameType.isMonopoly(gameRoomInfo.gameType.value)) {
            MoGameLayout moGameLayout = GameSeatViewUtils.asMonopolyView(gameRoomRootView);
            if (CheckUtils.isNotNull(moGameLayout)) {
                moGameLayout.setUserSpeaking(event.uid, event.voiceLevel > 5);
            }
        } else if (GameType.isLudoGame(gameRoomInfo.gameType.value)) {
            LudoOGL2 layout = GameSeatViewUtils.asLudoView(gameRoomRootView);
            if (CheckUtils.isNotNull(layout)) {
                layout.setUserSpeaking(event.uid, event.voiceLevel > 5, (int) event.voiceLevel);
            }
        } else if (GameType.isCrazyCandy(gameRoomInfo.gameType.value)) {
            M3GameOGL cocosGameView = GameSeatViewUtils.asMatch3View(gameRoomRootView);
            if (CheckUtils.isNotNull(cocosGameView)) {
                cocosGameView.setUserSpeaking(event.uid, event.voiceLevel > 5, (int) event.voiceLevel);
            }
        }

        // The seat layout always receives the event, with the level possibly zeroed above.
        gameRoomUserBaseLayout.updateVoice(event);
        //Cocos
        if (GameType.isGameVoiceType(gameRoomInfo.gameType)) {
            // 发送声音大小
            if (MeService.isMe(event.uid)) {
                // Only the current user's level is forwarded to the Cocos game.
                CocosGameService.sendSoundLevel(event.voiceLevel);
            }
        }
    }

    //声音大小
    public void updatePrivateVoiceLevel(PrivateChatRoomUserLayout privateChatRoomUserLayout, GameRoomInfo gameRoomInfo, LinkVoiceEvent event) {

        if (!CheckUtils.isNotNull(event) || !CheckUtils.isNotNull(privateChatRoomUserLayout)) {
            return;
        }

        if (CheckUtils.isZeroLong(event.uid)) {
            event.uid = streamService.findUidByUrl(event.streamId);
        }
        // Unlike the game-room version, only canSpeak zeroes the level here; there is no per-game
        // view and no stream id check for the current user.
        if (!canSpeak(event.uid)) {
            event.voiceLevel = 0;
        }
        privateChatRoomUserLayout.updateVoice(event);
        //Cocos
        if (GameType.isGameVoiceType(gameRoomInfo.gameType)) {
            // 发送声音大小
            if (MeService.isMe(event.uid)) {
                CocosGameService.sendSoundLevel(event.voiceLevel);
            }
        }
    }

    public void startPlayInRoom(long session) {
        TopLog.logDebug("U3dMatch inRoomStartPlay start OUT roomId " + session);
        if (CheckUtils.isNotNull(streamService)) {
            TopLog.logDebug("U3dMatch inRoomStartPlay start IN roomId " + session);
            // The session number is passed as a string to playUrl with true to start;
            // stopPlayInRoom sends the same id with false.
            streamService.playUrl(String.valueOf(session), true);
        }
    }

    public void stopPlayInRoom(long session) {
        if (CheckUtils.isNotNull(streamService)) {
            streamService.playUrl(String.valueOf(session), false);
        }
    }

    public void checkMeSeatedAndStop(GameRoomUserBaseLayout gameRoomUserBaseLayout, boolean canSpeak) {
        // Stops the current user's publishing unless they are seated in the layout and may speak;
        // the empty branch leaves everything as is when both hold.
        if (gameRoomUserBaseLayout.isMeSeated() && canSpeak) {
        } else {
            stopMePush();
        }
    }

    public void stopIfNotBoth(boolean canSpeak, boolean isMeSeated) {
        // Same rule as checkMeSeatedAndStop, with both facts passed in directly.
        if (canSpeak && isMeSeated) {
        } else {
            stopMePush();
        }
    }

    public void onReconnectPush(GameSeatInfo gameSeatInfo) {
        GameLog.logMessage("onReceiveMsgBroadcast liveZegoReConnectLoginSuccess");
        // After the voice connection logs in again, republishes with the seat's cached streamId
        // and seat number, only when the current user may speak and the seat is on a mic; nothing
        // is sent if no stream id was cached.
        if (canSpeak(MeService.getMeUid()) && GameUiHelper.isSeatOnMic(gameSeatInfo)) {
            if (CheckUtils.isNotNull(streamService)) {
                final int seatNum = gameSeatInfo.seatNum;
                if (CheckUtils.isNotNull(gameSeatInfo)) {
                    String pushStreamId = gameSeatInfo.streamId;
                    if (CheckUtils.isNotEmpty(pushStreamId)) {
                        GameLog.logMessage("onReceiveMsgBroadcast liveZegoReConnectLoginSuccess 重新推流 pushStreamId:" + pushStreamId);
                        JsonBuilder jsonBuilder = new JsonBuilder();
                        jsonBuilder.put("number", seatNum);
                        streamService.playWithKey(pushStreamId, jsonBuilder.toString());
                    }
                }
            }
        }
    }

    public void onReconnectPushMe(GameRoomUserBaseLayout layout) {
        GameLog.logMessage("onReceiveMsgBroadcast liveZegoReConnectLoginSuccess");
        final long uid = MeService.getMeUid();
        if (canSpeak(uid) && GameUiHelper.isSelfOnMic(layout)) {
            if (CheckUtils.isNotNull(streamService)) {
                // The seat number and seat record come from the layout rather than from this
                // class's seat maps.
                final int seatNum = layout.findSeatUserPosition(uid);
                GameSeatInfo gameSeatInfo = layout.findSeatUser(uid);
                if (CheckUtils.isNotNull(gameSeatInfo)) {
                    String pushStreamId = gameSeatInfo.streamId;
                    if (CheckUtils.isNotEmpty(pushStreamId)) {
                        GameLog.logMessage("onReceiveMsgBroadcast liveZegoReConnectLoginSuccess 重新推流 pushStreamId:" + pushStreamId);
                        JsonBuilder jsonBuilder = new JsonBuilder();
                        jsonBuilder.put("number", seatNum);
                        streamService.playWithKey(pushStreamId, jsonBuilder.toString());
                    }
                }
            }
        }
    }
}
