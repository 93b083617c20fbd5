package com.game.ui.gameroom;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import base.auth.model.StatPoint;
import base.common.logger.LogPrinter;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import butterknife.BindView;

import com.game.downloader.DownloadHelper;
import com.game.model.ExitRoomToOtherActivityEnum;
import com.game.model.GuideAddFriendEnum;
import com.game.model.UserHeadInfoBean;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.GameStatus;
import com.game.model.user.GameUserInfo;
import com.game.msg.model.GameMsgSeatOnOffNty;
import com.game.msg.model.GameMsgTextEntity;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.service.CocosGameService;
import com.game.ui.adapter.LiveMessageAdapter;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.GameAlertDialog;
import com.game.ui.dialog.GameRoomExitDialog;
import com.game.ui.dialog.GameRoomPunishExitDialog;
import com.game.ui.dialog.room.GameRoomVoiceTypeTipDialog;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.ui.gameroom.service.GameRoomReporter;
import com.game.ui.gameroom.util.GameRoomCache;
import com.game.ui.gameroom.util.GameRoomViewHelper;
import com.game.ui.gameroom.util.GameRoomVoiceManager;
import com.game.ui.gameroom.util.GameStatsReporter;
import com.game.ui.gameroom.util.KillGameController;
import com.game.ui.profile.UserInfoBottomDialog;
import com.game.ui.util.GameUiHelper;
import com.game.util.GamePunishUtils;
import com.game.util.GameRoomSource;
import com.game.util.GameSoundPlayer;
import com.game.vehicle.MixedPlayer;
import com.game.widget.GameGiftLayout;
import com.game.widget.GameMicNewLayout;
import com.game.widget.GameMsgDragLayout;
import com.game.widget.GameRoomSlideMessageLayout;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.GameSizeFrameLayout;
import com.game.widget.GameStatusLayout;
import com.game.widget.GameViewStub;
import com.game.widget.HaveNewMsgTextView;
import com.game.widget.KillGameBgLayout;
import com.game.widget.LiveMessageListView;
import com.game.widget.LudoGameBgLayout;
import com.game.widget.LudoGameReadyUserLayout;
import com.game.widget.NewMonopolyGameCountDownView;
import com.game.widget.NewMonopolyQRCodeView;
import com.game.widget.NewMonopolyUserInRoomView;
import com.game.widget.OnChatMsgScrollListener;
import com.game.widget.RoomOpenMicGuideLayout;
import com.game.widget.room.GameView;
import com.game.widget.room.RamadanGiftActivityEnterLayout;
import com.lanvalix.data.model.GameType;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.listener.ViewClickListener;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import logging2.GameLog;
import app.analytics.EventReporter;
import invite.InviteHelperBase;
import roomcallback.GameRoomCallback;
import dialogcallback.DialogCallback;
import dialogcallback.GameDialogs;
import roomlistener.GameRoomEventListener;
import roomlistener.GameRoomStateListener;
import widget.md.view.layout.CommonToolbar;
import widget.ui.view.NewTipsCountView;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Activity for a game room. It hosts the game view, seats, chat and gifts, and it receives
 * toolbar, dialog, socket, input and room callbacks through the interfaces it implements.
 */
