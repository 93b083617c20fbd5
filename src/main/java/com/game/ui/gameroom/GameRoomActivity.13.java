package com.game.ui.gameroom;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import app.analytics.EventReporter;
import base.auth.model.BigDataPoint;
import base.common.app.AppInfoUtils;
import base.common.logger.LogPrinter;
import base.common.logger.TestLogger;
import base.common.utils.CheckUtils;
import base.sys.utils.BaseLanguageUtils;

import bigdata.BigDataTracker;

import butterknife.BindView;

import com.game.downloader.DownloadHelper;
import com.game.model.AddFriendOtherMsgBean;
import com.game.model.FriendRequestEnum;
import com.game.model.GoodsType;
import com.game.model.GuideAddFriendEnum;
import com.game.model.KickPeopleWithShieldGuardBean;
import com.game.model.NameStreamerChangeNty;
import com.game.model.NameplateChangeNty;
import com.game.model.PolicePrivilegeTypeEnum;
import com.game.model.RoomEidAlAdhaBean;
import com.game.model.RoomFromType;
import com.game.model.RoomGoodsConsumeBean;
import com.game.model.RoomGoodsIsDueBean;
import com.game.model.SensitiveWordNtyBean;
import com.game.model.UserDataStatisticsEnum;
import com.game.model.UserForbiddenSpeak;
import com.game.model.UserHeadInfoBean;
import com.game.model.goods.AddOilInRoomBean;
import com.game.model.goods.ContinueGiveFunnyGiftEndEntity;
import com.game.model.goods.FlowerGoodsType;
import com.game.model.goods.FunnyGiftAnimEntity;
import com.game.model.goods.GiftAnimationEntity;
import com.game.model.goods.GuardSuccessBean;
import com.game.model.goods.KillUserGoodsUpdateEntity;
import com.game.model.goods.RoomBuyGoodsBean;
import com.game.model.goods.RoomGiveGoodsBean;
import com.game.model.goods.RoomHeadframeChangeBean;
import com.game.model.goods.ShieldProtectInRoomBean;
import com.game.model.killgame.KillGameMsgType;
import com.game.model.killgame.KillGameNtyEntity;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameStatus;
import com.game.model.room.PoliceOptChangeUserInfoNty;
import com.game.model.user.GameUserInfo;
import com.game.msg.GameMsgSpans;
import com.game.msg.GameMsgType;
import com.game.msg.GameRoomMsgNtyType;
import com.game.msg.KillGameLiveMsgType;
import com.game.msg.model.GameMsgBeginNty;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.GameMsgMicOnOffNty;
import com.game.msg.model.GameMsgSeatOnOffNty;
import com.game.msg.model.GameMsgTextEntity;
import com.game.msg.model.GameMsgUserLeaveRoomNty;
import com.game.msg.model.GameMsgUserNewComingNty;
import com.game.msg.model.KillGameMessageEntity;
import com.game.msg.model.RoomForbidNty;
import com.game.msg.model.TopTopMsgBean;
import com.game.msg.model.voiceroom.VoiceMsgType;
import com.game.msg.model.voiceroom.VoiceSendGiftNty;
import com.game.net.rspmodel.GameRoomViewerListRsp;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.net.rspmodel.KickOutFromRoomRsp;
import com.game.net.rspmodel.VipLevelChangeRsp;
import com.game.settings.EffectSettingsManager;
import com.game.sys.sensitive.SensitiveWordFilter;
import com.game.ui.adapter.LiveMessageAdapter;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.GameAlertDialog;
import com.game.ui.dialog.GameRoomExitDialog;
import com.game.ui.dialog.room.GameRoomVoiceTypeTipDialog;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.GameRoomMsgHandler;
import com.game.ui.gameroom.util.GameRoomViewHelper;
import com.game.ui.gameroom.util.GameRoomVoiceManager;
import com.game.ui.gameroom.util.GameSeatViewUtils;
import com.game.ui.gameroom.util.GameStatsReporter;
import com.game.ui.gameroom.util.GameUserInfoCache;
import com.game.ui.gameroom.util.KillGameController;
import com.game.ui.profile.UserInfoBottomDialog;
import com.game.ui.util.event.GameEvent;
import com.game.util.GamePunishUtils;
import com.game.util.GameRoomSource;
import com.game.util.KickType;
import com.game.util.VoiceGiftDispatcher;
import com.game.vehicle.MixedPlayer;
import com.game.voiceroom.util.FallingEffectManager;
import com.game.widget.GameGiftLayout;
import com.game.widget.GameMicNewLayout;
import com.game.widget.GameMsgDragLayout;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.GameRoomUserLayout;
import com.game.widget.GameStatusLayout;
import com.game.widget.GameViewStub;
import com.game.widget.GameViewerLayout;
import com.game.widget.LudoGameBgLayout;
import com.game.widget.LudoGameReadyUserLayout;
import com.game.widget.NewMonopolyGameCountDownView;
import com.game.widget.NewMonopolyQRCodeView;
import com.game.widget.NewMonopolyUserInRoomView;
import com.game.widget.OnChatMsgScrollListener;
import com.game.widget.RoomOpenMicGuideLayout;
import com.google.protobuf.ByteString;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.md.sso.GameNotifyMsg;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.service.MeService;
import com.lanvalix.util.GsonManager;
import com.telnono.game.match3.view.M3GameOGL;
import com.telnono.gamebaloot.view.BaloOGL;
import com.telnono.gameludo.view.LudoOGL2;
import com.telnono.gamemonopoly.MoGameLayout;
import com.miberel.newcarrom.Ralsatra2dOGL;
import dialogcallback.DialogCallback;
import dialogcallback.GameDialogs;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import json.JsonReader2;
import logging2.GameLog;
import logging2.PrivateChatLog;
import mic.InviteHelperBase;
import app.game.pref.GamePref;
import room.VoiceMsgEntity;
import roomcallback.GameRoomCallback;
import roomevent.GameRoomEventListener;
import roomevent.GameRoomStateListener;
import app.vip.badge.VoiceRoomEventTracker;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Room screen for the mini-games. Socket notices reach processLiveRoomMsg, which updates the seat
 * layout, the viewer list, the voice controller and the embedded game view, and sends stats
 * through sendMessage.
 */
public class GameRoomActivity extends GameRoomBaseActivity implements CommonToolbar.ToolbarMenuListener, CommonToolbar.ToolbarBackListener, CommonToolbar.ToolbarActionListener, GameRoomUserBaseLayout.GameRoomUserCallBack, DialogCallback, OnChatMsgScrollListener, SocketManager.SocketListener, GameMsgKeyBoardBarFragment.KeyBoardListener, LogPrinter, GameRoomVoiceTypeTipDialog.VoiceTipListener, UserInfoBottomDialog.ProfileDialogListener, GameRoomSingleChatFragment.ChatFragmentListener, GameRoomCallback, GameRoomEventListener, GameRoomStateListener {

