package com.game.ui.gameroom;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;

import com.game.friends.android.R;
import com.game.model.UserDataStatisticsEnum;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameSensitiveInfo;
import com.game.model.user.GameUserInfo;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.net.rspmodel.LudoCoinModePreGameResult;
import com.game.net.sockethandler.GameRoomChangeSeatHandler;
import com.game.net.sockethandler.GameRoomInHandler;
import com.game.net.utils.ErrorMessageUtils;
import com.game.sys.share.GameShareUtil;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.room.GameRoomVoiceTypeTipDialog;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.ui.gameroom.layout.controller.GameBottomBarController;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.service.KickEffectManager;
import com.game.ui.gameroom.util.GameRoomCache;
import com.game.ui.gameroom.util.GameRoomMsgHandler;
import com.game.ui.gameroom.util.GameRoomViewHelper;
import com.game.ui.gameroom.util.GameRoomVoiceManager;
import com.game.ui.gameroom.util.GameSeatViewUtils;
import com.game.ui.gameroom.util.GameStatsReporter;
import com.game.ui.gameroom.util.GameUserInfoCache;
import com.game.ui.gameroom.util.KillGameController;
import com.game.ui.profile.UserInfoBottomDialog;
import com.game.ui.util.GameUiHelper;
import com.game.util.GameRoomSource;
import com.game.util.GamePunishUtils;
import com.game.util.GiveGiftAnimUtils;
import com.game.util.GameSoundPlayer;
import com.game.vehicle.MixedPlayer;
import com.game.voiceroom.ui.NewRoomGiftDialog;
import com.game.voiceroom.util.FallingEffectManager;
import com.game.widget.GameGiftLayout;
import com.game.widget.GameMicNewLayout;
import com.game.widget.GameMsgDragLayout;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.GameStatusLayout;
import com.game.widget.GameViewStub;
import com.game.widget.GameViewerLayout;
import com.game.widget.LudoGameBgLayout;
import com.game.widget.LudoGameReadyUserLayout;
import com.game.widget.NewMonopolyQRCodeView;
import com.game.widget.OnChatMsgScrollListener;
import com.game.widget.RoomOpenMicGuideLayout;
import com.game.widget.room.RamadanGiftActivityEnterLayout;
import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.data.model.GameType;
import com.lanvalix.micosocket.SocketEventCenter;
import com.telnono.game.match3.view.M3GameOGL;
import com.telnono.gamebaloot.view.BaloOGL;
import com.telnono.gameludo.view.LudoOGL2;
import com.telnono.gamemonopoly.MoGameLayout;
import com.miberel.newcarrom.Ralsatra2dOGL;

import base.common.logger.LogDispatcher;
import base.common.logger.LogPrinter;
import base.common.logger.TimeCostLogger;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.share.model.ShareSource;

