package com.game.ui.gameroom;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import applog.AppLog;
import base.auth.model.StatPoint;
import base.common.code.UrlHashUtils;
import base.common.logger.LogPrinter;
import base.common.utils.CheckUtils;

import butterknife.BindView;
import com.game.friends.android.R;
import com.game.model.ExitRoomToOtherActivityEnum;
import com.game.model.RoomFromType;
import com.game.model.room.GameDrawAvatar;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameStatus;
import com.game.model.user.GameUserInfo;
import com.game.msg.model.GameMsgSeatOnOffNty;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.service.CocosJsBridgeListener;
import com.game.service.GameResourceUtils;
import com.game.ui.adapter.LiveMessageAdapter;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.MDBasePayDialogFragment;
import com.game.ui.dialog.room.GameRoomVoiceTypeTipDialog;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.ui.gameroom.service.GameViewRegistry;
import com.game.ui.gameroom.util.GameRoomViewHelper;
import com.game.ui.gameroom.util.GameRoomVoiceManager;
import com.game.ui.profile.UserInfoBottomDialog;
import com.game.ui.touristmode.GuideTouristLoginPositionEnum;
import com.game.ui.touristmode.TouristLoginGuide;
import com.game.ui.util.GameUiHelper;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.GameStatusLayout;
import com.game.widget.GameViewStub;
import com.game.widget.LudoGameBgLayout;
import com.game.widget.LudoGameReadyUserLayout;
import com.game.widget.NewMonopolyGameCountDownView;
import com.game.widget.NewMonopolyQRCodeView;
import com.game.widget.NewMonopolyUserInRoomView;
import com.game.widget.OnChatMsgScrollListener;
import com.game.widget.room.GameView;
import com.lanvalix.common.GameStorage;
import com.lanvalix.data.model.GameType;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.pay.PayStatSource;
import com.telnono.game.match3.view.M3GameOGL;
import com.telnono.gamebaloot.view.BaloOGL;
import com.telnono.gameludo.view.LudoOGL2;
import com.telnono.gamemonopoly.MoGameLayout;
import com.miberel.newcarrom.Ralsatra2dOGL;
import com.unity3d.player.Da_PlayerPrefs;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.cocos2dx.javascript.CocosGameApi;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameRoomActivity extends GameRoomBaseActivity implements CommonToolbar.ToolbarMenuListener,
    CommonToolbar.ToolbarBackListener, CommonToolbar.ToolbarActionListener, GameRoomUserBaseLayout.GameRoomUserCallBack,
    dialogcallback.DialogCallback, OnChatMsgScrollListener, SocketManager.SocketListener, GameMsgKeyBoardBarFragment.KeyBoardListener, LogPrinter
    , GameRoomVoiceTypeTipDialog.VoiceTipListener, UserInfoBottomDialog.ProfileDialogListener, GameRoomSingleChatFragment.ChatFragmentListener
    , gamebridge.GameRoomCallback, gameevents.GameRoomEventListener, gameevents.GameRoomStateListener {

    @BindView(R.id.id_room_game_view)
    GameView killGameView;
    @BindView(R.id.id_game_view_monopoly_vs)
    GameViewStub gameMonoVs;
    @BindView(R.id.id_game_view_carroom_vs)
    GameViewStub carRoomVs;
    @BindView(R.id.id_game_view_carroom_u3d_vs)
    GameViewStub carRoomU3dVs;
    @BindView(R.id.id_game_view_native_vs)
    GameViewStub gameNativeVs;
    @BindView(R.id.id_game_view_cocos_vs)
    GameViewStub gameCocoVs;
    @BindView(R.id.id_game_view_candy)
    GameViewStub candyGameVs;
    @BindView(R.id.id_game_room_draw_guide_layout_vs)
    GameViewStub drawGuideLayoutVs;
    @BindView(R.id.id_game_count_down_view)
    GameStatusLayout gameStatusLayout;
    @BindView(R.id.id_monopoly_game_qrcode_vs)
    GameViewStub monopolyGameQRCodeVs;
    @BindView(R.id.id_monopoly_game_countdown_vs)
    GameViewStub monopolyGameCountdownVs;
    @BindView(R.id.id_monopoly_game_user_in_room_vs)
    GameViewStub monopolyGameUserInRoomVs;
    @BindView(R.id.native_game_effect)
    MicoImageView nativeGameEffect;
    @BindView(R.id.id_game_view_ludo_vs_v1)
    GameViewStub nativeLudoGameVsV1;
    @BindView(R.id.id_game_room_give_flowers_guide_vs)
    GameViewStub flowersGuideLayoutVs;
    @BindView(R.id.id_game_room_input_et)
    TextView inputRoomEt;
    @BindView(R.id.id_game_room_input_send)
    View sendMsgView;

    LudoGameBgLayout ludoBgLayout;
    LudoGameReadyUserLayout ludoReadyUserLayout;

    private NewMonopolyQRCodeView qrCodeView;
    private NewMonopolyGameCountDownView countDownView;
    private NewMonopolyUserInRoomView monopolyUserInRoomView;

    private ConcurrentHashMap<Long,Long> uidTimestampMap = new ConcurrentHashMap<>();

    private GameInfo gameInfo;
    private GameRoomInfo gameRoomInfo;

    private String gamePathKey;

    private View gameView;

    private LiveMessageAdapter chatAdapter;
    private GameRoomSingleChatFragment singleChatFragment;

    private GameMsgSeatOnOffNty mPendingSeatNty;
    private FullScreenDialogFragment confirmDialog;
    private int gameType;
    private long lastRoomId;

    private void initCocosGame() {
        CocosGameApi.initCocos(new CocosJsBridgeListener(gameInfo.getGameType()) {

            @Override
            public void initAvatars(long uid, HashMap<Long, GameDrawAvatar> avatars) {
                // Draw-only bridge events are dropped for other game types or when the user layout
                // is absent. The same guard repeats in the callbacks below.
                if(CheckUtils.isNotNull(getUserBaseLayout(GameRoomActivity.this)) && GameType.Draw == getGameInfo(GameRoomActivity.this).getGameType()){
                    getUserBaseLayout(GameRoomActivity.this).avatarInit(uid, avatars);
                }
            }

            @Override
            public void onRoundChange(long uid, boolean enable) {
                if(CheckUtils.isNotNull(getUserBaseLayout(GameRoomActivity.this)) && GameType.Draw == getGameInfo(GameRoomActivity.this).getGameType()){
                    getUserBaseLayout(GameRoomActivity.this).painterChange(uid, enable);

                    //自己画画，不展示
                    if (MeService.isMe(uid)) {
                        View drawGuideLayout = GameRoomViewHelper.getViewWithDismissClick(drawGuideLayoutVs, GameRoomActivity.this,false);
                        ViewVisibleUtils.setVisibleGone(drawGuideLayout, false);
                    }
                }
            }

            @Override
            public void onScoreChange(long quiz, int answerUid, int score, boolean win) {
                if(CheckUtils.isNotNull(getUserBaseLayout(GameRoomActivity.this)) && GameType.Draw == getGameInfo(GameRoomActivity.this).getGameType()){
                    getUserBaseLayout(GameRoomActivity.this).scoreChange(quiz, answerUid, score, win);
                }
            }

            @Override
            public void showAnswerGuidance() {
                if (GameType.Draw == getGameInfo(GameRoomActivity.this).getGameType()) {
                    // The guide's views are changed on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            View oriView = GameRoomViewHelper.getViewWithDismissClick(drawGuideLayoutVs, GameRoomActivity.this,true);
                            ViewVisibleUtils.setVisibleGone(oriView, true);
                            // A null guide view leaves nothing to hide later. Otherwise the guide
                            // hides itself after 5000 ms.
                            if (CheckUtils.isNull(oriView)) return;
                            oriView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ViewVisibleUtils.setVisibleGone(oriView, false);
                                }
                            }, 5000L);
                        }
                    });
                }
            }

            @Override
            public void showUserInfoDialog(long uid, String userAvatar) {
                // A uid of zero or below, or the user's own uid, opens nothing.
                if (uid > 0 && !MeService.isMe(uid)) {
                    // The add-friend stat is sent before the tourist guide check, so it is counted
                    // even when the guide then stops the dialog. It is sent only outside Ongoing
                    // and only in non-private rooms.
                    if(getRoomInfo(GameRoomActivity.this).getGameStatus() != GameStatus.Ongoing && !getInGameRoomRsp(GameRoomActivity.this).isPrivate)  {
                        sendMessage(GameMessengerType.reportDataInGameRoom.value(), com.game.ui.gameroom.util.GameStatsReporter.buildShowAddFriendDialogInReady(uid));
                    }
                    // When the login guide is shown, no profile dialog opens.
                    if (TouristLoginGuide.showLoginGuideDialog(getSupportFragmentManager(), GuideTouristLoginPositionEnum.ADD_FRIEND_IN_COCOS_GAME, true)) {
                        return;
                    }
                    GameUserInfo gameUserInfoConv = new GameUserInfo(uid);
                    gameUserInfoConv.userAvatar = userAvatar;

                    GameRoomActivity.handleUserInfoUpdate(GameRoomActivity.this, gameUserInfoConv, flowersGuideLayoutVs.isVivibility(), 3);
                }
            }

            @Override
            public void onUserQuit(long uid, String reason) {
                if(CheckUtils.isNotNull(getUserBaseLayout(GameRoomActivity.this)) && GameType.Draw == getGameInfo(GameRoomActivity.this).getGameType()){
                    getUserBaseLayout(GameRoomActivity.this).userQuit(uid);
                }
            }

            @Override
            public void onGameStart() {
                super.onGameStart();
            }

            private void refreshGameStatus() {
                if (CheckUtils.isNotNull(getRoomInfo(GameRoomActivity.this)) && CheckUtils.isNotNull(gameStatusLayout)) {
                    // Invite-seat games show status in the two ludo layouts instead of
                    // gameStatusLayout. Here those layouts are used without a null check.
                    if (GameType.isInviteSeatGame(getGameState(GameRoomActivity.this))) {
                        ludoReadyUserLayout.loadGameFinished(getRoomInfo(GameRoomActivity.this).getGameStatus());
                        ludoBgLayout.loadGameFinished(getRoomInfo(GameRoomActivity.this).getGameStatus());
                    } else {
                        gameStatusLayout.loadGameFinished(getRoomInfo(GameRoomActivity.this).getGameStatus());
                    }
                }
            }

            @Override
            public void onGameInitFinish() {
                // Without a room response there is no session to log, so init finishing changes
                // nothing.
                if(CheckUtils.isNull(getInGameRoomRsp(GameRoomActivity.this))){
                    return;
                }
                // The session timestamp is taken when the game reports init done, not when the
                // room is entered.
                setGameSession(GameRoomActivity.this, System.currentTimeMillis());
                AppLog.d("GameEvent onGameInitFinish login game session:" + getInGameRoomRsp(GameRoomActivity.this).session);
                GameRoomActivity.showToast(GameRoomActivity.this, getInGameRoomRsp(GameRoomActivity.this).session, -1);

                // refreshGameStatus touches views, so it is posted to the UI thread.
                runOnUiThread(() -> {
                    refreshGameStatus();
                });

                if (CheckUtils.isNotNull(getInGameRoomRsp(GameRoomActivity.this))) {
                    if (getInGameRoomRsp(GameRoomActivity.this).isPrivate) {
                        // Only private rooms record the first-load chat stamp, set just before the
                        // private report is built.
                        com.game.ui.gameroom.util.GameStatsReporter.firstLoadChatStamp = System.currentTimeMillis();
                        sendMessage(GameMessengerType.reportDataInGameRoom.value(), com.game.ui.gameroom.util.GameStatsReporter.buildFirstLoadGameTimePrivate());
                    } else {
                        sendMessage(GameMessengerType.reportDataInGameRoom.value(), com.game.ui.gameroom.util.GameStatsReporter.buildFirstLoadGameTime());
                    }
                }

            }

            @Override
            public void playAudio(String gameName, String fileName, float volume, boolean isLoop) {
                super.playAudio(gameName, fileName, volume, isLoop);

                // The bridge's own playAudio always runs first. Local playback is added only when
                // game info exists.
                if(CheckUtils.isNotNull(getGameInfo(GameRoomActivity.this))){
                    String gameFolderName = GameResourceUtils.getGameFolderName(getGameInfo(GameRoomActivity.this).getGameType());

                    // Folder name and version are joined with no separator. For example, folder
                    // "g", version 2 and file "a.mp3" give <filesDir>/g2/g/a.mp3.
                    String fileFolder = getFilesDir() + File.separator + gameFolderName + getGameInfo(GameRoomActivity.this).getVersion() + File.separator + gameFolderName;
                    String audioFilePath = fileFolder + File.separator + fileName;

                    // The cache key covers name, file, volume and loop. The same file played at
                    // another volume, or with another loop flag, gets a different key.
                    String fileHash = UrlHashUtils.hash(gameName + fileName + volume + isLoop);
                    getRoomHelper(GameRoomActivity.this).play(fileHash, audioFilePath, volume, isLoop);
                }
            }
        });

        gameView = GameUiHelper.inflateStubView(gameCocoVs, true);
        // The view found under this id must be a Cocos2dxGLSurfaceView. It is looked up only after
        // the Cocos stub is inflated.
        Cocos2dxGLSurfaceView gameOGLView = (Cocos2dxGLSurfaceView) findViewById(R.id.id_room_game_view);
        setmGLSurfaceView(gameOGLView);

        String path = getIntent().getStringExtra("path");
        String savedPath = "";
        startGamePath(path, savedPath);
    }

    private void initGameView() {
        if (GameType.isRalsatra(gameType)) {
            gameView = GameUiHelper.inflateStubView(carRoomVs, true);
            // The stub root is replaced by the inner view. The view under this id must be a
            // Ralsatra2dOGL or the cast fails.
            gameView = gameView.findViewById(R.id.id_game_carroom_view);
            GameViewRegistry.register((Ralsatra2dOGL) gameView, gameInfo.getGameType());
            gameStatusLayout.loadGameFinished(gameRoomInfo.getGameStatus());
        } else if(GameType.isU3dRalsatra(gameType)){
            View oriView = GameUiHelper.inflateStubView(carRoomU3dVs, true);
            U3dGameArea gameOGLView = oriView.findViewById(R.id.id_game_carroom_u3d_view);
            gameOGLView.setGameId(GameType.RalsatraU3d.value);
            gameView = gameOGLView;
            GameViewRegistry.register(gameOGLView, gameInfo.getGameType());

            gameStatusLayout.loadGameFinished(gameRoomInfo.getGameStatus());

            // The prefs are initialised before startGame in this branch.
            Da_PlayerPrefs.Init(this, "ralsatra");
            // The unzip path is stored per game type, so each type has its own key. The "ab"
            // folder under it is what the game receives.
            String u3dLoginInfo = GameStorage.get().getString("U3D_GAME_UNZIP_PATH"+gameType, "");
            gameOGLView.startGame(u3dLoginInfo+"/ab", UserPref.getAuthToken());

        } else if (GameType.isKillGame(gameType)) {
            gameView = killGameView;
            ViewVisibleUtils.setVisibleGone(gameStatusLayout, false);
        } else if (!GameType.isNativeGame(gameInfo.getGameType().value) && ludoMode != 3) {
            initCocosGame();
        } else if (GameType.isBaloot(gameType)) {
            gameView = GameUiHelper.inflateStubView(gameNativeVs, true);
            gameView = gameView.findViewById(R.id.id_game_native_view);
            GameViewRegistry.register((BaloOGL) gameView, gameInfo.getGameType());
            // Status reaches the ludo layouts only when room info and both layouts exist.
            // Otherwise no status is loaded here.
            if (CheckUtils.isNotNull(gameRoomInfo)) {
                if (CheckUtils.isNotNull(ludoReadyUserLayout) && CheckUtils.isNotNull(ludoBgLayout)) {
                    ludoReadyUserLayout.loadGameFinished(gameRoomInfo.getGameStatus());
                    ludoBgLayout.loadGameFinished(gameRoomInfo.getGameStatus());
                }
            }
        } else if (GameType.isMonopoly(gameType)) {
            gameView = GameUiHelper.inflateStubView(gameMonoVs, true);
            gameView = gameView.findViewById(R.id.id_monopoly_game_view);
            GameViewRegistry.register((MoGameLayout) gameView, gameInfo.getGameType());
            if (CheckUtils.isNotNull(gameRoomInfo)) {
                if (CheckUtils.isNotNull(ludoReadyUserLayout) && CheckUtils.isNotNull(ludoBgLayout)) {
                    ludoReadyUserLayout.loadGameFinished(gameRoomInfo.getGameStatus());
                    ludoBgLayout.loadGameFinished(gameRoomInfo.getGameStatus());
                }
            }
            // Only New_Monopoly inflates these three overlays, and they start hidden. For other
            // Monopoly types, the three fields stay null.
            if (gameType == GameType.New_Monopoly.value) {
                View countdownView = GameUiHelper.inflateStubView(monopolyGameCountdownVs, true);
                countDownView = countdownView.findViewById(R.id.id_monopoly_countdown_view);

                View qrcodeView = GameUiHelper.inflateStubView(monopolyGameQRCodeVs, true);
                qrCodeView = qrcodeView.findViewById(R.id.id_monopoly_qrcode_view);

                View userInRoomView = GameUiHelper.inflateStubView(monopolyGameUserInRoomVs, true);
                monopolyUserInRoomView = userInRoomView.findViewById(R.id.id_monopoly_user_in_room_view);

                ViewVisibleUtils.setVisibleGone(false, countDownView, qrCodeView, monopolyUserInRoomView);
            }
        } else if (isLudoRoom()) {
            View view = GameUiHelper.inflateStubView(nativeLudoGameVsV1, true);
            view = view.findViewById(R.id.id_ludo_game_view_version_1);
            GameViewRegistry.register((LudoOGL2) view, gameInfo.getGameType());
            gameView = view;
            gameStatusLayout.loadGameFinished(gameRoomInfo.getGameStatus());

        } else if (isCrazyCandyGame()) {
            View view = GameUiHelper.inflateStubView(candyGameVs, true);
            M3GameOGL mOGLView = view.findViewById(R.id.id_game_candy_view);
            // Uid and room id are passed as decimal strings, together with the room session.
            mOGLView.loginGame(""+MeService.getMeUid(), inGameRoomRsp.session, ""+gameRoomInfo.gameRoomIdentity.roomId);
            gameView = view;
            // Unlike the other branches, the candy game registers the stub root, not the inner
            // game view.
            GameViewRegistry.register(view, gameInfo.getGameType());
            gameStatusLayout.loadGameFinished(gameRoomInfo.getGameStatus());
        }
    }

    /**
     * The receiver reads the action under "flag" and the payload under "data".
     */
    private void sendNativeGameRequest(int action, byte[] data) {
        Bundle args = new Bundle();
        args.putInt("flag", action);
        args.putByteArray("data", data);
        sendRequest(GameMessengerType.sendNativeGameReq.value(), args);
    }

    @Override
    public void onDialogButton(int code, DialogWhich which, Object attach) {
        int exitType;
        // Codes 10005 and 10016 belong to the send-message confirmation and skip all room-exit
        // handling. Every other code takes this branch.
        if (10005 != code && 10016 != code) {
            if (DialogWhich.DIALOG_POSITIVE == which) {
                if (10001 == code) {//回到座位离开
                    int position = getSeatLayout().findSeatUserPosition(MeService.getMeUid());
                    // Only a position above zero sends the stand-up request. A result of zero or
                    // below sends nothing.
                    if (position > 0) {
                        sendSeatOnOff(position, false, false, true, false);
                    }
                } else if (10002 == code || 10013 == code) {//直接离开房间
                    if (10013 == code) {
                        reportDialogOutStat(StatPoint.Room_Out_Confirm);
                    }
                    // With no ExitRoomToOtherActivityEnum attached, the exit is treated as BACK.
                    ExitRoomToOtherActivityEnum exitRoomToOtherActivityEnum = ExitRoomToOtherActivityEnum.BACK;
                    if (attach instanceof ExitRoomToOtherActivityEnum) {
                        exitRoomToOtherActivityEnum = (ExitRoomToOtherActivityEnum) attach;
                    }
                    com.game.ui.gameroom.service.GameRoomReporter.sendExitStat(this, exitRoomToOtherActivityEnum);
                    exitRoom3();

                    com.game.ui.gameroom.service.GameRoomReporter.handleVipDetailExit(this, exitRoomToOtherActivityEnum);

                    // Destinations are compared by code. BACK reports exit type 1, and any other
                    // destination reports 5.
                    if (exitRoomToOtherActivityEnum.code != ExitRoomToOtherActivityEnum.BACK.code){
                        exitType = 5;
                    }else {
                        exitType = 1;
                    }
                    // Private rooms send no leave report. Non-private rooms report by the status
                    // at the moment of confirming: Ongoing sends the in-game report, and anything
                    // else sends the ready report.
                    if (!inGameRoomRsp.isPrivate){
                        if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(), com.game.ui.gameroom.util.GameStatsReporter.buildIsOutRoomInReady(exitType));
                        } else {
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(), com.game.ui.gameroom.util.GameStatsReporter.buildIsOutRoomInGaming(exitType));
                        }
                    }
                    // Only a direct leave resets the notice time. Room switches (10003, 10019)
                    // keep it.
                    com.game.ui.gameroom.util.GameRoomCache.resetLastNoticeTime();
                } else if (10003 == code) {//切换房间
                    com.game.ui.gameroom.service.GameRoomReporter.sendExitStat(this, ExitRoomToOtherActivityEnum.SWITCH_ROOM);
                    sendMessage(GameMessengerType.gameChangeRoomFinish.value(), null);
                    exitRoom3();
                } else if (10019 == code) { //进房后，继续点击资料卡切换房间
                    com.game.ui.gameroom.service.GameRoomReporter.sendExitStat(this, ExitRoomToOtherActivityEnum.SWITCH_ROOM_PROFILE);
                    // For 10019, attach must be a Bundle or null, since the cast is unchecked.
                    sendMessage(GameMessengerType.ProfileChangeRoomConfirm.value(), (Bundle) attach);
                    exitRoom3();
                }
            } else {
                // On a non-positive answer, only 10013 is reported (as a cancel). Other codes do
                // nothing.
                if (10013 == code) {
                    reportDialogOutStat(StatPoint.Room_Out_Cancel);
                }
            }
        } else {
            // Without the input view neither answer does anything, including positive, so the
            // attached message is not sent.
            if (CheckUtils.isNull(inputRoomEt)) {
                return;
            }
            // Positive sends the attached Bundle as the chat message. Any other answer only
            // refreshes the send button state, and nothing is sent.
            if (DialogWhich.DIALOG_POSITIVE == which) {
                if (attach instanceof Bundle) {
                    sendMessage(GameMessengerType.sendMsg.value(), (Bundle) attach);
                }
            } else {
                GameUiHelper.updateSubmitState(sendMsgView, inputRoomEt, true);
            }
        }
    }

    @Override
    public void hideNativeGameEffect(int value) {
        // The passed value is ignored, and the effect is hidden in every case.
        if (this.nativeGameEffect != null) {
            this.nativeGameEffect.setVisibility(View.GONE);
        }
    }

    @Override
    public void sendLog(String logContent) {
        sendRequest(GameMessengerType.sendLog.value(), GameRoomArgs.buildContentArgs(logContent));
    }

    @Override
    public void onNativeGameData(int action, byte[] data) {
        sendNativeGameRequest(action, data);
    }

    public void notifyKickedOutByRebound(String roomName) {
        Bundle args = new Bundle();
        args.putString("name", roomName);
        // The current ludoMode is sent with the room name.
        args.putInt("game_mode",ludoMode);
        sendMessage(GameMessengerType.gameRoomBeingKickOutByRebound.value(), args);
    }

    @Override
    public void showRechargeDialog() {
        MDBasePayDialogFragment.create(getSupportFragmentManager(),
            RoomFromType.GAME_ROOM, PaySource.Recharge, 0L, null, PayStatSource.unKnow);
    }

    public void requestTopShowReward(boolean isFemale, boolean rewardType, boolean newestRule) {
        // Only female users with no top-show id (null, or blank after trim) request the reward.
        // Everyone else sends nothing.
        if (isFemale && (CheckUtils.isNull(MeService.getThisUser()) || CheckUtils.isNull(MeService.getThisUser().getTopShowFid()) ||
            "".equals(MeService.getThisUser().getTopShowFid().trim()))) {
            // While the confirm dialog is showing, no further request is sent.
            if (confirmDialog == null || !confirmDialog.isShowing()) {

                Bundle bundle = new Bundle();
                // rewardType travels under "flag" and newestRule under "position".
                bundle.putBoolean("flag", rewardType);
                bundle.putBoolean("position", newestRule);
                sendMessage(GameMessengerType.gameRoomTopshowRewardRequest.value(), bundle);
            }
        }
    }

    private InGameRoomRsp inGameRoomRsp;
    private int ludoMode;
    private int gameIdValue;
    private GameRoomVoiceManager chatController;
    private boolean roomReady;
    private boolean leavingRoom;
    private boolean gameStarted = false;
    private long flowerGuideUid;
}
