package com.game.ui.gameroom;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import base.auth.model.BigDataPoint;
import base.common.logger.LogPrinter;
import base.common.logger.TestLogger;
import base.common.utils.CheckUtils;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.PermissionCallback;
import base.sys.share.model.ShareSource;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;
import com.game.friends.android.R;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameRoomType;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.GameStatus;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.voiceroom.VoiceMsgType;
import com.game.net.apihandler.VoiceRoomSendGiftHandler;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.net.sockethandler.GameRoomMicOnOffHandler;
import com.game.net.utils.ErrorMessageUtils;
import com.game.service.CocosGameService;
import com.game.sys.share.GameShareUtil;
import com.game.ui.adapter.LiveMessageAdapter;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.room.GameRoomVoiceTypeKeepLinkTipDialog;
import com.game.ui.dialog.room.GameRoomVoiceTypeTipDialog;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.ui.gameroom.util.GameRoomViewHelper;
import com.game.ui.gameroom.util.GameRoomVoiceManager;
import com.game.ui.gameroom.util.GameViewUtils;
import com.game.ui.profile.UserInfoBottomDialog;
import com.game.ui.touristmode.GuideTouristLoginPositionEnum;
import com.game.ui.touristmode.TouristLoginGuide;
import com.game.ui.util.GameUiHelper;
import com.game.util.GameSoundPlayer;
import com.game.voiceroom.util.FallingEffectManager;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.GameStatusLayout;
import com.game.widget.GameViewStub;
import com.game.widget.HaveNewMsgTextView;
import com.game.widget.LiveMessageListView;
import com.game.widget.LudoGameBgLayout;
import com.game.widget.LudoGameReadyUserLayout;
import com.game.widget.OnChatMsgScrollListener;
import com.game.widget.RoomOpenMicGuideLayout;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.base.utils.GameNavigator;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.telnono.game.match3.view.M3GameOGL;
import com.telnono.gamebaloot.view.BaloOGL;
import com.telnono.gameludo.view.LudoOGL2;
import com.telnono.gamemonopoly.MoGameLayout;
import com.miberel.newcarrom.Ralsatra2dOGL;
import com.squareup.otto.Subscribe;
import dialogcallback.DialogCallback;
import callback.GameRoomCallback;
import roomevent.GameRoomEventListener;
import roomevent.GameRoomStateListener;
import logging2.GameLog;
import app.analytics.EventReporter;
import app.permission2.PermissionHelper;
import java.util.ArrayList;
import java.util.List;
import room.VoiceMsgEntity;
import mic.InviteHelperBase;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Game room screen. It hosts one game view chosen by gameType, the seat layout, the live chat list
 * and voice/mic control, and receives callbacks from toolbar, dialogs, sockets and the event bus.
 */