public class GameRoomActivity extends GameRoomBaseActivity implements
        CommonToolbar.OnHelpClickListener,
        CommonToolbar.OnToolbarClickListener,
        CommonToolbar.OnDiamondAddClickListener,
        GameRoomUserBaseLayout.GameRoomUserCallBack,
        DialogCallback,
        OnChatMsgScrollListener,
        SocketManager.SocketListener,
        GameMsgKeyBoardBarFragment.InputListener,
        LogPrinter,
        GameRoomVoiceTypeTipDialog.OnTipActionListener,
        UserInfoBottomDialog.BlockListener,
        GameRoomSingleChatFragment.SendListener,
        GameRoomCallback, GameRoomEventListener, GameRoomStateListener {

    @BindView(com.game.friends.android.R.id.id_common_toolbar)
    CommonToolbar commonToolbar;

    @BindView(com.game.friends.android.R.id.id_game_view_candy)
    GameViewStub candyGameVs;

    @BindView(com.game.friends.android.R.id.id_click_img)
    ImageView clickImg;

    @BindView(com.game.friends.android.R.id.id_game_room_car_frame_layout_vs)
    GameViewStub carFrameLayoutVs;

    @BindView(com.game.friends.android.R.id.id_game_room_funny_gift_animation_vs)
    GameViewStub gameRoomFunnyGiftLayoutVs;

    @BindView(com.game.friends.android.R.id.id_game_room_funny_gift_tips_vs)
    GameViewStub gameRoomFunnyGiftTipsLayoutVs;

    @BindView(com.game.friends.android.R.id.id_game_room_lantern_animation_vs)
    GameViewStub lanternAnimationLayoutVs;

    @BindView(com.game.friends.android.R.id.id_game_room_draw_guide_layout_vs)
    GameViewStub drawGuideLayoutVs;


    @BindView(com.game.friends.android.R.id.id_game_message_layout)
    GameRoomSlideMessageLayout gameRoomSlideMessageLayout;

    @BindView(com.game.friends.android.R.id.id_game_room_gift_layout_vs)
    GameGiftLayout giftLayoutVs;

    @BindView(com.game.friends.android.R.id.id_game_room_seat_guide_layout_vs)
    GameViewStub gameRoomSeatGuideLayoutVs;

    @BindView(com.game.friends.android.R.id.id_monopoly_game_user_in_room_vs)
    GameViewStub monopolyGameUserInRoomVs;

    @BindView(com.game.friends.android.R.id.have_new_msg)
    HaveNewMsgTextView haveNewMsg;

    @BindView(com.game.friends.android.R.id.id_ramadan_activity_enter_iv)
    MicoImageView ramadanGiftEnterIv;

    @BindView(com.game.friends.android.R.id.id_ramadan_gift_view)
    RamadanGiftActivityEnterLayout ramadanGiftEnterLayout;

    @BindView(com.game.friends.android.R.id.id_ramadan_view_vs)
    GameViewStub ramadanViewVs;

    @BindView(com.game.friends.android.R.id.id_ramadan_view_text_vs)
    GameViewStub ramadanViewTextVs;

    @BindView(com.game.friends.android.R.id.game_room_msg_count_view)
    NewTipsCountView gameMsgCountView;

    @BindView(com.game.friends.android.R.id.gameMicNewLayout)
    GameMicNewLayout gameMicNewLayout;

    @BindView(com.game.friends.android.R.id.gift_layout_vs)
    GameViewStub gameRoomGiftLayoutVs;

    @BindView(com.game.friends.android.R.id.chatting_messages_lv)
    LiveMessageListView liveMessageListView;

    @BindView(com.game.friends.android.R.id.id_game_room_give_flowers_guide_vs)
    GameViewStub flowersGuideLayoutVs;

    @BindView(com.game.friends.android.R.id.id_ludo_bg_layout_vs)
    GameViewStub ludoBgLayoutVs;

    @BindView(com.game.friends.android.R.id.id_ludo_ready_layout_vs)
    GameViewStub ludoReadyLayoutVs;

    @BindView(com.game.friends.android.R.id.id_monopoly_game_countdown_vs)
    GameViewStub monopolyGameCountdownVs;

    @BindView(com.game.friends.android.R.id.id_game_view_monopoly_vs)
    GameViewStub gameMonoVs;

    @BindView(com.game.friends.android.R.id.id_game_view_cocos_vs)
    GameViewStub gameCocoVs;

    @BindView(com.game.friends.android.R.id.id_game_view_carroom_u3d_vs)
    GameViewStub carRoomU3dVs;

    @BindView(com.game.friends.android.R.id.id_game_view_carroom_vs)
    GameViewStub carRoomVs;

    @BindView(com.game.friends.android.R.id.id_monopoly_game_qrcode_vs)
    GameViewStub monopolyGameQRCodeVs;

    @BindView(com.game.friends.android.R.id.id_game_view_native_vs)
    GameViewStub gameNativeVs;

    @BindView(com.game.friends.android.R.id.native_game_effect)
    MicoImageView nativeGameEffect;

    @BindView(com.game.friends.android.R.id.id_game_view_ludo_vs_v1)
    GameViewStub nativeLudoGameVsV1;

    @BindView(com.game.friends.android.R.id.id_room_police_layout)
    GameMsgDragLayout policeDragLayout;

    @BindView(com.game.friends.android.R.id.id_game_room_dessert_layout)
    GameViewStub gameRoomRamadanLayoutVs;

    @BindView(com.game.friends.android.R.id.id_room_open_mic_guide_layout)
    RoomOpenMicGuideLayout roomOpenMicGuideLayout;

    @BindView(com.game.friends.android.R.id.id_game_room_viewer_layout_vs)
    GameViewStub gameRoomViewerLayoutVs;


    @BindView(com.game.friends.android.R.id.id_game_user_view)
    GameRoomUserBaseLayout gameRoomUserLayout;

    @BindView(com.game.friends.android.R.id.id_game_room_spectate_toast_vs)
    GameViewStub gameRoomSpectateToastLayoutVs;

    @BindView(com.game.friends.android.R.id.id_game_room_view)
    GameSizeFrameLayout gameSizeFrameLayout;

    private int viewerCount = 0;

    @BindView(com.game.friends.android.R.id.id_drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(com.game.friends.android.R.id.layout_vehicle)
    ViewGroup vehicleContainer;

    private NewMonopolyUserInRoomView monopolyUserInRoomView;

    @BindView(com.game.friends.android.R.id.id_game_count_down_view)
    GameStatusLayout gameStatusLayout;

    @BindView(com.game.friends.android.R.id.id_game_room_input_send)
    View sendMsgView;

    @BindView(com.game.friends.android.R.id.id_game_room_input_et)
    TextView inputRoomEt;

    @BindView(com.game.friends.android.R.id.id_game_room_kickout_animation_vs)
    GameViewStub kickOutAnimationVs;

    @BindView(com.game.friends.android.R.id.id_game_room_unlock_flowers_vs)
    GameViewStub unlockFlowersLayoutVs;

    @BindView(com.game.friends.android.R.id.id_game_room_msg_drag_layout)
    FrameLayout gameMsgLayout;

    @BindView(com.game.friends.android.R.id.id_key_board_show_bg_view)
    View keyBoardShowBgView;

    @BindView(com.game.friends.android.R.id.id_tips_frame)
    FrameLayout tipsContainer;

    @BindView(com.game.friends.android.R.id.id_tips_text)
    TextView tipsText;

    @BindView(com.game.friends.android.R.id.id_kill_game_bg_view)
    KillGameBgLayout killGameBgLayout;

    @BindView(com.game.friends.android.R.id.id_id_game_user_bg_layout)
    View gameUserBgView;

    @BindView(com.game.friends.android.R.id.id_room_game_view)
    GameView killGameView;

    /**
     * Hides the unlock-flowers layout and then shows the flower guide. This is the same end state
     * that a click on the unlock layout produces.
     */
    protected Runnable flowersGuideRunnable = new Runnable() {
        @Override
        public void run() {
            ViewVisibleUtils.setVisibleGone(GameRoomViewHelper.getViewWithClickListener(unlockFlowersLayoutVs, getSecondaryListener(GameRoomActivity.this), false), false);
            GameRoomViewHelper.showFlowerGuide(flowersGuideLayoutVs, getUserBaseLayout(GameRoomActivity.this), getUserId(GameRoomActivity.this), getListener(GameRoomActivity.this));
        }
    };

    private InviteHelperBase micController;
    private GameRoomVoiceManager chatController;

    private FullScreenDialogFragment loadingDialog;
    private FullScreenDialogFragment confirmDialog;
    /**
     * Most of the state flags below are plain fields that start false. Only firstEnterFlag starts
     * true.
     */
    private boolean isQuitting = false;
    private boolean isQRCodeVisible = false;
    private boolean isMicInvited = false;
    private boolean seatFlag = false;
    private boolean firstEnterFlag = true;
    private boolean roomFlag;
    private boolean gameFlag;
    private boolean guideFlag;
    private boolean micFlag;
    private boolean chatFlag;
    private boolean giftFlag;
    private boolean exitDialogFlag;
    private boolean viewerFlag;
    private boolean isGameEndShown;
    private GameAlertDialog alertDialog;
    private GameRoomSingleChatFragment singleChatFragment;
    private UserInfoBottomDialog userInfoDialog;
    private GameRoomExitDialog exitDialog;
    private CountDownTimer countDownTimer;
    private ObjectAnimator objectAnimator;
    private NewMonopolyGameCountDownView countDownView;
    private NewMonopolyQRCodeView qrCodeView;
    private GameInfo gameInfo;
    private InGameRoomRsp inGameRoomRsp;
    private GameRoomInfo gameRoomInfo;
    private GameRoomSource gameRoomSource;
    private GameUserInfo gameUserInfo;
    private GameMsgSeatOnOffNty seatOnOffNty;
    LudoGameBgLayout ludoGameBgLayout;
    LudoGameReadyUserLayout ludoReadyUserLayout;
    private View overlayView;

    private MixedPlayer mixedPlayer;

    private GameSoundPlayer gameUtil;

    private int gameType;
    private LiveMessageAdapter chatAdapter;
    private GameMsgKeyBoardBarFragment keyBoardBarFragment;

    private int gameModeValue = 1;
    private int seatCount;
    private int userCount;
    private int ludoBattleRoundCount;

    private long roomStartTime;
    private long lastActionTime;
    private long lastClickTime;
    private long lastReportTime;

    private String roomName;
    private String resourceUrl;
    private String resourcePath;

    private Timer timer;
    private TimerTask timerTask;

    private KillGameController killGameHelper;

    /**
     * Keyed by user id. It is a concurrent map, unlike the plain lists and maps below.
     */
    private ConcurrentHashMap<Long, Long> userTimeMap = new ConcurrentHashMap<>();
    private List<UserHeadInfoBean> userHeadInfoList = new ArrayList<>();

    // 注册不满一天的新用户且不在私密房时，请求真实资料
    private Runnable profileRequestRunnable = new Runnable() {
        @Override
        public void run() {
            // Any failure here, including a null room response, is only logged, so the runnable
            // never throws on the thread that runs it.
            try {
                // A 24-hour window (86400000 ms) measured from the account creation time. A
                // creation time in the future also passes because the difference is negative.
                if (System.currentTimeMillis() - MeExtendPref.getMeCreateTime() <= 86400000L
                        && !getInGameRoomRsp(GameRoomActivity.this).isPrivate) {
                    sendMessage(GameMessengerType.queryUserRealProfileRequest.value(), null);
                }
            } catch (Throwable e) {
                TopLog.e(e);
            }
        }
    };

    /**
     * Reports to the server that the guide was shown before hiding it. The guide stub is not
     * inflated just to hide it.
     */
    private ViewClickListener flowersGuideClickListener = new ViewClickListener(this) {
        @Override
        protected void onViewClick(View view, AppCompatActivity activity) {
            sendMessage(GameMessengerType.gameRoomReportShowFlowerGuideRequest.value(), null);
            ViewVisibleUtils.setVisibleGone(GameUiHelper.getStubView(flowersGuideLayoutVs, false), false);
            onFlowersGuideClicked(GameRoomActivity.this);
        }
    };

    /**
     * The click shows the guide at once and removes flowersGuideRunnable from commonToolbar's
     * queue, so a pending delayed run does not show the guide a second time.
     */
    private ViewClickListener unlockFlowersClickListener = new ViewClickListener(this) {
        @Override
        protected void onViewClick(View view, AppCompatActivity activity) {
            ViewVisibleUtils.setVisibleGone(GameUiHelper.getStubView(unlockFlowersLayoutVs, false), false);
            GameRoomViewHelper.showFlowerGuide(flowersGuideLayoutVs, getUserBaseLayout(GameRoomActivity.this), getUserId(GameRoomActivity.this), getListener(GameRoomActivity.this));
            commonToolbar.removeCallbacks(flowersGuideRunnable);
        }
    };

    private List<String> textList = new ArrayList<>();
    private Map<String, String> textMap = new HashMap<>();

    /**
     * The view field is read into a local and null-checked, so a run after the view field has been
     * cleared does nothing.
     */
    private final Runnable hideEffectRunnable = new Runnable() {
        @Override
        public void run() {
            ImageView nativeGameEffect = GameRoomActivity.this.nativeGameEffect;
            if (nativeGameEffect != null) {
                nativeGameEffect.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Asks the server for the opposite of the current mic state. The local state is not flipped
     * here, so the event reported below still reflects the state before the request. This needs a
     * seat of our own; without one, the method only logs.
     */
    private void toggleLinkMic() {
        final GameSeatInfo gameSeatInfo = getSeatLayout().findMeSeatInfo();
        if (CheckUtils.isNotNull(gameSeatInfo)) {
            GameLog.logDebug("上下麦 requestLinkMic");
            micController.prepareMicSwitch();
            // The requested flag is the negation of the current state: true asks to open the mic,
            // false asks to close it.
            sendMessage(GameMessengerType.sendGameRoomMicOnOffReq.value(), GameRoomBundles.buildRoomPositionFlagArgs(gameRoomInfo.gameRoomIdentity, gameSeatInfo.seatNum, !micController.isMicOn()));
            if (micController.isMicOn()) {
                EventReporter.reportGameIdInt("game_prepare_close_mic", gameType);
            } else {
                EventReporter.reportGameIdInt("game_prepare_open_mic", gameType);
            }
        } else {
            GameLog.logDebug("上下麦 requestLinkMic gameSeatInfo is null");
        }
    }

    /**
     * Only Draw games forward the text to the game engine. For other game types, or when gameInfo
     * is null, nothing happens.
     */
    private void sendDrawGameMessage(GameMsgTextEntity gameMessageEntity) {
        if(CheckUtils.isNotNull(gameInfo) && GameType.Draw == gameInfo.getGameType()) {
            CocosGameService.sendDrawMsg(gameMessageEntity.content);
        }

    }

    /**
     * Sends at most one request per shown game end, because isGameEndShown is cleared after
     * sending. Passing isForcePlaying bypasses both the visibility check and the game-end check.
     */
    private void requestMonopolyQRCode(boolean isForcePlaying) {
        if ((isQRCodeVisible && isGameEndShown) || isForcePlaying) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("room_identity", gameRoomInfo.gameRoomIdentity);
            bundle.putBoolean("flag", true);
            sendMessage(GameMessengerType.monopolyRequestQRCodeRequest.value(), bundle);
            isGameEndShown = false;
        }
    }

    private void handleBackExit(final ExitRoomToOtherActivityEnum type) {
        // For invite-seat games the remaining countdown is read from the ready-user layout; for
        // all other games it comes from the status layout. Only a value of 0 or more allows the
        // countdown exit dialog below.
        int current = 0;
        if (GameType.isInviteSeatGame(gameType)) {
            current = ludoReadyUserLayout.getCurrentCountDownTime();
        } else {
            current = gameStatusLayout.getCurrentCountDownTime();
        }

        // The exit-count value passed to the stats builders is 1 for BACK and 5 for every other
        // exit type.
        int times = type.code == ExitRoomToOtherActivityEnum.BACK.code ? 1 : 5;
        if (!inGameRoomRsp.isPrivate) {
            if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
                sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildIsOutRoomInReady(times));
            } else {
                sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildIsOutRoomInGaming(times));
            }
        }

        GameLog.logMessage("onNavigationClick back finish 0");
        // The branches are checked in order, and the punishment check comes first. A player who
        // would be punished sees the punish dialog even when the later countdown or plain-exit
        // conditions also hold.
        if (CheckUtils.isNotNull(inGameRoomRsp) && GamePunishUtils.shouldPunish(inGameRoomRsp.isPrivate, ludoBattleRoundCount != 0,
                gameRoomInfo.getGameStatus(), getSeatLayout().isMeSeated())) {
            GameRoomPunishExitDialog.show(getSupportFragmentManager(), new GameRoomPunishExitDialog.OnExitRoomInterface() {
                @Override
                public void exitRoom() {
                    //惩罚玩家
                    sendMessage(GameMessengerType.quitGamePunish.value(), null);
                    applyStatPoint(GameRoomActivity.this, StatPoint.Room_Out_Confirm);
                    GameRoomReporter.sendExitStat(GameRoomActivity.this, type);
                    resetGameState(GameRoomActivity.this);
                    GameRoomReporter.handleVipDetailExit(GameRoomActivity.this, type);
                    GameRoomCache.resetLastNoticeTime();
                }
            });
        } else if (getSeatLayout().isMeSeated() && GameStatus.Ready == gameRoomInfo.getGameStatus() && current >= 0) {
            GameLog.logMessage("onNavigationClick back finish 1");
            this.alertDialog = GameDialogs.showExitRoomCountdownDialog(this, this, current, type);
        } else if (getSeatLayout().isMeSeated()
                && (!GameType.isKillGame(gameType)
                || !CheckUtils.isNotNull(getSeatLayout().findSeatUser(MeService.getMeUid()))
                || !getSeatLayout().findSeatUser(MeService.getMeUid()).isHasOut)) {
            // While the game is ongoing, the exit dialog hands the user's choice to exitRoom2.
            // Otherwise a plain confirm dialog is shown.
            if (GameStatus.Ongoing == gameRoomInfo.getGameStatus()) {
                GameLog.logMessage("onNavigationClick back finish 2");
                //玩家是否在游戏中
                reportDialogOutStat(StatPoint.Room_Out_Show);
                exitDialog = GameRoomExitDialog.show3(getSupportFragmentManager(), gameType, false,
                        false, 0L, type, selectedType -> exitRoom2(type, selectedType), exitDialogFlag);
            } else {
                GameLog.logMessage("onNavigationClick back finish 3");
                alertDialog = GameDialogs.showExitRoomDialog(this, this, type);
            }
        } else {
            // Not seated, or already out in a kill game: stats are reported, the notice time is
            // reset, and the room is left without asking.
            GameLog.logMessage("onNavigationClick back finish 4 finish");
            GameRoomReporter.sendExitStat(this, type);
            GameRoomReporter.handleVipDetailExit(this, type);
            GameRoomCache.resetLastNoticeTime();
            exitRoom3();
        }
    }

    /**
     * uids is cast to Serializable for the bundle. A List implementation that is not Serializable
     * throws ClassCastException here.
     */
    private void sendGuideAddFriend(GuideAddFriendEnum type, List<Long> uids) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("room_identity", gameRoomInfo.gameRoomIdentity);
        bundle.putInt("gameId", gameType);
        bundle.putInt("type", type.code);
        bundle.putSerializable("list", (Serializable) uids);
        sendMessage(GameMessengerType.guideAddFriendRequest.value(), bundle);
    }

    /**
     * Returns false when the chat fragment has never been created.
     */
    private boolean isChatShowing() {
        return CheckUtils.isNotNull(singleChatFragment) && singleChatFragment.isShowing();
    }

    /**
     * Creates the Timer lazily and only once; repeated calls reuse the same instance.
     */
    private void initTimer() {
        if (CheckUtils.isNull(timer)) {
            timer = new Timer();
        }
    }

    private DownloadHelper downloadHelper;
    private DownloadHelper gameDownloadHelper;

    /**
     * This is only a wrapper. All five flags are packed with the room identity into one request,
     * and nothing is changed locally.
     */
    private void sendSeatOnOff(int pos, boolean allow, boolean freeze, boolean lock, boolean allAllow) {
        //发送锁麦克风信息
        sendMessage(GameMessengerType.sendGameSeatOnOffReq.value(),
                GameRoomBundles.buildAutoMicArgs(gameRoomInfo.gameRoomIdentity, pos, allow, freeze, lock, allAllow));
    }

}
