/*
 * Loading screen that gets the user into a private chat room. The intent carries either a ready
 * `GameRoomInfo` or a game id, room type and topic. 100 ms after creation, a room id still stored
 * from an earlier session is exited first, and only then does `handleRoomOut` either request a new
 * private room or enter the known one. Failed creations can be retried up to 10 times, one second
 * apart. A successful enter opens the chat room. Bus results are handled only when their sender is
 * this page's name. Game socket messages arriving in the meantime are cached until the room
 * reports it has loaded or this page is destroyed.
 */
package com.game.ui.friendroom;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import app.game.GameApiRequests;
import app.game.GameRoomRequests;
import app.game.pref.GamePref;
import app.game.pref.StatisticsUserPref;
import app.state.SwitchState;
import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.sys.activity.BaseActivity;

import bigdata.BigDataTracker;

import com.game.friends.android.R;
import com.game.model.RoomFromType;
import com.game.model.UserDataStatisticsEnum;
import com.game.model.room.GameRoomIdentity;
import com.game.model.room.GameRoomInfo;
import com.game.msg.model.GameMsgEntity;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.net.sockethandler.CreatePrivateRoomResultHandler;
import com.game.net.sockethandler.GameRoomInHandler;
import com.game.net.sockethandler.RoomOutResultHandler;
import com.game.net.sockethandler.RoomQueryByIdHandler;
import com.game.net.utils.ErrorMessageUtils;
import com.game.service.DoubleGameInviteService;
import com.game.ui.GameRoomStateUtils;
import com.game.ui.gameroom.GameRoomActivity;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.GameMsgCache;
import com.game.ui.gameroom.util.GameRoomMsgHandler;
import com.game.ui.gameroom.util.GameStatsReporter;
import com.game.ui.util.GameUiFlags;
import com.game.ui.util.GameUiHelper;
import com.game.ui.util.HomePageRecommendHelper;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.game.util.GameRoomSource;
import com.game.util.activity.GameActivityNavigator;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.PbGameRoomMgr;
import com.lanvalix.model.service.MeService;
import com.lanvalix.sys.outpage.OutPageLogger;
import com.squareup.otto.Subscribe;

import logging2.GameLog;

import reflect.ActivityUtils;

import widget.md.view.layout.CommonToolbar;

public class LoadPrivateChatActivity extends BaseActivity implements CommonToolbar.OnToolbarClickListener, SocketManager.SocketListener {

    /**
     * Runs every delayed step here: the initial check, creation retries and the timeout; all are
     * cancelled in `onDestroy`.
     */
    private Handler handler3 = new Handler();
    /**
     * Entry source from the intent, passed as `GameRoomInFrom` when entering and to room-by-id
     * queries.
     */
    private int from;
    private GameRoomInfo gameRoomInfo;
    private GameRoomIdentity gameRoomIdentity;
    private boolean extendInfo;
    private GameType gameType;
    private long fromUid;

    /**
     * Private room right as its protobuf number; 0 means no room is created and the page finishes.
     */
    private int roomType;
    private String topic;
    private long roomId;
    /**
     * Set only when the user leaves before the game starts, so `onDestroy` then syncs the current
     * room with the invite service.
     */
    private boolean exitOnBack = false;

    private CommonToolbar toolbar;

    /**
     * After the chat room opens, the back button enables `SwitchState` instead of closing this
     * page.
     */
    private boolean gameStarted;

