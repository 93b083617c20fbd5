package com.game.ui.gameroom;
import android.app.Service;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import base.common.app.AppInfoUtils;
import base.common.logger.LogDispatcher;
import base.common.logger.LogPrinter;
import base.common.logger.TimeCostLogger;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.utils.BaseLanguageUtils;

import butterknife.BindView;
import com.game.friends.android.R;
import com.game.model.ExitRoomToOtherActivityEnum;
import com.game.model.ReportPositionStatTypeEnum;
import com.game.model.ReportPositionTypeEnum;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.GameStatus;
import com.game.msg.model.GameMsgEntity;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.ui.adapter.LiveMessageAdapter;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.GameAlertDialog;
import com.game.ui.dialog.GameRoomExitDialog;
import com.game.ui.dialog.SensitiveWordsSecurityTipsDialog;
import com.game.ui.dialog.room.GameRoomVoiceTypeTipDialog;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.GameSeatViewUtils;
import com.game.ui.profile.UserInfoBottomDialog;
import com.game.vehicle.MixedPlayer;
import com.game.widget.GameRoomSlideMessageLayout;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.GameRoomUserLayout;
import com.game.widget.GameStatusLayout;
import com.game.widget.GameViewStub;
import com.game.widget.HaveNewMsgTextView;
import com.game.widget.LiveMessageListView;
import com.game.widget.LudoGameReadyUserLayout;
import com.game.widget.NewMonopolyQRCodeView;
import com.game.widget.NewMonopolyUserInRoomView;
import com.game.widget.OnChatMsgScrollListener;
import com.lanvalix.data.model.GameRoomConvInfo;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.md.chat.event.ChattingEvent;
import com.lanvalix.md.chat.event.GameRoomSingleChatMsgInfo;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.user.Gender;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.telnono.game.match3.view.M3GameOGL;
import com.telnono.gamebaloot.view.BaloOGL;
import com.telnono.gameludo.view.LudoOGL2;
import com.telnono.gamemonopoly.MoGameLayout;
import com.miberel.newcarrom.Ralsatra2dOGL;
import java.util.Timer;
import java.util.TimerTask;

import app.analytics.EventReporter;
import dialogcallback.DialogCallback;
import dialogcallback.GameDialogs;
import gamecallback.GameRoomCallback;
import gameevent.GameRoomEventListener;
import gameevent.GameRoomStateListener;
import gamepref.AppSwitchPref;
import app.game.pref.GameActivityCache;
import app.game.pref.GamePref;
import logging2.GameLog;
import user.cache.UserInfoFacade;
import widget.md.view.layout.CommonToolbar;
import widget.ui.view.NewTipsCountView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Activity hosting one game room. Work is handed to GameMessengerService through sendMessage with
 * a GameMessengerType code and an optional Bundle. The many interfaces route toolbar, dialog,
 * keyboard, chat, socket and game-engine callbacks here.
 */