import bigdata.BigDataTracker;
import butterknife.BindView;
import logging2.GameLog;
import app.analytics.EventReporter;
import app.game.pref.GameTipPointApkPref;
import app.game.pref.GameTipPointPref;
import app.game.pref.TopTopAppPref;
import dialogcallback.DialogCallback;
import roomcallback.GameRoomCallback;
import roomevent.GameRoomEventListener;
import roomevent.GameRoomStateListener;
import libx.android.billing.JustPay;
import micguide.InviteHelperBase;
import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameRoomActivity extends GameRoomBaseActivity implements CommonToolbar.ToolbarMenuListener,
        CommonToolbar.ToolbarBackListener, CommonToolbar.ToolbarActionListener,
        GameRoomUserBaseLayout.GameRoomUserCallBack, DialogCallback, OnChatMsgScrollListener, SocketEventCenter.SocketListener,
        GameMsgKeyBoardBarFragment.KeyBoardListener, LogPrinter,
        GameRoomVoiceTypeTipDialog.VoiceTipListener, UserInfoBottomDialog.ProfileDialogListener,
        GameRoomSingleChatFragment.ChatFragmentListener,
        GameRoomCallback, GameRoomEventListener, GameRoomStateListener {
    private GameRoomVoiceManager chatController;
    private MixedPlayer mixedPlayer;
    private GameRoomSingleChatFragment singleChatFragment;
    private boolean isResumed;
    private GameInfo gameInfo;
    private int gameType;
    private InGameRoomRsp inGameRoomRsp;
    private ObjectAnimator animator;
    private CountDownTimer countDownTimer;

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;

    @BindView(R.id.gameMicNewLayout)
    GameMicNewLayout gameMicNewLayout;

    @BindView(R.id.id_game_room_seat_guide_layout_vs)
    GameViewStub gameRoomSeatGuideLayoutVs;

    @BindView(R.id.id_game_room_viewer_layout_vs)
    GameViewStub gameRoomViewerLayoutVs;

    @BindView(R.id.id_game_count_down_view)
    GameStatusLayout gameStatusLayout;

    @BindView(R.id.id_id_game_user_bg_layout)
    View gameUserBgView;

    @BindView(R.id.id_game_room_gift_layout_vs)
    GameGiftLayout giftLayoutVs;
    LudoGameReadyUserLayout ludoReadyUserLayout;

    private String sessionKey;
    private GameUserInfo gameUserInfo;
    private NewMonopolyQRCodeView qrCodeView;

    private int ludoMode;
    private int ludoBattleRoundCount;

    @BindView(R.id.id_game_room_lantern_animation_vs)
    GameViewStub lanternAnimationLayoutVs;
    @BindView(R.id.id_ludo_bg_layout_vs)
    GameViewStub ludoBgLayoutVs;
    @BindView(R.id.id_ludo_ready_layout_vs)
    GameViewStub ludoReadyLayoutVs;

    LudoGameBgLayout ludoBgLayout;

    private View gameView;
    private String gamePathKey;

    private long roomId;
    private String gameRoomKey;

    @BindView(R.id.id_room_police_layout)
    GameMsgDragLayout policeDragLayout;
    private InviteHelperBase micController;

    @BindView(R.id.id_ramadan_gift_view)
    RamadanGiftActivityEnterLayout ramadanGiftEnterLayout;
    @BindView(R.id.id_ramadan_view_text_vs)
    GameViewStub ramadanViewTextVs;
    @BindView(R.id.id_ramadan_view_vs)
    GameViewStub ramadanViewVs;

    @BindView(R.id.id_room_open_mic_guide_layout)
    RoomOpenMicGuideLayout roomOpenMicGuideLayout;
    private GameRoomInfo gameRoomInfo;
    private KillGameController killGameHelper;
    private GameRoomSource roomSource;
    private boolean noSpendCoin;
    private int viewerCount = 0;
    private boolean extendInfo = false;
    /**
     * Defaults to 1, the same value used when the battle_level_mode extra is missing.
     */
    private int gameModeValue = 1;

    public void onChangeSeatResult(GameRoomChangeSeatHandler.Result result) {
        // Results for any other room are ignored.
        if (GameUiHelper.isSameGameRoom(gameRoomInfo, result.gameRoomIdentity)) {
            if (result.flag) {
                // Cached user info gives a full seat entry. Without it, only a bare self seat is
                // added.
                if (CheckUtils.isNotNull(gameUserInfo)) {
                    getSeatLayout().addGameRoomUser(GameUiHelper.createSeatInfoWithUser(result.seatNum, gameUserInfo), false);
                } else {
                    getSeatLayout().addGameRoomUser(GameUiHelper.createSelfSeatInfo(result.seatNum), false);
                }
                GameViewerLayout idGameRoomLooker = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, false);
                if (CheckUtils.isNotNull(idGameRoomLooker)) {
                    idGameRoomLooker.buildUserStatus(gameRoomInfo.getGameStatus(), getSeatLayout().isMeSeated(), viewerCount);
                }
                micController.updateSeatState(true);
                if (getSeatLayout().isMeSeated()) {
                    // The seat guide is shown to seated users in every non-kill, non-native game,
                    // and in ludo even though ludo is native.
                    if ((!GameType.isKillGame(gameType) && !GameType.isNativeGame(gameType)) || GameType.isLudoGame(gameType)) {
                        GameRoomViewHelper.getSeatGuideTipView(gameRoomSeatGuideLayoutVs, this, true)
                                .buildGuideView(gameRoomInfo.maxUserCount, gameMicNewLayout, extendInfo,
                                false, false, gameStatusLayout, getSeatLayout(), roomOpenMicGuideLayout);
                    }
                } else {
                    showRoomLookerGuide();
                }
            } else {
                // The error is always shown. The room is left only when the helper reports the
                // error as one that ends the stay.
                if (ErrorMessageUtils.showErrorWithMessageAndCheck(result.errorCode,
                        ResourceUtils.getString(R.string.string_game_seat_down_failed))) {
                    exitRoom3();
                }
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent params) {
        // The payment library gets the result first. When it consumes the result, super is
        // skipped.
        if (JustPay.INSTANCE.onActivityResult(requestCode, resultCode, params)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // roomId and gameType are read before super.onCreate, so anything the base class runs
        // during creation already sees them. Both stay at their defaults when the extra or its
        // identity is missing.
        gameRoomInfo = (GameRoomInfo) getIntent().getSerializableExtra("tag");
        if (CheckUtils.isNotNull(gameRoomInfo) && CheckUtils.isNotNull(gameRoomInfo.gameRoomIdentity)) {
            roomId = gameRoomInfo.gameRoomIdentity.roomId;
        }
        gameInfo = (GameInfo) getIntent().getSerializableExtra("GAMEINFO");
        if (CheckUtils.isNotNull(gameInfo)) {
            gameType = gameInfo.getId();
        }
        super.onCreate(savedInstanceState);
        BusUtils.registerEvent(this);

        sessionKey = getIntent().getStringExtra("country");
        extendInfo = getIntent().getBooleanExtra("extendInfo", false);
        inGameRoomRsp = (InGameRoomRsp) getIntent().getSerializableExtra("INGAMEROOMRSP");
        roomSource = (GameRoomSource) getIntent().getSerializableExtra("FROM_TAG");

        ludoMode = getIntent().getIntExtra("game_mode", 0);
        gameModeValue = getIntent().getIntExtra("battle_level_mode", 1);

        gamePathKey = getIntent().getStringExtra("ludo_config_bg");
        gameRoomKey = getIntent().getStringExtra("ludo_config_board");
        int gameMatchMode = getIntent().getIntExtra("game_match_mode", 0);

        if (gameMatchMode != 0) {
            ludoBattleRoundCount = gameMatchMode;
        }
        // The response's matchMode wins over the intent extra, and zero means "not set" in both.
        // For example, extra 3 with matchMode 5 gives 5, while extra 3 with matchMode 0 keeps 3.
        if (inGameRoomRsp != null && inGameRoomRsp.matchMode != 0) {
            ludoBattleRoundCount = inGameRoomRsp.matchMode;
        }

        TopLog.logDebug("GameRoomActivity gameMatchMode = " + ludoBattleRoundCount);

        noSpendCoin = getIntent().getBooleanExtra("isNoSpendCoin", false);
        // These static cache fields are written before the required-extras check, so even an entry
        // that finishes at once overwrites them for the whole process.
        GameRoomCache.lastSyncTime = getIntent().getLongExtra("balance", 0L);
        // When the extras are absent, the time base pairs the current wall clock with the current
        // elapsed realtime, so derived times start from "now".
        GameRoomCache.setTimeBase(getIntent().getLongExtra("serverTime", System.currentTimeMillis()), getIntent().getLongExtra("elapsedRealtime", SystemClock.elapsedRealtime()));
        GameRoomCache.addSensitiveConvIdsFrom((GameSensitiveInfo) getIntent().getSerializableExtra("sensitive"));
        GameRoomCache.messageFilterEnabled = getIntent().getBooleanExtra("showFlag1", false);
        GameRoomCache.roomActive = getIntent().getBooleanExtra("showFlag2", false);
        GameRoomCache.lastPromptTime = getIntent().getLongExtra("myUid", 0L);
        GameRoomCache.currentNotice = getIntent().getStringExtra("userName");
        BigDataTracker.INSTANCE.setEnterRoomStartTime(getIntent().getLongExtra("time", 0L));
        boolean isIgnoreGameTypeTip = getIntent().getBooleanExtra("VOICE_GAME_TYPE_TIP_IS_IGNORE", false);
        isResumed = getIntent().getBooleanExtra("flag", false);

        // These three extras are required. Leaving here means onDestroy still runs with most
        // fields unset, which is why every release there is null-checked.
        if (CheckUtils.isNull(gameRoomInfo) || CheckUtils.isNull(inGameRoomRsp) || CheckUtils.isNull(gameInfo)) {
            GameLog.debug("intent info is null");
            finish();
            return;
        }
        // A true result from checkGameTypeSupported ends the screen before any layout is set.
        if (GameUiHelper.checkGameTypeSupported(gameRoomInfo.gameType, gameRoomInfo.maxUserCount, true)) {
            GameLog.debug("intent info is null");
            finish();
            return;
        }

        GameRoomService.getInstance().saveRoom(gameRoomInfo.gameRoomIdentity, gameInfo.getGameType());
        GameRoomService.getInstance().setRoomRsp(inGameRoomRsp);
        // The screen stays on for as long as this window is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 7");
        GamePunishUtils.setGameStartTime(0L);

        TopLog.logDebug("gameMatchMode onCreate is " + ludoBattleRoundCount);

        // The battle layout is used only for ludo rooms with a nonzero round count or ludoMode 3.
        // Every other room picks the kill or the regular layout by game type.
        if (isLudoRoom() && (ludoBattleRoundCount != 0 || ludoMode == 3)){
            setContentView(R.layout.activity_game_battle_room_layout);
        } else {
            setContentView(GameType.isKillGame(gameType) ? R.layout.include_game_room_main_layout_kill : R.layout.activity_game_game_room_layout);
        }

        // Invite-seat games inflate the ready and background stubs here. The ready layout starts
        // hidden.
        if (GameType.isInviteSeatGame(gameType)) {
            ludoReadyUserLayout = (LudoGameReadyUserLayout) GameUiHelper.inflateStubView(ludoReadyLayoutVs, true);
            ludoBgLayout = (LudoGameBgLayout) GameUiHelper.inflateStubView(ludoBgLayoutVs, true);
            ViewVisibleUtils.setVisibleGone(false, ludoReadyUserLayout);
        }
        gameUtil = new GameSoundPlayer(10);

        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 9");

        micController = new InviteHelperBase(gameMicNewLayout, roomOpenMicGuideLayout);

        // When extendInfo is set, the seat, mic-up and looker guide tips are turned off.
        if (extendInfo) {
            GameTipPointApkPref.disableApkTip("GAME_GUIDE_TIP_ROOM_SEAT");
            GameTipPointApkPref.disableApkTip("GAME_GUIDE_TIP_ROOM_MIC_UP");
            GameTipPointApkPref.disableApkTip("GAME_GUIDE_TIP_ROOM_LOOKER");
        }

        // The voice-type tip is disabled or re-enabled on every entry, depending on the extra.
        if (isIgnoreGameTypeTip) {
            GameTipPointPref.disableTipFlag("GAME_VOICE_TIP_ROOM_TIP");
        }else {
            GameTipPointPref.enableTip("GAME_VOICE_TIP_ROOM_TIP");
        }
        chatController = new GameRoomVoiceManager(gameRoomInfo.gameType);

        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 10");

        GameRoomMsgHandler.registerExtraHandlers(this);
        // Native games other than ludo quick drop the user background and hide the status layout.
        if (GameType.isNativeGame(gameType) && !GameType.isLudoQuick(gameType)) {
            if (CheckUtils.isNotNull(gameUserBgView)) {
                gameUserBgView.setBackground(null);
            }
            ViewVisibleUtils.setVisibleGone(gameStatusLayout, false);
        }

        // gameView is handed to the service only after initGameView and initKillGameHelper have
        // run.
        initGameView();
        initKillGameHelper();

        GameRoomService.getInstance().setView(gameView);

        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 20");

        initView();
        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 40");
        GameRoomViewHelper.updateRamadanView(ramadanViewVs, ramadanViewTextVs);

        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 50");

        // The intro is marked as shown before it is displayed, so it appears at most once.
        if (!TopTopAppPref.hasShownKillGameIntro()) {
            TopTopAppPref.markKillGameIntroShown();
            showGameHelp(true);
        }

        // The police layout is shown only for community police, and its position depends on the
        // game type.
        ViewVisibleUtils.setVisibleGone(policeDragLayout, inGameRoomRsp.isCommunityPolice);
        if (CheckUtils.isNotNull(gameInfo) && inGameRoomRsp.isCommunityPolice && CheckUtils.isNotNull(policeDragLayout))
            policeDragLayout.initPolicePosition(gameType);


        // The controller is not stored. It follows this activity's lifecycle on its own.
        new GameBottomBarController(this, gameRoomInfo, getSeatLayout()).observeLifecycle();

        FallingEffectManager.instance.setContainer(lanternAnimationLayoutVs);
    }

    private GameSoundPlayer gameUtil;

    @Override
    protected void onDestroy() {
        GameLog.logMessage("GameRoom onDestroy");
        // Private rooms report their first-use time before teardown.
        if (CheckUtils.isNotNull(inGameRoomRsp) && inGameRoomRsp.isPrivate) {
            sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFirstUseGameRoomTimePrivate(GameStatsReporter.firstLoadChatStamp));
        }
        if (CheckUtils.isNotNull(qrCodeView)) {
            qrCodeView.dismiss();
        }

        if (CheckUtils.isNotNull(ramadanGiftEnterLayout)) {
            ramadanGiftEnterLayout.release();
        }
        // Ludo battle mode announces that the room screen is finishing.
        if (CheckUtils.isNotNull(gameInfo) && GameType.isLudoBattleMode(gameType, ludoMode)) {
            sendMessage(GameMessengerType.finishGameRoomActivity.value(), null);
        }
        if (CheckUtils.isNotNull(gameInfo) && isLudoRoom()) {
            LudoOGL2 ludoGame = GameSeatViewUtils.asLudoView(gameView);
            if (CheckUtils.isNotNull(ludoGame)) {
                ludoGame.destroy();
            }
        }
        if (CheckUtils.isNotNull(gameInfo) && isRalsatraGame()) {
            Ralsatra2dOGL ralsatraGame = GameSeatViewUtils.asRalsatraView(gameView);
            if (CheckUtils.isNotNull(ralsatraGame)) {
                ralsatraGame.release();
            }
        }
        if (CheckUtils.isNotNull(gameInfo) && isCrazyCandyGame()) {
            M3GameOGL crazyCandyGame = GameSeatViewUtils.asMatch3View(gameView);
            if (CheckUtils.isNotNull(crazyCandyGame)) {
                crazyCandyGame.destroy();
            }
        }
        if (CheckUtils.isNotNull(gameInfo) && isMonopolyRoom()) {
            MoGameLayout monopolyGame = GameSeatViewUtils.asMonopolyView(gameView);
            if (CheckUtils.isNotNull(monopolyGame)) {
                monopolyGame.destroyGame();
            }
        }

        if (CheckUtils.isNotNull(gameInfo) && isBalootGame()) {
            BaloOGL balootGame = GameSeatViewUtils.asBalootView(gameView);
            if (CheckUtils.isNotNull(balootGame)) {
                balootGame.destroy();
            }
        }

        FallingEffectManager.instance.release();

        // Game views and effects are torn down before super.onDestroy. The sound player, bus
        // registration and helpers are released after it.
        super.onDestroy();

        // onCreate may finish early, before the sound player and mic helper exist
        if (CheckUtils.isNotNull(gameUtil)) {
            gameUtil.releaseAll();
        }
        gameUtil = null;
        BusUtils.unregisterEvent(this);
        // The user's game status is reset with every flag false.
        sendMessage(GameMessengerType.updateUserGameStatus.value(), GameRoomBundles.buildRoomStateArgs(false, false, false, false));

        GameUserInfoCache.clearCache();

        GameRoomMsgHandler.unregisterExtraHandlers(this);

        if (CheckUtils.isNotNull(killGameHelper)) {
            killGameHelper.releaseResources();
            killGameHelper = null;
        }
        // This releases whichever layout the game type used, matching the choice made in onCreate:
        // the ready layout for invite-seat games, the status layout otherwise.
        if (CheckUtils.isNotNull(gameInfo) && GameType.isInviteSeatGame(gameType)) {
            if (CheckUtils.isNotNull(ludoReadyUserLayout)) {
                ludoReadyUserLayout.releaseView();
                ludoReadyUserLayout = null;
            }
        } else {
            if (CheckUtils.isNotNull(gameStatusLayout)) {
                gameStatusLayout.releaseView();
                gameStatusLayout = null;
            }
        }
        if (CheckUtils.isNotNull(commonToolbar)) {
            // The pending profile check posted on the toolbar is removed before the reference is
            // dropped, so it cannot run after destruction.
            commonToolbar.removeCallbacks(realProfileCheckRunnable);
            commonToolbar = null;
        }

        GameRoomUserBaseLayout seatLayout = getSeatLayout();
        if (CheckUtils.isNotNull(seatLayout)) {
            seatLayout.release();
        }
        GameRoomService.getInstance().clearView();
        if (CheckUtils.isNotNull(micController)) {
            micController.release();
        }

        GameRoomViewHelper.stopGiftAnimation(giftLayoutVs);
        GameRoomViewHelper.releaseSeatGuideView(gameRoomSeatGuideLayoutVs, this, false);
        if (CheckUtils.isNotNull(chatController)) {
            chatController.release();
            chatController = null;
        }
        cancelTimerTask();
        LogDispatcher.flush();

        if (CheckUtils.isNotNull(animator)) {
            animator.cancel();
        }

        KickEffectManager.getInstance().release();
        GiveGiftAnimUtils.release();
        if (CheckUtils.isNotNull(countDownTimer)) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (mixedPlayer!=null) {
            mixedPlayer.release2();
        }

        // The last gift target is reset to 0 so the next room does not start with this room's
        // recipient.
        NewRoomGiftDialog.Companion.setLastTargetUid(0L);
    }

    @Override
    public void onExtraSecondOptionClick(View view) {
        // Rapid repeated taps are dropped.
        if (CheckUtils.isQuickClick()) {
            return;
        }
        // The viewer title opens the list and asks the server for current viewers. Any other view
        // triggers a share.
        if (view.getId() == R.id.id_game_room_title_viewer_view) {
            GameViewerLayout idGameRoomLooker = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, true);
            if (CheckUtils.isNotNull(idGameRoomLooker)) {
                idGameRoomLooker.showViewers(view);
                idGameRoomLooker.buildUserStatus(gameRoomInfo.getGameStatus(), getSeatLayout().isMeSeated(), viewerCount);
            }
            sendMessage(GameMessengerType.sendGameViewersReq.value(), GameRoomBundles.buildRoomIdentityArgs(gameRoomInfo.gameRoomIdentity));
            return;
        } else {
            EventReporter.reportGameIdInt("game_prepare_click_share", gameType);

            if (CheckUtils.isNotNull(gameInfo) && GameType.isMonopoly(gameType)) {
                GameShareUtil.shareMonopoly(this, ShareSource.GAME_ROOM, gameRoomInfo, gameInfo);
            } else {
                GameShareUtil.shareGameRoom(this, ShareSource.GAME_ROOM, gameRoomInfo, gameInfo.getGameType(), gameInfo, 1);
            }

            // Share clicks are counted only for public rooms.
            if (!inGameRoomRsp.isPrivate)
                sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.GameRoomClickShare));
        }

    }


    public void onGameRoomInResult(GameRoomInHandler.Result result) {
        // Only the room id is compared here, not the full identity. A result that arrives while no
        // seat layout exists is dropped.
        if (CheckUtils.isNotNull(getSeatLayout()) && CheckUtils.isNotNull(gameRoomInfo) && CheckUtils.isNotNull(gameRoomInfo.gameRoomIdentity) && gameRoomInfo.gameRoomIdentity.roomId == result.gameRoomIdentity.roomId) {
            if (result.flag) {
                applyRoomInfo(result.inGameRoomRsp, false, result.isReConnectRoom);
                if (!isLudoRoom()) {
                    // Ludo rooms skip the session message. Every other room resends it with -1.
                    sendGameMsg(result.inGameRoomRsp.session, -1);
                }
                // After a successful re-entry, each game view is told to resume in its own way. A
                // view of the wrong type or a missing view is skipped.
                if (CheckUtils.isNotNull(gameInfo)) {
                    if (GameType.isBaloot(gameType)) {
                            BaloOGL baloGame = GameSeatViewUtils.asBalootView(gameView);
                            if (CheckUtils.isNotNull(baloGame)) {
                            baloGame.reconnect();
                        }
                    }else if (GameType.isMonopoly(gameType)) {
                        MoGameLayout moGame = GameSeatViewUtils.asMonopolyView(gameView);
                        if (CheckUtils.isNotNull(moGame)) {
                            moGame.enterMatch();
                        }
                    } else if (isLudoRoom()) {
                        LudoOGL2 ludoGame = GameSeatViewUtils.asLudoView(gameView);
                        if (CheckUtils.isNotNull(ludoGame)) {
                            ludoGame.reconnect();
                        }
                    } else if (GameType.isRalsatra(gameType)) {
                        Ralsatra2dOGL ralsatraGame = GameSeatViewUtils.asRalsatraView(gameView);
                        if (CheckUtils.isNotNull(ralsatraGame)) {
                            ralsatraGame.reconnect();
                        }
                    } else if (GameType.isCrazyCandy(gameType)) {
                        M3GameOGL m3Game = GameSeatViewUtils.asMatch3View(gameView);
                        if (CheckUtils.isNotNull(m3Game)) {
                            m3Game.onReconnect();
                        }
                    }
                }
            } else {
                // A failed first entry shows the error and leaves. A failed reconnect leaves only
                // when the error code is fatal, so a passing reconnect failure keeps the player in
                // the room.
                if (!result.isReConnectRoom) {
                    ErrorMessageUtils.showKickedOrError(result.errorCode);
                    exitRoom3();
                } else {
                    if (GameType.isLudoBattleMode(gameType, ludoMode) && CheckUtils.isNotNull(result.inGameRoomRsp)) {
                        // For error 10004 in battle mode the screen always finishes. The pre-game
                        // result only decides which message is sent first. A win takes precedence
                        // over being kicked, and with neither flag set nothing is sent.
                        if (result.errorCode == 10004) {
                            if (CheckUtils.isNotNull(result.inGameRoomRsp.ludoCoinModePreGameResult)){
                                LudoCoinModePreGameResult ludoCoinModePreGameResult = result.inGameRoomRsp.ludoCoinModePreGameResult;
                                if (ludoCoinModePreGameResult.isMeWinPreGame){
                                    Bundle winResp = new Bundle();
                                    winResp.putBoolean("flag", true);
                                    sendMessage(GameMessengerType.onLudoBattleModeCloseRoom.value(), winResp);
                                }else if (ludoCoinModePreGameResult.meIsBeKickedPreGame){
                                    Bundle losePre = new Bundle();
                                    // Both the name and the coin amount come from the kick details
                                    // in the pre-game result.
                                    losePre.putString("name", result.inGameRoomRsp.ludoCoinModePreGameResult.kickUserNamePreGame);
                                    losePre.putLong("coin", result.inGameRoomRsp.ludoCoinModePreGameResult.kickSpendCoinPreGame);
                                    sendMessage(GameMessengerType.ludoBattleModePlayerBeKickedOut.value(), losePre);
                                }
                                finish();
                            } else {
                                finish();
                            }

                        } else {
                            if (ErrorMessageUtils.isFatalErrorCode(result.errorCode)) {
                                exitRoom3();
                            }
                        }
                    } else {
                        if (ErrorMessageUtils.isFatalErrorCode(result.errorCode)) {
                            exitRoom3();
                        }
                    }
                }

            }
        }
    }
}