    private int retryCount;
    /**
     * Armed for 10 s after a creation request made with `timeout`; cancelled by a successful
     * creation, otherwise shows a generic error and closes.
     */
    private Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            ToastUtils.showToastRes(R.string.common_error);
            LoadPrivateChatActivity.this.finish();
        }
    };

    /**
     * On success, resets retries, cancels the timeout and copies the room's identity, id and type,
     * then enters unless the version check returns true.
     */
    private void handleCreateRoomResult(boolean result, GameRoomInfo info, boolean isRetry, int errorCode) {
        if (result) {
            retryCount = 0;
            handler3.removeCallbacks(timeoutTask);
            this.gameRoomInfo = info;
            gameRoomIdentity = gameRoomInfo.gameRoomIdentity;
            roomId = gameRoomIdentity.roomId;
            gameType = gameRoomInfo.gameType;

            if (CheckUtils.isNull(gameRoomInfo) || GameUiHelper.checkVersionSupported(gameRoomInfo.maxUserCount, true)) {
                finish();
            } else {
                enterRoom();
            }
        } else {
            // Retries only while the server marks the failure as retryable. `retryCount` rises
            // inside the delayed task, so failures at counts 0 through 9 each schedule one more
            // try: 10 retries at most, and the eleventh failure shows the error code.
            if (retryCount < 10 && isRetry) {
                handler3.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        retryCount++;
                        // A retry passes false, so the 10 s timeout is not armed again.
                        handleRoomOut(false);
                    }
                }, 1000);
            } else {
                ErrorMessageUtils.showErrorCode(errorCode);
                finish();
            }
        }
    }

    private void enterRoom() {
        joinGameRoom();
    }

    /**
     * 标记游戏已进入
     */
    private void markGameStarted() {
        gameStarted = true;
    }

    /**
     * With no room yet and a non-zero game type, a room is created when a room type is known,
     * otherwise the page closes. With a room already known, it is entered directly.
     */
    private void handleRoomOut(boolean timeout) {
        if (CheckUtils.isNull(gameRoomInfo) && gameType.value != 0) {
            if (roomType != 0) {
                GameRoomRequests.requestCreatePrivateRoom(getPageName(), PbGameRoomMgr.GamePrivateRoomRightType.forNumber(roomType), gameType.value, topic, 0);
            } else {
                finish();
            }
            if (timeout) {
                handler3.postDelayed(timeoutTask, 10000);
            }
        } else if (CheckUtils.isNotNull(gameRoomInfo)) {
            enterRoom();
        }
    }

    /**
     * Core handlers are registered before the enter request so socket messages sent during entry
     * reach `onMsgReceived` and get cached.
     */
    private void joinGameRoom() {
        GameRoomService.getInstance().saveRoom(gameRoomIdentity, gameType);
        GameRoomService.getInstance().setRoomSource(GameRoomSource.HOME_GAME_ROOM_LIST);
        GameRoomMsgHandler.registerCoreHandlers(this);
        GameRoomRequests.requestEnterRoom(getPageName(), gameRoomIdentity, true, null, false, false, fromUid, PbGameRoom.GameRoomInFrom.forNumber(from),  gameRoomInfo.redisKey);
    }

    @Override
    public void onNavigationClick() {
        // Rapid repeated taps are ignored.
        if (CheckUtils.isFastClick()) {
            return;
        }
        GameLog.debug("onPageBack load onNavigationClick finish isGameStart:" + gameStarted);
        if (gameStarted) {
            SwitchState.enable();
        } else {
            exitOnBack = true;
            finish();
        }
    }

    @Override
    public void exitPage() {
    }

    /**
     * Every exit path, including timeouts and errors, resets the recommend timing and game-room
     * state here.
     */
    @Override
    public void finish() {
        HomePageRecommendHelper.setCurrentShowTiming(0);
        GameRoomStateUtils.INSTANCE.resetGameRoomState();
        GameLog.debug("************************ GameFinish ************************");
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUiHelper.setFullScreenFlag(this);
        setContentView(R.layout.activity_game_game_load);
        toolbar = (CommonToolbar) findView(R.id.id_common_toolbar);

        // Start time for enter-room tracking, taken before any request is sent.
        BigDataTracker.INSTANCE.setEnterRoomStartTime(System.currentTimeMillis());
        from = getIntent().getIntExtra("from", 0);
        // A full room passed under `tag` skips creation; otherwise the game id, room type and
        // topic are read to create one.
        gameRoomInfo = (GameRoomInfo) getIntent().getSerializableExtra("tag");
        extendInfo = getIntent().getBooleanExtra("extendInfo", false);
        fromUid = getIntent().getLongExtra("fromUid", 0);
        if (CheckUtils.isNotNull(gameRoomInfo)) {
            gameRoomIdentity = gameRoomInfo.gameRoomIdentity;
            roomId = gameRoomIdentity.roomId;
            gameType = gameRoomInfo.gameType;
        } else {
            gameType = GameType.valueOf(getIntent().getIntExtra("game_id", 0));
            roomType = getIntent().getIntExtra("roomType", 0);
            topic = getIntent().getStringExtra("topic");
        }

        toolbar.setToolbarClickListener(this);

        GameLog.debug("************************ LoadPrivateChatActivity ************************");

        // A non-zero stored room id means the user may still be in an old room, so it is exited
        // first and `onRoomOutResultHandler` continues the flow; otherwise the flow continues at
        // once with the timeout armed.
        handler3.postDelayed(new Runnable() {
            @Override
            public void run() {
                Long roomId = GamePref.getCurrentGameRoomId();
                GameLog.debug("getCurrentGameRoomId:" + roomId);
                if (!CheckUtils.isZeroLong(roomId)) {
                    GameRoomIdentity updateForceRoomIdentity = new GameRoomIdentity();
                    updateForceRoomIdentity.uin = MeService.getMeUid();
                    updateForceRoomIdentity.roomId = roomId;
                    GameRoomRequests.requestExitRoom(getPageName(), updateForceRoomIdentity, true);
                } else {
                    handleRoomOut(true);
                }
            }
        }, 100);

        // Preloads the gift list for the private chat room while loading.
        GameApiRequests.getVoiceRoomGiftList(getPageName(), true, RoomFromType.PRIVATE_CHAT_ROOM);

        // Counter goes 0 → 1 on the first load, when the time stamp is taken, then to 2 on the
        // second load, and stays there.
        if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadChatTime) == 0) {
            StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstLoadChatTime, 1);
            GameStatsReporter.firstLoadPrivateStamp = System.currentTimeMillis();
        } else if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadChatTime) == 1) {
            StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstLoadChatTime, 2);
        }
    }

    @Subscribe
    public void onCreatePrivateRoomResult(CreatePrivateRoomResultHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            handleCreateRoomResult(result.flag, result.gameRoomInfo, result.isRetry, result.errorCode);
        }
    }

    @Override
    protected void onDestroy() {
        GameLog.debug("************************ LoadPrivateChatActivity onDestroy ************************");
        try {
            // Clearing callbacks first stops a pending retry or timeout from running on a
            // destroyed page.
            handler3.removeCallbacksAndMessages(null);
        } catch (Throwable tr) {
            TopLog.logThrowable(tr);
        }
        // Unregistering and draining the cache stop messages from piling up after this page is
        // gone.
        GameRoomMsgHandler.unregisterCoreHandlers(this);
        GameMsgCache.takeAll();
        if (exitOnBack) {
            DoubleGameInviteService.syncCurrentRoom();
        }
        super.onDestroy();
    }

    @Subscribe
    public void onGameEvent(GameEvent event) {
        if (CheckUtils.isNotNull(event)) {
            // The room page has loaded, so caching stops and the cache is drained.
            if (GameEventType.GAME_ROOM_LOAD_FINISH == event.gameEventType) {
                GameLog.debug("LoadGame onGameEvent GAME_ROOM_LOAD_FINISH");
                GameRoomMsgHandler.unregisterCoreHandlers(this);
                GameMsgCache.takeAll();
            } else if (GameEventType.GAME_ROOM_CLOSE == event.gameEventType) {
                // The room is closing: a pending flag is set, a pause hook is called on the room
                // activity by reflection, and this page closes.
                GameUiFlags.pending = true;
                ActivityUtils.callMethod(ActivityUtils.getActivityName(GameRoomActivity.class), "onUmengPauseActivity");
                GameLog.debug("LoadGame onGameEvent GAME_ROOM_CLOSE");
                finish();
            } else if (GameEventType.GAME_ROOM_CLOSE_HORN_CHANGE_ROOM == event.gameEventType) {
                GameLog.debug("LoadGame onGameEvent " + event.gameEventType + ",roomid: " + event.extendInfo);
                // `extendInfo` carries the new room id as a `Long`; the query result is handled in
                // `onGameRoomInfoQueryByIdRsp`.
                GameRoomRequests.requestRoomById(getPageName(), (Long) event.extendInfo, 0L, from);
            }
        }
    }

    @Subscribe
    public void onGameRoomInResult(GameRoomInHandler.Result result) {
        // Also requires the response's room id to match this page's room, so replies for other
        // rooms are dropped.
        if (result.isSenderEqualTo(getPageName()) && CheckUtils.isNotNull(gameRoomInfo) &&
                CheckUtils.isNotNull(gameRoomIdentity) && roomId == result.gameRoomIdentity.roomId) {
            InGameRoomRsp rsp = result.inGameRoomRsp;
            if (result.flag) {
                GameRoomService.getInstance().setRoomRsp(rsp);
                GameActivityNavigator.openPrivateChatRoom(this, gameRoomInfo, extendInfo, rsp);
                markGameStarted();
            } else if (4101 == result.errorCode && CheckUtils.isNotNull(rsp) && !CheckUtils.isZeroLong(rsp.inOtherRoomId)) {
                GameRoomIdentity target = new GameRoomIdentity();
                target.uin = MeService.getMeUid();
                target.roomId = rsp.inOtherRoomId;
                GameLog.debug("kGameInOtherRoom, inGameRoomRsp.inOtherRoomId:" + rsp.inOtherRoomId);
                GameRoomRequests.requestExitRoom(getPageName(), target, true);
            } else if (3000 == result.errorCode) {
                // The error code is also shown only when posting the forbid tip returns true; the
                // room service is released and the page closes either way.
                if (GameEvent.postForbidLimitTip(rsp.rspHeadEntity.showDesc, GameRoomSource.HOME_GAME_ROOM_LIST, false)) {
                    ErrorMessageUtils.showErrorCodeAndCheck(result.errorCode);
                }
                GameRoomMsgHandler.unregisterCoreHandlers(this);
                GameRoomService.getInstance().release();
                finish();
            } else {
                GameRoomMsgHandler.unregisterCoreHandlers(this);
                GameRoomService.getInstance().release();
                ErrorMessageUtils.showErrorCodeAndCheck(result.errorCode);
                finish();
            }
        }
    }

    @Subscribe
    public void onGameRoomInfoQueryByIdRsp(RoomQueryByIdHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            OutPageLogger.debug("onGameRoomInfoQueryByIdRsp result.flag" + "：" + result.flag);
            // The queried room is opened as a private game with the same `fromUid` and `from`, and
            // this page closes on success or failure.
            if (result.flag) {
                gameRoomInfo = result.gameRoomQueryByIdRsp.gameRoomInfo;
                GameActivityNavigator.enterGameRoom(this, gameRoomInfo, GameRoomSource.PRIVATE_GAME, fromUid, from);
                finish();
            } else {
                ErrorMessageUtils.showErrorCode(result.errorCode);
                finish();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        TopLog.logDebug("再次进入了Load界面");
    }

    @Subscribe
    public void onRoomOutResultHandler(RoomOutResultHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // A successful exit resumes the normal flow with the timeout armed; a failed exit
            // closes the page, showing a toast in debug builds and the error code otherwise.
            if (result.flag) {
                if (AppInfoUtils.INSTANCE.isDebug()) {
                    ToastUtils.showToast("退出上次进入的房间成功");
                }
                handleRoomOut(true);
            } else {
                if (AppInfoUtils.INSTANCE.isDebug()) {
                    ToastUtils.showToast("退出上次进入的房间失败");
                } else {
                    ErrorMessageUtils.showErrorCodeAndCheck(result.errorCode);
                }
                finish();
            }
        }
    }

    @Override
    public void onMsgReceived(int msgId, Object... args) {
        // Only game-message events are kept; the first argument is the message, cached so the room
        // page can take it after loading.
        if (msgId == SocketManager.GAME_MSG_EVENT) {
            GameMsgEntity msgEntity = (GameMsgEntity) args[0];
            GameMsgCache.addMessage(msgEntity, true);
        }
    }

    @Override
    public void onExtraFirstOptionClick2() {

    }

    @Override
    public void onExtraSecondOptionClick(View view) {

    }

    @Override
    protected void relogin(long loginUid) {
    }
}
