/*
 * Loading screen that settles which game room to join and then hands off to the game room screen.
 * onCreate reads the intent extras and posts requestRoom after 100 ms. requestRoom exits any room
 * id stored in GamePref, and the exit result leads to retryEnterRoom, which chooses or creates a
 * room over the socket or goes straight to enterGame. enterGame picks a launch path by game type:
 * a direct start, a room query by id, local zip extraction or a download, and startGame then sends
 * the enter-room request whose result opens GameRoomActivity. Results arrive as Otto @Subscribe
 * events filtered by getPageName(); gameRoomInfo, gameInfo and downloadPath are filled in along
 * this path and read when the room screen opens.
 */
package com.game.ui.gameroom;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import base.common.app.AppInfoUtils;
import base.common.logger.LogFacade;
import base.common.logger.TimeCostLogger;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.sys.activity.BaseActivity;
import base.sys.download.DownloadEvent;
import base.sys.download.ZipDownloader;
import base.sys.event.LudoBattleModePlayerBeKickedOutEvent;
import base.sys.permission.PermissionSource;

import app.game.GameApiRequests;
import app.game.GameRoomRequests;
import app.game.pref.GamePref;
import app.game.pref.StatisticsUserPref;
import app.links.LinkHandler;
import app.permission2.PermissionHelper;
import app.state.SwitchState;

import com.game.friends.android.R;
import com.game.model.RoomFromType;
import com.game.model.UserDataStatisticsEnum;
import com.game.model.event.GameRoomActivityFinishEvent;
import com.game.model.event.LudoCoinModeGameEndEvent;
import com.game.model.event.RemoveMsgBroadcastEvent;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomIdentity;
import com.game.model.room.GameRoomInfo;
import com.game.msg.model.GameMsgEntity;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.net.rspmodel.LudoCoinModePreGameResult;
import com.game.net.sockethandler.CreatePrivateRoomResultHandler;
import com.game.net.sockethandler.GameRoomChooseHandler;
import com.game.net.sockethandler.GameRoomInHandler;
import com.game.net.sockethandler.RoomOutResultHandler;
import com.game.net.sockethandler.RoomQueryByIdHandler;
import com.game.net.utils.ErrorMessageUtils;
import com.game.service.DoubleGameInviteService;
import com.game.service.GameResourceUtils;
import com.game.sys.GameWebRouter;
import com.game.ui.GameRoomStateUtils;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.GameMsgCache;
import com.game.ui.gameroom.util.GameRoomMsgHandler;
import com.game.ui.util.GameUiFlags;
import com.game.ui.util.GameUiHelper;
import com.game.ui.util.HomePageRecommendHelper;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.game.util.FollowInfoHolder;
import com.game.util.GameFileUtils;
import com.game.util.GameRoomSource;
import com.game.util.activity.GameActivityNavigator;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.md.base.utils.GameNavigator;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.pref.basic.GameDevPref;
import com.lanvalix.model.protobuf.PbGameCommon;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.PbGameRoomMgr;
import com.lanvalix.model.service.MeService;
import com.lanvalix.sys.outpage.OutPageLogger;
import com.squareup.otto.Subscribe;

import logging2.GameLog;

import gameinfo.GameInfoManager;

import app.api.UserProfileApi;

import gamesession.GameSessionCleaner;

import reflect.ActivityUtils;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Implements the toolbar listener for the back button and SocketListener, so game messages that
 * arrive while loading go into GameMsgCache.
 */
public class LoadGameActivity extends BaseActivity implements CommonToolbar.OnToolbarClickListener, SocketManager.SocketListener {

    /**
     * 加载游戏
     */
    private Handler handler4 = new Handler();

    /**
     * 加载游戏错误重试次数
     */
    private int retryCountOnError = 0;

    /**
     * 正常下载包的路径
     */
    private String downloadPath;

    /**
     * 游戏信息
     */
    private GameInfo gameInfo;

    /**
     * 进入房间请求参数
     */
    private GameRoomInfo gameRoomInfo;

    /**
     * Read from the "game_mode" extra, 0 when absent; passed to the room-choose requests, to the
     * isLudoBattleMode checks and to the room activity.
     */
    private int gameMode;
    /**
     * Starts as the 1v1 mode number, and onCreate rereads it from the intent with that same
     * default; it is only forwarded to the room activity.
     */
    private int gameModeType = PbGameCommon.GameRoomModeType.GameRoomModeType_1v1.getNumber();
    /**
     * Defaults to 1 and is only forwarded to openGameRoomActivity.
     */
    private int battleLevelMode = 1;

    /**
     * 匹配模式
     */
    private int gameMatchMode;

    /**
     * 游戏类型
     * */
    private GameType gameType;

    /**
     * Intent flag forwarded unchanged to the room activity; it is unrelated to
     * GameEvent.extendInfo, which onGameEvent reads into a local of the same name.
     */
    private boolean extendInfo; // 扩展信息

