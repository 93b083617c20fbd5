package com.game.ui.gameroom;
import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import base.auth.model.StatPoint;
import base.common.logger.LogPrinter;
import base.common.logger.TimeCostLogger;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.PermissionCallback;

import butterknife.BindView;

import app.analytics.EventTracker;
import app.game.pref.GameTipPointApkPref;
import app.game.pref.GameTipPointPref;
import app.permission2.PermissionHelper;
import dialogcallback.DialogCallback;
import dialogcallback.GameDialogs;
import roomcallback.GameRoomCallback;
import roomevents.GameRoomEventListener;
import roomevents.GameRoomStateListener;
import logging2.GameLog;
import invite.InviteHelperBase;
import msgaction.MsgClickActions;

import com.game.downloader.DownloadHelper;
import com.game.friends.android.R;
import com.game.model.ExitRoomToOtherActivityEnum;
import com.game.model.UserHeadInfoBean;
import com.game.model.goods.AddOilInRoomBean;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameRoomType;
import com.game.model.room.GameStatus;
import com.game.model.user.GameUserInfo;
import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgEntity;
import com.game.net.convert.GameUserInfoConverter;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.service.CocosGameService;
import com.game.ui.adapter.LiveMessageAdapter;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.room.GameRoomVoiceTypeTipDialog;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.ui.gameroom.service.GameRoomReporter;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.GameRoomCache;
import com.game.ui.gameroom.util.GameRoomViewHelper;
import com.game.ui.profile.UserInfoBottomDialog;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.GameSizeFrameLayout;
import com.game.widget.GameStatusLayout;
import com.game.widget.GameViewStub;
import com.game.widget.GameViewerLayout;
import com.game.widget.LiveMessageListView;
import com.game.widget.LudoGameBgLayout;
import com.game.widget.LudoGameReadyUserLayout;
import com.game.widget.NewMonopolyQRCodeView;
import com.game.widget.OnChatMsgScrollListener;
import com.game.widget.room.RamadanGiftActivityEnterLayout;
import com.lanvalix.data.model.GameType;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.md.sso.GameNotifyMsg;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.service.MeService;
import java.util.ArrayList;
import java.util.List;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 游戏房间页
 */