public class GameRoomActivity extends GameRoomBaseActivity implements CommonToolbar.OnHelpClickListener,
        CommonToolbar.OnToolbarClickListener, CommonToolbar.OnDiamondAddClickListener,
        GameRoomUserBaseLayout.GameRoomUserCallBack, DialogCallback, OnChatMsgScrollListener, SocketManager.SocketListener,
        GameMsgKeyBoardBarFragment.InputListener, LogPrinter, GameRoomVoiceTypeTipDialog.OnTipActionListener,
        UserInfoBottomDialog.BlockListener, GameRoomSingleChatFragment.SendListener, GameRoomCallback, GameRoomEventListener, GameRoomStateListener {
    private long gameSession;
    private List<String> messages = new ArrayList<>();

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.id_game_room_input_et)
    TextView inputRoomEt;
    @BindView(R.id.id_game_room_draw_guide_layout_vs)
    GameViewStub drawGuideLayoutVs;
    @BindView(R.id.id_game_room_give_flowers_guide_vs)
    GameViewStub flowersGuideLayoutVs;
    @BindView(R.id.id_room_open_mic_guide_layout)
    RoomOpenMicGuideLayout roomOpenMicGuideLayout;

    @BindView(R.id.chatting_messages_lv)
    LiveMessageListView liveMessageListView;
    @BindView(R.id.id_game_count_down_view)
    GameStatusLayout gameStatusLayout;
    @BindView(R.id.have_new_msg)
    HaveNewMsgTextView haveNewMsg;

    LudoGameReadyUserLayout ludoReadyUserLayout;
    LudoGameBgLayout ludoBgLayout;

    private ObjectAnimator animator;
    private View gameView;

    private GameSoundPlayer gameUtil;
    private GameInfo gameInfo;
    private GameRoomInfo gameRoomInfo;
    private InviteHelperBase micController;
    private GameRoomVoiceManager chatController;
    private LiveMessageAdapter chatAdapter;

    @BindView(R.id.id_tips_frame)
    FrameLayout tipsContainer;
    @BindView(R.id.id_click_img)
    ImageView clickImg;

    private boolean isQRCodeVisible = false;
    private boolean isMicInvited = false;
    private boolean showTips = true;
    private boolean isActivityResumed;
    private boolean hasEnteredRoom;
    private int gameType;
    private boolean isGameEndShown;
    private GameMsgKeyBoardBarFragment keyBoardBarFragment;
    private GameRoomSingleChatFragment singleChatFragment;
    private InGameRoomRsp inGameRoomRsp;
    private long lastRoomId;

    private int ludoMode;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both volume keys always drive STREAM_MUSIC, so game audio changes even when nothing is
        // playing. Returning true consumes the key so the default handler does not adjust a second
        // stream. Any failure, and every other key, falls through to the default handling.
        try {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                return true;
            }
        } catch (Throwable t) {

        }
        return super.onKeyDown(keyCode, event);
    }

    @Optional
    @OnClick(R.id.id_room_mic_view_layout)
    public void onMicViewClickListener() {
        GameLog.debug("上下麦");
        // Taps are checked in this order: fast-click guard, tourist login guide, stat event, then
        // the mic flag. setMicClicked(true) is recorded even when the tap later stops at the
        // pending-invite tip or at a missing seat.
        if (CheckUtils.isFastClick()) {
            return;
        }
        if (TouristLoginGuide.showLoginGuideDialog(getSupportFragmentManager(), GuideTouristLoginPositionEnum.MIC_BTN_IN_GAME_ROOM, true))
            return;
        BigDataPoint.statEventInRoom(BigDataPoint.social_voicechat_mic_click);
        micController.setMicClicked(true);
        final GameSeatInfo gameSeatInfo = getSeatLayout().findMeSeatInfo();
        // In voice or kill rooms with an invite still pending, the keep-link tip is shown instead
        // of changing the mic.
        if (isVoiceOrKillGame() && micController.isPendingInvite()) {
            GameRoomVoiceTypeKeepLinkTipDialog.show(getSupportFragmentManager());
            return;
        }
        // Only a seated user can change the mic; with no own seat the tap only logs.
        if (CheckUtils.isNotNull(gameSeatInfo)) {
            GameLog.debug("上下麦 gameSeatInfo:" + gameSeatInfo.toString());
            PermissionSource permissionSource = PermissionSource.GAME_LINK_MIC;
            if (PermissionHelper.hasPermissions(permissionSource)) {
                GameLog.debug("上下麦 已经有了权限");
                toggleLinkMic();
            } else {
                GameLog.debug("上下麦 请求权限");
                // Once permission is granted, callGameStart runs; on denial nothing further
                // happens.
                PermissionHelper.requestPermissions(this, permissionSource, new PermissionCallback(this) {
                    @Override
                    public void onResult(Activity activity, boolean isGaintSuccess, boolean isGuarded, PermissionSource location) {
                        GameLog.debug("上下麦 请求权限 onResult isGaintSuccess:" + isGaintSuccess);
                        if (isGaintSuccess) {
                            callGameStart(GameRoomActivity.this);
                        }
                    }
                });
            }
        } else {
            GameLog.debug("上下麦 gameSeatInfo is null");
        }
    }

    @Optional
    @OnClick(R.id.have_new_msg)
    public void onNewMsgViewClickListener() {
        if (CheckUtils.isNotNull(chatAdapter)) {
            // The list scrolls to its end. The new-message badge is hidden later in
            // onScrollStateChanged, once the last row is visible.
            liveMessageListView.smoothScrollToPosition(chatAdapter.getCount());
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        isActivityResumed = false;
        gameUtil.pauseAll();
        // Pause is skipped entirely while gameInfo is null. Each GameViewUtils cast can return
        // null when gameView is another kind of view, hence the null checks.
        if (CheckUtils.isNotNull(gameInfo)) {
            if (GameType.isBaloot(gameType)) {
                BaloOGL baloOGL = GameViewUtils.asBalootView(gameView);
                if (CheckUtils.isNotNull(baloOGL)) {
                    baloOGL.pauseGame();
                }
            } else if (GameType.isMonopoly(gameType)) {
                MoGameLayout moGameLayout = GameViewUtils.asMonopolyView(gameView);
                if (CheckUtils.isNotNull(moGameLayout)) {
                    moGameLayout.pauseGame();
                }
            } else if (isLudoRoom()) {
                LudoOGL2 ludoOGL2 = GameViewUtils.asLudoView(gameView);
                if (CheckUtils.isNotNull(ludoOGL2)) {
                    ludoOGL2.pauseGame();
                }
            } else if (GameType.isRalsatra(gameType)) {
                Ralsatra2dOGL ralsatraOGL = GameViewUtils.asRalsatraView(gameView);
                if (CheckUtils.isNotNull(ralsatraOGL)) {
                    ralsatraOGL.pauseGame();
                }
            } else if (GameType.isU3dRalsatra(gameType)) {
                U3dGameArea u3dGameArea = GameViewUtils.asU3dGameArea(gameView);
                if (CheckUtils.isNotNull(u3dGameArea)) {
                    u3dGameArea.pauseGame();
                }
            } else if (GameType.isCrazyCandy(gameType)) {
                M3GameOGL m3gameOGL = GameViewUtils.asMatch3View(gameView);
                if (CheckUtils.isNotNull(m3gameOGL)) {
                    m3gameOGL.pauseGame();
                }
            }
        }
        FallingEffectManager.instance.pause();
        sendMessage(GameMessengerType.GameRoomActivityOnPause.value(), null);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        GameLog.debug("GameRoomActivity onRestoreInstanceState");
        // A recreated activity always starts with isMicInvited set to true.
        isMicInvited = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActivityResumed = true;
        gameUtil.resumeAll();
        // Mirrors onPause. Monopoly is told whether a game is ongoing; this is false while
        // gameRoomInfo is null.
        if (CheckUtils.isNotNull(gameInfo)) {
            if (GameType.isBaloot(gameType)) {
                BaloOGL baloOGL = GameViewUtils.asBalootView(gameView);
                if (CheckUtils.isNotNull(baloOGL)) {
                    baloOGL.resumeGame();
                }
            } else if (GameType.isMonopoly(gameType)) {
                MoGameLayout moGameLayout = GameViewUtils.asMonopolyView(gameView);
                if (CheckUtils.isNotNull(moGameLayout)) {
                    moGameLayout.resumeGame(CheckUtils.isNotNull(gameRoomInfo) && gameRoomInfo.getGameStatus() == GameStatus.Ongoing);
                }
            } else if (isLudoRoom()) {
                LudoOGL2 ludoOGL2 = GameViewUtils.asLudoView(gameView);
                if (CheckUtils.isNotNull(ludoOGL2)) {
                    ludoOGL2.resumeGame();
                }
            } else if (GameType.isRalsatra(gameType)) {
                Ralsatra2dOGL ralsatraOGL = GameViewUtils.asRalsatraView(gameView);
                if (CheckUtils.isNotNull(ralsatraOGL)) {
                    ralsatraOGL.resumeGame();
                }
            } else if (GameType.isCrazyCandy(gameType)) {
                M3GameOGL m3gameOGL = GameViewUtils.asMatch3View(gameView);
                if (CheckUtils.isNotNull(m3gameOGL)) {
                    m3gameOGL.resumeGame();
                }
            }
        }
        FallingEffectManager.instance.resume();
        if (CheckUtils.isNotNull(chatController)) {
            chatController.resumeVoice(getSeatLayout());
        }
        // The resume notice goes to the messenger only while the QR code is visible.
        if (isQRCodeVisible) {
            sendMessage(GameMessengerType.GameRoomActivityOnResume.value(), null);
        }
        // Queued guest entries are forwarded only while a game is ongoing and messages is not
        // empty, and only 500 ms after resume.
        if (CheckUtils.isNotNull(gameRoomInfo) && gameRoomInfo.getGameStatus() == GameStatus.Ongoing && CheckUtils.isNotEmptyCollection(messages)) {
            commonToolbar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Each entry is cast to String, so a non-String element throws here. The list
                    // is cleared after the loop, so each entry is sent once.
                    for (int i = 0; i < getGuestList(GameRoomActivity.this).size(); i++) {
                        TestLogger.debug("xq_dnasldasmdad", "aaaa: " + getGuestList(GameRoomActivity.this).get(i));
                        CocosGameService.sendToCocos((String) getGuestList(GameRoomActivity.this).get(i));
                    }
                    getGuestList(GameRoomActivity.this).clear();
                }
            }, 500);

        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        GameLog.debug("GameRoomActivity onSaveInstanceState");
        // These keys are the saved-state contract. Renaming one loses that value on recreation,
        // and each value must be Serializable.
        outState.putSerializable("tag", gameRoomInfo);
        outState.putSerializable("GAMEINFO", gameInfo);
        outState.putSerializable("INGAMEROOMRSP", inGameRoomRsp);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, final int scrollState) {
        if (CheckUtils.isNull(liveMessageListView) || CheckUtils.isNull(haveNewMsg)) {
            return;
        }
        // The badge hides only when scrolling settles with the last row visible. With 20 rows it
        // hides once row 19 is visible. An empty list gives -1 >= -1, so it hides too.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            if (liveMessageListView.getLastVisiblePosition() >= liveMessageListView.getCount() - 1) {
                haveNewMsg.hide();
            }
        }
    }

    @Optional
    @OnClick(R.id.id_game_room_emoji_send)
    public void onSendFakeTextMsg() {
        if (CheckUtils.isNull(inputRoomEt)) {
            return;
        }
        if (TouristLoginGuide.showLoginGuideDialog(getSupportFragmentManager(), GuideTouristLoginPositionEnum.INPUT_BOX_IN_GAME_ROOM, true))
            return;
        ViewVisibleUtils.setVisibleGone(GameRoomViewHelper.getViewWithDismissClick(drawGuideLayoutVs, this, false), false);
        GameLog.debug("onSendFakeTextMsg GameMsgKeyBoardBarFragment");
        // inGameRoomRsp and gameRoomInfo are dereferenced without checks and must be set before
        // this tap. The room type follows isPrivate.
        keyBoardBarFragment = GameMsgKeyBoardBarFragment.newInstance(gameInfo, inGameRoomRsp.isPrivate ? GameRoomType.GamePrivate : GameRoomType.Game, gameRoomInfo.gameRoomIdentity.roomId);
        // The keyboard dialog starts with the text already in the input field and the current chat
        // history.
        keyBoardBarFragment.setPendingText(inputRoomEt.getText());
        if (CheckUtils.isNotNull(chatAdapter)) {
            keyBoardBarFragment.setMessages(chatAdapter.getMessages(), liveMessageListView.getHeight());
        }
        keyBoardBarFragment.showDialog(getSupportFragmentManager(), this);
    }

    @Optional
    @OnClick({R.id.id_game_room_input_send, R.id.id_game_room_msg_drag_layout, R.id.id_room_open_mic_guide_layout, R.id.id_room_police_layout})
    public void onSendText(View view) {
        switch (view.getId()) {
            // The tourist guide gates sending and private chat; the mic guide and police entries
            // open for everyone.
            case R.id.id_game_room_input_send:
                if (TouristLoginGuide.showLoginGuideDialog(getSupportFragmentManager(), GuideTouristLoginPositionEnum.SEND_MSG_BTN_IN_GAME_ROOM, true))
                    return;
                ViewVisibleUtils.setVisibleGone(GameRoomViewHelper.getViewWithDismissClick(drawGuideLayoutVs, this, false), false);
                sendChatMsg(true);
                break;
            case R.id.id_game_room_msg_drag_layout:
                if (TouristLoginGuide.showLoginGuideDialog(getSupportFragmentManager(), GuideTouristLoginPositionEnum.PRIVATE_CHAT_IN_GAME_ROOM, true))
                    return;
                if (CheckUtils.isNotNull(drawerLayout)) {
                    drawerLayout.openDrawer(GravityCompat.END);
                    EventReporter.reportGameIdInt("game_prepare_click_message", gameType);
                }
                break;
            case R.id.id_room_open_mic_guide_layout:
                if (CheckUtils.isNotNull(roomOpenMicGuideLayout)) {
                    roomOpenMicGuideLayout.hideMicTipView(true);
                }
                break;
            case R.id.id_room_police_layout:
                // gameRoomInfo must be non-null here.
                GameNavigator.startCommunityPolice(this, true, gameRoomInfo.gameRoomIdentity);
                break;
        }
    }

    @Override
    protected void onStop() {
        // The messenger is told before super.onStop. An exception from either is logged and
        // swallowed, so voice is still stopped below.
        try {
            sendMessage(GameMessengerType.GameRoomActivityOnStop.value(), null);
            super.onStop();
        } catch (Throwable t) {
            GameLog.logThrowable(t);
        }
        if (CheckUtils.isNotNull(chatController)) {
            chatController.stopVoice(getSeatLayout());
        }
    }

    /**
     * ==============================================Callback==========================================================
     **/
    @Override
    public void onUserSelect(final GameSeatInfo v, final int relPosition) {
        // A null v means an empty seat was tapped.
        if (CheckUtils.isNull(gameRoomInfo)) {
            return;
        }
        final boolean isPlaying = GameStatus.Ongoing == gameRoomInfo.getGameStatus();
        // During play, tapping a user only opens the profile lookup; tapping an empty seat does
        // nothing.
        if (isPlaying) {
            if (CheckUtils.isNotNull(v)) {
                // The flowers guide visibility is read here, before the last line of this method
                // hides it.
                queryOfficialMessage(v.gameUserInfo, flowersGuideLayoutVs.isVivibility(), 1);
                // Profile clicks are reported only for other users.
                if(!MeService.isMe(v.gameUserInfo.uid)){
                    EventReporter.reportGameIdInt("game_prepare_click_profile", gameType);
                }
            }
        } else {
            if (CheckUtils.isNull(v)) {
                // Before play, a tap on an empty seat depends on the room. Seated in Monopoly, it
                // shares the room. Seated in Baloot, it asks to change seat. Not seated, it shows
                // the voice-type tip or takes the seat. Seated in any other game, it does nothing.
                if (GameType.isMonopoly(gameType) && getSeatLayout().isMeSeated()) {
                    if (CheckUtils.isNotNull(gameInfo)) {
                        GameShareUtil.shareGameRoom(this, ShareSource.GAME_ROOM, gameRoomInfo, gameInfo);
                    }
                } else if (getSeatLayout().isMeSeated() && GameType.isBaloot(gameType)) {
                    sendMessage(GameMessengerType.sendGameChangeSeatReq.value(), GameRoomBundles.buildRoomPositionArgs(gameRoomInfo.gameRoomIdentity, relPosition));
                } else if (!getSeatLayout().isMeSeated()) {
                    if (!GameRoomVoiceTypeTipDialog.showIfNeeded(getSupportFragmentManager(), gameRoomInfo, gameInfo, relPosition, true, this)) {
                        if (isVoiceOrKillGame()) {
                            requestSitDown(relPosition);
                        } else {
                            sendSeatOnOff(relPosition, true, false, true, false);
                        }
                    }
                }
            } else {
                queryOfficialMessage(v.gameUserInfo, flowersGuideLayoutVs.isVivibility(), 1);
                if(!MeService.isMe(v.gameUserInfo.uid)){
                    EventReporter.reportGameIdInt("game_prepare_click_profile", gameType);
                }
            }
        }
        // Runs on every path past the null-room check, so any seat tap hides the flowers guide.
        ViewVisibleUtils.setVisibleInVisible(GameUiHelper.inflateStubView(flowersGuideLayoutVs, false), false);
    }

    @Subscribe
    public void onVoiceMsgEntityEvent(VoiceMsgEntity msg) {
        // Only flower-animation notices become chat messages; null and other types are ignored.
        if (msg != null && msg.getContentType() == VoiceMsgType.NtyTypeFlowerAnimPlay) {
            GameMsgEntity gameMsgEntity = FallingEffectManager.instance.toGameMsg(msg);
            if (CheckUtils.isNotNull(gameMsgEntity)) {
                onLiveMessageReceived(gameMsgEntity, true);
            }
        }
    }

    @Subscribe
    public void onVoiceRoomSendGiftHandlerResult(VoiceRoomSendGiftHandler.Result result) {
        // Successful results are ignored. On failure the server's message is preferred, and the
        // error code is used only when that message is empty.
        if (!result.flag) {
            if (CheckUtils.isValidString(result.errorMsg)) {
                ToastUtils.showToast(result.errorMsg);
            } else {
                ErrorTipUtils.showUnhandledError(result.errorCode);
            }
        }
    }

    @OnClick(R.id.id_drawer_view_layout)
    public void oncancleTipsClick() {
        // showTips stays false for the rest of this activity, and the pointing animation is
        // stopped.
        showTips = false;
        ViewVisibleUtils.setVisibleGone(tipsContainer, false);
        ViewVisibleUtils.setVisibleGone(clickImg, false);
        if (CheckUtils.isNotNull(animator)) {
            animator.cancel();
        }
    }

    public void onMicOnOffResult(GameRoomMicOnOffHandler.Result result) {
        // Results for another room, or arriving before the seat layout exists, are dropped.
        if (!GameUiHelper.isSameGameRoom(gameRoomInfo, result.gameRoomIdentity) || CheckUtils.isNull(getSeatLayout())) {
            return;
        }
        if (result.flag) {
            final long uid = MeService.getMeUid();

            if (CheckUtils.isZeroLong(uid)) {
                GameLog.debug("没找到本地用户UID");
            } else {
                // 更新座位上的麦的状态
                int position = getSeatLayout().findSeatUserPosition(uid);
                final GameSeatInfo gameSeatInfo = getSeatLayout().findSeatUser(uid);
                if (CheckUtils.isNotNull(gameSeatInfo)) {
                    // The stream id and mic flag are written to the own seat before publishing, so
                    // both publish calls use the new stream id.
                    gameSeatInfo.streamId = result.gameMicOnOffRsp.streamId;
                    gameSeatInfo.isMic = result.isUpMic;
                    getSeatLayout().updateMicStatic(MeService.getMeUid(), result.isUpMic);
                    if (result.isUpMic && CheckUtils.isNotNull(chatController)) {
                        if (GameType.isKillGame(gameType)) {
                            chatController.startPublish(uid, gameSeatInfo.streamId);
                            // For invite-seat games ludoReadyUserLayout must be set here.
                            final int countDown = GameType.isInviteSeatGame(gameType) ? ludoReadyUserLayout.getCurrentCountDownTime() : gameStatusLayout.getCurrentCountDownTime();
                            // In kill games, outside play the mic is published but muted, except
                            // while the countdown is 1 to 3. A countdown of 5 mutes it, 2 leaves
                            // it live, and 0 mutes it.
                            if (GameStatus.Ongoing != gameRoomInfo.getGameStatus() && (countDown > 3 || countDown == 0)) {
                                chatController.muteMic();
                            }
                        } else {
                            BigDataPoint.statExtraInRoom(BigDataPoint.social_voicechat_mic_open, "source", 2L);
                            chatController.startSeatPublish(position, gameSeatInfo.streamId);
                        }
                    }
                } else {
                    GameLog.debug("没在座位上");
                }
            }
            // Publishing stops on mic-down even when the own uid is zero or no seat is found.
            if (!result.isUpMic && CheckUtils.isNotNull(chatController)) {
                chatController.stopPublish();
                BigDataPoint.statExtraInRoom(BigDataPoint.social_voicechat_mic_close, "source", 2L);
            }
            // micController is updated only after the seat and stream changes above.
            micController.updateMicState(result.isUpMic);
        } else {
            // On failure the mic state is reset first. Code 4120 with a description only shows a
            // toast. Otherwise the room is left when showKickedOrError returns true.
            micController.resetMicState();
            if (result.errorCode == 4120 && CheckUtils.isValidString(result.showDesc)) {
                ToastUtils.showToast(result.showDesc);
            } else if (ErrorMessageUtils.showKickedOrError(result.errorCode)) {
                exitRoom3();
            }
        }
    }

}