    /**
     * 双游戏邀请相关参数
     */
    private long msgId; // 双游戏消息id

    /**
     * Sent with the enter-room request and the full-screen Unity room query; 0 when the extra is
     * absent.
     */
    private long fromUid;

    /**
     * Forwarded to the room activity; the profile branch of onGameEvent declares a local uid that
     * shadows this field.
     */
    private long uid;

    private String name;

    /**
     * P-Ludo的ludoCoin模式 - 进入房间的响应
     */
    private InGameRoomRsp inGameRoomRsp;

    /**
     * Together with isFromLudoCoinMode it decides whether startGame sends an enter-room request or
     * opens the room directly with the response passed in the intent.
     */
    private boolean isRequestInRoom;

    /**
     * When true, requestRoom skips leaving the stored room and calls enterGame at once, so
     * gameRoomInfo must already come from the "tag" extra.
     */
    private boolean isFromLudoCoinMode;

    /**
     * 玩CoinMode是否需要花费币数
     */
    private boolean isNoSpendCoin;

    /**
     * Sent with the public room-choose request and forwarded to the room activity.
     */
    private boolean fromH5;
    /**
     * Read from the "FROM_TAG" extra and may be null; the horn change-room events switch it to
     * FOLLOW_FRIEND before querying the new room.
     */
    private GameRoomSource gameRoomSource;

    /**
     * 开始时间
     */
    private Long startTime;

    /**
     * 是否退出页面
     */
    private boolean isBackPressed = false;
    /**
     * 游戏启动标记
     */
    private boolean gameStarted;
    /**
     * Set by markGameStarted once the room activity is opened, and cleared by the change-room
     * events; onNavigationClick reads it to decide whether back closes this screen.
     */
    private boolean isGameStartedFlag;
    /**
     * Forwarded to the room activity; the change-room events set it back to false.
     */
    private boolean isRoomClosing = false;
    /**
     * Any non-null GameEvent clears it first, so only GAME_ROOM_CLOSE_CHANGE_ROOM_AFTER_NOTICE
     * leaves it true for the next enter-room request.
     */
    private boolean waitingNotice = false;

    /**
     * 是否新手
     */
    private boolean isGuide = false;

    /**
     * Converted with GameRoomInFrom.forNumber when the enter request is sent; the event handlers
     * overwrite it when the room is changed.
     */
    private int from;

    /**
     * Value sent with the room-choose requests; it is 1 only when mic permission was found in
     * onCreate.
     */
    private int micState = 0;

    /**
     * 开麦闭麦标志
     */
    private boolean micEnabled;

    /**
     * 私人房间权限类型
     */
    private int roomType;

    /**
     * Besides handling the back button, it hosts the 10-second timeout posted by retryEnterRoom.
     */
    private CommonToolbar toolbar;