    private GameRoomVoiceManager chatController;
    private LiveMessageAdapter chatAdapter;
    private MixedPlayer mixedPlayer;
    private boolean isGameEndShown;
    private Timer timer;
    private boolean isResumed;
    private GameAlertDialog alertDialog;
    private GameRoomExitDialog exitDialog;
    private GameInfo gameInfo;
    private int gameType;
    private InGameRoomRsp inGameRoomRsp;
    private ObjectAnimator animator;
    // set when the tracked user leaves a seat; that seat's next occupant is kept aside
    private boolean pendingReseat;
    /**
     * Uid of the tracked user who left; written together with pendingReseat and
     * pendingReseatSeatNum.
     */
    private long pendingReseatUid;
    /**
     * Seat number the tracked user left. A later sit-down on this seat is held in pendingSeatNty
     * instead of being applied to the layout.
     */
    private int pendingReseatSeatNum;
    @BindView(com.game.friends.android.R.id.id_game_room_car_frame_layout_vs)
    GameViewStub carFrameLayoutVs;
    @BindView(com.game.friends.android.R.id.id_click_img)
    ImageView clickImg;
    @BindView(com.game.friends.android.R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    /**
     * The held sit-down notice for the seat in pendingReseatSeatNum. A newer sit-down on that seat
     * replaces it. It is cleared if the same uid stands up again.
     */
    private GameMsgSeatOnOffNty pendingSeatNty;
    LudoGameBgLayout ludoBgLayout;
    @BindView(com.game.friends.android.R.id.gameMicNewLayout)
    GameMicNewLayout gameMicNewLayout;
    @BindView(com.game.friends.android.R.id.id_game_room_funny_gift_animation_vs)
    GameViewStub gameRoomFunnyGiftLayoutVs;
    @BindView(com.game.friends.android.R.id.gift_layout_vs)
    GameViewStub gameRoomGiftLayoutVs;
    @BindView(com.game.friends.android.R.id.id_game_room_seat_guide_layout_vs)
    GameViewStub gameRoomSeatGuideLayoutVs;
    @BindView(com.game.friends.android.R.id.id_game_user_view)
    GameRoomUserBaseLayout gameRoomUserLayout;
    @BindView(com.game.friends.android.R.id.id_game_room_viewer_layout_vs)
    GameViewStub gameRoomViewerLayoutVs;
    @BindView(com.game.friends.android.R.id.id_game_count_down_view)
    GameStatusLayout gameStatusLayout;
    @BindView(com.game.friends.android.R.id.id_game_room_gift_layout_vs)
    GameGiftLayout giftLayoutVs;
    LudoGameReadyUserLayout ludoReadyUserLayout;
    private String sessionKey;
    private long lastRoomId;
    private GameUserInfo gameUserInfo;
    private NewMonopolyQRCodeView qrCodeView;
    private int ludoMode;
    @BindView(com.game.friends.android.R.id.id_game_room_kickout_animation_vs)
    GameViewStub kickOutAnimationVs;
    private NewMonopolyGameCountDownView countDownView;
    @BindView(com.game.friends.android.R.id.id_game_room_lantern_animation_vs)
    GameViewStub lanternAnimationLayoutVs;
    private NewMonopolyUserInRoomView monopolyUserInRoomView;
    private View gameView;
    private long roomId;
    @BindView(com.game.friends.android.R.id.id_room_police_layout)
    GameMsgDragLayout policeDragLayout;
    private DownloadHelper downloadHelper;
    private InviteHelperBase micController;
    @BindView(com.game.friends.android.R.id.id_room_open_mic_guide_layout)
    RoomOpenMicGuideLayout roomOpenMicGuideLayout;
    private GameRoomInfo gameRoomInfo;
    private KillGameController killGameHelper;
    private GameRoomSource roomSource;
    @BindView(com.game.friends.android.R.id.id_tips_frame)
    FrameLayout tipsContainer;
    private boolean hasEnteredRoom;
    @BindView(com.game.friends.android.R.id.layout_vehicle)
    ViewGroup vehicleContainer;
    private long lastLocalSendTextMsgTime;
    /**
     * Reset to 0 when the game starts, just before the viewer layout rebuilds its status from it.
     */
    private int viewerCount = 0;
    private boolean guideEnabled = false;
    private boolean gameStarted = false;
    /**
     * Entry time in milliseconds per uid. Only users other than me are added, on their entry
     * notice, and each is removed on its leave notice. Concurrent because it is keyed by socket
     * notices.
     */
    private ConcurrentHashMap<Long, Long> uidTimestampMap = new ConcurrentHashMap<>();
    /**
     * Rebuilt from scratch on every viewer-change notice. In kill games the same list object is
     * also handed to KillGameController.extraUserHeads, so the clear() on the next notice empties
     * that list too.
     */
    private List<UserHeadInfoBean> userHeadList = new ArrayList<>();

    /**
     * Entry point for every room notice. Notices rejected by shouldFilterMessage for this roomId
     * are dropped before logging. Each case checks the content type it expects, except the binary
     * game cases and a few others that cast directly.
     */
    protected void processLiveRoomMsg(GameMsgEntity gameMsgEntity) {
        boolean shouldFilter = GameRoomMsgHandler.shouldFilterMessage(gameMsgEntity, roomId, true);
        if (shouldFilter) {
            return;
        }

        GameLog.logMessage("processLiveRoomMsg, gameMsgEntity.msgType:" + gameMsgEntity.msgType.name());

        switch (gameMsgEntity.msgType) {
            case LIVE_PLAIN_TEXT:
                GameMsgTextEntity gameMsgTextEntity = ((GameMsgTextEntity) gameMsgEntity.content);
                if (CheckUtils.isNotNull(gameMsgTextEntity)) {
                    //拦截消息
                    if (GameRoomService.getInstance().containsUid(gameMsgEntity.fromId) || GameRoomService.getInstance().isShielded(gameMsgEntity.fromId)) {
                        GameLog.logMessage("被屏蔽或者屏蔽用户发来消息, uid:" + gameMsgEntity.fromId + ",gameMsgTextEntity.content" + gameMsgTextEntity.content);
                        return;
                    }
                    // The guide check gets the original message before it is shown.
                    sendMessage(GameMessengerType.guideMsgCheck.value(), GameRoomBundles.buildGameMsgArgs(gameMsgEntity));
                    // Debug builds append the sender uid to the text. The append happens before
                    // display and before the sensitive-word scans below, so in debug builds those
                    // scans also see the suffix.
                    if (AppInfoUtils.INSTANCE.isDebug()) {
                        gameMsgTextEntity.content = gameMsgTextEntity.content + ",uid:" + gameMsgEntity.fromId;
                    }
                    onLiveMessageReceived(gameMsgEntity, false);

                    // The local word check and the contact check are independent. One message can
                    // add both notices, and each comes after the original text in the chat.
                    if (SensitiveWordFilter.containsSensitiveWord(gameMsgTextEntity.content)) {
                        GameMsgEntity entity = new GameMsgEntity();
                        SensitiveWordNtyBean sensitiveWordNtyBean = new SensitiveWordNtyBean();
                        sensitiveWordNtyBean.uid = gameMsgEntity.fromId;
                        sensitiveWordNtyBean.userAvatar = gameMsgEntity.avatar;
                        sensitiveWordNtyBean.userName = gameMsgEntity.fromName;
                        entity.msgType = GameMsgType.TEXT_HAVE_PASSWORD_SENSITIVE;
                        entity.content = sensitiveWordNtyBean;
                        onLiveMessageReceived(entity, false);
                    }
                    if (SensitiveWordFilter.containsSensitiveContact(gameMsgTextEntity.content)) {
                        GameMsgEntity entity = new GameMsgEntity();
                        SensitiveWordNtyBean sensitiveWordNtyBean = new SensitiveWordNtyBean();
                        sensitiveWordNtyBean.uid = gameMsgEntity.fromId;
                        sensitiveWordNtyBean.userAvatar = gameMsgEntity.avatar;
                        sensitiveWordNtyBean.userName = gameMsgEntity.fromName;
                        entity.msgType = GameMsgType.TEXT_HAVE_ACCOUNT_SENSITIVE;
                        entity.content = sensitiveWordNtyBean;
                        onLiveMessageReceived(entity, false);
                    }

                    // Stats are only counted for other people's text. Public rooms split by phase
                    // and by the server's isSensitive flag, not by the local checks above. Private
                    // rooms use one counter.
                    if (!MeService.isMe(gameMsgEntity.fromId)) {
                        if (!inGameRoomRsp.isPrivate) {
                            // Every status other than Ongoing counts as the ready phase here.
                            if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
                                if (gameMsgTextEntity.isSensitive) {
                                    sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.LivePlainTextContainSensitiveInReady));
                                } else {
                                    sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.LivePlainTextInReady));
                                }
                            } else {
                                if (gameMsgTextEntity.isSensitive) {
                                    sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.LivePlainTextContainSensitiveInGaming));
                                } else {
                                    sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.LivePlainTextInGaming));
                                }
                            }
                        }
                        if (inGameRoomRsp.isPrivate) {
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.LivePlainTextPrivate));
                        }

                    }
                }
                break;
            case GAME_MIC_ON_OFF:
                if (gameMsgEntity.content instanceof GameMsgMicOnOffNty) {
                    GameMsgMicOnOffNty gameMsgMicOnOffNty = (GameMsgMicOnOffNty) gameMsgEntity.content;
                    // Only the in-game view update needs gameInfo. The seat layout and the voice
                    // controller below are updated either way.
                    if (CheckUtils.isNotNull(gameInfo)) {
                        if (GameType.isBaloot(gameType)) {
                            BaloOGL gameLayout = GameSeatViewUtils.asBalootView(gameView);
                            if (CheckUtils.isNotNull(gameLayout)) {
                                gameLayout.updateMicStatus(gameMsgMicOnOffNty.uid, gameMsgMicOnOffNty.isUp);
                            }
                        } else if (GameType.isMonopoly(gameType)) {
                            MoGameLayout gameLayout = GameSeatViewUtils.asMonopolyView(gameView);
                            if (CheckUtils.isNotNull(gameLayout)) {
                                gameLayout.updateMicStatus(gameMsgMicOnOffNty.uid, gameMsgMicOnOffNty.isUp);
                            }
                        } else if (GameType.isLudoGame(gameType)) {
                            LudoOGL2 gameLayout = GameSeatViewUtils.asLudoView(gameView);
                            if (CheckUtils.isNotNull(gameLayout)) {
                                gameLayout.updateMicStatus(gameMsgMicOnOffNty.uid, gameMsgMicOnOffNty.isUp, 1);
                            }
                        } else if (GameType.isCrazyCandy(gameType)) {
                            M3GameOGL gameLayout = GameSeatViewUtils.asMatch3View(gameView);
                            if (CheckUtils.isNotNull(gameLayout)) {
                                gameLayout.updateMicStatus(gameMsgMicOnOffNty.uid, gameMsgMicOnOffNty.isUp, 1);
                            }
                        }
                    }
                    GameRoomMsgHandler.updateMicStatus(gameMsgMicOnOffNty, getSeatLayout());
                    chatController.onMicOnOffNotify(gameMsgMicOnOffNty);
                    // Debug only. The incoming entity is reused and rewritten as a TEXT message
                    // after the mic handlers have read it, so nothing later may rely on its
                    // original type or content.
                    if (AppInfoUtils.INSTANCE.isDebug()) {
                        String message = "上下麦:uid" + gameMsgMicOnOffNty.uid + ",isUp:" + gameMsgMicOnOffNty.isUp + ",RoomId:" + gameRoomInfo.gameRoomIdentity.roomId;
                        gameMsgEntity.msgType = GameMsgType.TEXT;
                        gameMsgEntity.content = message;
                        onLiveMessageReceived(gameMsgEntity, true);
                    }
                }
                break;
            case GAME_SEAT_ON_OFF:
                if (gameMsgEntity.content instanceof GameMsgSeatOnOffNty) {
                    GameMsgSeatOnOffNty gameMsgSeatOnOffNty = (GameMsgSeatOnOffNty) gameMsgEntity.content;
                    // isMeSeated() is read here, before handleSeatChange further down, so it gives
                    // the seating from before this notice.
                    sendMessage(GameMessengerType.updateUserGameStatus.value(), GameRoomBundles.buildRoomStateArgs(inGameRoomRsp.isPrivate, !inGameRoomRsp.isPrivate, GameStatus.Ongoing == gameRoomInfo.getGameStatus(), getSeatLayout().isMeSeated()));
                    // My cached user info is replaced only when the notice carries a complete seat
                    // info for me.
                    if (MeService.isMe(gameMsgSeatOnOffNty.uid)) {
                        if (CheckUtils.isNotNull(gameMsgSeatOnOffNty) && CheckUtils.isNotNull(gameMsgSeatOnOffNty.gameSeatInfo) && CheckUtils.isNotNull(gameMsgSeatOnOffNty.gameSeatInfo.gameUserInfo)) {
                            gameUserInfo = gameMsgSeatOnOffNty.gameSeatInfo.gameUserInfo;
                        }
                    }

                    // Standing up during an ongoing game is relabelled PlayerLeaveInPlaying and
                    // always shown in the chat. Any other seat change is shown only when the
                    // server set a notice type other than UNKNOWN.
                    boolean isNotify = true;
                    if (!gameMsgSeatOnOffNty.isSeat && GameStatus.Ongoing == gameRoomInfo.getGameStatus()) {

                        gameMsgSeatOnOffNty.gameRoomMsgNtyType = GameRoomMsgNtyType.PlayerLeaveInPlaying;
                        isNotify = true;
                    } else {
                        if (GameRoomMsgNtyType.UNKNOWN == gameMsgSeatOnOffNty.gameRoomMsgNtyType) {
                            isNotify = false;
                        } else {
                            isNotify = true;
                        }
                    }
                    GameLog.logMessage("用户坐下或者站起: gameMsgSeatOnOffNty:" + gameMsgSeatOnOffNty.toString() + ",gameStatus:" + gameRoomInfo.getGameStatus() + ",isNotify:" + isNotify);
                    if (isNotify) {
                        onLiveMessageReceived(gameMsgEntity, true);
                    }

                    // Standing up by the uid equal to lastRoomId starts a pending reseat on that
                    // seat number. A zero lastRoomId never matches.
                    boolean isTrackedUserLeft = false;
                    if (!gameMsgSeatOnOffNty.isSeat) {
                        if (!CheckUtils.isZeroLong(lastRoomId) && (gameMsgSeatOnOffNty.uid == lastRoomId)) {
                            isTrackedUserLeft = true;
                            pendingReseat = true;
                            pendingReseatUid = gameMsgSeatOnOffNty.uid;
                            pendingReseatSeatNum = gameMsgSeatOnOffNty.seatNum;
                        }
                        // A held sit-down from a user who has now stood up again is dropped, so it
                        // is never applied.
                        if (CheckUtils.isNotNull(pendingSeatNty) && pendingSeatNty.uid == gameMsgSeatOnOffNty.uid) {
                            pendingSeatNty = null;
                        }
                    }

                    // While a reseat is pending, a sit-down on the recorded seat is held back. The
                    // layout is updated for every other notice, and for standing up on that seat
                    // as well.
                    if (gameMsgSeatOnOffNty.isSeat && pendingReseat && pendingReseatSeatNum == gameMsgSeatOnOffNty.seatNum) {
                        pendingSeatNty = gameMsgSeatOnOffNty;
                    } else {
                        boolean isRalsatra = false;
                        // isRalsatra is true only for ralsatra or U3D ralsatra during an ongoing game,
                        // with the user layout being GameRoomUserLayout and both room infos
                        // present.
                        if (gameRoomUserLayout instanceof GameRoomUserLayout && CheckUtils.isNotNull(gameInfo) && CheckUtils.isNotNull(gameRoomInfo)) {
                            if (GameType.isRalsatra(gameType) || GameType.isU3dRalsatra(gameType)) {
                                if (gameRoomInfo.getGameStatus() == GameStatus.Ongoing) {
                                    isRalsatra = true;
                                }
                            }
                        }
                        GameRoomMsgHandler.handleSeatChange(gameMsgSeatOnOffNty, getSeatLayout(), isTrackedUserLeft, isRalsatra);
                    }

                    if (gameMsgSeatOnOffNty.isSeat) {
                        chatController.addSeat(gameMsgSeatOnOffNty.gameSeatInfo);
                        // A countDown above 10000 is treated as no countdown. It is set to 0 and
                        // the room goes back to Init. Example: 12000 gives 0 and Init, 8000 keeps
                        // the value and gives Ready.
                        if (gameMsgSeatOnOffNty.countDown > 10000) {
                            gameMsgSeatOnOffNty.countDown = 0;
                            updateGameStatus2(GameStatus.Init);
                        } else {
                            updateGameStatus2(GameStatus.Ready);
                        }
                        // Ludo battle mode keeps its own countdown. Without gameInfo the countdown
                        // is always updated.
                        if (CheckUtils.isNull(gameInfo) || !GameType.isLudoBattleMode(gameType, ludoMode)) {
                            updateCountDown(gameMsgSeatOnOffNty.countDown, gameRoomInfo.getGameStatus());
                        }
                        if (CheckUtils.isNotNull(monopolyUserInRoomView) && CheckUtils.isNotNull(gameMsgSeatOnOffNty.gameSeatInfo.gameUserInfo) && CheckUtils.isNotNull(inGameRoomRsp)) {
                            if (inGameRoomRsp.ownerUid != gameMsgSeatOnOffNty.gameSeatInfo.gameUserInfo.uid) {
                                if (MeService.isMe(gameMsgSeatOnOffNty.gameSeatInfo.gameUserInfo.uid)) {
                                    monopolyUserInRoomView.show(true, inGameRoomRsp.ownerAvatar, inGameRoomRsp.ownerName);
                                } else {
                                    monopolyUserInRoomView.show(false, gameMsgSeatOnOffNty.gameSeatInfo.gameUserInfo.userAvatar, gameMsgSeatOnOffNty.gameSeatInfo.gameUserInfo.userName);
                                }
                            }
                        }
                    } else {
                        chatController.removeSeat(gameMsgSeatOnOffNty.gameSeatInfo);

                        // Standing up only changes the status and guides outside an ongoing game,
                        // and only when countDown is above 10000. Otherwise the current status
                        // stays.
                        if (GameStatus.Ongoing != gameRoomInfo.getGameStatus()) {
                            if (gameMsgSeatOnOffNty.countDown > 10000) {
                                gameMsgSeatOnOffNty.countDown = 0;
                                updateGameStatus2(GameStatus.Init);
                                if (CheckUtils.isNull(gameInfo) || !GameType.isLudoBattleMode(gameType, ludoMode)) {
                                    updateCountDown(gameMsgSeatOnOffNty.countDown, gameRoomInfo.getGameStatus());
                                }
                                // A seated player gets the seat guide for games that are neither
                                // kill nor native games, and Ludo always gets it. Someone not
                                // seated gets the looker guide instead.
                                if (getSeatLayout().isMeSeated()) {
                                    if ((!GameType.isKillGame(gameType) && !GameType.isNativeGame(gameType)) || GameType.isLudoGame(gameType)) {
                                        GameRoomViewHelper.getSeatGuideTipView(gameRoomSeatGuideLayoutVs, GameRoomActivity.this, true)
                                                .buildGuideView(gameRoomInfo.maxUserCount, gameMicNewLayout, guideEnabled, isVoiceOrKillGame() && hasLinkMicPermission(), false, gameStatusLayout, getSeatLayout(), roomOpenMicGuideLayout);
                                    }

                                } else {
                                    showRoomLookerGuide();
                                }
                            }
                        }
                    }

                    if (CheckUtils.isNotNull(killGameHelper)) {
                        killGameHelper.updateRoomInfo(this, gameRoomInfo, gameInfo);
                    }
                    // Same as isSeat || !isLeaveRoom. The viewer count and list follow the notice
                    // for every seat change except a stand-up that also left the room. The list is
                    // only pushed into the viewer layout while it is visible.
                    if (gameMsgSeatOnOffNty.isSeat || !gameMsgSeatOnOffNty.isSeat && !gameMsgSeatOnOffNty.isLeaveRoom) {
                        commonToolbar.setGameRoomViewerNum(gameMsgSeatOnOffNty.gameUserInfoList.size());
                        GameViewerLayout viewerLayout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, GameRoomActivity.this, false);
                        if (CheckUtils.isNotNull(viewerLayout) && viewerLayout.getVisibility() == View.VISIBLE) {
                            viewerLayout.updateViewerData(gameMsgSeatOnOffNty.gameUserInfoList);
                        }
                    }
                    // In Init the dialogs are closed only when the alert dialog and the exit
                    // dialog are both showing.
                    if (GameStatus.Init == gameRoomInfo.getGameStatus()) {
                        if (CheckUtils.isNotNull(alertDialog) && alertDialog.isShowing() && CheckUtils.isNotNull(exitDialog) && exitDialog.isShowing()) {
                            dismissDialogs();
                        }
                    }

                    // Any seat change of my own turns an open mic off first. The seated flag is
                    // then synced from the layout after handleSeatChange has run.
                    if (MeService.isMe(gameMsgSeatOnOffNty.uid)) {
                        if (micController.isMicOn()) {
                            micController.setMicOn(false);
                            if (CheckUtils.isNotNull(chatController)) {
                                chatController.closeMic();
                                BigDataPoint.statExtraInRoom(BigDataPoint.social_voicechat_mic_close, "source", 2L);
                            }
                        }
                        micController.setSeated(getSeatLayout().isMeSeated());
                    }
                    // Kill games ask again for the gift status after every seat change.
                    if (CheckUtils.isNotNull(gameInfo) && GameType.isKillGame(gameType)) {
                        sendMessage(GameMessengerType.killGameGiveGiftStatusRequest.value(), null);
                    }
                    refreshEmptyPosition();

                    // New Monopoly gets the seat list pushed only outside an ongoing game.
                    if (CheckUtils.isNotNull(gameInfo) && gameType == GameType.New_Monopoly.value) {
                        if (CheckUtils.isNotNull(gameRoomInfo) && GameStatus.Ongoing != gameRoomInfo.getGameStatus()) {
                            GameSeatViewUtils.sendSeatInfo(gameRoomInfo.gameType, getSeatLayout().getSeatUsers(), gameView);
                        }
                    }
                    if (CheckUtils.isNotNull(qrCodeView)) {
                        qrCodeView.updateUserNum(getSeatLayout().allSeatUserCount());
                    }
                    if (CheckUtils.isNotNull(gameRoomInfo) && GameStatus.Ongoing != gameRoomInfo.getGameStatus()) {

                        // Outside a game, someone standing up while the QR view is hidden asks for
                        // the QR code again and stops the start countdown.
                        if (CheckUtils.isNotNull(qrCodeView) && (qrCodeView.getVisibility() != View.VISIBLE) && !gameMsgSeatOnOffNty.isSeat) {
                            requestMonopolyQRCode(true);
                            if (CheckUtils.isNotNull(countDownView)) {
                                countDownView.cancelCountDown();
                            }
                        }
                    }
                }
                break;

            case GAME_BEGIN:
                if (gameMsgEntity.content instanceof GameMsgBeginNty) {
                    GameMsgBeginNty gameMsgBeginNty = (GameMsgBeginNty) gameMsgEntity.content;
                    GameLog.logMessage("游戏开始通知:" + gameMsgBeginNty.toString());

                    // A countDown of 0 or less means this notice is the actual start, so the game
                    // counts as ongoing.
                    sendMessage(GameMessengerType.updateUserGameStatus.value(), GameRoomBundles.buildRoomStateArgs(inGameRoomRsp.isPrivate, !inGameRoomRsp.isPrivate, gameMsgBeginNty.countDown <= 0, getSeatLayout().isMeSeated()));
                    if (CheckUtils.isNotNull(qrCodeView)) {
                        qrCodeView.dismiss();
                    }
                    // A positive countDown is the ready phase. reportCount is kept here and used
                    // when the start notice arrives.
                    if (gameMsgBeginNty.countDown > 0) {
                        GameStatsReporter.reportCount = gameMsgBeginNty.countDown;
                        updateGameStatus2(GameStatus.Ready);

                        if (CheckUtils.isNotNull(gameInfo) && gameType == GameType.New_Monopoly.value) {
                            boolean isOwner = MeService.isMe(inGameRoomRsp.ownerUid);
                            if (CheckUtils.isNotNull(countDownView)) {
                                // Seconds since the server stamped the notice, taken from the
                                // device clock. Remaining time is countDown minus that, or 0 once
                                // it has passed. Example: countDown 10 and stamped 3400 ms ago
                                // gives 3 elapsed (integer division), so 7 is shown.
                                long countDownSecond = (System.currentTimeMillis() - gameMsgBeginNty.sysCurTime) / 1000;
                                if (countDownSecond > gameMsgBeginNty.countDown) {
                                    countDownSecond = 0;
                                } else {
                                    countDownSecond = gameMsgBeginNty.countDown - countDownSecond;
                                }
                                countDownView.show(countDownSecond, isOwner);
                            }
                        }
                    } else {
                        EventReporter.reportFirstDayGameStart();
                        EventReporter.reportFirstDayGameStartTwiceMore();
                        GamePunishUtils.setGameStartTime(System.currentTimeMillis());

                        if (GameType.isLudoBattleMode(gameType, ludoMode) && getSeatLayout() instanceof GameRoomUserLayout) {
                            final GameRoomUserLayout layout = (GameRoomUserLayout) getSeatLayout();
                            // Three seconds after a Ludo battle-mode start, the room id is
                            // reported as a game error if at most one seated user is left and the
                            // game still counts as ongoing.
                            layout.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (layout.allSeatUserCount() <= 1 && CheckUtils.isNotNull(gameRoomInfo) && GameStatus.Ongoing == gameRoomInfo.getGameStatus()) {
                                        Bundle args = new Bundle();
                                        args.putLong("roomId", roomId);
                                        sendMessage(GameMessengerType.uploadGameErrorMsg.value(), args);
                                    }
                                }
                            }, 3000L);
                        }


                        if (CheckUtils.isNotNull(countDownView)) {
                            countDownView.cancelCountDown();
                        }
                        // Counted for people who are not seated in a public room when the game
                        // starts.
                        if (!getSeatLayout().isMeSeated() && !inGameRoomRsp.isPrivate) {
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildIsOutRoomInReady(1));
                        }
                        if (isLudoRoom()) {
                            LudoOGL2 gameLayout = GameSeatViewUtils.asLudoView(gameView);
                            if (CheckUtils.isNotNull(gameLayout)) {
                                gameLayout.setGameEnd();
                            }

                        }
                        // The game view gets the seat list as it is at the start.
                        GameSeatViewUtils.sendSeatInfo(gameRoomInfo.gameType, getSeatLayout().getSeatUsers(), gameView);

                        if (inGameRoomRsp.isPrivate) {
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.IsFirstStartGamePrivate));
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildWaitTimePrivate(GameStatsReporter.firstLoadChatStamp));

                        }
                        if (!inGameRoomRsp.isPrivate) {
                            // Uses the reportCount saved by the last ready notice.
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFirstGameReadyTime(GameStatsReporter.reportCount));
                        }
                        // Start time stamp, set after the ready-phase stats are sent.
                        GameStatsReporter.firstLoadGameStamp = System.currentTimeMillis();

                        if (GameType.isMonopoly(gameType)) {
                            MoGameLayout gameLayout = GameSeatViewUtils.asMonopolyView(gameView);
                            if (CheckUtils.isNotNull(gameLayout)) {
                                gameLayout.showWaitingView(false);
                            }
                        }
                        // From here the ready-phase UI is taken down: seat guide, viewer panel,
                        // loading and dialogs, click image and tips.
                        GameRoomViewHelper.saveSeatGuideFlag(gameRoomSeatGuideLayoutVs, GameRoomActivity.this, false);
                        GameRoomViewHelper.hideGuideSeatTip(gameRoomSeatGuideLayoutVs, GameRoomActivity.this, false, getSeatLayout().isMeSeated());
                        gameRoomViewerLayoutVs.setVisibility(false);
                        dismissLoadingDialog();
                        dismissDialogs();
                        viewerCount = 0;
                        List<?> users = getSeatLayout().getSeatUsers();
                        GameLog.logMessage("游戏开始通知,当前座位上的人 人数：" + users.size() + ",人：" + users);
                        EventReporter.reportGameUserCount("game_prepare_begin_game", gameType, users.size());
                        // The status must be Ongoing before buildUserStatus below reads it.
                        updateGameStatus2(GameStatus.Ongoing);
                        gameStarted = true;
                        ViewVisibleUtils.setVisibleGone(clickImg, false);
                        ViewVisibleUtils.setVisibleGone(tipsContainer, false);
                        GameViewerLayout viewerLayout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, GameRoomActivity.this, false);
                        if (CheckUtils.isNotNull(viewerLayout)) {
                            viewerLayout.buildUserStatus(gameRoomInfo.getGameStatus(), getSeatLayout().isMeSeated(), viewerCount);
                        }
                        // Kill games clear their message layer at start.
                        if (GameType.isKillGame(gameInfo.getGameType()) && CheckUtils.isNotNull(killGameHelper)) {
                            killGameHelper.hideMessageLayout();
                            killGameHelper.clearLiveMessage();
                        }
                        // Ralsatra gets room id, my uid, language and auto count before the scores
                        // are reset.
                        if ((GameType.isRalsatra(gameType) || GameType.isU3dRalsatra(gameType)) && getSeatLayout() instanceof GameRoomUserLayout) {
                            U3dGameArea u3dGameArea = GameSeatViewUtils.asU3dGameArea(gameView);
                            if (null != u3dGameArea) {
                                u3dGameArea.setAppInfo(gameRoomInfo.gameRoomIdentity.roomId + "", MeService.getMeUid() + "", BaseLanguageUtils.getCurrentLanguageCode(), GamePref.getGameAutoCnt());
                            }
                            ((GameRoomUserLayout) getSeatLayout()).initScore();
                        }
                    }
                    // Runs for both ready and start notices, after the status change. The exit
                    // countdown is read only after this, so the dialogs get the fresh time.
                    // Invite-seat games keep their countdown in the Ludo ready layout.
                    updateCountDown(gameMsgBeginNty.countDown, gameRoomInfo.getGameStatus());
                    long exitCountDown;
                    if (GameType.isInviteSeatGame(gameType)) {
                        exitCountDown = ludoReadyUserLayout.getCurrentCountDownTime();
                    } else {
                        exitCountDown = gameStatusLayout.getCurrentCountDownTime();
                    }
                    updateAlertDialog(exitCountDown);
                    updateExitDialog(exitCountDown);
                    // Shown in the chat only when the server typed the notice.
                    if (GameRoomMsgNtyType.UNKNOWN != gameMsgBeginNty.gameRoomMsgNtyType) {
                        onLiveMessageReceived(gameMsgEntity, true);
                    }
                    // The game UI counts as shown only when the status layout, the Ludo background
                    // and the Ludo ready layout are all hidden.
                    if (gameMsgBeginNty.countDown <= 0) {
                        BigDataTracker.INSTANCE.reportGameUiShown(!ViewUtil.isVisibility(gameStatusLayout)
                                && !ViewUtil.isVisibility(ludoBgLayout) && !ViewUtil.isVisibility(ludoReadyUserLayout));
                    }
                }

                break;
            case GAME_END:
                handleGameEnd(gameMsgEntity);
                break;
            case GAME_USER_LEAVE_ROOM:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof GameMsgUserLeaveRoomNty) {
                        GameMsgUserLeaveRoomNty gameMsgUserLeaveRoomNty = (GameMsgUserLeaveRoomNty) gameMsgEntity.content;
                        uidTimestampMap.remove(gameMsgUserLeaveRoomNty.uid);
                        GameLog.logMessage("用户离开,观众人数：gameMsgUserLeaveRoomNty:" + gameMsgUserLeaveRoomNty.toString());
                    }
                }
                break;
            case GAME_USER_NEW_COMING:
                TestLogger.debug("GameRoomActivity", "用户进场了 111");
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof GameMsgUserNewComingNty) {

                        final GameMsgUserNewComingNty nty = (GameMsgUserNewComingNty) gameMsgEntity.content;

                        GameLog.logMessage("用户进来,gameMsgUserNewComingNty：" + nty.toString());

                        if (GameRoomMsgNtyType.UNKNOWN != nty.gameRoomMsgNtyType) {
                            onLiveMessageReceived(gameMsgEntity, true);
                        }


                        // Posted to the toolbar's queue, so it runs after this notice has been
                        // handled. Without a vehicle or its container, the plain car entry is
                        // shown. The MixedPlayer is created once and reused for later entries.
                        commonToolbar.post(new Runnable() {
                            @Override
                            public void run() {
                                TestLogger.debug("GameRoomActivity", "user new coming 用户进场了 vehicle = "
                                        + GsonManager.toJson(nty.vehicle) + ", vehicleContainer = " + vehicleContainer);
                                if (nty.vehicle == null || vehicleContainer == null) {
                                    GameRoomViewHelper.showCarUserComing(carFrameLayoutVs, nty.gameCarInfo);
                                    return;
                                }

                                if (mixedPlayer == null) {
                                    mixedPlayer = new MixedPlayer.Builder(GameRoomActivity.this, vehicleContainer).build();
                                }

                                EffectSettingsManager.playVehicle(mixedPlayer, nty.vehicle.getResource());

                                GameUserInfo gameUserInfo = nty.gameUserInfo;
                                // Without user info, the uid and the VIP level are reported as 0.
                                long uid = (gameUserInfo != null) ? gameUserInfo.uid : 0;
                                int vipLevel = (gameUserInfo != null) ? gameUserInfo.vipLevel : 0;
                                VoiceRoomEventTracker.reportRoomVehicleEnterShow(uid, vipLevel);

                                GameRoomViewHelper.postUserComingByVehicle(vehicleContainer, nty.gameUserInfo);
                            }
                        });


                        // The notice to me is added only when the newcomer follows me and the
                        // enter type is 9.
                        if (CheckUtils.isNotNull(nty.gameEnterInfo)) {
                            if (MeService.isMe(nty.gameEnterInfo.getFollowUin())) {
                                if (nty.gameEnterInfo.getEnterType() == 9) {
                                    GameMsgEntity msgEntiy = new GameMsgEntity();
                                    msgEntiy.msgType = GameMsgType.FOLLOW_ROOM_AFTER_BE_KICKED;
                                    msgEntiy.content = nty.gameEnterInfo;
                                    onLiveMessageReceived(msgEntiy, true);
                                }
                            }
                        }
                        // Kill games ask again for the gift status on every entry.
                        if (CheckUtils.isNotNull(gameInfo) && GameType.isKillGame(gameType)) {
                            sendMessage(GameMessengerType.killGameGiveGiftStatusRequest.value(), null);
                        }

                        // The entry time is recorded for everyone except me. Private rooms also
                        // report the newcomer.
                        if (!MeService.isMe(nty.gameUserInfo.uid)) {
                            uidTimestampMap.put(nty.gameUserInfo.uid, System.currentTimeMillis());
                            if (inGameRoomRsp.isPrivate) {
                                sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildHaveUserInRoomPrivate(nty.gameUserInfo.uid));

                            }
                        }
                    }
                }
                break;
            case GAME_CHANGE_ROOM_NTY:
                GameLog.logMessage("换房间通知");
                // Private rooms ignore the change-room notice completely.
                if (inGameRoomRsp.isPrivate) {
                    return;
                }
                dismissDialogs();
                dismissLoadingDialog();
                // The change-room dialog replaces alertDialog. It is only shown when the chat is
                // not open, gameInfo is set and the game is not Monopoly.
                if (!isChatShowing()) {
                    if (CheckUtils.isNotNull(gameInfo)) {
                        if (!GameType.isMonopoly(gameType)) {
                            alertDialog = GameDialogs.showChangeRoomTipDialog(this, this);
                        }
                    }
                }
                break;
            case GAME_FRIENDS_APPLY:
            case GAME_FRIENDS_AGREE:

                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof GameNotifyMsg) {
                    GameLog.logMessage("GameNotifyMsg:" + gameMsgEntity.content + ", gameMsgEntity.msgType:" + gameMsgEntity.msgType.name());
                    if (gameMsgEntity.msgType == GameMsgType.GAME_FRIENDS_APPLY) {
                        GameNotifyMsg nty = (GameNotifyMsg) gameMsgEntity.content;

                        // extendInfo arrives as a JSON string with the goods image and id. It is
                        // replaced in place by the bean, so the same notice cannot be passed
                        // through here a second time, because the String cast would throw.
                        JsonReader2 json = new JsonReader2((String) nty.extendInfo);
                        String goodsImage = json.getString("goodsImage");
                        long goodsId = json.getLong("goodsId");
                        AddFriendOtherMsgBean addFriendOtherMsgBean = new AddFriendOtherMsgBean();
                        addFriendOtherMsgBean.friendRequestEnum = FriendRequestEnum.ISREQUEST;
                        addFriendOtherMsgBean.goodsImg = goodsImage;
                        addFriendOtherMsgBean.goodsId = goodsId;

                        nty.extendInfo = addFriendOtherMsgBean;


                        // Private rooms count the request once. Public rooms split it by phase.
                        if (inGameRoomRsp.isPrivate) {
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFlagWithUid(UserDataStatisticsEnum.GetFriendRequestInReadyPrivate, ((GameNotifyMsg) gameMsgEntity.content).uid));
                        } else {
                            if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
                                sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFlagWithUid(UserDataStatisticsEnum.GetFriendRequestInReady, ((GameNotifyMsg) gameMsgEntity.content).uid));
                            } else {
                                sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFlagWithUid(UserDataStatisticsEnum.GetFriendRequestInGaming, ((GameNotifyMsg) gameMsgEntity.content).uid));
                            }
                        }
                    }
                    onLiveMessageReceived(gameMsgEntity, true);

                    // Kill games also get the friend request in their own message feed. Only
                    // requests get here, so the enum is always set.
                    if (GameType.isKillGame(gameType) && CheckUtils.isNotNull(killGameHelper) && gameMsgEntity.msgType == GameMsgType.GAME_FRIENDS_APPLY) {
                        KillGameNtyEntity entity = new KillGameNtyEntity();
                        entity.killGameMsgType = KillGameMsgType.GameMsgLive;
                        KillGameMessageEntity killGameMessageEntity = new KillGameMessageEntity();
                        killGameMessageEntity.fromUserName = ((GameNotifyMsg) gameMsgEntity.content).name;
                        killGameMessageEntity.uid = ((GameNotifyMsg) gameMsgEntity.content).uid;
                        killGameMessageEntity.msgType = KillGameLiveMsgType.KILL_GAME_FRIEND_REQUEST;
                        if (gameMsgEntity.msgType == GameMsgType.GAME_FRIENDS_APPLY) {
                            killGameMessageEntity.friendRequestEnum = FriendRequestEnum.ISREQUEST;
                        }
                        entity.gameMsgEntity = killGameMessageEntity;
                        killGameHelper.onKillGameNotify(entity);
                    }
                }
                break;
            case GAME_ROOM_BE_BLOCKED:
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof GameNotifyMsg) {
                    GameLog.logMessage("GameNotifyMsg:" + gameMsgEntity.content);
                    GameNotifyMsg nty = (GameNotifyMsg) gameMsgEntity.content;
                    // Block notices for other rooms are ignored. After the shield list changes,
                    // speaking for that uid is refreshed.
                    if (nty.roomId == gameRoomInfo.gameRoomIdentity.roomId) {
                        if (nty.isBlock) {
                            GameRoomService.getInstance().addShieldUid(nty.uid);
                        } else {
                            GameRoomService.getInstance().removeShieldUid(nty.uid);
                        }
                        chatController.refreshSpeakForUid(nty.uid);
                    }
                }
                break;

            case NOTIFY_ADD_OIL_IN_ROOM:
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof GameNotifyMsg) {
                    final GameMsgEntity msg = gameMsgEntity;
                    // Shown 5000 ms later. The extendInfo type is checked when the task runs, not
                    // now.
                    commonToolbar.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (((GameNotifyMsg) msg.content).extendInfo instanceof AddOilInRoomBean) {
                                onLiveMessageReceived(msg, true);
                            }
                        }
                    }, 1000l * 5);
                }
                break;

            case ROOM_EFFECT_GIFT:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof GiftAnimationEntity) {
                        GiftAnimationEntity giftAnimationEntity = (GiftAnimationEntity) gameMsgEntity.content;
                        giftLayoutVs.addGiftAnimation(giftAnimationEntity);
                    }
                }
                break;
            case HEAD_FRAME_CHANGE:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof RoomHeadframeChangeBean) {
                        RoomHeadframeChangeBean bean = (RoomHeadframeChangeBean) gameMsgEntity.content;
                        SocketManager.getInstance().post(SocketManager.EVENT_HEAD_FRAME_CHANGE, bean);
                        getSeatLayout().updateHeadframe(bean.uid, bean.headframeFid);
                        GameViewerLayout layout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, GameRoomActivity.this, false);
                        if (CheckUtils.isNotNull(layout)) {
                            layout.updateHeadframe(bean.uid, bean.headframeFid);
                        }
                        if (GameType.isBaloot(gameType)) {
                            BaloOGL gameLayout = GameSeatViewUtils.asBalootView(gameView);
                            if (CheckUtils.isNotNull(gameLayout)) {
                                gameLayout.updateHeadframe(bean.uid, bean.headframeFid);
                            }
                        } else if (GameType.isMonopoly(gameType)) {
                            MoGameLayout gameLayout = GameSeatViewUtils.asMonopolyView(gameView);
                            if (CheckUtils.isNotNull(gameLayout)) {
                                gameLayout.updateHeadframe(bean.uid, bean.headframeFid);
                            }
                        } else if (GameType.isLudoGame(gameType)) {
                            LudoOGL2 gameLayout = GameSeatViewUtils.asLudoView(gameView);
                            if (CheckUtils.isNotNull(gameLayout)) {
                                gameLayout.updateHeadframe(bean.uid, bean.headframeFid);
                            }
                        } else if (GameType.isCrazyCandy(gameType)) {
                            M3GameOGL gameLayout = GameSeatViewUtils.asMatch3View(gameView);
                            if (CheckUtils.isNotNull(gameLayout)) {
                                gameLayout.updateHeadframe(bean.uid, bean.headframeFid);
                            }
                        }

                    }
                }
                break;

            case ROOM_CHANGE_NAMEPLATE:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof NameplateChangeNty) {
                        NameplateChangeNty nty = (NameplateChangeNty) gameMsgEntity.content;
                        getSeatLayout().updateNameplate(nty);
                        GameViewerLayout layout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, GameRoomActivity.this, false);
                        if (CheckUtils.isNotNull(layout)) {
                            layout.updateNameplate(nty);
                        }
                        if (GameType.isBaloot(gameType)) {
                            BaloOGL gameLayout = GameSeatViewUtils.asBalootView(gameView);
                            if (CheckUtils.isNotNull(gameLayout)) {
                                gameLayout.updateNameplate(nty.uid, nty.newLeftNameplateIcon, nty.newRightNameplateIcon, nty.newTopNameplateIcon, nty.newBgNameplateIcon);
                            }
                        } else if (GameType.isMonopoly(gameType)) {
                            MoGameLayout gameLayout = GameSeatViewUtils.asMonopolyView(gameView);
                            if (CheckUtils.isNotNull(gameLayout)) {
                                gameLayout.updateNameplate(nty.uid, nty.newLeftNameplateIcon, nty.newRightNameplateIcon, nty.newTopNameplateIcon, nty.newBgNameplateIcon);
                            }
                        } else if (GameType.isLudoGame(gameType)) {
                            LudoOGL2 gameLayout = GameSeatViewUtils.asLudoView(gameView);
                            if (CheckUtils.isNotNull(gameLayout)) {
                                gameLayout.updateNameplate(nty.uid, nty.newLeftNameplateIcon, nty.newRightNameplateIcon, nty.newTopNameplateIcon, nty.newBgNameplateIcon);
                            }
                        } else if (GameType.isCrazyCandy(gameType)) {
                            M3GameOGL gameLayout = GameSeatViewUtils.asMatch3View(gameView);
                            if (CheckUtils.isNotNull(gameLayout)) {
                                gameLayout.updateNameplate(nty.uid, nty.newLeftNameplateIcon, nty.newRightNameplateIcon, nty.newTopNameplateIcon, nty.newBgNameplateIcon);
                            }
                        }

                        SocketManager.getInstance().post(SocketManager.EVENT_NAMEPLATE_CHANGE, nty);
                        if (CheckUtils.isNotNull(chatAdapter)) {
                            // Walks the chat newest first. Only plain text from that uid is
                            // touched, and only when the left icon differs. A change of the other
                            // icons alone does not refresh a message.
                            for (int i = chatAdapter.getCount() - 1; i >= 0; i--) {
                                GameMsgEntity msgEntity = chatAdapter.getItem(i);
                                if (CheckUtils.isNotNull(msgEntity) && msgEntity.msgType == GameMsgType.LIVE_PLAIN_TEXT && msgEntity.fromId == nty.uid) {
                                    if (!CheckUtils.isEqual(msgEntity.newLeftNameplateIcon, nty.newLeftNameplateIcon)) {
                                        msgEntity.newLeftNameplateIcon = nty.newLeftNameplateIcon;
                                        msgEntity.newRightNameplateIcon = nty.newRightNameplateIcon;
                                        msgEntity.newTopNameplateIcon = nty.newTopNameplateIcon;
                                        msgEntity.newBgNameplateIcon = nty.newBgNameplateIcon;
                                        chatAdapter.refreshMessage(msgEntity);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case ROOM_CHANGE_NAME_STREAMER_COLOR:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof NameStreamerChangeNty) {
                        NameStreamerChangeNty nty = (NameStreamerChangeNty) gameMsgEntity.content;
                        getSeatLayout().updateNameStreamerColor(nty);
                        GameViewerLayout layout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, GameRoomActivity.this, false);
                        if (CheckUtils.isNotNull(layout)) {
                            layout.updateNameStreamerColor(nty);
                        }
                        SocketManager.getInstance().post(SocketManager.EVENT_NAME_STREAMER_CHANGE, nty);

                        if (GameType.isBaloot(gameType)) {
                            BaloOGL gameLayout = GameSeatViewUtils.asBalootView(gameView);
                            if (CheckUtils.isNotNull(gameLayout)) {
                                gameLayout.updateNameStreamerColor(nty.uid, nty.nameColor, nty.nameStreamerColor);
                            }
                        } else if (GameType.isMonopoly(gameType)) {
                            MoGameLayout gameLayout = GameSeatViewUtils.asMonopolyView(gameView);
                            if (CheckUtils.isNotNull(gameLayout)) {
                                gameLayout.updateNameStreamerColor(nty.uid, nty.nameColor, nty.nameStreamerColor);
                            }
                        } else if (GameType.isLudoGame(gameType)) {
                            LudoOGL2 gameLayout = GameSeatViewUtils.asLudoView(gameView);
                            if (CheckUtils.isNotNull(gameLayout)) {
                                gameLayout.updateNameStreamerColor(nty.uid, nty.nameColor, nty.nameStreamerColor);
                            }
                        } else if (GameType.isCrazyCandy(gameType)) {
                            M3GameOGL gameLayout = GameSeatViewUtils.asMatch3View(gameView);
                            if (CheckUtils.isNotNull(gameLayout)) {
                                gameLayout.updateNameStreamerColor(nty.uid, nty.nameColor, nty.nameStreamerColor);
                            }
                        }
                        if (CheckUtils.isNotNull(chatAdapter)) {
                            // Only the streamer colour decides whether a message is refreshed. The
                            // name colour is copied along with it.
                            for (int i = chatAdapter.getCount() - 1; i >= 0; i--) {
                                GameMsgEntity msgEntity = chatAdapter.getItem(i);
                                if (CheckUtils.isNotNull(msgEntity) && msgEntity.msgType == GameMsgType.LIVE_PLAIN_TEXT && msgEntity.fromId == nty.uid) {
                                    if (!CheckUtils.isEqual(msgEntity.nameStreamerColor, nty.nameStreamerColor)) {
                                        msgEntity.nameColor = nty.nameColor;
                                        msgEntity.nameStreamerColor = nty.nameStreamerColor;
                                        chatAdapter.refreshMessage(msgEntity);
                                    }
                                }
                            }
                        }
                    }
                }
                break;

            case ROOM_GUARD_SUCCESS:
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof GuardSuccessBean) {
                    onLiveMessageReceived(gameMsgEntity, true);
                }
                break;
            case ROOM_BUY_TIME_THIEF_OR_STRENGTHEN:
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof RoomBuyGoodsBean) {
                    onLiveMessageReceived(gameMsgEntity, true);
                }
                break;
            case ROOM_SHIELD_OR_GUARD_PROTECT:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof GameNotifyMsg
                            && ((GameNotifyMsg) gameMsgEntity.content).extendInfo instanceof ShieldProtectInRoomBean) {
                        onLiveMessageReceived(gameMsgEntity, true);
                    }
                }
                break;
            case ROOM_GCC_TYPE_CHANGE:
                // The theme switch only applies in debug builds.
                if (AppInfoUtils.INSTANCE.isDebug()) {
                    if (gameMsgEntity.content instanceof Boolean) {
                        if ((Boolean) gameMsgEntity.content) {
                            GameLog.logDebug("变为gcc房间");
                            commonToolbar.setThemeToDark();
                        } else {
                            GameLog.logDebug("变为非gcc房间");
                            commonToolbar.setThemeToLight();
                        }
                    }
                }
                break;
            case ROOM_EID_AL_ADHA:
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof RoomEidAlAdhaBean) {
                    onLiveMessageReceived(gameMsgEntity, true);
                }
                break;
            case PASS_THROUGH_TEXT_MSG:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof GameNotifyMsg
                            && ((GameNotifyMsg) gameMsgEntity.content).extendInfo instanceof String) {
                        onLiveMessageReceived(gameMsgEntity, true);
                    }
                }
                break;
            case ROOM_GOODS_CONSUME:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof RoomGoodsConsumeBean) {
                        RoomGoodsConsumeBean bean = (RoomGoodsConsumeBean) gameMsgEntity.content;
                        // Only time-thief and strong goods are shown in the chat.
                        if (GoodsType.TIME_THIEF == bean.type || GoodsType.STRONG == bean.type) {
                            onLiveMessageReceived(gameMsgEntity, true);
                        }
                    }
                }
                break;
            case ROOM_GOODS_LESS_THAN_72_HOURS:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof RoomGoodsIsDueBean) {
                        RoomGoodsIsDueBean bean = (RoomGoodsIsDueBean) gameMsgEntity.content;
                        // Same filter as for consumption: only time-thief and strong goods.
                        if (GoodsType.TIME_THIEF == bean.type || GoodsType.STRONG == bean.type) {
                            onLiveMessageReceived(gameMsgEntity, true);
                        }
                    }
                }
                break;
            case ROOM_USER_FORBIDDEN_SPEAK:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof UserForbiddenSpeak) {
                        UserForbiddenSpeak userForbiddenSpeak = (UserForbiddenSpeak) gameMsgEntity.content;

                        if (CheckUtils.isNotNull(getSeatLayout())) {
                            getSeatLayout().updateUserForbiddenSpeakState(userForbiddenSpeak.uid, userForbiddenSpeak.isForbiddenSpeak);
                        }
                        GameViewerLayout layout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, GameRoomActivity.this, true);
                        if (CheckUtils.isNotNull(layout)) {
                            layout.updateUserForbiddenSpeakState(userForbiddenSpeak.uid, userForbiddenSpeak.isForbiddenSpeak);
                        }
                        chatController.updateForbidStatus(userForbiddenSpeak.uid, userForbiddenSpeak.isForbiddenSpeak);

                        // Being forbidden turns my mic off. Lifting the ban does not turn it back
                        // on.
                        if (MeService.isMe(userForbiddenSpeak.uid) && userForbiddenSpeak.isForbiddenSpeak) {
                            micController.setMicOn(false);
                        }
                    }
                }
                break;
            case ROOM_GIVE_GIFT:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof RoomGiveGoodsBean) {
                        RoomGiveGoodsBean bean = (RoomGiveGoodsBean) gameMsgEntity.content;
                        // Only sunflowers are handled. Without the falling-flower view the whole
                        // notice is dropped, stats included.
                        if (bean.type == FlowerGoodsType.SUNFLOWER) {
                            if (CheckUtils.isNull(GameRoomViewHelper.getFallingFlowerView(lanternAnimationLayoutVs, null))) {
                                return;
                            }
                            if (MeService.isMe(bean.uid)) {
                                List<Long> uids = new ArrayList<>();
                                uids.add(bean.bid);
                                sendGuideAddFriend(GuideAddFriendEnum.SEND_FLOWER, uids);
                            }
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildGotFlowerNumInRoom(bean.count));
                            if (inGameRoomRsp.isPrivate) {
                                sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.HaveUserGiveFlowerPrivate));
                            } else {
                                sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.HaveUserGiveFlower));
                            }
                            FallingEffectManager effectManager = FallingEffectManager.instance;
                            effectManager.onReceiveMsg2(effectManager.toVoiceMsg(bean), RoomFromType.GAME_ROOM);
                        }
                    }
                }
                break;

            case NOTIFY_FRIEND_APPLY_FRIEND_COUNT_ZERO:
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof GameNotifyMsg) {
                    onLiveMessageReceived(gameMsgEntity, true);
                }
                break;
            case ROOM_FUNNY_GIFT:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof FunnyGiftAnimEntity) {
                        VoiceGiftDispatcher.dispatchGift(gameRoomInfo.getGameStatus(), gameType, gameView, getSeatLayout(), null, gameMsgEntity, gameRoomFunnyGiftLayoutVs);
                        // A continued gift is animated but adds no chat line.
                        if (!((FunnyGiftAnimEntity) gameMsgEntity.content).isContinueGive) {
                            onLiveMessageReceived(gameMsgEntity, true);
                        }
                    }
                }
                break;
            case ROOM_SEND_NEW_GIFT:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof VoiceSendGiftNty) {
                        VoiceSendGiftNty voiceSendGiftNty = (VoiceSendGiftNty) gameMsgEntity.content;
                        RoomFromType roomFromType = RoomFromType.GAME_ROOM;
                        // The room type is stamped before dispatch, and the falling effect gets
                        // the same entity.
                        voiceSendGiftNty.setRoomFromType(roomFromType);
                        gameMsgEntity.content = voiceSendGiftNty;
                        VoiceGiftDispatcher.dispatchSendGift(gameMsgEntity, gameRoomGiftLayoutVs);
                        VoiceMsgEntity voiceMsgEntity = new VoiceMsgEntity();
                        voiceMsgEntity.setContent(gameMsgEntity.content);
                        voiceMsgEntity.setContentType(VoiceMsgType.PTNtyTypeSendGift);
                        FallingEffectManager.instance.onReceiveMsg2(voiceMsgEntity, roomFromType);
                    }
                }
                break;

            case ROOM_SEND_NEW_GIFT_END:
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof ContinueGiveFunnyGiftEndEntity) {
                    onLiveMessageReceived(gameMsgEntity, true);
                }
                break;
            case ROOM_CONTINUE_GIVE_FUNNY_GIFT_END:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof ContinueGiveFunnyGiftEndEntity) {
                        // Ends from other rooms are ignored.
                        if (((ContinueGiveFunnyGiftEndEntity) gameMsgEntity.content).roomId == gameRoomInfo.gameRoomIdentity.roomId) {
                            onLiveMessageReceived(gameMsgEntity, true);
                        }
                    }
                }
                break;
            case ForbidPubRoomNty:
                // Leaves the room when the tip cannot be posted.
                if (!GameEvent.postForbidLimitTip(((RoomForbidNty) gameMsgEntity.content).showDescJson, roomSource, true))
                    finish();
                break;
            case POLICE_OPT_USERINFO_UPDATE:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof PoliceOptChangeUserInfoNty) {
                        PoliceOptChangeUserInfoNty bean = (PoliceOptChangeUserInfoNty) gameMsgEntity.content;
                        if (bean.isSupportOptType()) {
                            // Shown only when disInRoom is 1. Kill games show a toast in place of
                            // a chat line.
                            if (bean.disInRoom == 1) {
                                if (GameType.isKillGame(gameType)) {
                                    GameMsgSpans.showPoliceOptToast(gameMsgEntity);
                                } else {
                                    onLiveMessageReceived(gameMsgEntity, true);
                                }
                            }
                            int opType = bean.convertLocalType();

                            // Only the changed field carries optResult. The other stays an empty
                            // string.
                            String name = "";
                            String avatar = "";
                            if (opType == PolicePrivilegeTypeEnum.RemoveName.getValue()) {
                                name = bean.optResult;
                            }
                            if (opType == PolicePrivilegeTypeEnum.RemoveAvatar.getValue()) {
                                avatar = bean.optResult;
                            }
                            GameViewerLayout viewerLayout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, false);
                            if (CheckUtils.isNotNull(viewerLayout)) {
                                viewerLayout.updateUserNameOrAvatar(opType, bean.optedUid, name, avatar);
                            }
                            if (CheckUtils.isNotNull(getSeatLayout())) {
                                getSeatLayout().updateUserNameOrAvatar(opType, bean.optedUid, name, avatar);
                            }
                            if (CheckUtils.isNotNull(killGameHelper)) {
                                killGameHelper.onUserInfoUpdate(opType, bean.optedUid, name, avatar);
                            }
                            onUserInfoChanged(opType, bean.optedUid, name, avatar);
                        } else {
                            if (bean.userIsLoseCommunityPolice() && MeService.isMe(bean.policeUid)) {
                                ViewVisibleUtils.setVisibleGone(policeDragLayout, false);
                                sendMessage(GameMessengerType.userIsNotCommunityPolice.value(), null);
                            }
                        }
                    }
                }
                break;
            case ChangeRoomOwner:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof Long) {
                        Long uid = (Long) gameMsgEntity.content;
                        // The owner is only recorded while the QR view exists. Avatar and name are
                        // emptied when the owner changes, since the notice carries only the uid.
                        if (CheckUtils.isNotNull(qrCodeView)) {
                            if (inGameRoomRsp.ownerUid != uid) {
                                inGameRoomRsp.ownerUid = uid;
                                inGameRoomRsp.ownerAvatar = "";
                                inGameRoomRsp.ownerName = "";
                            }
                            qrCodeView.updateOwner(MeService.isMe(uid));
                        }
                    }
                }
                break;
            // Binary game payloads: the content must be a KillGameNtyEntity that wraps a
            // ByteString, and gameView must be the matching game view. Any other type throws
            // ClassCastException. The bytes go on unchanged with the message type.
            case Baloot:
                KillGameNtyEntity baloot = (KillGameNtyEntity) gameMsgEntity.content;
                ByteString c = (ByteString) baloot.gameMsgEntity;
                BaloOGL baloGameLayout = (BaloOGL) gameView;
                baloGameLayout.onServerMessage(baloot.msgType, c.toByteArray());
                break;
            // NewLudo and LudoQuick go to the same Ludo view call.
            case NewLudo:
                KillGameNtyEntity newLudo = (KillGameNtyEntity) gameMsgEntity.content;
                c = (ByteString) newLudo.gameMsgEntity;
                LudoOGL2 ludoGameLayout = (LudoOGL2) gameView;
                ludoGameLayout.onResponse(newLudo.msgType, c.toByteArray());
                break;
            case LudoQuick:
                KillGameNtyEntity ludoQuick = (KillGameNtyEntity) gameMsgEntity.content;
                c = (ByteString) ludoQuick.gameMsgEntity;
                ludoGameLayout = (LudoOGL2) gameView;
                ludoGameLayout.onResponse(ludoQuick.msgType, c.toByteArray());
                break;
            case Ralsatra:
                KillGameNtyEntity ralsatraGame = (KillGameNtyEntity) gameMsgEntity.content;
                c = (ByteString) ralsatraGame.gameMsgEntity;
                Ralsatra2dOGL gameLayoutOGL = (Ralsatra2dOGL) gameView;
                gameLayoutOGL.responseData(ralsatraGame.msgType, c.toByteArray());
                break;
            // Candy and CrazyCandy both go to the match-3 view.
            case Candy:
                KillGameNtyEntity candy = (KillGameNtyEntity) gameMsgEntity.content;
                c = (ByteString) candy.gameMsgEntity;
                M3GameOGL match3Layout = (M3GameOGL) gameView;
                match3Layout.onServerMessage(candy.msgType, c.toByteArray());
                break;
            case CrazyCandy:
                KillGameNtyEntity crazyCandy = (KillGameNtyEntity) gameMsgEntity.content;
                c = (ByteString) crazyCandy.gameMsgEntity;
                match3Layout = (M3GameOGL) gameView;
                match3Layout.onServerMessage(crazyCandy.msgType, c.toByteArray());
                break;
            case Killer_Game:
                if (GameType.isKillGame(gameType) && CheckUtils.isNotNull(killGameHelper)) {
                    killGameHelper.onKillGameNotify((KillGameNtyEntity) gameMsgEntity.content);
                }
                break;
            case KillerGoodsUpdate:
                // Without the voice controller the goods update is dropped. A null entity ends the
                // method.
                if (CheckUtils.isNotNull(chatController)) {
                    KillUserGoodsUpdateEntity updateEntity = (KillUserGoodsUpdateEntity) gameMsgEntity.content;
                    if (CheckUtils.isNull(updateEntity)) {
                        return;
                    }
                    chatController.updateSeatUserInfo(updateEntity.gameUserInfo);
                    getSeatLayout().updateGameRoomUserInfo(updateEntity.gameUserInfo);
                }
                break;

            case Monopoly:
                KillGameNtyEntity monopoly = (KillGameNtyEntity) gameMsgEntity.content;
                c = (ByteString) monopoly.gameMsgEntity;
                MoGameLayout moGameLayout = (MoGameLayout) gameView;
                moGameLayout.handleServerMessage(monopoly.msgType, c.toByteArray());
                break;
            case ROOM_KICK_OUT_SHIELD_GUARD:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof KickPeopleWithShieldGuardBean) {
                        KickPeopleWithShieldGuardBean bean = (KickPeopleWithShieldGuardBean) gameMsgEntity.content;
                        // Playback stops for another user who was kicked out. My own kick is left
                        // to the rest of this case.
                        if (bean.kickOut) {
                            if (!MeService.isMe(bean.bUid)) {
                                chatController.stopPlayForUser(bean.bUid);
                            }
                        }
                        if (GameType.Ludo.value == gameType || GameType.LudoQuick.value == gameType) {
                            if (ludoMode == 3) {
                                if (bean.kickOut && !bean.isReboundKickOut && MeService.isMe(bean.bUid) && gameRoomUserLayout.isMeSeated()) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("name", bean.uName);
                                    bundle.putLong("coin", bean.coins);
                                    sendMessage(GameMessengerType.ludoBattleModePlayerBeKickedOut.value(), bundle);
                                }
                            }
                        }

                        // Trigger and broken-shield kick types play no kick animation. A broken
                        // trap or rebound shield that hits me is still shown in the chat.
                        if (bean.kickType != KickType.TriggerTrapShieldOrGuard
                                && bean.kickType != KickType.TriggerReboundShieldOrGuard
                                && bean.kickType != KickType.ShieldOrGuardBroken) {
                            PrivateChatLog.logDebug("KickPeopleWithShieldGuardBean: " + bean);
                            GameRoomViewHelper.showKickPeopleShield(this, kickOutAnimationVs, bean, !CheckUtils.isNotNull(gameInfo) || !GameType.isLudoBattleMode(gameType, ludoMode));
                            if ((bean.kickType == KickType.TrapShieldBroken || bean.kickType == KickType.ReboundShieldBroken) && MeService.isMe(bean.bUid)) {
                                onLiveMessageReceived(gameMsgEntity, true);
                            }
                        }

                        // The kick result is reported for every kick type.
                        sendMessage(GameMessengerType.roomKickPeopleResult.value(), GameRoomBundles.buildBidRoomArgs(bean.bUid, gameRoomInfo.gameRoomIdentity.roomId));
                    }
                }
                break;
            case PUBLIC_GAME_ROOM_TOPTOP_MSG:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof TopTopMsgBean) {
                        TopTopMsgBean topTopMsgBean = (TopTopMsgBean) gameMsgEntity.content;
                        // Type 1 from other users is marked clickable before it is shown.
                        if (topTopMsgBean.type == 1) {
                            if (!MeService.isMe(topTopMsgBean.uid)) {
                                topTopMsgBean.isClick = true;
                                gameMsgEntity.content = topTopMsgBean;
                                onLiveMessageReceived(gameMsgEntity, true);
                            }
                        }
                    }
                }
                break;
            case ROOM_KICK_OUT:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof KickOutFromRoomRsp) {
                        KickOutFromRoomRsp rsp = (KickOutFromRoomRsp) gameMsgEntity.content;
                        // Kick notices for other users are ignored here. finish() does not stop
                        // this method, so the leave stats below are still sent.
                        if (rsp.toUin == MeService.getMeUid()) {
                            PrivateChatLog.debug("kickOutPeople", "被踢 " + rsp.fromUin + "了");
                            if (!CheckUtils.isNotNull(gameInfo) || !GameType.isLudoBattleMode(gameType, ludoMode)) {
                                ToastUtils.showToastRes(com.game.friends.android.R.string.string_be_kicked_out_tips);
                            }
                            finish();
                            if (!inGameRoomRsp.isPrivate) {
                                if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
                                    sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildIsOutRoomInReady(4));
                                } else {
                                    sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildIsOutRoomInGaming(4));
                                }
                            }

                        }
                    }
                }
                break;
            case VIP_LEVEL_CHANGE:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof VipLevelChangeRsp) {
                        VipLevelChangeRsp rsp = (VipLevelChangeRsp) gameMsgEntity.content;
                        // Only quarter VIP changes are handled. Seats and the Baloot or Monopoly
                        // views take the new level even when nothing is shown in the chat.
                        if (rsp.isQuarterVip) {
                            SocketManager.getInstance().post(SocketManager.EVENT_VIP_LEVEL_CHANGE);
                            getSeatLayout().updateVipLevel(rsp.uid, rsp.quarterVipLevel);
                            if (CheckUtils.isNotNull(gameInfo)) {
                                if (GameType.isBaloot(gameType)) {
                                    BaloOGL gameLayout = GameSeatViewUtils.asBalootView(gameView);
                                    if (CheckUtils.isNotNull(gameLayout)) {
                                        gameLayout.updateVipLevel(rsp.uid, rsp.quarterVipLevel);
                                    }
                                } else if (GameType.isMonopoly(gameType)) {
                                    MoGameLayout gameLayout = GameSeatViewUtils.asMonopolyView(gameView);
                                    if (CheckUtils.isNotNull(gameLayout)) {
                                        gameLayout.updateVipLevel(rsp.uid, rsp.quarterVipLevel);
                                    }
                                }
                            }

                            // A sender in the service's uid list is shown under the blocked-user
                            // name.
                            if (GameRoomService.getInstance().containsUid(gameMsgEntity.fromId)) {
                                rsp.name = getResources().getString(com.game.friends.android.R.string.string_game_blocked_user_name);
                                gameMsgEntity.content = rsp;
                            }
                            // The chat line needs a level above 0 and the update flag.
                            if ((rsp.quarterVipLevel > 0) && rsp.isUpdate) {
                                onLiveMessageReceived(gameMsgEntity, true);
                            }
                        }
                    }
                }
                break;
            case GAME_ROOM_VIEWER_CHANGE:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof GameRoomViewerListRsp) {
                        GameRoomViewerListRsp rsp = (GameRoomViewerListRsp) gameMsgEntity.content;
                        // A null list leaves the toolbar count and userHeadList as they were.
                        if (CheckUtils.isNotNull(rsp) && CheckUtils.isNotNull(rsp.gameUserInfoList)) {
                            GameLog.logDebug("game room viewer size: " + rsp.gameUserInfoList.size());
                            commonToolbar.setGameRoomViewerNum(rsp.gameUserInfoList.size());
                            userHeadList.clear();
                            for (int i = 0; i < rsp.gameUserInfoList.size(); i++) {
                                GameUserInfo gameUserInfo = rsp.gameUserInfoList.get(i);
                                UserHeadInfoBean bean = new UserHeadInfoBean();
                                bean.userNum = 0;
                                bean.userName = gameUserInfo.userName;
                                bean.userAvatar = gameUserInfo.userAvatar;
                                bean.uid = gameUserInfo.uid;
                                bean.isSelect = false;
                                userHeadList.add(bean);
                            }
                            if (GameType.isKillGame(gameType) && CheckUtils.isNotNull(killGameHelper)) {
                                KillGameController.extraUserHeads = userHeadList;
                            }
                        }
                        if (CheckUtils.isNotNull(rsp) && CheckUtils.isNotEmptyCollection(rsp.gameUserInfoList)) {
                            for (int j = 0; j < rsp.gameUserInfoList.size(); j++) {
                                GameUserInfoCache.cacheUserInfo(rsp.gameUserInfoList.get(j));
                            }
                        }
                        GameViewerLayout viewerLayout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, GameRoomActivity.this, false);
                        if (CheckUtils.isNotNull(viewerLayout)) {
                            // An empty or missing list hides the viewer layout. A non-empty one is
                            // only pushed while the layout is visible.
                            if (CheckUtils.isNotNull(rsp) && CheckUtils.isNotEmptyCollection(rsp.gameUserInfoList)) {
                                if (viewerLayout.getVisibility() == View.VISIBLE) {
                                    viewerLayout.updateViewerData(rsp.gameUserInfoList);
                                }
                            } else {
                                ViewVisibleUtils.setVisibleGone(viewerLayout, false);
                            }
                        }
                        // Kill games ask again for the gift status after every viewer change.
                        if (CheckUtils.isNotNull(gameInfo) && GameType.isKillGame(gameType)) {
                            sendMessage(GameMessengerType.killGameGiveGiftStatusRequest.value(), null);
                        }

                    }
                }
                break;

            default:
                break;
        }
    }

}