public class GameRoomActivity extends GameRoomBaseActivity implements CommonToolbar.NavigationListener, CommonToolbar.MenuListener,
        CommonToolbar.ActionListener, GameRoomUserBaseLayout.GameRoomUserCallBack, DialogCallback,
        OnChatMsgScrollListener, SocketManager.SocketListener, GameMsgKeyBoardBarFragment.KeyboardListener, LogPrinter,
        GameRoomVoiceTypeTipDialog.VoiceTipListener, UserInfoBottomDialog.ProfileDialogListener,
        GameRoomSingleChatFragment.ChatFragmentListener, GameRoomCallback, GameRoomEventListener, GameRoomStateListener {

    @BindView(R.id.id_game_room_msg_drag_layout)
    FrameLayout gameMsgLayout;
    @BindView(R.id.chatting_messages_lv)
    LiveMessageListView liveMessageListView;
    @BindView(R.id.have_new_msg)
    HaveNewMsgTextView haveNewMsg;
    @BindView(R.id.id_game_room_input_et)
    TextView inputRoomEt;
    @BindView(R.id.id_click_img)
    ImageView clickImg;
    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.game_room_msg_count_view)
    NewTipsCountView gameMsgCountView;
    @BindView(R.id.id_game_count_down_view)
    GameStatusLayout gameStatusLayout;
    @BindView(R.id.id_drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.id_game_message_layout)
    GameRoomSlideMessageLayout gameRoomSlideMessageLayout;
    @BindView(R.id.id_game_room_give_flowers_guide_vs)
    GameViewStub flowersGuideLayoutVs;
    @BindView(R.id.id_key_board_show_bg_view)
    View keyBoardShowBgView;

    @Override
    public void onKeyboardShownChanged(boolean isShowing) {
        ViewVisibleUtils.setVisibleGone(keyBoardShowBgView, isShowing);
    }

    private long lastRoomId;
    private long roomId;

    private InGameRoomRsp inGameRoomRsp;

    LudoGameReadyUserLayout ludoReadyUserLayout;
    private GameMsgKeyBoardBarFragment keyBoardBarFragment;
    private LiveMessageAdapter chatAdapter;

    private GameInfo gameInfo;
    private int gameType;
    private GameRoomInfo gameRoomInfo;
    private View gameView;
    private String gameRoomKey;
    private String gamePathKey;

    private GameRoomSingleChatFragment singleChatFragment;


    /**
     * Stays false unless a saved state was restored. When true, onServiceReady sends a reconnect
     * request.
     */
    private boolean isRestoreInstanceState = false;

    private boolean isGameEndShown;
    private MixedPlayer mixedPlayer;
    private boolean isQRCodeVisible = false;
    private NewMonopolyQRCodeView qrCodeView;
    private NewMonopolyUserInRoomView userInRoomView;

    private FullScreenDialogFragment loadingDialog;

    private Timer timer;
    private TimerTask timerTask;

    private GameAlertDialog alertDialog;
    private GameRoomExitDialog exitDialog;


    @Override
    public void onNavigationClick() {
        // Invite-seat games take the countdown from the ready-user layout, all others from the
        // status layout. A remaining 0 also blocks back.
        int countDownTime;
        if (GameType.isInviteSeatGame(gameType)) {
            countDownTime = ludoReadyUserLayout.getCurrentCountDownTime();
        } else {
            countDownTime = gameStatusLayout.getCurrentCountDownTime();
        }
        // Back is ignored while the ready countdown is about to finish
        if (GameStatus.Ready == gameRoomInfo.getGameStatus()) {
            if (countDownTime == 1 || countDownTime == 0) {
                return;
            }

        }

        EventReporter.reportGameIdInt("game_prepare_click_back", gameType);
        handleBackExit(ExitRoomToOtherActivityEnum.BACK);
    }

    @Override
    public void onHelpClick() {
        showGameHelp(false);
    }


    public void checkSingleChatMsgSensitive(boolean isReportDelete, String inputString, ReportPositionTypeEnum reportPositionTypeEnum, long sessionId, ReportPositionStatTypeEnum reportPositionStatTypeEnum) {
        // A zero session id sends nothing, and no loading dialog is shown.
        if (CheckUtils.isZeroLong(sessionId)) {
            return;
        }
        // The loading dialog is shown only on the report-and-delete path and stays up until
        // something else dismisses it.
        if (isReportDelete) {
            LoadingDialog.showDialog(progressDialog);
        }
        GameRoomSingleChatMsgInfo gameRoomSingleChatMsgInfo = new GameRoomSingleChatMsgInfo();
        gameRoomSingleChatMsgInfo.convId = sessionId;
        gameRoomSingleChatMsgInfo.isReportDelete = isReportDelete;
        sendMessage(GameMessengerType.gameRoomSingleChatMsgCheckHasSensitiveOpt.value(),
                GameRoomBundles.buildReportChatArgs(gameRoomSingleChatMsgInfo, inputString, reportPositionTypeEnum, reportPositionStatTypeEnum));
    }

    public void checkCurrentChatMsgSensitive(boolean isReportDelete, String inputString, ReportPositionTypeEnum reportPositionTypeEnum, ReportPositionStatTypeEnum reportPositionStatTypeEnum) {
        // Same check as above, but for the session held by GameRoomService.
        long sessionId = GameRoomService.getInstance().getSessionId();
        if (CheckUtils.isZeroLong(sessionId)) {
            return;
        }
        if (isReportDelete) {
            LoadingDialog.showDialog(progressDialog);
        }
        GameRoomSingleChatMsgInfo gameRoomSingleChatMsgInfo = new GameRoomSingleChatMsgInfo();
        gameRoomSingleChatMsgInfo.convId = sessionId;
        gameRoomSingleChatMsgInfo.isReportDelete = isReportDelete;
        sendMessage(GameMessengerType.gameRoomSingleChatMsgCheckHasSensitiveOpt.value(),
                GameRoomBundles.buildReportChatArgs(gameRoomSingleChatMsgInfo, inputString, reportPositionTypeEnum, reportPositionStatTypeEnum));
    }

    public void checkChatMsgSensitiveAndSend(final Bundle bundle) {
        GameDialogs.showSingleChatSensitiveDialog(this, new DialogCallback() {
            @Override
            public void onDialogButton(int index, DialogWhich ayes, Object o) {
                if (DialogWhich.DIALOG_POSITIVE == ayes) {
                    // The flag is added only on the positive button. Any other choice sends
                    // nothing and leaves the bundle untouched.
                    bundle.putInt("user_select", 1);
                    GameRoomActivity.this.sendMessage(GameMessengerType.gameRoomSingChatCheckMsgHasSensitiveOpt.value(), bundle);
                }
            }
        }, null);
    }

    @Override
    public Class<? extends Service> getServiceClass() {
        return GameMessengerService.class;
    }

    public void checkSensitivePasswordAndSend(final Bundle bundle) {
        GameDialogs.showPwdInputWarnDialog(this, new DialogCallback() {
            @Override
            public void onDialogButton(int index, DialogWhich ayes, Object o) {
                if (DialogWhich.DIALOG_POSITIVE == ayes) {
                    // Both markers are set together, so the resent message carries the user's
                    // confirmation of the password warning.
                    bundle.putInt("user_select_sensitive_pwd", 1);
                    bundle.putBoolean("hasCheckedSensitivePassword", true);
                    GameRoomActivity.this.sendMessage(GameMessengerType.gameRoomSingChatCheckMsgHasSensitivePasswordOpt.value(), bundle);
                }
            }
        }, null);
    }

    /**
     * Runs once the messenger service is bound. The order matters: the log sink and resume/connect
     * notices go first, then ONCREATE_CODE with the room identity, then the room response is
     * applied, and only then is the engine view wired to the room.
     */
    @Override
    protected void onServiceReady() {
        TimeCostLogger.log("PlayGameService, GameRoomBaseActivity onServerConnect 70");
        LogDispatcher.setSink(this);

        UserProfileVO thisUser = MeService.getThisUser();
        if (CheckUtils.isNotNull(thisUser)) {
            String displayName = thisUser.getDisplayName();
            GameLog.logDebug("zego sdk setUser, uid:" + thisUser.getUid() + ",name:" + displayName);
        }
        TimeCostLogger.log("PlayGameService, GameRoomBaseActivity onServerConnect 707");

        sendMessage(GameMessengerType.GameRoomActivityOnResume.value(), null);
        sendMessage(GameMessengerType.gameServerConnect.value(), null);
        isQRCodeVisible = true;
        TimeCostLogger.log("PlayGameService, GameRoomBaseActivity onServerConnect 708");

        Bundle bundle = new Bundle();
        // Falls back to the "tag" intent extra only when no room info is held yet. If both are
        // null, ONCREATE_CODE is sent with an empty bundle.
        if (CheckUtils.isNull(gameRoomInfo)) {
            gameRoomInfo = (GameRoomInfo) getIntent().getSerializableExtra("tag");
        }
        if (CheckUtils.isNotNull(gameRoomInfo)) {
            if (CheckUtils.isNotNull(gameRoomInfo) && CheckUtils.isNotNull(gameRoomInfo.gameRoomIdentity)) {
                roomId = gameRoomInfo.gameRoomIdentity.roomId;
            }
            bundle.putSerializable("room_identity", gameRoomInfo.gameRoomIdentity);
            bundle.putInt("type", gameRoomInfo.gameType.value);
        }

        sendMessage(GameMessengerType.ONCREATE_CODE.value(), bundle);

        TimeCostLogger.log("PlayGameService, GameRoomBaseActivity onServerConnect 709");
        // This local shadows the inGameRoomRsp field. Both applyRoomInfo and the Ludo background
        // below read the copy from the intent extra.
        InGameRoomRsp inGameRoomRsp = (InGameRoomRsp) getIntent().getSerializableExtra("INGAMEROOMRSP");
        applyRoomInfo(inGameRoomRsp, true, false);
        if (CheckUtils.isNotNull(gameRoomSlideMessageLayout)) {
            gameRoomSlideMessageLayout.initMessageLayout(getSupportFragmentManager());
        }
        GameLog.logDebug("GameRoomActivity onServerConnect isRestoreInstanceState:" + isRestoreInstanceState);
        // After a state restore the room-in request is sent again with the reconnect flag set to
        // true.
        if (isRestoreInstanceState) {
            sendMessage(GameMessengerType.sendGameRoomInReq.value(), GameRoomBundles.buildReconnectArgs(gameRoomInfo.gameRoomIdentity, true));
        }

        // Each engine view gets the room id and own uid as decimal strings, so room 42 becomes
        // "42", plus the current language code. U3dGameArea only receives the callback.
        if (gameView instanceof BaloOGL) {
            // ========================= baloot start ========================= start
            BaloOGL baloOGL = GameSeatViewUtils.asBalootView(gameView);
            baloOGL.setAppCallBack(this);
            baloOGL.setAppInfo(gameRoomInfo.gameRoomIdentity.roomId + "", MeService.getMeUid() + "", BaseLanguageUtils.getCurrentLanguageCode());
            baloOGL.refresh();
            // ========================= baloot end ========================= end
        } else if (gameView instanceof MoGameLayout) {
            MoGameLayout moGameLayout = GameSeatViewUtils.asMonopolyView(gameView);
            moGameLayout.setTopCallback(this);
            moGameLayout.setAppInfo(gameRoomInfo.gameRoomIdentity.roomId + "",
                    MeService.getMeUid() + "", BaseLanguageUtils.getCurrentLanguageCode());
        } else if (gameView instanceof LudoOGL2) {
            LudoOGL2 ludoView = GameSeatViewUtils.asLudoView(gameView);
            ludoView.setTopCallback(this);
            ludoView.setDebugPanelVisible(AppInfoUtils.INSTANCE.isDebug());
            // Read from the local intent copy, not from the field.
            String ludoCoinModeGameBg = inGameRoomRsp.ludoCoinModeGameBg;
            ludoView.setAppInfo(gameRoomInfo.gameRoomIdentity.roomId + "", MeService.getMeUid() + "", BaseLanguageUtils.getCurrentLanguageCode(), ludoCoinModeGameBg, gameType, GamePref.getGameAutoCnt(), gameRoomKey, gamePathKey);
        } else if (gameView instanceof Ralsatra2dOGL) {
            Ralsatra2dOGL ralsatra2dView = GameSeatViewUtils.asRalsatraView(gameView);
            ralsatra2dView.setTopCallback(this);
            ralsatra2dView.setAppInfo(gameRoomInfo.gameRoomIdentity.roomId + "", MeService.getMeUid() + "", BaseLanguageUtils.getCurrentLanguageCode(), GamePref.getGameAutoCnt());
        } else if (gameView instanceof U3dGameArea) {
            U3dGameArea u3dGameArea = GameSeatViewUtils.asU3dGameArea(gameView);
            u3dGameArea.setTopCallback(this);
        } else if (gameView instanceof M3GameOGL) {
            M3GameOGL m3GameOGL = GameSeatViewUtils.asMatch3View(gameView);
            m3GameOGL.setTopCallback(this);
            m3GameOGL.setAppInfo(gameRoomInfo.gameRoomIdentity.roomId + "", MeService.getMeUid() + "", BaseLanguageUtils.getCurrentLanguageCode(), gameType, GamePref.getGameAutoCnt());
        }

        TimeCostLogger.log("PlayGameService, GameRoomBaseActivity onServerConnect 710");

        // The profile check is posted on the toolbar after the welcome-message delay, not run at
        // once.
        ViewUtil.postDelay(commonToolbar, realProfileCheckRunnable, GameActivityCache.getWelcomeMsgDelayedTime());
        requestMonopolyQRCode(false);

        sendMessage(GameMessengerType.sendPayConfigRequest.value(), null);

    }


    public void onSingleChatUserUpdate(GameRoomSingleChatMsgInfo gameRoomSingleChatMsgInfo) {
        if (CheckUtils.isNotNull(gameRoomSingleChatMsgInfo) && CheckUtils.isNotNull(gameRoomSingleChatMsgInfo.userInfo)) {
            GameLog.logDebug("gameRoomSingleChat gameRoomSingleChatUpdateUser");
            UserInfoFacade.refreshUserInfo(gameRoomSingleChatMsgInfo.userInfo, false);
        }
        SocketManager.getInstance().notifyEvent(SocketManager.SINGLE_CHAT_USER_UPDATED);
    }

    public void onSingleChatUnreadUpdate(final GameRoomSingleChatMsgInfo gameRoomSingleChatMsgInfo) {
        if (CheckUtils.isNull(gameRoomSingleChatMsgInfo) || CheckUtils.isNull(gameMsgCountView) || CheckUtils.isNull(gameMsgLayout)) {
            return;
        }
        // Kill games never show the unread badge, and the not-supported chat user set is not saved
        // for them either.
        if (GameType.isKillGame(gameInfo.getGameType())) {
            return;
        }
        HashSetPref.saveNotSupportChatUsers(gameRoomSingleChatMsgInfo.notSupportUserChat);
        gameMsgCountView.setTipsCount(gameRoomSingleChatMsgInfo.unReadCount);
        // The badge is hidden when the unread count is zero or less.
        ViewVisibleUtils.setVisibleGone(gameMsgCountView, gameRoomSingleChatMsgInfo.unReadCount > 0);
    }


    public void openSingleChat(long uid, ConvType convType, TalkType talkType) {

        // Users in the not-supported set get a toast instead of a chat. With no profile the male
        // text is used with an empty name.
        if (HashSetPref.isNotSupportChat(uid)) {
            UserProfileVO profile = UserInfoFacade.getUserInfoWithFetch(uid);
            Gender gendar = Gender.Male;
            String displayName = "";
            if (CheckUtils.isNotNull(profile)) {
                gendar = profile.getGendar();
                displayName = profile.getDisplayName();
            }
            ToastUtils.showToast(ResourceUtils.getFormattedString(Gender.Female == gendar ? R.string.string_game_chat_low_version_female : R.string.string_game_chat_low_version, displayName));
        } else {
            // The drawer is closed before the chat fragment opens over it.
            if (CheckUtils.isNotNull(drawerLayout)) {
                drawerLayout.closeDrawers();
            }
            singleChatFragment = GameRoomSingleChatFragment.newInstance(uid, convType, talkType, true, getSupportFragmentManager());
            singleChatFragment.setListener(this);
            // Opening the fragment alone is not enough. The service is also asked to create the
            // chat room for this uid.
            sendMessage(GameMessengerType.gameRoomCreateSingleChatRoom.value(), GameRoomBundles.buildConvIdArgs(uid));
        }
    }


    public void showSensitiveWordsTip(
            long sessionId, String reportReason, String content) {
        SensitiveWordsSecurityTipsDialog.newInstanceForPublicChat(getSupportFragmentManager(), true, sessionId, reportReason, content);
    }


    @Override
    public void exitOnBack() {

        // Only the end-side drawer is closed, and only if it is open. User inactivity is reported
        // either way.
        if (CheckUtils.isNotNull(drawerLayout) && drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
        }
        GameRoomService.getInstance().onUserActivity(false);
    }

    /**
     * The task is nulled so that repeated calls do nothing. The Timer itself is left running.
     */
    protected void cancelTimerTask() {
        if (CheckUtils.isNotNull(timerTask)) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    public void onGiveFlowersGuide(long uid) {
        GameSeatInfo gameSeatInfo = getSeatLayout().findSeatUser(uid);
        // Only seated users get the flowers guide. Its current visibility is passed along with the
        // fixed type 3.
        if (CheckUtils.isNotNull(gameSeatInfo)) {
            queryOfficialMessage(gameSeatInfo.gameUserInfo, flowersGuideLayoutVs.isVivibility(), 3);
        }
    }

    @Override
    public void onGameDataReceived(int messageType, byte[] dataArray) {
        sendNativeGameRequest(messageType, dataArray);
    }

    public void hideSingleChatKeyboard() {
        if (isChatShowing()) {
            singleChatFragment.refreshAdapter();
        }
    }

    public void setSingleChatInput(String msg) {
        if (isChatShowing()) {
            singleChatFragment.updateMessage(msg);
        }
    }

    @Override
    public void onTipAction(GameRoomInfo gameRoomInfo, int positionId, boolean dontTip, GameInfo gameInfo) {
        // Position 0 returns before the ignore-tip request, so "don't tip" is not stored when no
        // seat was picked.
        if (positionId == 0) {
            return;
        }
        if (dontTip) {
            sendMessage(GameMessengerType.ignoreVoiceTip.value(), null);
        }
        requestSitDown(positionId);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch counts as user activity. It also ends Ludo auto play and the Ralsatra escrow
        // state when those views are present.
        GameRoomService.getInstance().onUserActivity(true);
        if (isLudoRoom()) {
            LudoOGL2 ludoView = GameSeatViewUtils.asLudoView(gameView);
            if (CheckUtils.isNotNull(ludoView)) {
                ludoView.exitAutoPlay();
            }
        }
        // Acts only when the helper yields a Ralsatra view.
        Ralsatra2dOGL ralsatra2dView = GameSeatViewUtils.asRalsatraView(gameView);
        if (CheckUtils.isNotNull(ralsatra2dView)) {
            ralsatra2dView.removeEscrowStatus();
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void drawRoundChange(long uid) {
        if (CheckUtils.isNull(inputRoomEt)) {
            return;
        }
        // The draw hint shows only while the game is ongoing, someone else is drawing and this
        // user is seated. Every other case restores the normal chat hint.
        if (GameStatus.Ongoing == gameRoomInfo.getGameStatus() && !MeService.isMe(uid) && getSeatLayout().isMeSeated()) {
            TextViewUtils.setHint(inputRoomEt, R.string.string_draw_guide_tip);
        } else {
            TextViewUtils.setHint(inputRoomEt, R.string.chatting_input_hint);
        }
    }


    @Override
    public void finish() {
        super.finish();
        // The window flag is changed after super.finish. Any failure is only logged, so finish
        // never throws from here.
        try {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    @Override
    public void onDiamondCountUpdate() {
        Bundle data = new Bundle();
        sendMessage(GameMessengerType.updateDiamondCount.value(), data);
    }

    @Override
    public void isAllSeatUser(boolean isAllSeatUser) {

        // Private rooms never toggle the click image.
        if (inGameRoomRsp.isPrivate) {
            return;
        }
        GameRoomInfo roomInfo = gameRoomInfo;
        GameType gameType = roomInfo.gameType;
        // Only Draw and Sound rooms use it, and never while a game is ongoing. The image shows
        // while some seats are still empty.
        if ((gameType == GameType.Draw) || (gameType == GameType.Sound)) {
            if (roomInfo.getGameStatus() != GameStatus.Ongoing) {
                ViewVisibleUtils.setVisibleGone(clickImg, !isAllSeatUser);
            }
        }
    }

    @Override
    public boolean isOpenOptimizeRoomStartByGameType() {
        // A game type of 0 means it is not known yet, so the optimization stays off whatever the
        // switch says.
        if (gameType == 0) {
            return false;
        }
        return GameType.isEnterRoomOptimizeGame(gameType) && AppSwitchPref.isGameProcessFlagSet();
    }

    public void onConvListLoaded(GameRoomConvInfo info) {
        if (CheckUtils.isNull(gameRoomSlideMessageLayout)) {
            return;
        }
        gameRoomSlideMessageLayout.loadConvListResult(info);
    }

    public void onChattingEvent(ChattingEvent chattingEvent) {
        // Without the slide layout the open single chat fragment is not updated either.
        if (CheckUtils.isNull(gameRoomSlideMessageLayout)) {
            return;
        }
        gameRoomSlideMessageLayout.onChattingEvent(chattingEvent);

        if (isChatShowing()) {
            singleChatFragment.handleChattingEvent(chattingEvent);
        }
    }

    @Override
    public void onRalsatraTurnShow(long uid, int countDown, int countDownTotal) {
        if (getSeatLayout() instanceof GameRoomUserLayout) {
            ((GameRoomUserLayout) getSeatLayout()).showRalsatraYourTurn(uid, countDown, countDownTotal);
        }
    }

    @Override
    public void onRalsatraTurnDismiss(long uid) {
        if (getSeatLayout() instanceof GameRoomUserLayout) {
            ((GameRoomUserLayout) getSeatLayout()).dismisssRalsatraYourTurn(uid);
        }
    }

    public void onLiveMessageReceived(GameMsgEntity gameMsgEntity, boolean scrollToEnd) {
        if (CheckUtils.isNull(liveMessageListView) || CheckUtils.isNull(haveNewMsg)) {
            return;
        }
        // Auto-scroll is turned on before the bottom check, so a forced scroll still shows the
        // new-message hint if the list is not at the bottom yet.
        if (scrollToEnd) {
            liveMessageListView.setAutoScrollBottom(true);
        }
        if (!liveMessageListView.inBottom()) {
            haveNewMsg.show();
        }
        // Each message goes to both the keyboard bar and the room chat adapter when they exist.
        if (CheckUtils.isNotNull(keyBoardBarFragment)) {
            keyBoardBarFragment.addMessage(gameMsgEntity);
        }
        if (CheckUtils.isNotNull(chatAdapter)) {
            chatAdapter.sendMessage(gameMsgEntity, scrollToEnd);
        }
    }


}