public class GameRoomActivity extends GameRoomBaseActivity
        implements CommonToolbar.OnHelpClickListener,
        CommonToolbar.OnToolbarClickListener,
        CommonToolbar.OnDiamondAddClickListener,
        GameRoomUserBaseLayout.GameRoomUserCallBack,
        DialogCallback,
        OnChatMsgScrollListener,
        SocketManager.SocketEventListener,
        GameMsgKeyBoardBarFragment.OnKeyboardActionListener,
        LogPrinter,
        GameRoomVoiceTypeTipDialog.VoiceTipListener,
        UserInfoBottomDialog.ProfileDialogListener,
        GameRoomSingleChatFragment.ChatFragmentListener,
        GameRoomCallback,
        GameRoomEventListener, GameRoomStateListener{

    private GameInfo gameInfo;
    private InGameRoomRsp gameInRoomRsp;
    private int gameIdValue;
    private String gameRoomKey;
    private int gameType;
    private long roomId;
    private String sessionKey;
    private boolean isViewerMode;
    private boolean tipsClosed;
    private boolean isMeInGame;
    private boolean isRoomOwner = false;
    private boolean isResumed;

    private int viewerCount = 0;

    @BindView(R.id.chatting_messages_lv)
    LiveMessageListView liveMessageListView;

    @BindView(R.id.id_tips_frame)
    FrameLayout tipsContainer;

    @BindView(R.id.id_tips_text)
    TextView tipsText;
    private boolean showTips = true;
    private GameRoomSingleChatFragment singleChatFragment;

    private DownloadHelper downloadHelper;

    @BindView(R.id.id_game_room_view)
    GameSizeFrameLayout gameSizeFrameLayout;

    @BindView(R.id.id_game_count_down_view)
    GameStatusLayout gameStatusLayout;

    //走棋子游戏的准备房间布局
    LudoGameReadyUserLayout ludoReadyUserLayout;

    //走棋子游戏进行时的布局
    LudoGameBgLayout ludoBgLayout;

    @BindView(R.id.id_ramadan_gift_view)
    RamadanGiftActivityEnterLayout ramadanGiftEnterLayout;
    @BindView(R.id.id_ramadan_activity_enter_iv)
    MicoImageView ramadanGiftEnterIv;

    private List<UserHeadInfoBean> userHeadList = new ArrayList<>();

    @BindView(R.id.id_game_room_input_send)
    View sendMsgView;

    private InviteHelperBase micController;

    private LiveMessageAdapter chatAdapter;

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;

    @BindView(R.id.id_drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.id_game_room_give_flowers_guide_vs)
    GameViewStub flowersGuideLayoutVs;

    @BindView(R.id.id_game_room_viewer_layout_vs)
    GameViewStub gameRoomViewerLayoutVs;

    @BindView(R.id.id_game_room_kickout_animation_vs)
    GameViewStub kickOutAnimationVs;

    private GameRoomInfo gameRoomInfo;

    private NewMonopolyQRCodeView qrCodeView;

    /**
     * Sitting down needs the mic-link permission first. When it is already held the seat is taken
     * at once; otherwise the same checks run again inside the permission callback, after the user
     * answers.
     */
    private void requestSitDown(final int seat) {
        PermissionSource source = PermissionSource.GAME_LINK_MIC;

        if (PermissionHelper.hasPermissions(source)) {

            GameLog.logDebug("游戏房间想坐下 已经有了权限");

            // An occupied seat never triggers a sit-down. The "too late" toast shows only when
            // every seat is filled, so tapping one taken seat while others are free does nothing.
            if (CheckUtils.isNotNull(getSeatLayout().findSeatUser(seat))) {
                if (getSeatLayout().isAllSeatUser()) {
                    ToastUtils.showToastRes(R.string.string_game_voice_room_late);
                }
            } else {
                // While the game is ongoing a free seat is ignored silently, with no toast.
                if (GameStatus.Ongoing != gameRoomInfo.getGameStatus()) {
                    sendSeatOnOff(seat, true, true, true, false);
                }
            }

        } else {

            GameLog.logDebug("游戏房间想坐下 请求权限");

            PermissionHelper.requestPermissions(this, source, new PermissionCallback(this) {

                @Override
                public void onResult(Activity activity, boolean isGaintSuccess, boolean alwaysDeny, PermissionSource from) {

                    GameLog.logDebug("游戏房间想坐下 请求权限 onResult isGaintSuccess:" + isGaintSuccess);

                    // The callback runs later, so it reads the seat layout and room info through
                    // the activity again rather than reusing the state from before the request.
                    if (isGaintSuccess) {

                        if (CheckUtils.isNotNull(getUserBaseLayout(GameRoomActivity.this).findSeatUser(seat))) {
                            if (getUserBaseLayout(GameRoomActivity.this).isAllSeatUser()) {
                                ToastUtils.showToastRes(R.string.string_game_voice_room_late);
                            }
                        } else {
                            if (GameStatus.Ongoing != getRoomInfo(GameRoomActivity.this).getGameStatus()) {
                                refreshSeatState(GameRoomActivity.this, seat, true, true, true, false);
                            }
                        }

                    } else {
                        // A denied request only shows a toast; the seat state is left unchanged.
                        ToastUtils.showToastRes(R.string.string_game_voice_room_no_permission);
                    }
                }
            });
        }
    }

    /**
     * This is false whenever gameInfo is null, even if gameType names a ludo variant.
     */
    private boolean isLudoRoom() {
        return CheckUtils.isNotNull(gameInfo)
                && (GameType.isLudoGame(gameType)
                || GameType.isLudoQuick(gameType));
    }

    /**
     * Unlike isLudoRoom, this checks the id from gameInfo, not the gameType field.
     */
    private boolean isMonopolyRoom() {
        return CheckUtils.isNotNull(gameInfo)
                && GameType.isMonopoly(gameInfo.getId());
    }

    /**
     * 显示观众引导信息
     */
    private void showRoomLookerGuide() {

        // The guide needs both the preference flag and the per-install flag set, and never shows
        // for native games. Clearing the install flag straight away makes it show at most once.
        if (GameTipPointPref.getTipFlag("GAME_GUIDE_TIP_ROOM_LOOKER") && GameTipPointApkPref.getApkTipFlag("GAME_GUIDE_TIP_ROOM_LOOKER") && !GameType.isNativeGame(gameType)) {

            GameTipPointApkPref.disableApkTip("GAME_GUIDE_TIP_ROOM_LOOKER");

            GameViewerLayout viewerLayout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, true);
            if (CheckUtils.isNotNull(viewerLayout)) {
                viewerLayout.showViewers(commonToolbar.getGameRoomViewerView());
                viewerLayout.buildUserStatus(gameRoomInfo.getGameStatus(), getSeatLayout().isMeSeated(), viewerCount);
            }

            // The viewer list is requested after the guide layout is built, so the reply can fill
            // a layout that already exists.
            sendMessage(GameMessengerType.sendGameViewersReq.value(), GameRoomBundles.buildRoomIdentityArgs(gameRoomInfo.gameRoomIdentity));
        } else if (!GameTipPointPref.getTipFlag("GAME_GUIDE_TIP_ROOM_LOOKER") && GameTipPointApkPref.getApkTipFlag("GAME_GUIDE_TIP_ROOM_LOOKER")) {
            GameTipPointApkPref.disableApkTip("GAME_GUIDE_TIP_ROOM_LOOKER");
        }
    }

    /**
     * 游戏是语音类游戏，或者killer游戏
     */
    private boolean isVoiceOrKillGame() {
        return GameType.isGameVoiceType(gameRoomInfo.gameType) || GameType.isKillGame(gameRoomInfo.gameType);
    }

    /**
     * The exit stats are sent before exitRoom3 runs, and the VIP detail exit after it. The
     * quit-while-gaming counter is reset only for rooms known to be public. A null response skips
     * that reset.
     */
    private void exitRoom2(ExitRoomToOtherActivityEnum exitType, ExitRoomToOtherActivityEnum otherExitType) {
        reportDialogOutStat(StatPoint.Room_Out_Confirm);
        GameRoomReporter.sendExitStat(this, exitType);
        exitRoom3();
        GameRoomReporter.handleVipDetailExit(this, exitType);
        GameRoomCache.resetLastNoticeTime();

        if (CheckUtils.isNotNull(gameInRoomRsp) && !gameInRoomRsp.isPrivate) {
            sendMessage(GameMessengerType.resetQuitInGamIngTimes.value(), null);
        }
    }

    private void initView() {
        if (CheckUtils.isNotNull(drawerLayout)) {
            // This keeps the start drawer closed and stops a swipe from opening it.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.START);
        }
        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 21");
        commonToolbar.setToolbarWithHelpClickListener(this);
        commonToolbar.setToolbarAddDiamondClickListener(this);
        commonToolbar.setToolbarClickListener(this);

        getSeatLayout().setMaxUserLimit(gameRoomInfo.maxUserCount, this, gameInfo.getGameType());

        // Only the first matching game type sets the help icon. Crazy candy reuses the ludo help
        // image, and other types keep the toolbar default.
        if (GameType.isBaloot(gameType)) {
            commonToolbar.setShowHelp(R.drawable.baloot_help);
        } else if (GameType.isMonopoly(gameType)) {
            commonToolbar.setShowHelp(R.drawable.monopoly_help);
        } else if (isLudoRoom()) {
            commonToolbar.setShowHelp(R.drawable.ludo_help);
        } else if (isCrazyCandyGame()) {
            commonToolbar.setShowHelp(R.drawable.ludo_help);
        }

        // New_Monopoly rooms hide both the viewer entry and the first toolbar option.
        if (CheckUtils.isNotNull(gameInfo) && GameType.New_Monopoly.value == gameType) {
            commonToolbar.setViewerVisible(false);
            commonToolbar.setFirstOptionVisible(false);
        }

        // Invite-seat games use the two ludo layouts. Every other game uses gameStatusLayout, so
        // only one of the two sets is set up here.
        if (GameType.isInviteSeatGame(gameType)) {
            ludoReadyUserLayout.initGameInfo(gameInfo);
            ludoBgLayout.initGameInfo(gameInfo);
            ludoReadyUserLayout.setGameSizeFrameLayout(gameSizeFrameLayout);
            ludoReadyUserLayout.setGamingBgView(gameInfo.getGameType());
            ludoReadyUserLayout.setInvitationClickListener(gameType, new RecyclerItemClickListener(this) {
                @Override
                protected void onViewClick(View view, AppCompatActivity activity) {
                    callGameStart(GameRoomActivity.this);
                }
            });

        } else {
            gameStatusLayout.initGameInfo(gameInfo);
            gameStatusLayout.setGameSizeFrameLayout(gameSizeFrameLayout);
            gameStatusLayout.setGamingBgView(gameInfo.getGameType());
            gameStatusLayout.setInvitationClickListener(new RecyclerItemClickListener(this) {
                @Override
                protected void onViewClick(View view, AppCompatActivity activity) {
                    callGameStart(GameRoomActivity.this);
                }
            });
        }

        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 25");
        if (CheckUtils.isNotNull(liveMessageListView)) {
            liveMessageListView.setOnChatMsgScrollListener(this);
            chatAdapter = new LiveMessageAdapter(this, liveMessageListView, new RecyclerItemClickListener(this) {
                @Override
                protected void onViewClick(View view, AppCompatActivity activity) {
                    final GameMsgEntity msg = (GameMsgEntity) ViewUtil.getTag(view, R.id.info_tag);
                    if (CheckUtils.isNotNull(msg)) {
                        // A view type of 1 marks a notification row and 0 marks a chat row. Other
                        // types fall through with no action.
                        if (msg.getViewType() == 1) {
                            //通知消息的点击事件
                            if (msg.msgType == GameMsgType.NOTIFY_ADD_OIL_IN_ROOM && CheckUtils.isNotNull(msg.content) && msg.content instanceof GameNotifyMsg) {
                                GameNotifyMsg data = (GameNotifyMsg) msg.content;
                                if ((data.extendInfo instanceof AddOilInRoomBean)) {
                                    AddOilInRoomBean oilListData = (AddOilInRoomBean) data.extendInfo;
                                    // The started flag is set before the request is sent. A second
                                    // tap on the same notice sees it and does not send the request
                                    // again.
                                    if (oilListData.isCanAddOil() && !isGameStarted(GameRoomActivity.this)) {
                                        setGameStarted(GameRoomActivity.this, true);
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("key", oilListData);
                                        bundle.putLong("roomId", getRoomInfo(GameRoomActivity.this).gameRoomIdentity.roomId);
                                        sendMessage(GameMessengerType.oilListMsgRequest.value(), bundle);
                                    }
                                }
                            }
                        } else if (msg.getViewType() == 0) {
                            //聊天消息的点击事件
                            if (msg.msgType == GameMsgType.LIVE_PLAIN_TEXT) {
                                GameUserInfo gameUserInfo = GameUserInfoConverter.fromGameMsgEntity(msg);
                                // Tapping your own chat line does nothing; only other users open
                                // the profile flow.
                                if (CheckUtils.isNotNull(gameUserInfo) && !MeService.isMe(gameUserInfo.uid)) {
                                    handleUserInfoUpdate(GameRoomActivity.this, gameUserInfo, flowersGuideLayoutVs.isVivibility(), 4);
                                }
                            }
                        }
                    }
                }
            }, gameInRoomRsp.isPrivate ? GameRoomType.GamePrivate : GameRoomType.Game);

            TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 28");
            chatAdapter.setMsgListener(new MsgClickActions(this));
            chatAdapter.setTextClickListener(new RecyclerItemClickListener(this) {
                @Override
                protected void onViewClick(View view, AppCompatActivity activity) {
                    final GameMsgEntity msg = (GameMsgEntity) ViewUtil.getTag(view, R.id.info_tag);
                    if (CheckUtils.isNotNull(msg)) {
                        // The shield-guard kick notice shows the loading dialog, if one exists,
                        // and asks to shield the room. Every other text tap adds the sender to the
                        // service's uid list and refreshes the game block list before opening
                        // their profile.
                        if (msg.msgType == GameMsgType.ROOM_KICK_OUT_SHIELD_GUARD) {
                            if (CheckUtils.isNotNull(progressDialog)) {
                                LoadingDialog.showDialog(progressDialog);
                            }
                            Bundle bundle = new Bundle();
                            bundle.putLong("roomId", getRoomInfo(GameRoomActivity.this).gameRoomIdentity.roomId);
                            bundle.putInt("gameId", getGameState(GameRoomActivity.this));
                            sendMessage(GameMessengerType.requestShieldInGameRoomRequest.value(), bundle);
                        } else {
                            GameRoomService.getInstance().addUid(msg.fromId);
                            CocosGameService.updateGameBlockUser2();
                            showUserInfoDialog(msg.fromId, 2);
                        }
                    }
                }
            });
            liveMessageListView.setAdapter(chatAdapter);
        }

        // Sending stays disabled until something else enables it.
        ViewUtil.setEnabled(sendMsgView, false);
        // Private rooms use the game name as the title, and public rooms use the room name. Baloot
        // always puts its invite title on the ludo ready layout.
        if (gameInRoomRsp.isPrivate) {
            EventTracker.trackEvent("private_room_enter");
            commonToolbar.setTitle(gameInfo.getGameName());

            if (GameType.isBaloot(gameType)) {
                ludoReadyUserLayout.setInviteTitle(R.string.string_share_with_friend);
            } else {
                gameStatusLayout.setInviteTitle(R.string.string_share_with_friend);
            }
        } else {
            EventTracker.trackEvent("public_room_enter");
            commonToolbar.setTitle(gameRoomInfo.roomName);
            if (GameType.isBaloot(gameType)) {
                ludoReadyUserLayout.setInviteTitle(R.string.string_share_with_friend);
            } else {
                gameStatusLayout.setInviteTitle(R.string.string_play_with_friends);
            }
        }

        // Right types 2 and 3 always get the creator invite guide, whoever is viewing. This branch
        // is checked before the creator check below.
        if (gameInRoomRsp.gamePrivateRoomRightType.getNumber() == 2
                || gameInRoomRsp.gamePrivateRoomRightType.getNumber() == 3)
        {
            if (GameType.isInviteSeatGame(gameType)) {
                ludoReadyUserLayout.setPrivateRoomGuide();
            } else {
                TextViewUtils.setText(tipsText, R.string.game_room_creater_invite_tips);
                showClickImgAnimation(true);
                ViewVisibleUtils.setVisibleGone(tipsContainer, true);
            }
        } else if (!isSelf(gameInRoomRsp.createUin)) {
            ViewVisibleUtils.setVisibleGone(tipsContainer, false);

            if (!gameInRoomRsp.isPrivate) {
                if (gameRoomInfo.gameType == GameType.Draw || gameRoomInfo.gameType == GameType.Sound) {
                    showClickImgAnimation(true);
                } else {
                    showClickImgAnimation(false);
                }
            } else {
                showClickImgAnimation(false);
            }
            showTips = false;

        } else {
            // The remaining case is the creator. Ludo rooms skip the tips bar here.
            if (!isLudoRoom()) {
                String tips = ResourceUtils.getString2(R.string.game_room_creater_invite_tips);
                TextViewUtils.setText(tipsText, tips);
                showClickImgAnimation(true);
                ViewVisibleUtils.setVisibleGone(tipsContainer, true);
            }
        }

        GameRoomViewHelper.hideVipUpgradeFrame(kickOutAnimationVs);

        if (CheckUtils.isNotNull(gameInfo) && gameType == GameType.New_Monopoly.value) {
            if (CheckUtils.isNotNull(gameRoomInfo) && gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
                // The listener is never removed, so pending is set and the mic turned off each
                // time the toolbar attaches. It is only added if the game was not ongoing when the
                // view was set up.
                commonToolbar.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        setPendingFlag(GameRoomActivity.this, true);
                        setMicState(GameRoomActivity.this, false);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {

                    }
                });
            }
        }

        if (CheckUtils.isNotNull(ramadanGiftEnterLayout)) {
            ramadanGiftEnterLayout.initRamadanGiftEnterView(true, gameRoomInfo, ramadanGiftEnterIv);
        }
    }

    private void sendGameMsg(String msg, int num) {
        // Kill games never send this login message.
        if (!GameType.isKillGame(gameType)) {
            CocosGameService.sendLogin(gameRoomInfo.gameRoomIdentity.roomId, MeService.getMeUid(), msg, gameInfo, isResumed, sessionKey, num);
        }
    }

    private void restoreState(Bundle savedInstanceState) {
        // This reopens the room profile dialog that was showing when the state was saved.
        GameDialogs.showChangeRoomProfileDialog(this, this, savedInstanceState);
    }
}