    /**
     * Reads every extra into fields, picks the layout and toolbar for the game type, settles the
     * mic state, then defers the room lookup to requestRoom so the rest of setup finishes first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Applied before setContentView so the loading layout is laid out in full-screen mode.
        ActivityUiHelper.setFullScreenFlag(this);
        // onSaveInstanceState always writes lowMemory as true, so any recreation from saved state
        // finishes at once instead of resuming a half-finished load.
        if (savedInstanceState != null) {
            boolean lowMemory = savedInstanceState.getBoolean("lowMemory", false);
            if (lowMemory) {
                finish();
                return;
            }
        }

        // finish() stamps lastInviteTime, so a new load opened within 100 ms of a finish is
        // dropped; for example a finish at t and a create at t+40 ms ends here, and this finish
        // stamps the time again.
        if (System.currentTimeMillis() - DoubleGameInviteService.lastInviteTime < 100) {
            GameLog.logMessage("异常情况拦截,lastGameFinishTime:" + DoubleGameInviteService.lastInviteTime);
            finish();
            return;
        }

        Intent intent = getIntent();
        // When this extra is present the room is already known; otherwise game_id and roomType
        // decide later whether a public room is chosen or a private room is created.
        gameRoomInfo = (GameRoomInfo) intent.getSerializableExtra("tag");
        from = intent.getIntExtra("from", 0);
        isFromLudoCoinMode = intent.getBooleanExtra("isFromLudoCoinMode", false);
        isNoSpendCoin = intent.getBooleanExtra("isNoSpendCoin", false);
        inGameRoomRsp = (InGameRoomRsp) intent.getSerializableExtra("INGAMEROOMRSP");
        gameMode = intent.getIntExtra("game_mode", 0);
        this.gameMatchMode = intent.getIntExtra("game_match_mode", 0);
        this.battleLevelMode = intent.getIntExtra("battle_level_mode", 1);
        this.gameModeType = intent.getIntExtra("game_mode_type", PbGameCommon.GameRoomModeType.GameRoomModeType_1v1.getNumber());
        isRequestInRoom = intent.getBooleanExtra("isRequestInRoom", false);

        if (CheckUtils.isNotNull(this.gameRoomInfo)) {
            gameType = this.gameRoomInfo.gameType;
        } else {
            gameType = GameType.valueOf(intent.getIntExtra("game_id", 0));
            // Only read when no room info was passed; a nonzero value sends retryEnterRoom down
            // the private-room creation path.
            roomType = intent.getIntExtra("roomType", 0);
        }

        // Kill games use their own loading layout; every other type shares the default one.
        setContentView(GameType.isKillGame(this.gameType) ? R.layout.activity_game_game_load_kill : R.layout.activity_game_game_load);

        // Kept so the room activity receives the moment loading began.
        startTime = System.currentTimeMillis();
        toolbar = (CommonToolbar) findView(R.id.id_common_toolbar);
        gameRoomSource = (GameRoomSource) intent.getSerializableExtra("FROM_TAG");
        extendInfo = intent.getBooleanExtra("extendInfo", false);
        msgId = intent.getLongExtra("msgId", 0);
        uid = intent.getLongExtra("uid", 0);
        name = intent.getStringExtra("name");
        fromH5 = intent.getBooleanExtra("FROM_H5", false);
        isGuide = intent.getBooleanExtra("guide", false);
        fromUid = intent.getLongExtra("fromUid", 0);

        toolbar.setToolbarClickListener(this);
        // Ludo battle mode hides the toolbar and its back icon while loading; onResume shows them
        // again once the game has started.
        if (CheckUtils.isNotNull(this.gameType) && GameType.isLudoBattleMode(this.gameType.value, gameMode)) {
            toolbar.setNavigationIcon(0);
            ViewVisibleUtils.setVisibleGone(toolbar, false);
        } else {
            toolbar.setNavigationIcon(R.drawable.btn_back_g);
            ViewVisibleUtils.setVisibleGone(toolbar, true);
        }

        GameLog.logDebug("************************ GameLoad ************************");
        // micState and micEnabled are set only for voice and kill games; other types keep micState
        // 0 and micEnabled false. micState becomes 1 exactly when micEnabled ends up true.
        if (GameType.isGameVoiceType(this.gameType) || GameType.isKillGame(this.gameType)) {
            micState = 0;
            // micEnabled is also sent with the enter-room request in startGame, so permission is
            // only checked here, once per load.
            if (micEnabled = PermissionHelper.hasPermissions(PermissionSource.GAME_LINK_MIC)) {
                micState = 1;
            }
        }

        // requestRoom runs 100 ms later on handler4, after onCreate has returned; onDestroy
        // removes it if the screen closes first.
        handler4.postDelayed(this::requestRoom, 100);

        GameApiRequests.getVoiceRoomGiftList(getPageName(), true, RoomFromType.GAME_ROOM);

        // Marker values are 0 while unset, 1 when this load is recorded as the first, and 2
        // otherwise; for example with FirstLoadGameTime 0 and FirstSelectGame 1 the start time is
        // saved and the marker becomes 1, and the next load sets it to 2. Private rooms (roomType
        // nonzero) keep their own pair of markers.
        if (StatisticsUserPref.isStatisticsTimeValid()) {
            if(roomType != 0) {
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadGameTimePrivate) == 0 && StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstSelectPrivateGame) == 1) {
                    StatisticsUserPref.saveFirstLoadGameStartTimePrivate();
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstLoadGameTimePrivate, 1);
                }else{
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstLoadGameTimePrivate, 2);
                }
            }else{
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadGameTime) == 0 && StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstSelectGame) == 1) {
                    StatisticsUserPref.saveFirstLoadGameStartTime();
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstLoadGameTime, 1);
                }else{
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstLoadGameTime, 2);
                }
            }
        }

        FollowInfoHolder.registerCallbacks();
    }

    /**
     * Only results sent for this page are used; they share handleRoomResult with the public
     * room-choose result.
     */
    @Subscribe
    public void onCreatePrivateRoomResult(CreatePrivateRoomResultHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            this.handleRoomResult(result.flag, result.gameRoomInfo, result.isRetry, result.errorCode);
        }
    }

    /**
     * Also receives the results of the requestChooseRoom calls made by the change-room events and
     * the rematch path.
     */
    @Subscribe
    public void GameRoomChooseResult(GameRoomChooseHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            this.handleRoomResult(result.flag, result.gameRoomInfo, result.isRetry, result.errorCode);
        }
    }

    /**
     * A nonzero stored room id is left first; onRoomOutResultHandler then calls
     * retryEnterRoom(true) on success or closes the screen on failure. Coin mode skips both and
     * enters the room passed in.
     */
    private void requestRoom() {
        if(isFromLudoCoinMode){
            this.enterGame();
        }else {
            Long gameRoomId = GamePref.getCurrentGameRoomId();
            GameLog.logDebug("getCurrentGameRoomId:"+gameRoomId);
            if(!CheckUtils.isZeroLong(gameRoomId)){
                GameRoomIdentity gameRoomIdentity = new GameRoomIdentity();
                gameRoomIdentity.uin = MeService.getMeUid();
                gameRoomIdentity.roomId = gameRoomId;
                GameRoomRequests.requestExitRoom(getPageName(),gameRoomIdentity,true);
            }else {
                this.retryEnterRoom(true);
            }
        }

    }

    /**
     * Only the first attempt passes isRetry true and arms the timeout; the one-second retries from
     * handleRoomResult pass false, so a single 10-second window covers the whole series. With room
     * info already present no request is sent and enterGame runs directly.
     */
    private void retryEnterRoom(boolean isRetry) {
        if (CheckUtils.isNull(this.gameRoomInfo) && this.gameType.value != 0) {
            if (roomType == 0) {
                // roomType 0 means a public room chosen with the current mic state; any other
                // value is mapped through GamePrivateRoomRightType.forNumber to create a private
                // room.
                GameRoomRequests.requestChooseRoomWithMic(getPageName(), this.gameType, fromH5, true, micState, gameMode);
            } else {
                GameRoomRequests.requestCreatePrivateRoom(getPageName(), PbGameRoomMgr.GamePrivateRoomRightType.forNumber(roomType), gameType.value, "", gameMode);
            }
            if (isRetry) {
                // 10 * 1000 ms, so showErrorAndFinish runs after 10 seconds unless a successful
                // room result or onDestroy removes it first.
                toolbar.postDelayed(timeoutRunnable, 10 * 1000);
            }
        } else if (CheckUtils.isNotNull(this.gameRoomInfo)) {
            this.enterGame();
        }
    }

    /**
     * Counts the one-second re-sends from handleRoomResult; reset to 0 on any successful room
     * result.
     */
    private int retryCount;

    /**
     * On success it cancels the timeout, stores the room and enters it; failures marked retryable
     * are re-sent once a second, and the rest show the error code and close the screen.
     */
    private void handleRoomResult(boolean flag, GameRoomInfo roomInfo, boolean isRetry, int errorCode) {
        if (flag) {
            retryCount = 0;
            toolbar.removeCallbacks(timeoutRunnable);
            gameRoomInfo = roomInfo;
            if (CheckUtils.isNull(roomInfo)) {
                finish();
                return;
            }
            // When this check returns true the screen closes without entering the room.
            if (GameUiHelper.checkGameTypeSupported(roomInfo.gameType, roomInfo.maxUserCount, true)) {
                finish();
                return;
            }
            this.enterGame();
        } else if (retryCount < 10 && isRetry) {
            handler4.postDelayed(new Runnable() {
                @Override
                public void run() {
                    retryCount++;
                    retryEnterRoom(false);
                }
            }, 1000);
        } else {
            ErrorMessageUtils.showErrorCode(errorCode);
            TopLog.logDebug("LoadGameActivity commonResult error code = " + errorCode);
            finish();
        }
    }

    /**
     * Needs gameRoomInfo to be set. Without local GameInfo for the type the user is asked to
     * update and the screen closes.
     */
    private void enterGame() {
        GameInfo localGameInfo = GameInfoManager.getGameInfo(gameRoomInfo.gameType.value);
        if (CheckUtils.isNull(localGameInfo)) {
            ToastUtils.showToastRes(R.string.string_app_update_tip);
            finish();
            return;
        }

        // Kill and native games need no package, so startGame gets a null path.
        if(GameType.isKillGame(gameRoomInfo.gameType.value) || GameType.isNativeGame(gameRoomInfo.gameType.value)){
            this.startGame(null, localGameInfo, isNoSpendCoin);
        } else if(GameType.isFullScreenUnityGame(gameRoomInfo.gameType.value)){
            // Full-screen Unity games first query the room by id; onGameRoomInfoQueryByIdRsp then
            // launches the onlooker screen.
            GameRoomRequests.requestRoomById(getPageName(), gameRoomInfo.gameRoomIdentity.roomId, fromUid, PbGameRoom.GameRoomInFrom.kGameRoomInFrom_FollowFriend.getNumber());
        } else {
            // A blank folder name means no package is known for this type, which is treated like
            // missing GameInfo.
            String gameFolderName = GameResourceUtils.getGameFolderName(gameRoomInfo.gameType);
            if(!CheckUtils.isBlank(gameFolderName)){
                if (GamePref.isGameNativeMode()) {
                    // Native mode extracts the packaged zip for the local version and starts at
                    // once; otherwise the download finishes asynchronously in onDownloadEvent,
                    // matched by page name.
                    this.startGame(GameResourceUtils.extractGameZip(gameFolderName, localGameInfo.getVersion()), localGameInfo, isNoSpendCoin);
                } else {
                    ToastUtils.showToast("下载设置:" + GamePref.getGameLoadModeText() + "-" + GamePref.getGameUpdateModeText());
                    ZipDownloader.startZipDownload(getPageName(), localGameInfo.getUrl(), localGameInfo.getGameZipName(), localGameInfo.getMd5(), false, GamePref.isGameUpdateMode());
                }
            } else {
                ToastUtils.showToastRes(R.string.string_app_update_tip);
                finish();
            }
        }
    }

    /**
     * After this, onNavigationClick no longer finishes the screen.
     */
    private void markGameStarted(){
        this.isGameStartedFlag = true;
    }

    /**
     * 超时回调
     */
    private Runnable timeoutRunnable = () -> showErrorAndFinish();

    /**
     * Run by timeoutRunnable when no room result arrives within 10 seconds.
     */
    private void showErrorAndFinish(){
        ToastUtils.showToastRes(R.string.common_error);
        finish();
    }

    /**
     * Stores the path and GameInfo so onGameRoomInResult can open the room activity with them
     * later. The room is saved in GameRoomService and the message handler registered before the
     * enter request, so room messages arriving during entry are caught.
     */
    private void startGame(String downloadPath, GameInfo gameInfo, boolean noSpendCoin) {
        this.downloadPath = downloadPath;
        this.gameInfo = gameInfo;

        RemoveMsgBroadcastEvent.post();
        GameRoomService.getInstance().saveRoom(gameRoomInfo.gameRoomIdentity, gameType);
        GameRoomService.getInstance().setRoomSource(gameRoomSource);
        GameRoomMsgHandler.register(this);

        // In coin mode without isRequestInRoom the response taken from the intent stands in for
        // the enter result, and the room activity opens without a request.
        if (!isFromLudoCoinMode || isRequestInRoom) {
            GameRoomRequests.requestEnterRoom(getPageName(), gameRoomInfo.gameRoomIdentity, micEnabled,
                    gameRoomSource, waitingNotice, isGuide, fromUid, PbGameRoom.GameRoomInFrom.forNumber(from), gameRoomInfo.redisKey);
        } else {
            this.gameStarted = true;
            GameActivityNavigator.openGameRoomActivity(this, downloadPath, gameRoomInfo, extendInfo, gameInfo, inGameRoomRsp, msgId, uid, name, isRoomClosing, fromH5, gameRoomSource, gameMode,noSpendCoin,battleLevelMode, gameModeType,startTime,gameMatchMode);
            this.markGameStarted();
        }

    }

    /**
     * Each call to finish() in this class runs these resets; the time stamped here feeds the 100
     * ms guard in onCreate.
     */
    @Override
    public void finish() {
        HomePageRecommendHelper.setState(0);
        DoubleGameInviteService.lastInviteTime = System.currentTimeMillis();
        //游戏完全结束的地方
        GameRoomStateUtils.INSTANCE.resetGameRoomState();
        GameLog.logDebug("************************ GameFinish ************************");
        super.finish();
    }

    // 点击退出按钮事件
    @Override
    public void onNavigationClick() {
        // Rapid repeat taps are ignored.
        if (!CheckUtils.isFastClick()) {
            GameLog.logDebug("onPageBack load onNavigationClick finish isGameStart:" + isGameStartedFlag);
            // Once the room activity is open, back only calls SwitchState.enable() and keeps this
            // screen; before that it marks isBackPressed so onDestroy checks the room logout for
            // the double-game invite.
            if (this.isGameStartedFlag) {
                SwitchState.enable();
            } else {
                this.isBackPressed = true;
                finish();
            }
        }
    }

    @Override
    public void exitPage() {
    }

    @Override
    protected void relogin(long uid) {
    }

    /**
     * Events are not filtered by page name. Each non-null event clears waitingNotice before the
     * branches run.
     */
    @Subscribe
    public void onGameEvent(GameEvent ev) {
        if (CheckUtils.isNotNull(ev)) {
            waitingNotice = false;
            // The room screen has finished loading, so message caching for the load ends here;
            // onDestroy repeats the unregister and takeAll calls.
            if (GameEventType.GAME_ROOM_LOAD_FINISH == ev.gameEventType) {
                GameLog.logDebug("LoadGame onGameEvent GAME_ROOM_LOAD_FINISH");
                //房间资源加载完成(GameRoom)
                GameRoomMsgHandler.unregister(this);
                GameMsgCache.takeAll();
            } else if (GameEventType.GAME_ROOM_CLOSE == ev.gameEventType) {
                // The close path sets the pending flag and calls onUmengPauseActivity on the open
                // GameRoomActivity by reflection before this screen finishes.
                GameUiFlags.pending = true;
                ActivityUtils.invokeMethod(ActivityUtils.findActivity(GameRoomActivity.class),
                        "onUmengPauseActivity");
                GameLog.logDebug("LoadGame onGameEvent GAME_ROOM_CLOSE");
                this.finish();

            } else if (GameEventType.GAME_ROOM_CLOSE_CHANGE_ROOM == ev.gameEventType) {
                // The flags are reset so back closes this screen again, then a new room is chosen;
                // the result returns through GameRoomChooseResult, handleRoomResult, enterGame and
                // startGame.
                this.from = 5;
                ActivityUtils.invokeMethod(ActivityUtils.findActivity(GameRoomActivity.class),
                        "onUmengPauseActivity");
                GameLog.logDebug("LoadGame onGameEvent GAME_ROOM_CLOSE_CHANGE_ROOM");
                this.isGameStartedFlag = false;
                isRoomClosing = false;
                this.isGuide = false;
                GameRoomRequests.requestChooseRoom(getPageName(), gameType,micState,gameMode);
            } else if (GameEventType.GAME_ROOM_CLOSE_CHANGE_ROOM_AFTER_NOTICE == ev.gameEventType) {
                ActivityUtils.invokeMethod(ActivityUtils.findActivity(GameRoomActivity.class),
                        "onUmengPauseActivity");
                GameLog.logDebug("LoadGame onGameEvent GAME_ROOM_CLOSE_CHANGE_ROOM_AFTER_NOTICE");
                this.isGameStartedFlag = false;
                isRoomClosing = false;
                waitingNotice = true;
                GameRoomRequests.requestChooseRoom(getPageName(), gameType,micState,gameMode);
            } else if (GameEventType.GAME_ROOM_CLOSE_HORN_CHANGE_ROOM == ev.gameEventType) {
                // extendInfo carries the target room id as a Long; the query sends fromUid 0 and
                // its result is handled in onGameRoomInfoQueryByIdRsp.
                GameLog.logDebug("LoadGame onGameEvent " + ev.gameEventType + ",roomid: " + ev.extendInfo);
                from = PbGameRoom.GameRoomInFrom.kGameRoomInFrom_FollowFriend.getNumber();
                gameRoomSource = GameRoomSource.FOLLOW_FRIEND;
                GameRoomRequests.requestRoomById(getPageName(), (Long) ev.extendInfo, 0, from);
            } else if (GameEventType.GAME_ROOM_CLOSE_HORN_CHANGE_ROOM_PROFILE == ev.gameEventType) {
                // The Bundle carries game_id, the room id under "data" and uid. A positive room id
                // with a supported game is queried, PT_ROOM opens a web link instead, and anything
                // else closes the screen.
                GameLog.logDebug("LoadGame onGameEvent " + ev.gameEventType + ",bundle: " + ev.extendInfo);
                Object extendInfo = ev.extendInfo;
                if (extendInfo instanceof Bundle) {
                    Bundle bundle = (Bundle) extendInfo;
                    int gameId = bundle.getInt("game_id");
                    long Rid = bundle.getLong("data");
                    long uid = bundle.getLong("uid");
                    if (Rid > 0 && gameId != GameType.NotSupport.value) {
                        if (gameId != GameType.PT_ROOM.value) {
                            from = PbGameRoom.GameRoomInFrom.kGameRoomInFrom_FollowFriend.getNumber();
                            gameRoomSource = GameRoomSource.FOLLOW_FRIEND;
                            GameRoomRequests.requestRoomById(getPageName(), Rid, uid,from);
                        } else {
                            LinkHandler.openLink(this, GameWebRouter.getPtRoomLinkWithUid(String.valueOf(Rid),uid,3));
                        }
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        }
    }

    /**
     * Only downloads started with this page name count; on success GameInfo is read again and the
     * game starts from the downloaded file with noSpendCoin false.
     */
    @Subscribe
    public void onDownloadEvent(DownloadEvent event) {
        if (event.isSamePayload(getPageName())) {
            if (event.flag) {
                ToastUtils.showToast("下载成功:" + event.url+",下载设置:" + GamePref.getGameLoadModeText() + "-" + GamePref.getGameUpdateModeText());
                GameInfo gameInfo = GameInfoManager.getGameInfo(gameRoomInfo.gameType.value);
                if (!CheckUtils.isNull(gameInfo)) {
                    this.startGame(event.filePath, gameInfo, false);
                } else {
                    ToastUtils.showToast("下载失败:" + event.url+",下载设置:" + GamePref.getGameLoadModeText() + "-" + GamePref.getGameUpdateModeText());
                    finish();
                }
            } else {
                ToastUtils.showToast("下载失败:" + event.url+",下载设置:" + GamePref.getGameLoadModeText() + "-" + GamePref.getGameUpdateModeText());
                finish();
            }
        }
    }

    /**
     * Responses for another page or another room id are dropped, so an answer that arrives after a
     * room change cannot open the old room. On success the response is stored in GameRoomService
     * and the room activity opens with the fields saved by startGame.
     */
    @Subscribe
    public void onGameRoomInResult(GameRoomInHandler.Result result) {
        if (result.isSenderEqualTo(getPageName()) && CheckUtils.isNotNull(gameRoomInfo) && CheckUtils.isNotNull(gameRoomInfo.gameRoomIdentity) && gameRoomInfo.gameRoomIdentity.roomId == result.gameRoomIdentity.roomId) {
            final InGameRoomRsp inGameRoomRsp = result.inGameRoomRsp;
            if (result.flag) {
                TimeCostLogger.logDebug("PlayGameService, ActivityGameStart time:" + System.currentTimeMillis());
                this.gameStarted = true;
                GameRoomService.getInstance().setRoomRsp(inGameRoomRsp);
                GameActivityNavigator.openGameRoomActivity(this, downloadPath, gameRoomInfo, extendInfo, gameInfo, inGameRoomRsp, msgId, uid, name, isRoomClosing, fromH5, gameRoomSource, gameMode,isNoSpendCoin,battleLevelMode, gameModeType,startTime, gameMatchMode);
                this.markGameStarted();
            } else if (4101 == result.errorCode && CheckUtils.isNotNull(inGameRoomRsp) && !CheckUtils.isZeroLong(inGameRoomRsp.inOtherRoomId)) {
                GameRoomIdentity gameRoomIdentity = new GameRoomIdentity();
                gameRoomIdentity.uin = MeService.getMeUid();
                gameRoomIdentity.roomId = inGameRoomRsp.inOtherRoomId;
                GameLog.logDebug("kGameInOtherRoom, inGameRoomRsp.inOtherRoomId:" + inGameRoomRsp.inOtherRoomId);
                GameRoomRequests.requestExitRoom(getPageName(), gameRoomIdentity,true);
            } else {
                // Rematching is allowed only for these two sources and these error codes, at most
                // 20 times; retryCountOnError is never reset, so the limit covers the whole life
                // of this screen.
                if (retryCountOnError < 20 && (GameRoomSource.SELECT_GAME_TYPE == result.gameRoomSource || GameRoomSource.GO_PROP_ROOM == result.gameRoomSource) &&
                        (4109 == result.errorCode ||
                                2010 == result.errorCode ||
                                4103 == result.errorCode ||
                                8191 == result.errorCode)) {
                    retryCountOnError++;
                    //重新匹配房间
                    this.isGameStartedFlag = false;
                    GameRoomRequests.requestChooseRoom(getPageName(),gameType,micState,gameMode);

                } else if (result.errorCode == 3000) {
                    // 3000 经过封禁处理确定是否需要ToastTips
                    if(GameEvent.postForbidLimitTip(inGameRoomRsp.rspHeadEntity.showDesc, gameRoomSource, false)){
                        ErrorMessageUtils.showErrorCodeAndCheck(result.errorCode);
                    }
                    exitWithCleanup();
                } else if (result.errorCode == 10004) {
                    // The pre-game result decides the event: a win ends the coin game, a kick
                    // closes the room and reports the kicker's name and coin cost, and any other
                    // outcome just closes the room.
                    if (CheckUtils.isNotNull(result.inGameRoomRsp.ludoCoinModePreGameResult)) {
                        LudoCoinModePreGameResult ludoCoinModePreGameResult = result.inGameRoomRsp.ludoCoinModePreGameResult;
                        if (ludoCoinModePreGameResult.isMeWinPreGame) {
                            LudoCoinModeGameEndEvent.post(true);
                        } else if (ludoCoinModePreGameResult.meIsBeKickedPreGame) {
                            GameRoomActivityFinishEvent.post();
                            LudoCoinModePreGameResult ludoCoinModePreGameResult1 = result.inGameRoomRsp.ludoCoinModePreGameResult;
                            LudoBattleModePlayerBeKickedOutEvent.post(ludoCoinModePreGameResult1.kickUserNamePreGame, ludoCoinModePreGameResult1.kickSpendCoinPreGame);
                        } else {
                            GameRoomActivityFinishEvent.post();
                        }
                    }
                    exitWithCleanup();
                } else if (2015 == result.errorCode) {
                    // The user's profile is reloaded before the error is shown and the room is
                    // closed.
                    UserProfileApi.loadProfile(getPageName(), MeService.getMeUid());
                    ErrorMessageUtils.showErrorCodeAndCheck(result.errorCode);
                    GameRoomActivityFinishEvent.post();
                    exitWithCleanup();
                } else {
                    ErrorMessageUtils.showErrorCodeAndCheck(result.errorCode);
                    GameRoomActivityFinishEvent.post();
                    exitWithCleanup();
                }
            }
        }
    }

    /**
     * Debug builds show a toast in place of the error code; a failed exit always releases the room
     * and closes the screen.
     */
    @Subscribe
    public void onRoomOutResultHandler(RoomOutResultHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                if(AppInfoUtils.INSTANCE.isDebug()){
                    ToastUtils.showToast("退出上次进入的房间成功");
                }
               this.retryEnterRoom(true);
            } else {
                if(AppInfoUtils.INSTANCE.isDebug()){
                    ToastUtils.showToast("退出上次进入的房间失败");
                } else {
                    ErrorMessageUtils.showErrorCodeAndCheck(result.errorCode);
                }
                exitWithCleanup();
            }
        }
    }

    /**
     * Replaces gameRoomInfo with the queried room. Full-screen Unity rooms launch the onlooker
     * screen only when the match resources are not outdated, and this screen is not finished in
     * that branch; other types go through enterGame.
     */
    @Subscribe
    public void onGameRoomInfoQueryByIdRsp(RoomQueryByIdHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            OutPageLogger.debug("onGameRoomInfoQueryByIdRsp result.flag：" + result.flag);
            if (result.flag) {
                gameRoomInfo = result.gameRoomQueryByIdRsp.gameRoomInfo;
                if(GameType.isFullScreenUnityGame(gameRoomInfo.gameType.value)) {
                    if (!GameFileUtils.isMatchVersionOutdated()){
                        GameNavigator.startU3dGameOnlooker(this, MeService.getMeUid(), gameRoomInfo.gameRoomIdentity.roomId, result.fromUid, gameRoomInfo, GameDevPref.getUnzipMatchPath(), gameRoomInfo.gameType.value);
                    } else {
                        LogFacade.debug("U3dM3Top : " , "LoadGameActivity load match game but res not ready ~~~");
                        finish();
                    }
                } else {
                    this.enterGame();
                }
            } else {
                ErrorMessageUtils.showErrorCode(result.errorCode);
                finish();
            }
        }
    }

    /**
     * The new intent's extras are not read, so a second launch only logs and the current load goes
     * on.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        TopLog.logDebug("再次进入了Load界面");
    }

    /**
     * In Ludo battle mode the toolbar was hidden while loading; coming back here after the game
     * started shows it again so the user can leave.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 返回到load界面后显示toolbar
        if(gameStarted && CheckUtils.isNotNull(gameType) &&  GameType.isLudoBattleMode(gameType.value, gameMode)){
            toolbar.setNavigationIcon(R.drawable.btn_back_g);
            ViewVisibleUtils.setVisibleGone(toolbar, true);
        }
    }

    @Override
    public void onExtraFirstOptionClick2() {
    }

    @Override
    public void onExtraSecondOptionClick(View view) {

    }

    /**
     * args[0] must be a GameMsgEntity. The flag passed is true until gameInfo is set, and also
     * true for any game that is not Ludo battle mode.
     */
    @Override
    public void onSocketMessage(int what, Object... args) {
        if(what == SocketManager.GAME_MSG_EVENT){
            GameMsgCache.addMessage((GameMsgEntity) args[0], !CheckUtils.isNotNull(this.gameInfo) || !GameType.isLudoBattleMode(this.gameInfo.getId(), gameMode));
        }
    }

    /**
     * Releases what startGame set up in GameRoomMsgHandler and GameRoomService, then closes the
     * screen.
     */
    private void exitWithCleanup(){
        GameRoomMsgHandler.unregister(this);
        GameRoomService.getInstance().release(); // 房间销毁逻辑
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Read back in onCreate, where its presence makes a recreated screen close itself.
        outState.putBoolean("lowMemory", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Pending delayed work is removed first so no room request, retry or timeout finish runs after
     * destruction; any throwable from that step is logged and teardown continues.
     */
    @Override
    protected void onDestroy() {
        GameLog.logDebug("************************ GameFinish onDestroy ************************");
        try {
            handler4.removeCallbacksAndMessages(null);
            if (toolbar != null) {
                toolbar.removeCallbacks(timeoutRunnable);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }

        GameSessionCleaner.clean();
        GameRoomMsgHandler.unregister(this);
        GameMsgCache.takeAll();
        // Only set when the user backed out before the game started: the check uses the known room
        // id when there is one, otherwise only the double-game message id.
        if (isBackPressed) {
            if (CheckUtils.isNotNull(gameRoomInfo) && CheckUtils.isNotNull(gameRoomInfo.gameRoomIdentity) && !CheckUtils.isZeroLong(gameRoomInfo.gameRoomIdentity.roomId)) {
                GameLog.logDebug("=====checkNotLogoutRoom1==== doubleGameMsgId: " + msgId);
                DoubleGameInviteService.checkNotLogoutRoomById(gameRoomInfo.gameRoomIdentity.roomId, msgId);
            } else {
                GameLog.logDebug("=====checkNotLogoutRoom2==== doubleGameMsgId: " + msgId);
                DoubleGameInviteService.checkNotLogoutRoom(msgId);
            }
        }

        super.onDestroy();
    }
}
