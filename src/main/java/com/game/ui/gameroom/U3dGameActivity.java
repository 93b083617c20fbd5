/*
 * Hosts an embedded Unity game and surrounds it with native room features: seat voice chat, bullet
 * chat, gifts, a viewer board, private chat and friend actions. Room traffic goes through a bound
 * service. sendToService posts typed Message objects to serviceMessenger, and replies reach
 * onRecvMessage, whose switch routes each reply type. Unity drives the lifecycle through the
 * matchToTop callback: a "start" status begins an enter-room retry loop that onGameRoomInResult
 * ends, and "end" tears the voice manager down. SocketManager broadcasts arrive in onBroadcast and
 * are either answered locally or forwarded to the service. The gameStatus field tracks Unity's
 * view of the match, while gameRoomInfo holds the server's status.
 */
package com.game.ui.gameroom;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.PowerManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import base.auth.model.BigDataPoint;
import base.common.app.AppInfoUtils;
import base.common.logger.LogDispatcher;
import base.common.logger.LogFacade;
import base.common.logger.LogPrinter;
import base.common.logger.TopLog;
import base.common.time.TimeZoneType;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.PermissionCallback;
import base.sys.utils.AdvertisingIdUtils;
import base.sys.utils.BaseLanguageUtils;
import base.sys.utils.ChannelUtils;

import bigdata.BigDataEvent;
import bigdata.BigDataManager;
import bigdata.BigDataTracker;

import com.appsflyer.AppsFlyerLib;
import com.facebook.drawee.view.SimpleDraweeView;
import com.game.event.RechargeSuccessEvent;
import com.game.friends.android.R;
import com.game.model.AddFriendOtherMsgBean;
import com.game.model.FriendRequestEnum;
import com.game.model.GoodsType;
import com.game.model.GuideAddFriendEnum;
import com.game.model.KickPeopleWithShieldGuardBean;
import com.game.model.ModifyFriendRelationFromEnum;
import com.game.model.ReportPositionStatTypeEnum;
import com.game.model.ReportPositionTypeEnum;
import com.game.model.RoomFromType;
import com.game.model.SensitiveWordNtyBean;
import com.game.model.UserDataStatisticsEnum;
import com.game.model.UserInfoFromLocation;
import com.game.model.UserInfoInRoomBean;
import com.game.model.event.PayCenterRechargeSuccessEvent;
import com.game.model.goods.ContinueGiveFunnyGiftEndEntity;
import com.game.model.goods.FlowerGoodsType;
import com.game.model.goods.FunnyGiftAnimEntity;
import com.game.model.goods.GiftAnimationEntity;
import com.game.model.goods.RoomGiveGoodsBean;
import com.game.model.goods.ShieldProtectInRoomBean;
import com.game.model.room.GameRoomIdentity;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.GameSensitiveInfo;
import com.game.model.room.GameStatus;
import com.game.model.user.GameUserInfo;
import com.game.msg.GameMsgSpans;
import com.game.msg.GameMsgType;
import com.game.msg.GameRoomMsgNtyType;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.GameMsgMicOnOffNty;
import com.game.msg.model.GameMsgSeatOnOffNty;
import com.game.msg.model.GameMsgTextEntity;
import com.game.msg.model.GameMsgUserNewComingNty;
import com.game.msg.model.TopTopMsgBean;
import com.game.msg.model.voiceroom.VoiceMsgType;
import com.game.msg.model.voiceroom.VoiceSendGiftNty;
import com.game.net.apihandler.CenterPayConfigHandler;
import com.game.net.apihandler.GameGiftDownloadHandler;
import com.game.net.apihandler.GiftInfoHandler;
import com.game.net.apihandler.GiveFlowerHandler;
import com.game.net.apihandler.GiveGiftHandler;
import com.game.net.apihandler.UserCoinsAndDiamondsHandler;
import com.game.net.rspmodel.GameRoomViewerListRsp;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.net.rspmodel.KickOutFromRoomRsp;
import com.game.net.sockethandler.GameRoomGuideAddFriendHandler;
import com.game.net.sockethandler.GameRoomInHandler;
import com.game.net.sockethandler.GameRoomMicOnOffHandler;
import com.game.net.sockethandler.GameRoomViewerListHandler;
import com.game.net.sockethandler.RelationGetHandler;
import com.game.net.sockethandler.RelationModifyHandler;
import com.game.net.sockethandler.WithdrawMsgHandler;
import com.game.net.utils.ErrorMessageUtils;
import com.game.sys.sensitive.SensitiveWordFilter;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.AddFriendTipsDialog;
import com.game.ui.dialog.CancelBlockUserTipsDialog;
import com.game.ui.dialog.MDBasePayDialogFragment;
import com.game.ui.dialog.ReportReasonDialog;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.service.ZegoStreamUpdateEvent;
import com.game.ui.gameroom.util.GameRoomCache;
import com.game.ui.gameroom.util.GameRoomMsgHandler;
import com.game.ui.gameroom.util.GameRoomViewHelper;
import com.game.ui.gameroom.util.GameRoomVoiceManager;
import com.game.ui.gameroom.util.GameStatsReporter;
import com.game.ui.gameroom.util.GameUserInfoCache;
import com.game.ui.profile.UserInfoBottomDialog;
import com.game.ui.touristmode.GuideTouristLoginPositionEnum;
import com.game.ui.touristmode.TouristLoginGuide;
import com.game.ui.util.GameUiHelper;
import com.game.util.GameCoinTracker;
import com.game.util.GiftTabCache;
import com.game.util.GiftAnimHelper;
import com.game.util.KickType;
import com.game.util.VoiceGiftDispatcher;
import com.game.voiceroom.giftdownload.VoiceRoomGiftDownloadBean;
import com.game.voiceroom.giftdownload.VoiceRoomGiftDownloadHandler;
import com.game.voiceroom.model.VoiceRoomUser;
import com.game.voiceroom.ui.NewRoomGiftDialog;
import com.game.voiceroom.util.FallingEffectManager;
import com.game.widget.GameGiftLayout;
import com.game.widget.GameMicNewLayout;
import com.game.widget.GameRoomSlideMessageLayout;
import com.game.widget.GameViewStub;
import com.game.widget.GameViewerLayout;
import com.game.widget.RoomOpenMicGuideLayout;
import com.lanvalix.constants.ApiConfig;
import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.data.model.GameRoomConvInfo;
import com.lanvalix.data.model.GameType;
import com.lanvalix.event.model.LinkVoiceEvent;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.md.base.utils.GameProfileNavigator;
import com.lanvalix.md.chat.event.ChattingEvent;
import com.lanvalix.md.chat.event.GameRoomSingleChatMsgInfo;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.md.sso.GameNotifyMsg;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.pref.basic.CountryTestPref;
import com.lanvalix.model.pref.basic.GameDevPref;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.model.pref.dev.LangPref;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.pay.PayStatSource;
import com.lanvalix.model.vo.user.Gender;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.lanvalix.net.convert.ConvInfoConverter;
import com.lanvalix.net.sercure.SignedRequestBuilder;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.lanvalix.paylib.PayService;
import com.squareup.otto.Subscribe;
import com.telnono.gamelib.bulletchat.BulletDir;
import com.telnono.gamelib.bulletchat.BulletView;
import com.telnono.gamelib.utils.DensityUtils;
import com.telnono.gamelib.utils.DraweeImageViews;
import com.unity3d.player.Da_PlayerPrefs;
import com.unity3d.player.MatchOptCallback;
import com.unity3d.player.UnityPlayerActivity;
import com.unity3d.player.UnityToNative;
import com.unity3d.player.UnityToTop;

import app.dialog2.CommonDialog;

import constants.FriendsPageConstants;

import geometry.PlayerPoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import json.JsonBuilder;
import json.JsonParser;
import json.JsonReader2;

import libx.android.billing.JustPay;

import logging2.GameLog;
import logging2.PrivateChatLog;

import r.IpcMessenger;
import r.MessengerCallback;
import r.MessengerHandler;
import messenger.MessengerLog;
import r.MessengerUtils;

import mic.InviteHelperBase;

import msgaction.MsgClickActions;

import app.permission2.PermissionHelper;

import player.GamePlayerInfo;

import app.analytics.EventReporter;

import dialogcallback.DialogCallback;
import dialogcallback.GameDialogs;

import device.ApplicationContextHolder;
import debug.DebugSwitch;
import device.DeviceInfo;
import sysinfo.NetUtils;
import sysinfo.ProcessUtils;

import user.cache.UserInfoFacade;

import room.VoiceMsgEntity;

import widget.ui.textview.MicoTextView;
import widget.ui.view.NewTipsCountView;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Implements several contracts. SocketManager's listener is onBroadcast and the messenger client
 * is onRecvMessage. The profile sheet's block callback is onBlock, the private-chat send hook is
 * sendText, and dialog buttons come through onDialogButton.
 */
public class U3dGameActivity extends UnityPlayerActivity implements SocketManager.SocketListener, IpcMessenger, LogPrinter, UserInfoBottomDialog.BlockListener, GameRoomSingleChatFragment.SendListener, DialogCallback {

    private static final String TAG = "U3dM3Top : ";

    private TextView testButton;
    private String gameName = "";

    private boolean isRtl;
    private float screenWidth;

    /**
     * In the gameroom_status handler, screenHeight turns Unity's y values into view coordinates.
     * screenWidth is stored next to it.
     */
    private float screenHeight;

    /**
     * Holds callbacks keyed by the message type sent through sendToServiceWithCallback.
     * onRecvMessage finds a callback by the reply's what value. A later registration for the same
     * type replaces the earlier one. Entries stay after use, so every later reply of that type
     * also reaches the callback.
     */
    private HashMap<Integer, MessengerCallback> msgCallbacks = new HashMap<>();

    private GameGiftLayout giftLayout;
    private ViewGroup vehicleLayout;
    private NewTipsCountView msgCountView;
    private FrameLayout msgDragLayout;
    private TextView inputEditText;
    private View inputSendButton;
    private RoomOpenMicGuideLayout openMicGuideLayout;
    protected LoadingDialog progressDialog;

    /**
     * Bound to the main looper, so UI work started from Unity callbacks or Timer threads can be
     * posted to the UI thread.
     */
    private Handler mainHandler;
    private long myUid;

    // UNITY 在线人数文本
    private TextView watchNumView;
    private FrameLayout onlookerBoard;
    private GameViewStub carFrameStub, kickoutStub, viewerLayoutStub, lanternAnimStub, spectateToastStub;
    private GameViewStub funnyGiftStub, giftLayoutStub;

    private View sendGiftSlot, getGiftSlot;
    private float iconOffsetPx;

    private U3dTopLayer topLayer;
    private GameRoomSlideMessageLayout slideMessageLayout;
    private GameRoomSingleChatFragment singleChatFragment;
    private UserInfoBottomDialog userInfoDialog;
    private MDBasePayDialogFragment payDialog;
    private long launchStartTime;

    /**
     * Both intervals are 20 000 ms. The heartbeat and the room-info report each fire at once when
     * scheduled, then every 20 seconds.
     */
    private static final int heartbeatInterval = 20 * 1000;
    private static final int roomInfoInterval = 20 * 1000;

    /**
     * Delay between enter-room requests while startEnterRoomLoop runs. At 5 000 ms, a server that
     * answers after 12 seconds receives three requests, at 0, 5 and 10 seconds.
     */
    private static final int RetryInterval = 5 * 1000;
    /**
     * Match state as Unity reports it through gameroom_status: Init until a start, Ongoing after
     * "start", End after "end". It decides whether bullets show, whether kick requests go out and
     * which profile view opens. It is kept apart from gameRoomInfo's status, which follows the
     * server.
     */
    private GameStatus gameStatus = GameStatus.Init;
    /**
     * Set in onServerConnect after it has sent GameRoomActivityOnResume itself. onResume checks
     * it, so no resume notice is sent before the service is bound.
     */
    private boolean serverConnected = false;
    private GameRoomVoiceManager gameRoomController;

    private BulletView bulletView;

    private UnityToTop unityToTop;

    private GameRoomInfo gameRoomInfo;

    //接收游戏的id
    private int gameId;

    /**
     * Room id taken from Unity's start status. 0 means no room: that is the value after "end", and
     * onGameRoomInResult rejects it.
     */
    private long curRoomId;
    private long fromUid;

    /**
     * Set from the launch bundle when the game opens as an onlooker. A non-empty value makes
     * isWatchMode return true and adds onlooker fields to each enter-room bundle built in this
     * class. Cleared on "end".
     */
    private String onlookerRoomId;

    //服务器返回的房间信息
    private InGameRoomRsp inGameRoomRsp;

    /**
     * Latest player positions from Unity, keyed by uid and rebuilt from scratch on each
     * gameroom_status call. onGameRoomInResult fills in names, avatars and seats only for uids
     * found here, and funny-gift animations read the positions.
     */
    private HashMap<Long, GamePlayerInfo> playerPositions = new HashMap<>();

    /**
     * The current user's seat. It is set only when onGameRoomInResult finds the user both in the
     * seat list and in playerPositions. While it is null, mic clicks and mic requests only log.
     */
    private GameSeatInfo mySeatInfo;
    private InviteHelperBase micStateHelper;

    /**
     * Each Timer is created lazily once and then reused. Starting a loop cancels only the previous
     * TimerTask, so the same Timer thread runs every later schedule of that loop.
     */
    private Timer enterRoomTimer;
    private TimerTask enterRoomTask;
    private Timer heartbeatTimer;
    private TimerTask heartbeatTask;

    /**
     * Time of the last successful room entry. The room-info task compares it with
     * JUDGE_INTERVAL_TIME before suggesting friends.
     */
    private long roomJoinTime;
    private Timer roomInfoTimer;
    private TimerTask roomInfoTask;

    /**
     * Becomes true when Unity sends load_finish or load_error. onDestroy reports an aborted launch
     * (result 2) only while it is still false.
     */
    private boolean loadFinished;

    private FrameLayout inputArea;

    private LinearLayout mLayoutUnity;

    protected GameViewerLayout mRoomViewerLayout;

    private TextView formatTextViewA;

    private DrawerLayout drawerLayout;

    private GameMicNewLayout gameMicNewLayout;

    private TextView formatTextViewB;
    private MsgClickActions msgFormatter;

    /**
     * serviceMessenger stays null until onServiceConnected. clientMessenger is registered with the
     * service there, so replies have a target.
     */
    private Messenger serviceMessenger;
    private Messenger clientMessenger = new Messenger(new MessengerHandler(this));
    /**
     * Full wake lock created in onCreate. onResume acquires it and onPause releases it, so it is
     * held only while the activity is in the foreground.
     */
    private PowerManager.WakeLock wakeLock;
    /**
     * Three minutes, 180 000 ms. It is both the minimum time in the room and the minimum age of a
     * user's timestamp before that user is offered as a friend suggestion.
     */
    private static final int JUDGE_INTERVAL_TIME = 3 * 60 * 1000;

    /**
     * On connect, wraps the binder in a Messenger, registers clientMessenger with it, then runs
     * onServerConnect. The order matters because onServerConnect sends through serviceMessenger
     * straight away. A disconnect is only logged.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            MessengerLog.info("MessengerGameActivity onServiceConnected:" + name);
            serviceMessenger = new Messenger(binder);
            MessengerUtils.register(serviceMessenger, clientMessenger);
            onServerConnect();
            MessengerLog.info("onServiceConnected:" + ProcessUtils.getProcessName(android.os.Process.myPid()));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            MessengerLog.info("MessengerGameActivity onServiceDisconnected:" + name);
        }
    };

    private ImageView placeholderView;
    private SimpleDraweeView loadingAnimView;

    /**
     * Builds a bullet line from the private-message prefix and the shield add or remove template,
     * with the user's name in bold.
     */
    private void showShieldNotice(GameMsgType msgType, String userName) {
        StringBuilder sb = new StringBuilder();

        sb.append(ResourceUtils.getString2(R.string.string_game_room_private_msg));
        sb.append(ResourceUtils.getString2(msgType == GameMsgType.GAME_ROOM_SHIELDED_ADD ? R.string.string_game_room_shielded_user_add : R.string.string_game_room_shielded_user_remove));

        // The bold range is measured in the unformatted text: start is where %s sits in prefix
        // plus template, and end adds the name length. Example: with a 4-character prefix and a
        // template that begins with %s, the name Ann is bold from 4 to 7. If the template holds no
        // %s, start is -1.
        int start = sb.toString().indexOf("%s");
        int end = start + userName.length();

        String str = ResourceUtils.getString2(R.string.string_game_room_private_msg) + ResourceUtils.getFormattedString(msgType == GameMsgType.GAME_ROOM_SHIELDED_ADD ? R.string.string_game_room_shielded_user_add : R.string.string_game_room_shielded_user_remove, userName);

        SpannableString styledSpannableString = new SpannableString(str);
        styledSpannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        showBulletMessage(styledSpannableString);
    }

    /**
     * Shows pre-formatted text with an empty name. It does so only while Unity reports Ongoing and
     * the bullet view has a controller; otherwise the text is dropped, not queued.
     */
    private void showBulletMessage(CharSequence chatInfo) {
        if (bulletView.getController() != null && gameStatus == GameStatus.Ongoing) {
            if (!TextUtils.isEmpty(chatInfo)) {
                // This local view shadows the bulletView field, which the lines below reach
                // through this.bulletView.
                View bulletView = LayoutInflater.from(this).inflate(R.layout.bullet_chat_item_red_layout, null);
                BulletItemHolder bulletItemHolder = new BulletItemHolder(bulletView);
                bulletItemHolder.bulletName.setText("");
                bulletItemHolder.bulletText.setText(chatInfo);
                // Right-to-left layouts set the scroll direction on every call. Left-to-right
                // layouts keep the controller's own direction.
                if (isRtl) {
                    this.bulletView.getController().setDirection(BulletDir.LEFT_RIGHT);
                }
                this.bulletView.getController().addBullet(bulletView);
            }
        }

    }

    /**
     * Seated senders get the normal item layout and others the red one. The name is shown on its
     * own and the text is wrapped in the match_bullet_chat_msg format. Nothing is shown unless the
     * game is Ongoing.
     */
    private void showBulletChat(String userName, final CharSequence chatInfo, boolean isOnSeat) {
        if (bulletView.getController() != null && gameStatus == GameStatus.Ongoing) {
            View bulletView;
            if (isOnSeat) {
                bulletView = LayoutInflater.from(this).inflate(R.layout.bullet_chat_item_layout, null);
            } else {
                bulletView = LayoutInflater.from(this).inflate(R.layout.bullet_chat_item_red_layout, null);
            }
            BulletItemHolder bulletItemHolder = new BulletItemHolder(bulletView);
            bulletItemHolder.bulletName.setText(userName);
            bulletItemHolder.bulletText.setText(ResourceUtils.getFormattedString(R.string.match_bullet_chat_msg, chatInfo));
            if (isRtl) {
                this.bulletView.getController().setDirection(BulletDir.LEFT_RIGHT);
            }
            this.bulletView.getController().addBullet(bulletView);
        }


    }

    private boolean isSingleChatShowing() {
        return CheckUtils.isNotNull(singleChatFragment) && singleChatFragment.isShowing();
    }

    /**
     * Per-user timestamps that the room-info task reads. Users whose entry is at least
     * JUDGE_INTERVAL_TIME old are offered as friend suggestions. It is a concurrent map, and that
     * task reads it on the Timer thread.
     */
    private ConcurrentHashMap<Long, Long> userLastActiveTimes = new ConcurrentHashMap<>();

    /**
     * Holds the name and text views of one inflated bullet item.
     */
    private static class BulletItemHolder {
        public BulletItemHolder(View view) {
            this.bulletName = view.findViewById(R.id.bullet_name);
            this.bulletText = view.findViewById(R.id.bullet_txt);
        }

        public MicoTextView bulletName;
        public MicoTextView bulletText;
    }

    /**
     * Lazy creation keeps one Timer per loop for the activity's life. The enter-room and heartbeat
     * helpers below follow the same pattern.
     */
    private void initRoomInfoTimer() {

        if (CheckUtils.isNull(roomInfoTimer)) {
            roomInfoTimer = new Timer();
        }
    }

    private void initEnterRoomTimer() {
        if (CheckUtils.isNull(enterRoomTimer)) {
            enterRoomTimer = new Timer();
        }
    }

    private void initHeartbeatTimer() {
        if (CheckUtils.isNull(heartbeatTimer)) {
            heartbeatTimer = new Timer();
        }
    }

    /**
     * Looks up a uid among the seated users of the last room response and returns its user info.
     * Returns null when there is no response, no seat list or no match, so unseated viewers are
     * not found.
     */
    private GameUserInfo findGameUser(long uid) {
        if (CheckUtils.isNotNull(inGameRoomRsp) && CheckUtils.isNotNull(inGameRoomRsp.gameSeatInfoList)) {
            for (GameSeatInfo gameSeatInfo : inGameRoomRsp.gameSeatInfoList) {
                if (CheckUtils.isNotNull(gameSeatInfo.gameUserInfo) && gameSeatInfo.gameUserInfo.uid == uid) {
                    return gameSeatInfo.gameUserInfo;
                }
            }
        }
        return null;
    }

    /**
     * Applies a room response after first entry or re-entry. The caller must set mySeatInfo first,
     * because mic state is derived from it. Re-entry keeps the voice session and only trims it
     * through stopIfNotBoth. First entry starts playback and shows a spectator toast to unseated
     * users.
     */
    private void applyRoomInfo(InGameRoomRsp rsp, boolean reConnect) {
        if (CheckUtils.isNull(rsp)) return;
        gameRoomController.cacheSeatsFromRsp(rsp);
        // Tells the service the room's privacy state; the first two flags are isPrivate and its
        // negation.
        sendToService(GameMessengerType.updateUserGameStatus.value(), com.game.ui.gameroom.GameRoomBundles.buildRoomStateArgs(rsp.isPrivate, rsp.isPrivate == false, false, false));
        Bundle bundle = com.game.ui.gameroom.GameRoomBundles.buildRoomIdentityArgs(gameRoomInfo.gameRoomIdentity);
        // 添加标识，这个请求会启动获取房间成员信息的线程
        if (!reConnect) {
            bundle.putBoolean("inRoomFlag", true);
        }
        sendToService(GameMessengerType.sendGameViewersReq.value(), bundle);

        // Mic state is recomputed from the response. The user counts as seated if their uid is in
        // the seat list, and the mic is on only if mySeatInfo exists and its isMic flag is set.
        micStateHelper.setSeated(isOnSeat(MeService.getMeUid()));
        micStateHelper.setMicOn(mySeatInfo != null && mySeatInfo.isMic ? true : false);

        // Restarts the periodic room report, which also resets the start time carried in its
        // arguments.
        startRoomInfoReport();

        // The server's status goes into gameRoomInfo and replaces the Unity-side value that
        // onGameRoomInResult copied in.
        updateGameStatus(rsp.gameStatus);
        gameRoomInfo.session = rsp.session;
        watchNumView.setText("" + rsp.viewerNum);
        if (!reConnect) {
            gameRoomController.startPlayInRoom(gameRoomInfo.gameRoomIdentity.roomId);
            if (!isOnSeat(MeService.getMeUid())) {
                GameRoomViewHelper.showFadingText(spectateToastStub, true);
            }
        } else {
            gameRoomController.stopIfNotBoth(isOnSeat(MeService.getMeUid()), micStateHelper.isMicOn());
        }
    }

    /**
     * Report context passed to report dialogs and block-and-report requests. It is a constant
     * empty JSON array.
     */
    private String getReportJson() {
        return "[]";
    }

    private void initGameRoomController() {
        gameRoomController = new GameRoomVoiceManager(GameType.valueOf(gameId));
    }

    /**
     * Returns true when an onlooker room id is set. Otherwise returns true when the current user
     * is missing from the seat list. Before any response with a seat list, it returns false and
     * logs.
     */
    private boolean isWatchMode() {

        if (!TextUtils.isEmpty(onlookerRoomId)) {
            return true;
        }
        if (CheckUtils.isNotNull(inGameRoomRsp) && CheckUtils.isNotNull(inGameRoomRsp.gameSeatInfoList)) {
            for (GameSeatInfo gameSeatInfo : inGameRoomRsp.gameSeatInfoList) {
                if (gameSeatInfo.gameUserInfo.uid == MeService.getMeUid()) {
                    return false;
                }
            }
            return true;
        } else {
            TopLog.logMessage("MatchU3dActivity isWatch error : inGameRoomRsp.gameSeatInfoList is null");
            return false;
        }
    }


    /**
     * True when the uid holds a seat in the last room response. Before any response it returns
     * false and writes a log line.
     */
    private boolean isOnSeat(long uid) {

        if (CheckUtils.isNotNull(inGameRoomRsp) && CheckUtils.isNotNull(inGameRoomRsp.gameSeatInfoList)) {
            for (GameSeatInfo gameSeatInfo : inGameRoomRsp.gameSeatInfoList) {
                if (gameSeatInfo.gameUserInfo.uid == uid) {
                    return true;
                }
            }
            return false;
        } else {
            TopLog.logMessage("MatchU3dActivity isOnSeated error : inGameRoomRsp.gameSeatInfoList is null");
            return false;
        }
    }

    private void jumpToLogin() {
        LogFacade.debug(TAG, "jumpToLogin invoke");
        sendToService(GameMessengerType.U3dGameJumpLogin.value(), null);
    }

    /**
     * Shows the viewer count from the list size, then updates the viewer board if one is
     * available. A null list hides the board and, unless result.flag is set, shows an error for
     * the code.
     */
    private void onViewerListResult(GameRoomViewerListHandler.Result result) {
        if (CheckUtils.isNotNull(result.gameRoomViewerListRsp)) {
            LogFacade.debug(TAG, "onGameViewerResult rsp : " + result.gameRoomViewerListRsp.toString());
            if (watchNumView != null) {
                watchNumView.setText("" + result.gameRoomViewerListRsp.gameUserInfoList.size());
            }
        }
        mRoomViewerLayout = GameRoomViewHelper.getViewerLayout(viewerLayoutStub, this, false);
        if (CheckUtils.isNull(mRoomViewerLayout)) return;
        if (CheckUtils.isNotNull(result.gameRoomViewerListRsp)) {
            mRoomViewerLayout.updateViewerData(result.gameRoomViewerListRsp.gameUserInfoList);
        } else {
            ViewVisibleUtils.setVisibleGone(mRoomViewerLayout, false);
            if (!result.flag) {
                ErrorMessageUtils.showKickedOrError(result.errorCode);
            }
        }
    }

    private void handleSensitiveCheck(Bundle bundle) {
        GameDialogs.showSensitiveInputDialog(this, this, bundle);
    }


    /**
     * Runs once the service binding is up. It routes log output to this activity, announces resume
     * and server connection, sets serverConnected, then asks for the pay configuration, which
     * returns as sendPayConfigResult.
     */
    private void onServerConnect() {
        LogFacade.debug(TAG, "PlayGameService, GameRoomBaseActivity onServerConnect 70");
        LogDispatcher.setSink(this);
        UserProfileVO thisUser = MeService.getThisUser();
        if (CheckUtils.isNotNull(thisUser)) {
            String userName = thisUser.getDisplayName();
            TopLog.logDebug("zego sdk setUser, uid:" + thisUser.getUid() + ",name:" + userName);
        }
        LogFacade.debug(TAG, "PlayGameService, GameRoomBaseActivity onServerConnect 707");
        sendToService(GameMessengerType.GameRoomActivityOnResume.value(), null);
        sendToService(GameMessengerType.gameServerConnect.value(), null);
        serverConnected = true;
        LogFacade.debug(TAG, "PlayGameService, GameRoomBaseActivity onServerConnect 708");
        sendToService(GameMessengerType.sendPayConfigRequest.value(), null);
    }

    /**
     * Stores a server-side status in gameRoomInfo, which must already exist. A change into Ongoing
     * from any other status first resets the service's last-send time; repeated Ongoing updates
     * leave it alone.
     */
    private void updateGameStatus(GameStatus gameStatus) {
        GameStatus prev = gameRoomInfo.getGameStatus();

        if (prev != gameStatus && GameStatus.Ongoing == gameStatus) {
            GameRoomService.getInstance().updateLastSendTime();
        }

        gameRoomInfo.setGameStatus(gameStatus);
    }

    /**
     * Posts to the main looper, so the view changes run on the UI thread whatever thread calls it.
     * Enabling shows the input and viewer areas and unlocks the drawer. Disabling hides them,
     * closes and locks the drawer, hides the viewer board, dismisses the profile and pay dialogs,
     * and tells the top layer the keyboard is gone.
     */
    private void updateGameStatusUI(boolean isEnable) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                LogFacade.debug(TAG, "processGameStatusUI isEnable " + isEnable);
                if (isEnable) {
                    inputArea.setVisibility(View.VISIBLE);
                    onlookerBoard.setVisibility(View.VISIBLE);
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                } else {
                    inputArea.setVisibility(View.GONE);
                    onlookerBoard.setVisibility(View.GONE);
                    if (CheckUtils.isNotNull(drawerLayout)) {
                        drawerLayout.closeDrawers();
                        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    }
                    if (mRoomViewerLayout != null) mRoomViewerLayout.setVisibility(View.GONE);
                    if (userInfoDialog != null) {
                        userInfoDialog.dismiss();
                    }
                    if(payDialog != null){
                        payDialog.dismiss();
                    }
                    topLayer.onKeyboardVisibilityChanged(false);
                }
            }
        });
    }

    /**
     * Asks the service to leave the given room. Only the room id is sent; local room state is not
     * changed here.
     */
    private void quitRoom(long roomId) {
        LogFacade.debug(TAG, "quitRoomById invoke roomId " + roomId);
        Bundle bundle = new Bundle();
        bundle.putLong("roomId", roomId);
        sendToService(GameMessengerType.U3dGameReqExitRoom.value(), bundle);
    }

    /**
     * Releases the voice manager and nulls the field. Handlers that check for null then skip voice
     * work until the next start creates a new manager.
     */
    private void releaseGameRoomController() {
        if (CheckUtils.isNotNull(gameRoomController)) {
            gameRoomController.release();
            gameRoomController = null;
        }
    }

    /**
     * Creates the loading dialog used for relation changes and hides the upgrade frame inside the
     * kick-out stub.
     */
    private void initView() {

        progressDialog = LoadingDialog.createLoadingDialog(this);

        GameRoomViewHelper.hideVipUpgradeFrame(kickoutStub);

    }

    /**
     * Asks the service to toggle the mic. The flag sent is the opposite of the helper's current
     * state, so a user whose mic is on requests off. Requires mySeatInfo; the result returns as
     * onGameRoomMicOnOffResult.
     */
    private void requestLinkMic() {
        if (CheckUtils.isNotNull(mySeatInfo)) {
            LogFacade.debug(TAG, "上下麦 requestLinkMic");
            gameMicNewLayout.showLoadingView();
            sendToService(GameMessengerType.sendGameRoomMicOnOffReq.value(), com.game.ui.gameroom.GameRoomBundles.buildRoomPositionFlagArgs(gameRoomInfo.gameRoomIdentity, mySeatInfo.seatNum, !micStateHelper.isMicOn()));
            if (gameMicNewLayout.isMicUp()) {
                // The analytics event follows the button's displayed state, which is the state
                // being left.
                EventReporter.reportGameIdInt("game_prepare_close_mic",gameId);
            } else {
                EventReporter.reportGameIdInt("game_prepare_open_mic",gameId);
            }
        } else {
            LogFacade.debug(TAG, "上下麦 requestLinkMic gameSeatInfo is null");
        }
    }

    /**
     * Sends without registering a callback. Replies are matched by type in onRecvMessage.
     */
    private void sendToService(int what, Bundle bundle) {
        MessengerUtils.send(serviceMessenger, what, bundle, true);
    }

    /**
     * Registers the callback under the message type before sending, so a reply with the same what
     * value finds it. A null callback leaves any earlier callback for that type in place.
     */
    private void sendToServiceWithCallback(int what, Bundle bundle, MessengerCallback callback) {
        if (CheckUtils.isNotNull(callback)) {
            msgCallbacks.put(what, callback);
        }
        MessengerUtils.send(serviceMessenger, what, bundle, true);
    }

    /**
     * Asks the service to suggest friends from a list of uids. The reason code separates the
     * three-minute rule from a flower gift, and the reply arrives as guideAddFriendResult.
     */
    private void sendGuideAddFriend(GuideAddFriendEnum guideAddFriendEnum, List<Long> buddyList) {
        Bundle args = new Bundle();
        args.putSerializable("room_identity", gameRoomInfo.gameRoomIdentity);
        args.putInt("gameId", gameId);
        args.putInt("type", guideAddFriendEnum.code);
        args.putSerializable("list", (Serializable) buddyList);
        sendToService(GameMessengerType.guideAddFriendRequest.value(), args);
    }

    /**
     * Reports the end of the game launch with the time since onCreate in seconds: a 4 500 ms load
     * gives 4.5. The results used are 1 for load_finish, 3 for load_error with its code, and 2
     * from onDestroy when loading did not finish.
     */
    private void reportLaunchEnd(int result, String errorcode) {
        float duration = (System.currentTimeMillis() - launchStartTime) / 1000.0f;
        BigDataEvent.Builder builder = new BigDataEvent.Builder("game_default_launch_end");
        builder.addExtra("gametype", gameId);
        builder.addExtra("result", result);
        builder.addExtra("gameversion", "Android" + GameDevPref.getMatchServerVersion());
        builder.addExtra("duration", duration);
        if (!TextUtils.isEmpty(errorcode)) {
            builder.addExtra("errorcode", errorcode);
        }

        BigDataManager.send2(builder.build());
    }

    /**
     * Opens the match-room pay dialog on the main thread for the coin amount Unity asked for. The
     * dialog is kept in payDialog so that disabling the game UI can dismiss it.
     */
    private void showRechargeDialog(long coin) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                payDialog = MDBasePayDialogFragment.create(
                        getSupportFragmentManager(),
                        RoomFromType.GAME_ROOM,
                        PaySource.MatchRoom,
                        coin,
                        null,
                        PayStatSource.unKnow
                );
            }
        });
    }

    /**
     * Opens the viewer board over the onlooker area with the current status and seat state, then
     * requests a fresh viewer list that arrives in onViewerListResult. Does nothing without room
     * info.
     */
    private void showViewerBoard() {
        if (gameRoomInfo == null) return;
        mRoomViewerLayout = GameRoomViewHelper.getViewerLayout(viewerLayoutStub, this, true);
        if (CheckUtils.isNotNull(mRoomViewerLayout)) {
            mRoomViewerLayout.showViewers(onlookerBoard);
            mRoomViewerLayout.buildUserStatus(gameRoomInfo.getGameStatus(), !isWatchMode(), 0);
        }

        Bundle args = com.game.ui.gameroom.GameRoomBundles.buildRoomIdentityArgs(gameRoomInfo.gameRoomIdentity);
        sendToService(GameMessengerType.sendGameViewersReq.value(), args);
    }

    /**
     * Asks the service for the user's official data. The reply, gameRoomReturnOfficialMsg, opens
     * the profile sheet with the same from value. A null user sends nothing.
     */
    private void queryOfficialMsg(GameUserInfo gameUserInfo, boolean isSeat, int userInfoFrom) {
        if (CheckUtils.isNotNull(gameUserInfo)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("gameUserInfo", gameUserInfo);
            bundle.putBoolean("flag", isSeat);
            bundle.putInt("from", userInfoFrom);

            sendToService(GameMessengerType.gameRoomQueryOfficialMsg.value(), bundle);
        }
    }

    /**
     * Cancels any earlier heartbeat task before scheduling, so repeated calls leave one task
     * running. The first beat goes out at once; from onCreate, that can be before the service is
     * bound.
     */
    private void startHeartbeat() {
        stopHeartbeat();
        heartbeatTask = new TimerTask() {
            @Override
            public void run() {
                sendToService(GameMessengerType.HEART.value(), null);
            }
        };
        initHeartbeatTimer();
        heartbeatTimer.schedule(heartbeatTask, 0, heartbeatInterval);
    }

    /**
     * Cancels only the task; the Timer is kept for the next start.
     */
    protected void stopHeartbeat() {
        if (CheckUtils.isNotNull(heartbeatTask)) {
            heartbeatTask.cancel();
            heartbeatTask = null;
        }
    }

    /**
     * Reports room info every 20 s from the moment of the call, then applies the friend-suggestion
     * rule. The task runs on the Timer thread and skips a tick when there is no room identity.
     */
    private void startRoomInfoReport() {
        stopRoomInfoReport();
        final long startTimeMillis = System.currentTimeMillis();
        roomInfoTask = new TimerTask() {
            @Override
            public void run() {
                if (CheckUtils.isNull(gameRoomInfo) || CheckUtils.isNull(gameRoomInfo.gameRoomIdentity))
                    return;
                // startTimeMillis is captured once per start, so every report carries the same
                // start time until applyRoomInfo restarts the loop.
                sendToService(GameMessengerType.reportGameRoomInfo.value(), GameCoinTracker.buildArgs(gameId, gameRoomInfo.gameRoomIdentity.roomId, startTimeMillis));
                long currentTime = System.currentTimeMillis();
                // after three minutes in the room, suggest adding users seen for at least that long
                if (currentTime - roomJoinTime >= JUDGE_INTERVAL_TIME) {
                    List<Long> buddyList = new ArrayList<>();
                    for (Map.Entry<Long, Long> entry : userLastActiveTimes.entrySet()) {
                        // Example: the user joined at t = 0 and a user was stamped at 10 000 ms.
                        // That user first qualifies when now is at least 190 000 ms, which is the
                        // tick at 200 000 ms, since ticks fall every 20 000 ms. The list is
                        // rebuilt on every later tick while those stamps stay old.
                        if (currentTime - entry.getValue() >= JUDGE_INTERVAL_TIME) {
                            buddyList.add(entry.getKey());
                        }
                    }

                    if (!CheckUtils.isEmptyCollection(buddyList))
                        sendGuideAddFriend(GuideAddFriendEnum.THREE_MIN, buddyList);
                }
            }
        };
        initRoomInfoTimer();
        roomInfoTimer.schedule(roomInfoTask, 0, roomInfoInterval);
    }

    /**
     * Cancels the report task only. Called before each restart and from onDestroy.
     */
    protected void stopRoomInfoReport() {
        if (CheckUtils.isNotNull(roomInfoTask)) {
            roomInfoTask.cancel();
            roomInfoTask = null;
        }
    }

    // resends the enter-room request periodically until the result arrives
    private void startEnterRoomLoop(final Bundle bundle) {
        // Stops a running loop first, so only one bundle is retried at a time. The newest bundle
        // wins, whether it came from a start, a reconnect or a resume.
        stopEnterRoomLoop();
        enterRoomTask = new TimerTask() {
            @Override
            public void run() {
                sendToService(GameMessengerType.U3dGameReqEnterRoom.value(), bundle);
                LogFacade.debug(TAG, "U3dGameReqEnterRoom bundle " + bundle.toString());
            }
        };
        initEnterRoomTimer();
        // The first request goes out at once, then every RetryInterval until
        // U3dGameOnGameRoomInResult stops the loop or the game ends.
        enterRoomTimer.schedule(enterRoomTask, 0, RetryInterval);
    }

    protected void stopEnterRoomLoop() {
        if (CheckUtils.isNotNull(enterRoomTask)) {
            enterRoomTask.cancel();
            enterRoomTask = null;
        }
    }

    @Override
    public void printInfo(String info) {
    }

    @Override
    public void logEvent(String name, String event, HashMap<String, Object> params) {
    }

    /**
     * Handles the two sensitive-content dialog ids, whose dialog handleSensitiveCheck opens with
     * this activity as callback. The positive button sends the dialog's Bundle as a normal
     * message; any other button re-enables the send button. Ignored when the input view is
     * missing.
     */
    @Override
    public void onDialogButton(int id, DialogWhich which, Object o) {
        if (10005 == id ||
                10016 == id
                ) {


            if (CheckUtils.isNull(inputEditText)) {
                return;
            }

            if (DialogWhich.DIALOG_POSITIVE == which) {
                if (o instanceof Bundle) {
                    sendToService(GameMessengerType.sendMsg.value(), (Bundle) o);
                }
            } else {
                GameUiHelper.updateSubmitState(inputSendButton, inputEditText, true);
            }
        }
    }

    /**
     * Refreshes the cached profile of the chat partner when one is given. EVENT_CHAT_USER_UPDATED
     * is broadcast in every case.
     */
    public void onSingleChatUserUpdate(GameRoomSingleChatMsgInfo info) {

        if (CheckUtils.isNotNull(info) && CheckUtils.isNotNull(info.userInfo)) {
            LogFacade.debug(TAG, "gameRoomSingleChat gameRoomSingleChatUpdateUser");
            UserInfoFacade.refreshUserInfo(info.userInfo, false);
        }

        SocketManager.getInstance().sendEvent(SocketManager.EVENT_CHAT_USER_UPDATED);
    }

    /**
     * Stores the users who cannot receive private chat, then shows the unread badge only when the
     * count is above zero. Requires the data, the badge and the drag layout to all exist.
     */
    public void onUnReadCountUpdate(GameRoomSingleChatMsgInfo data) {

        LogFacade.debug(TAG, "gameRoomSingleUnReadMsgCountUpdate process " + data);

        if (CheckUtils.isNotNull(data) && CheckUtils.isNotNull(msgCountView) && CheckUtils.isNotNull(msgDragLayout)) {

            HashSetPref.saveNotSupportChatUsers(data.notSupportUserChat);

            LogFacade.debug(TAG, "gameRoomSingleUnReadMsgCountUpdate process " + data.unReadCount);
            msgCountView.setTipsCount(data.unReadCount);
            ViewVisibleUtils.setVisibleGone(msgCountView, data.unReadCount > 0);
        }
    }

    /**
     * Service bound in onCreate; its binder becomes serviceMessenger.
     */
    public Class<? extends Service> getServiceClass() {
        return GameMessengerService.class;
    }

    /**
     * Passes a conversation list to the slide message panel. Ignored until the panel exists.
     */
    public void onConvListLoaded(GameRoomConvInfo convInfo) {
        if (CheckUtils.isNull(slideMessageLayout)) {
            return;
        }
        slideMessageLayout.loadConvListResult(convInfo);
    }

    /**
     * Returns false when check is false; otherwise returns whether the current user is seated.
     */
    public boolean checkSelfOnSeat(boolean check) {
        if (!check) {
            return false;
        }
        return isOnSeat(MeService.getMeUid());
    }

    // 消息处理接口
    @Override
    public void onRecvMessage(Message message) {
        // A reply comes back under its request's type, which keys the callback stored with it.
        MessengerCallback callback = msgCallbacks.get(message.what);
        if (CheckUtils.isNotNull(callback)) {
            callback.onResult(message.getData());
        }
        // Every reply also runs through this switch after any stored callback, so one type can
        // have both a callback and a case.
        GameMessengerType messengerType = GameMessengerType.valueOf(message.what);
        switch (messengerType) {
            case U3dGameOnGameRoomInResult:

                LogFacade.debug(TAG, "onRecvMessage MatchOnGameRoomInResult ");
                // Any room-in result, success or failure, stops the enter-room loop before the
                // result is applied.
                stopEnterRoomLoop();
                onGameRoomInResult((GameRoomInHandler.Result) message.getData().getSerializable("data"));
                break;
            case onGameViewersResult:

                LogFacade.debug(TAG, "MatchU3dActivty onRecvMessage onGameViewersResult ");
                onViewerListResult((GameRoomViewerListHandler.Result) message.getData().getSerializable("data"));
                break;


            case receivedLiveMsg: {

                GameMsgEntity data = (GameMsgEntity) message.getData().getSerializable("GAME_MSG");

                processLiveRoomMsg(data);

                LogFacade.debug(TAG, "onRecvMessage receivedLiveMsg " + data.toString());
                break;
            }
            case sendUserCoinChange:
                LogFacade.debug(TAG, "onRecvMessage sendUserCoinChange ");
                UserCoinsAndDiamondsHandler.Result coinsResult = (UserCoinsAndDiamondsHandler.Result) message.getData().getSerializable("data");
                // The coin balance from the service is stored in GameRoomCache.lastSyncTime, which
                // gift checks later compare with prices. It is then broadcast and passed to Unity.
                GameRoomCache.lastSyncTime = coinsResult.coinBalance;
                SocketManager.getInstance().sendEvent(SocketManager.EVENT_COIN_CHANGED);
                UnityToTop.OnCoinChange(coinsResult.coinBalance);
                break;
            case updateGameRoomCoin:
                LogFacade.debug(TAG, "onRecvMessage updateGameRoomCoin ");
                GameRoomCache.lastSyncTime = message.getData().getLong("data");
                UnityToTop.OnCoinChange(GameRoomCache.lastSyncTime);
                break;
            // On success, stores the new balance. When the flower-gift cache needs updating during
            // a game, asks the service to refresh gift state. The result is broadcast either way.
            case gameRoomGiveFlowerResult:
                GiveFlowerHandler.Result flowerResult = (GiveFlowerHandler.Result) message.getData().getSerializable("data");
                if (flowerResult.flag) {
                    GameRoomCache.lastSyncTime = flowerResult.coinBalance;
                    if (flowerResult.isUpdateFlowerGiftCache && gameStatus == GameStatus.Ongoing) {
                        sendToService(GameMessengerType.killGameGiveGiftStatusRequest.value(), null);
                    }
                }
                SocketManager.getInstance().sendEvent(SocketManager.EVENT_FLOWER_GIVEN, flowerResult);
                break;
            // Merges sensitive-content state from the service into GameRoomCache.
            // resetSensitiveConvId is removed, and the other three fields are added to their
            // caches.
            case SensitiveInfoChange:
                GameSensitiveInfo gameSensitiveInfo = (GameSensitiveInfo) message.getData().getSerializable("data");
                GameRoomCache.removeSensitiveConv(gameSensitiveInfo.resetSensitiveConvId);
                GameRoomCache.addBlockedWords(gameSensitiveInfo.currentConvHasSensitiveMsg);
                GameRoomCache.addSensitiveConv(gameSensitiveInfo.ignorReveiveSensitiveConvId);
                GameRoomCache.addBlockedText(gameSensitiveInfo.showNotTipMsgId);
                break;
            // Works like the flower result, but only successful gifts are broadcast; a failure
            // shows its error code.
            case gameRoomGiveGiftResult:
                GiveGiftHandler.Result giftResult = (GiveGiftHandler.Result) message.getData().getSerializable("data");
                if (giftResult.flag) {
                    GameRoomCache.lastSyncTime = giftResult.coinBalance;
                    if (gameStatus == GameStatus.Ongoing && giftResult.isUpdateFlowerGiftCache) {
                        sendToService(GameMessengerType.killGameGiveGiftStatusRequest.value(), null);
                    }
                    SocketManager.getInstance().sendEvent(SocketManager.EVENT_GIFT_GIVEN, giftResult);
                } else {
                    ErrorTipUtils.showUnhandledError(giftResult.errorCode);
                }
                break;
            case gameRoomGiftInfoResult:
                GiftInfoHandler.Result giftInfoResult = (GiftInfoHandler.Result) message.getData().getSerializable("data");
                if (giftInfoResult.flag) {
                    // Opens the recharge dialog only when the stored balance is below the gift
                    // price and the user holds none of the gift. Example: balance 50, price 100,
                    // count 0 opens it; count 2 does not. The JSON carries the receiver uid, gift
                    // id and conti flag.
                    if (GameRoomCache.lastSyncTime < giftInfoResult.giftBean.coins && giftInfoResult.giftBean.count <= 0) {
                        ToastUtils.showToastRes(R.string.string_coin_not_enough);
                        JsonBuilder jsonBuilder = new JsonBuilder();
                        jsonBuilder.append("uid", giftInfoResult.bid)
                                .append("giftId", giftInfoResult.giftBean.giftId)
                                .appendBoolean("conti", giftInfoResult.isSupportConti);
                        MDBasePayDialogFragment.create(
                                getSupportFragmentManager(),
                                RoomFromType.GAME_ROOM,
                                PaySource.Gift,
                                giftInfoResult.giftBean.coins,
                                jsonBuilder.build().toString(),
                                PayStatSource.giveGiftInRoom
                        );
                    }
                } else {
                    ErrorTipUtils.showUnhandledError(giftInfoResult.errorCode);
                }
                break;

            case sendKickOutPeopleResult:
                SocketManager.getInstance().sendEvent(SocketManager.EVENT_KICK_OUT_RESULT, message.getData().getSerializable("data"));
                break;
            case socketConnectStatusChange:

                // Ignored before a game starts or when room info is not valid, since there is no
                // room to re-enter.
                if (CheckUtils.isNull(gameRoomController) || !GameUiHelper.isValidGameRoom(gameRoomInfo)) {
                    LogFacade.debug(TAG, "onRecvMessage socketConnectStatusChange but match game state is " + gameStatus.name() + " return now");
                    break;
                }

                // After a reconnect the room is entered again with reConnect true, so
                // applyRoomInfo keeps the voice session, and playback restarts for the current
                // room.
                if (DebugSwitch.isConnected()) {
                    LogFacade.debug(TAG, "onRecvMessage socketConnectStatusChange connected");
                    Bundle enterRoomBundle = new Bundle();
                    enterRoomBundle.putString("roomId", curRoomId + "");
                    if (!TextUtils.isEmpty(onlookerRoomId)) {
                        enterRoomBundle.putString("onlooker_roomid", onlookerRoomId);
                        enterRoomBundle.putLong("from_uid", fromUid);
                    }
                    enterRoomBundle.putInt("gameId", gameId);
                    enterRoomBundle.putBoolean("reConnect", true);
                    //启动进入房间定时器
                    startEnterRoomLoop(enterRoomBundle);

                    gameRoomController.startPlayRoom(String.valueOf(gameRoomInfo.gameRoomIdentity.roomId), true);
                    // The pay configuration is requested again only if the pay service has not
                    // initialised.
                    if (!PayService.obtainInstance().isInitialized()) {
                        sendToService(GameMessengerType.sendPayConfigRequest.value(), null);
                    }
                }
                break;

            case liveSendMsgSucc:
                break;

            //查询付费配置返回
            case sendPayConfigResult:
                // The service sends the pay credentials and host along with uid, country, pdid,
                // appId and language. PayService receives them only when the config request
                // succeeded.
                CenterPayConfigHandler.Result configResult = (CenterPayConfigHandler.Result) message.getData().getSerializable("data");
                Long uid = message.getData().getLong("uid");
                String country = message.getData().getString("country");
                String pdid = message.getData().getString("pdid");
                String appId = message.getData().getString("appId");
                String language = message.getData().getString("language");
                if (configResult.flag) {
                    PayService.obtainInstance().initialize(
                            configResult.getPcred(),  configResult.getHost(), pdid,  appId,  uid,  country,  language, () -> onPayServiceInitSuccess(), () -> onPayServiceInitFail());
                }
                break;
            case EffectDownloadResult:

                // A finished effect download lets the gift layout play an animation that was
                // waiting for it.
                GameGiftDownloadHandler.Result downloadResult = (GameGiftDownloadHandler.Result) message.getData().getSerializable("data");
                GameRoomViewHelper.checkWaitingGiftAnimation(giftLayout, downloadResult.giftAnimationEntity);
                break;
            case onUserRelationModifyResult:
                RelationModifyHandler.Result relationModifyResult = (RelationModifyHandler.Result) message.getData().getSerializable("data");
                // The result is broadcast first. Unity then gets add_friendcallback with the
                // target uid and isSuccess set to true or false.
                SocketManager.getInstance().sendEvent(SocketManager.EVENT_RELATION_MODIFIED, message.getData().getSerializable("data"));
                GameLog.debug("RelationModifyHandler_game", "11111 " + "gameBuddyRelationOpt: " + relationModifyResult.gameBuddyRelationOpt + " gameBuddyRelationStatus: "
                        + relationModifyResult.gameBuddyRelationStatus + " errorCode: " + relationModifyResult.errorCode);
                // A relation change rejected for sensitive words closes the progress dialog.
                if (PbGameBuddy.GameBuddyUnbuddyReason.kUnbuddyReasonSensitiveWord == relationModifyResult.gameBuddyUnbuddyReason) {
                    LoadingDialog.dismissDialog(progressDialog);
                }
                long toUid = relationModifyResult.toUid;

                Map<String, String> data = new HashMap<>();
                if (relationModifyResult.flag) {
                    //成功以后
                    data.put("uid", toUid + "");
                    data.put("isSuccess", "true");

                    LogFacade.debug(TAG, "send add_friendcallback para is " + data.toString());
                    UnityToNative.SendToGame(
                            "top",
                            "add_friendcallback",
                            data
                    );
                } else {
                    //失败以后
                    data.put("uid", toUid + "");
                    data.put("isSuccess", "false");
                    LogFacade.debug(TAG, "send add_friendcallback para is " + data.toString());
                    UnityToNative.SendToGame(
                            "top",
                            "add_friendcallback",
                            data
                    );
                }

                // Error code 2100 opens the cancel-block dialog. For accept results, success and
                // codes 2 to 5 are handled here: 2 sends a friend request from the room notice, 4
                // and 5 show a limit toast when showFlag is set, and success or 3 need nothing
                // more. Any other code shows the server's message.
                if (!relationModifyResult.flag && 2100 == relationModifyResult.errorCode) {
                    CancelBlockUserTipsDialog.newInstance(getSupportFragmentManager(), true, relationModifyResult.toUid);
                } else if (relationModifyResult.gameBuddyRelationOpt == PbGameBuddy.GameBuddyRelationOpt.kAccept) { //单独处理加好友回来
                    if (relationModifyResult.flag || relationModifyResult.errorCode == 2 ||
                            relationModifyResult.errorCode == 4 ||
                            relationModifyResult.errorCode == 5 ||
                            relationModifyResult.errorCode == 3) {
                        if (relationModifyResult.errorCode == 2) {
                            sendToService(GameMessengerType.sendFriendRequest.value(),
                                    com.game.ui.gameroom.GameRoomBundles.buildGameFromArgs(relationModifyResult.toUid, gameId, ModifyFriendRelationFromEnum.ROOM_OF_NOTICE.getValue()));
                        } else if (relationModifyResult.errorCode == 4) {
                            if (relationModifyResult.showFlag) {
                                ToastUtils.showToastRes(R.string.string_friend_number_exceeded);
                            }
                        } else if (relationModifyResult.errorCode == 5) {
                            if (relationModifyResult.showFlag) {
                                ToastUtils.showToastRes(R.string.string_user_reached_maximum_num_of_friends);
                            }
                        }
                    } else {

                        ErrorMessageUtils.showErrorWithMessage(relationModifyResult.errorCode, relationModifyResult.errorMsg);
                    }
                }
                break;
            case onGameRoomMicOnOffResult:
                onGameRoomMicOnOffResult((GameRoomMicOnOffHandler.Result) message.getData().getSerializable("data"));
                break;
            // Hides the pending tip in the open chat. On failure, code 9 shows an old-version tip
            // in that chat, and any other code shows a generic error.
            case gameRoomWithdrawSingleMsgResult:

                WithdrawMsgHandler.Result withdrawResult = (WithdrawMsgHandler.Result) message.getData().getSerializable("data");
                if (CheckUtils.isNotNull(singleChatFragment)) {
                    singleChatFragment.hideTip();
                }

                if (!withdrawResult.flag) {
                    int errorCode = withdrawResult.errorCode;
                    if (errorCode == 9) {
                        if (CheckUtils.isNotNull(singleChatFragment)) {
                            singleChatFragment.showTip(ResourceUtils.getString2(R.string.string_msg_opt_withdraw_old_version));
                        }
                    } else {
                        ErrorMessageUtils.showErrorCode(errorCode);
                    }
                }
                break;
            // These cases pass chat and conversation replies to the handlers that update the
            // panels.
            case onChattingEvent:
                ChattingEvent chatInfo = (ChattingEvent) message.getData().getSerializable("chatInfo");
                onChattingEvent(chatInfo);
                break;
            case loadConvListResult:
                GameRoomConvInfo convResult = (GameRoomConvInfo) message.getData().getSerializable("data");
                onConvListLoaded(convResult);
                break;
            case gameRoomSingleUnReadMsgCountUpdate:

                GameRoomSingleChatMsgInfo unReadInfo = (GameRoomSingleChatMsgInfo) message.getData().getSerializable("data");
                onUnReadCountUpdate(unReadInfo);
                break;
            case gameRoomSingleChatUpdateUser:

                onSingleChatUserUpdate((GameRoomSingleChatMsgInfo) message.getData().getSerializable("data"));
                break;
            // Opens a private chat after 200 ms, posted on the Unity layout view. A zero uid is
            // ignored.
            case ProfileToSingleChat:
                final long messageUid = message.getData().getLong("data");
                if (!CheckUtils.isZeroLong(messageUid))
                    mLayoutUnity.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SocketManager.getInstance().sendEvent(SocketManager.EVENT_PROFILE_TO_SINGLE_CHAT);
                            showSingleChatDialog(messageUid, ConvType.SINGLE, TalkType.C2CTalk);
                        }
                    }, 200);
                break;

            // Chat load, history and refresh replies are rebroadcast unchanged as SocketManager
            // events.
            case gameRoomSingleChatLoadMsgResult:
                Object data1 = message.getData().getSerializable("data");
                SocketManager.getInstance().sendEvent(SocketManager.EVENT_SINGLE_CHAT_LOAD_RESULT, data1);
                break;

            case gameRoomSingleChatLoadHistoryMsgResult:
                SocketManager.getInstance().sendEvent(SocketManager.EVENT_SINGLE_CHAT_HISTORY_RESULT, message.getData().getSerializable("data"));
                break;
            case gameRoomSingleChatMsgRefreshResult:
                SocketManager.getInstance().sendEvent(SocketManager.EVENT_SINGLE_CHAT_REFRESH_RESULT, message.getData().getSerializable("data"));
                break;

            case paySuccessResultResult:
                PayCenterRechargeSuccessEvent payEvent = (PayCenterRechargeSuccessEvent) message.getData().getSerializable("data");
                SocketManager.getInstance().sendEvent(SocketManager.EVENT_PAY_SUCCESS, payEvent);
                break;

            // Opens the profile sheet from service data, using the from value that
            // queryOfficialMsg sent. It reads inGameRoomRsp and gameRoomInfo, so it needs an
            // entered room. For the current user it also refreshes seat status on the viewer
            // board.
            case gameRoomReturnOfficialMsg:
                int from = message.getData().getInt("from");

                GameUserInfo gameUserInfo = (GameUserInfo) message.getData().getSerializable("gameUserInfo");

                userInfoDialog = UserInfoBottomDialog.newRoomInstance(getSupportFragmentManager(), gameUserInfo, gameRoomInfo.gameRoomIdentity.roomId,
                        gameId, true, true, false, inGameRoomRsp.isPrivate, UserInfoFromLocation.valueOfLocation(from), U3dGameActivity.this);

                if (MeService.isMe(gameUserInfo.uid)) {
                    mRoomViewerLayout = GameRoomViewHelper.getViewerLayout(viewerLayoutStub, this, false);
                    if (CheckUtils.isNotNull(mRoomViewerLayout)) {
                        mRoomViewerLayout.buildUserStatus(gameRoomInfo.getGameStatus(), isOnSeat(MeService.getMeUid()), 0);
                    }
                }
                break;
            // A sensitive input check opens the dialog whose buttons come back through
            // onDialogButton.
            case onMsgCheckSensitiveResult:
                handleSensitiveCheck(message.getData());
                break;
            // Only successful downloads flagged to update the UI are broadcast.
            case startDownloadGiftResourceResult:
                VoiceRoomGiftDownloadHandler.Result resultBean = (VoiceRoomGiftDownloadHandler.Result) message.getData().getSerializable("data");
                if (resultBean.flag && resultBean.getVoiceRoomGiftDownloadBean().getUpdateDownloadUI()) {
                    SocketManager.getInstance().sendEvent(SocketManager.EVENT_GIFT_DOWNLOADED, resultBean);
                }
                break;
            case updateGameRoomGiftCache:

                String json = message.getData().getString("data");
                GiftTabCache.setDefaultGiftJson(json);
                break;
            // A successful suggestion opens the add-friend tips dialog for the suggested user.
            case guideAddFriendResult:

                GameRoomGuideAddFriendHandler.Result guideAddFriendResult = (GameRoomGuideAddFriendHandler.Result) message.getData().getSerializable("data");
                if (guideAddFriendResult.flag) {
                    AddFriendTipsDialog.newInstance(getSupportFragmentManager(), true, guideAddFriendResult.gameUserInfo, guideAddFriendResult.gameBuddyRelationStatus, guideAddFriendResult.gameType);
                }
                break;
            // Relation lookups not started from the room message list are broadcast. Those from
            // the list are only logged, and only in debug builds.
            case onUserRelationResult:

                RelationGetHandler.Result relationResult = (RelationGetHandler.Result) message.getData().getSerializable("data");
                if (!relationResult.isFromRoomMsgListClick) {
                    SocketManager.getInstance().sendEvent(SocketManager.EVENT_RELATION_FETCHED, message.getData().getSerializable("data"));
                } else {
                    if (relationResult.flag) {
                        if (AppInfoUtils.INSTANCE.isDebug()) {
                            LogFacade.debug(TAG, "onUserRelationResult receive " + relationResult.gameBuddyRelationStatus.name());
                        }
                    }
                }
                break;
            default:
                LogFacade.debug(TAG, "MatchU3dActivty onRecvMessage nonrecognition type = " + messengerType.name());
                break;
        }
    }

    /**
     * Success and failure hooks handed to PayService.initialize. Both return without further work.
     */
    private static kotlin.Unit onPayServiceInitSuccess() {
        return null;
    }

    private static kotlin.Unit onPayServiceInitFail() {
        return null;
    }

    /**
     * Routes a room notice by message type, after GameRoomMsgHandler's filter for the current
     * room. Most branches check the content's type before casting, and several end in
     * notifyLiveRoomMsg, which turns the notice into a bullet line.
     */
    protected void processLiveRoomMsg(GameMsgEntity gameMsgEntity) {

        if (GameRoomMsgHandler.shouldFilterMessage(gameMsgEntity, curRoomId, false)) {
            LogFacade.debug(TAG, "processLiveRoomMsg checkMsg error return");
            return;
        }
        switch (gameMsgEntity.msgType) {
            case LIVE_PLAIN_TEXT: { // 文本消息
                GameMsgTextEntity gameMsgTextEntity = (GameMsgTextEntity) gameMsgEntity.content;
                if (CheckUtils.isNotNull(gameMsgTextEntity)) {

                    // Messages from users in GameRoomService's uid set or its shielded set are
                    // dropped before any display or statistics.
                    if (GameRoomService.getInstance().containsUid(gameMsgEntity.fromId) || GameRoomService.getInstance().isShielded(gameMsgEntity.fromId)) {
                        //隐藏掉本来的消息。
                        LogFacade.debug(TAG, "被屏蔽或者屏蔽用户发来消息, uid:" + gameMsgEntity.fromId + ",gameMsgTextEntity.content" + gameMsgTextEntity.content);
                        break;
                    }
                    // Each visible text goes to the service for guide checks and is then shown as
                    // a bullet.
                    sendToService(GameMessengerType.guideMsgCheck.value(), com.game.ui.gameroom.GameRoomBundles.buildGameMsgArgs(gameMsgEntity));

                    notifyLiveRoomMsg(gameMsgEntity);

                    // Two separate checks may each add a warning notice after the message. Each
                    // notice carries the sender's uid, avatar and name.
                    if (SensitiveWordFilter.containsSensitiveWord(gameMsgTextEntity.content)) {
                        GameMsgEntity notifyGameMsgEntity = new GameMsgEntity();
                        SensitiveWordNtyBean sensitiveWordNtyBean = new SensitiveWordNtyBean();
                        sensitiveWordNtyBean.uid = gameMsgEntity.fromId;
                        sensitiveWordNtyBean.userAvatar = gameMsgEntity.avatar;
                        sensitiveWordNtyBean.userName = gameMsgEntity.fromName;
                        notifyGameMsgEntity.msgType = GameMsgType.TEXT_HAVE_PASSWORD_SENSITIVE;
                        notifyGameMsgEntity.content = sensitiveWordNtyBean;
                        notifyLiveRoomMsg(notifyGameMsgEntity);
                    }

                    if (SensitiveWordFilter.containsSensitiveContact(gameMsgTextEntity.content)) {
                        GameMsgEntity notifyGameMsgEntity = new GameMsgEntity();
                        SensitiveWordNtyBean sensitiveWordNtyBean = new SensitiveWordNtyBean();
                        sensitiveWordNtyBean.uid = gameMsgEntity.fromId;
                        sensitiveWordNtyBean.userAvatar = gameMsgEntity.avatar;
                        sensitiveWordNtyBean.userName = gameMsgEntity.fromName;
                        notifyGameMsgEntity.msgType = GameMsgType.TEXT_HAVE_ACCOUNT_SENSITIVE;
                        notifyGameMsgEntity.content = sensitiveWordNtyBean;
                        notifyLiveRoomMsg(notifyGameMsgEntity);
                    }

                    // Statistics count only other users' texts and need inGameRoomRsp. Public
                    // rooms split by ready versus in-game and by the server's sensitive flag; when
                    // gameRoomInfo is null, the in-game counters are used. Private rooms have a
                    // single counter.
                    if (!MeService.isMe(gameMsgEntity.fromId)) {

                        if (!inGameRoomRsp.isPrivate) {
                            if (CheckUtils.isNotNull(gameRoomInfo) &&
                                    gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
                                if (gameMsgTextEntity.isSensitive) {
                                    sendToService(GameMessengerType.reportDataInGameRoom.value(),
                                            GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.LivePlainTextContainSensitiveInReady));
                                } else {
                                    sendToService(GameMessengerType.reportDataInGameRoom.value(),
                                            GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.LivePlainTextInReady));
                                }
                            } else if (gameMsgTextEntity.isSensitive) {
                                sendToService(GameMessengerType.reportDataInGameRoom.value(),
                                        GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.LivePlainTextContainSensitiveInGaming));
                            } else {
                                sendToService(GameMessengerType.reportDataInGameRoom.value(),
                                        GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.LivePlainTextInGaming));
                            }
                        }
                        if (inGameRoomRsp.isPrivate) {
                            sendToService(GameMessengerType.reportDataInGameRoom.value(),
                                    GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.LivePlainTextPrivate));
                        }
                    }
                }
            }
            break;

            case ROOM_GIVE_GIFT: {
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof RoomGiveGoodsBean) {
                    RoomGiveGoodsBean giveGoodsBean = (RoomGiveGoodsBean) gameMsgEntity.content;
                    // Only sunflower gifts are handled; other goods types are ignored here.
                    if (giveGoodsBean.type == FlowerGoodsType.SUNFLOWER) {
                        // Returns from the whole method when the falling-flower view cannot be
                        // obtained, so no statistics or bullet follow.
                        if (CheckUtils.isNull(GameRoomViewHelper.getFallingFlowerView(lanternAnimStub, null))) return;

                        if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof RoomGiveGoodsBean) {
                            // When the current user sent the gift, the receiver is offered as a
                            // friend suggestion. The flower count is reported for every sunflower.
                            if (MeService.isMe(giveGoodsBean.uid)) {
                                List<Long> buddyList = new ArrayList<>();
                                buddyList.add(giveGoodsBean.bid);
                                sendGuideAddFriend(GuideAddFriendEnum.SEND_FLOWER, buddyList);
                            }
                            sendToService(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildGotFlowerNumInRoom(((RoomGiveGoodsBean) gameMsgEntity.content).count));
                        }
                        sendToService(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.HaveUserGiveFlower));
                        // The gift becomes a voice message for the falling effect, then a bullet
                        // line.
                        VoiceMsgEntity msg = FallingEffectManager.INSTANCE.toVoiceMsg(giveGoodsBean);
                        FallingEffectManager.INSTANCE.onReceiveMsg2(msg, RoomFromType.GAME_ROOM);
                        notifyLiveRoomMsg(gameMsgEntity);
                    }
                }
                break;
            }
            case GAME_MIC_ON_OFF: {

                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof GameMsgMicOnOffNty) {

                    GameMsgMicOnOffNty nty = (GameMsgMicOnOffNty) gameMsgEntity.content;
                    // The mic button follows only the current user's state. The voice manager and
                    // Unity get every user's change.
                    if (nty.uid == myUid) {
                        gameMicNewLayout.setMicUp(nty.isUp);
                    }
                    gameRoomController.onMicOnOffNotify(nty);

                    UnityToTop.OnUserSpeak(nty.uid, nty.isUp);
                }
                break;
            }

            // Effect gifts are queued on the gift layout for animation.
            case ROOM_EFFECT_GIFT: {
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof GiftAnimationEntity) {
                    GiftAnimationEntity giftAnimationEntity = (GiftAnimationEntity) gameMsgEntity.content;
                    giftLayout.addGiftAnimation(giftAnimationEntity);
                }
                break;
            }

            case GAME_USER_NEW_COMING:

                LogFacade.debug(TAG, "用户进场了 111");
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof GameMsgUserNewComingNty) {
                    GameMsgUserNewComingNty gameMsgUserNewComingNty = (GameMsgUserNewComingNty) gameMsgEntity.content;
                    LogFacade.debug(TAG, "用户进来,gameMsgUserNewComingNty：" + gameMsgUserNewComingNty.toString());

                    // Entries of UNKNOWN type are not shown. notifyLiveRoomMsg then keeps only
                    // viewer-entered-while-playing entries.
                    if (GameRoomMsgNtyType.UNKNOWN != gameMsgUserNewComingNty.gameRoomMsgNtyType) {
                        notifyLiveRoomMsg(gameMsgEntity);
                    }

                    // When the enter type is 9 and the follow uin is the current user, an extra
                    // FOLLOW_ROOM_AFTER_BE_KICKED entry is passed on, with the enter info as its
                    // content.
                    if (CheckUtils.isNotNull(gameMsgUserNewComingNty.gameEnterInfo) && MeService.isMe(gameMsgUserNewComingNty.gameEnterInfo.getFollowUin()) && gameMsgUserNewComingNty.gameEnterInfo.getEnterType() == 9) {
                        GameMsgEntity followMsg = new GameMsgEntity();
                        followMsg.msgType = GameMsgType.FOLLOW_ROOM_AFTER_BE_KICKED;
                        followMsg.content = gameMsgUserNewComingNty.gameEnterInfo;
                        notifyLiveRoomMsg(followMsg);
                    }
                }
                break;
            case ROOM_KICK_OUT_SHIELD_GUARD:

                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof KickPeopleWithShieldGuardBean) {
                    KickPeopleWithShieldGuardBean kickPeopleWithShieldGuardBean = (KickPeopleWithShieldGuardBean) gameMsgEntity.content;
                    // When another user is kicked out, playback of that user's stream stops.
                    if (kickPeopleWithShieldGuardBean.kickOut && !MeService.isMe(kickPeopleWithShieldGuardBean.bUid)) {
                        gameRoomController.stopPlayForUser(kickPeopleWithShieldGuardBean.bUid);
                    }

                    // Trigger kinds and shield-or-guard-broken kinds skip the animation. Trap and
                    // rebound shield breaks also show a bullet, but only to the targeted user. The
                    // service is told the result in every case.
                    if (kickPeopleWithShieldGuardBean.kickType != KickType.TriggerTrapShieldOrGuard
                            && kickPeopleWithShieldGuardBean.kickType != KickType.TriggerReboundShieldOrGuard
                            && kickPeopleWithShieldGuardBean.kickType != KickType.ShieldOrGuardBroken) {

                        PrivateChatLog.logDebug("KickPeopleWithShieldGuardBean: " + kickPeopleWithShieldGuardBean);

                        GameRoomViewHelper.showKickPeopleShield(this, kickoutStub, kickPeopleWithShieldGuardBean, true);
                        if (kickPeopleWithShieldGuardBean.kickType == KickType.TrapShieldBroken ||
                                kickPeopleWithShieldGuardBean.kickType == KickType.ReboundShieldBroken) {
                            if (MeService.isMe(kickPeopleWithShieldGuardBean.bUid)) {
                                notifyLiveRoomMsg(gameMsgEntity);
                            }
                        }
                    }
                    sendToService(GameMessengerType.roomKickPeopleResult.value(), com.game.ui.gameroom.GameRoomBundles.buildBidRoomArgs(kickPeopleWithShieldGuardBean.bUid, gameRoomInfo.gameRoomIdentity.roomId));
                }
                break;
            case ROOM_FUNNY_GIFT:
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof FunnyGiftAnimEntity) {
                    FunnyGiftAnimEntity entity = (FunnyGiftAnimEntity) gameMsgEntity.content;

                    // A slot is placed only when Unity reported that player's position. A missing
                    // position passes null, so the helper runs without that endpoint.
                    boolean senderReady = false, getterReady = false;

                    GamePlayerInfo senderPlayerPos = playerPositions.get(entity.gameSenderInfo.uid);
                    GamePlayerInfo getterPlayerPos = playerPositions.get(entity.gameGetterInfo.uid);

                    PlayerPoint senderPos;
                    if (null != senderPlayerPos && null != (senderPos = senderPlayerPos.position)) {
                        // Slots sit iconOffsetPx (20 dp) left of the player's point. At 3 px per
                        // dp, x = 500 puts the slot at 440.
                        sendGiftSlot.setX(senderPos.x - iconOffsetPx);
                        sendGiftSlot.setY(senderPlayerPos.position.y);
                        senderReady = true;
                    }

                    PlayerPoint getterPos;
                    if (null != getterPlayerPos && null != (getterPos = getterPlayerPos.position)) {
                        getGiftSlot.setX(getterPos.x - iconOffsetPx);
                        getGiftSlot.setY(getterPlayerPos.position.y);
                        getterReady = true;
                    }

                    GiftAnimHelper.showGiftAnim(
                            (FunnyGiftAnimEntity) gameMsgEntity.content,
                            senderReady ? sendGiftSlot : null,
                            getterReady ? getGiftSlot : null,
                            funnyGiftStub, false);
                    // Continued gifts are not shown as bullets here; end-of-combo entries have
                    // their own branch in notifyLiveRoomMsg.
                    if (!((FunnyGiftAnimEntity) gameMsgEntity.content).isContinueGive) {
                        notifyLiveRoomMsg(gameMsgEntity);
                    }
                }
                break;
            case ROOM_SEND_NEW_GIFT:
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof VoiceSendGiftNty) {

                    ((VoiceSendGiftNty) gameMsgEntity.content).setRoomFromType(RoomFromType.GAME_ROOM);
                    // The content is marked as a game-room gift before dispatch, then wrapped as a
                    // send-gift voice message for the falling effect.
                    VoiceGiftDispatcher.handleSendGift(gameMsgEntity, giftLayoutStub);
                    VoiceMsgEntity msg = new VoiceMsgEntity();
                    msg.setContent(gameMsgEntity.content);
                    msg.setContentType(VoiceMsgType.PTNtyTypeSendGift);
                    FallingEffectManager.INSTANCE.onReceiveMsg2(msg, RoomFromType.GAME_ROOM);
                }
                break;
            // Only continue-gift end content becomes a bullet.
            case ROOM_SEND_NEW_GIFT_END:
                if (CheckUtils.isNotNull(gameMsgEntity.content) && (gameMsgEntity.content instanceof ContinueGiveFunnyGiftEndEntity)) {
                    notifyLiveRoomMsg(gameMsgEntity);
                }
                break;
            // Updates the viewer count and caches every listed user. The board is refreshed only
            // while it is visible, and hidden when the list is empty. A null list leaves the count
            // unchanged.
            case ROOM_GAME_VIEWER_CHANGE:
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof GameRoomViewerListRsp) {

                    GameRoomViewerListRsp gameRoomViewerListRsp = (GameRoomViewerListRsp) gameMsgEntity.content;

                    if (CheckUtils.isNotNull(gameRoomViewerListRsp.gameUserInfoList)) {
                        LogFacade.debug(TAG, "game room viewer size: " + gameRoomViewerListRsp.gameUserInfoList.size());
                        watchNumView.setText("" + gameRoomViewerListRsp.gameUserInfoList.size());
                    }
                    if (CheckUtils.isNotEmptyCollection(gameRoomViewerListRsp.gameUserInfoList)) {
                        for (int i = 0; i < gameRoomViewerListRsp.gameUserInfoList.size(); i++) {
                            GameUserInfo gameUserInfo1 = gameRoomViewerListRsp.gameUserInfoList.get(i);
                            GameUserInfoCache.cacheUserInfo(gameUserInfo1);
                        }
                    }
                    mRoomViewerLayout = GameRoomViewHelper.getViewerLayout(viewerLayoutStub, this, false);

                    if (CheckUtils.isNull(mRoomViewerLayout)) break;

                    if (CheckUtils.isNotEmptyCollection(gameRoomViewerListRsp.gameUserInfoList)) {
                        if (mRoomViewerLayout.getVisibility() == View.VISIBLE) {
                            mRoomViewerLayout.updateViewerData(gameRoomViewerListRsp.gameUserInfoList);
                        }
                    } else {
                        ViewVisibleUtils.setVisibleGone(mRoomViewerLayout, false);
                    }

                }


                break;
            case GAME_FRIENDS_APPLY:
            case GAME_FRIENDS_AGREE:
                // Requires a room response, since the statistics read its privacy flag.
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof GameNotifyMsg && inGameRoomRsp != null) {
                    LogFacade.debug(TAG, "receive GAME_FRIENDS_ GameNotifyMsg:" + gameMsgEntity.content + ", gameMsgEntity.msgType:" + gameMsgEntity.msgType.name());
                    if (gameMsgEntity.msgType == GameMsgType.GAME_FRIENDS_APPLY) {
                        GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) gameMsgEntity.content;
                        // extendInfo arrives as a JSON string with goodsImage and goodsId. It is
                        // replaced by an AddFriendOtherMsgBean before notifyLiveRoomMsg runs,
                        // because that method casts it to that type.
                        JsonReader2 jsonReader = new JsonReader2((String) gameNotifyMsg.extendInfo);
                        String goodsImage = jsonReader.getString("goodsImage");
                        long goodsId = jsonReader.getLong("goodsId");

                        // Received requests are counted as private, ready or in-game, checked in
                        // that order.
                        if (inGameRoomRsp.isPrivate) {
                            sendToService(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFlagWithUid(UserDataStatisticsEnum.GetFriendRequestInReadyPrivate, ((GameNotifyMsg) gameMsgEntity.content).uid));
                        } else if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
                            sendToService(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFlagWithUid(UserDataStatisticsEnum.GetFriendRequestInReady, ((GameNotifyMsg) gameMsgEntity.content).uid));
                        } else {
                            sendToService(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFlagWithUid(UserDataStatisticsEnum.GetFriendRequestInGaming, ((GameNotifyMsg) gameMsgEntity.content).uid));
                        }

                        AddFriendOtherMsgBean addFriendOtherMsgBean = new AddFriendOtherMsgBean();
                        addFriendOtherMsgBean.friendRequestEnum = FriendRequestEnum.ISREQUEST;
                        addFriendOtherMsgBean.goodsImg = goodsImage;
                        addFriendOtherMsgBean.goodsId = goodsId;
                        gameNotifyMsg.extendInfo = addFriendOtherMsgBean;
                    }
                    notifyLiveRoomMsg(gameMsgEntity);
                }

                break;
            // 屏蔽 取消
            case GAME_ROOM_BE_BLOCKED:
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof GameNotifyMsg) {
                    LogFacade.debug(TAG, "GAME_ROOM_BE_BLOCKED GameNotifyMsg:" + gameMsgEntity.content);
                    GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) gameMsgEntity.content;
                    // Only blocks in the current room change the shield set. The voice manager
                    // then re-checks whether that uid may be heard.
                    if (gameNotifyMsg.roomId == gameRoomInfo.gameRoomIdentity.roomId) {
                        if (gameNotifyMsg.isBlock) {
                            GameRoomService.getInstance().addShieldUid(gameNotifyMsg.uid);
                        } else {
                            GameRoomService.getInstance().removeShieldUid(gameNotifyMsg.uid);
                        }
                        gameRoomController.refreshSpeakForUid(gameNotifyMsg.uid);
                    }
                }
                break;
            case ROOM_KICK_OUT:
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof KickOutFromRoomRsp) {
                    KickOutFromRoomRsp kickOut = (KickOutFromRoomRsp) gameMsgEntity.content;
                    // When the current user is kicked from a public room, the kick is counted with
                    // reason code 4, split by ready or in-game. Nothing else happens here.
                    if (kickOut.toUin == MeService.getMeUid()) {
                        LogFacade.debug(TAG, "kickOutPeople 被踢 " + kickOut.fromUin + "了");
                        if (null != inGameRoomRsp && !inGameRoomRsp.isPrivate) {
                            if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing)  {
                                sendToService(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildIsOutRoomInReady(4));
                            } else {
                                sendToService(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildIsOutRoomInGaming(4));
                            }
                        }
                    }
                }
                break;
            case GAME_SEAT_ON_OFF:
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof GameMsgSeatOnOffNty) {
                    GameMsgSeatOnOffNty gameMsgSeatOnOffNty = (GameMsgSeatOnOffNty) gameMsgEntity.content;
                    // A sit-down adds the seat to the voice manager and sets the server status
                    // from the countdown. Above 10000, the countdown is zeroed and the status
                    // becomes Init; otherwise it becomes Ready. Example: 15000 gives Init, 8000
                    // gives Ready.
                    if (gameMsgSeatOnOffNty.isSeat) {
                        gameRoomController.addSeat(gameMsgSeatOnOffNty.gameSeatInfo);
                        if (gameMsgSeatOnOffNty.countDown > 10000) {
                            gameMsgSeatOnOffNty.countDown = 0;
                            updateGameStatus(GameStatus.Init);
                        } else {
                            updateGameStatus(GameStatus.Ready);
                        }
                    } else {
                        gameRoomController.removeSeat(gameMsgSeatOnOffNty.gameSeatInfo);
                    }

                    // The viewer board is refreshed for sit-downs and for stand-ups that stay in
                    // the room, and only while it is visible.
                    if(gameMsgSeatOnOffNty.isSeat || (!gameMsgSeatOnOffNty.isSeat && !gameMsgSeatOnOffNty.isLeaveRoom)) {
                        GameViewerLayout gameViewerLayout = GameRoomViewHelper.getViewerLayout(viewerLayoutStub, this, false);
                        if (CheckUtils.isNotNull(gameViewerLayout)) {
                            if (gameViewerLayout.getVisibility() == View.VISIBLE) {
                                gameViewerLayout.updateViewerData(gameMsgSeatOnOffNty.gameUserInfoList);
                            }
                        }
                    }
                    // When the notice concerns the current user and the mic is on, the mic is
                    // switched off locally and the stream push stops.
                    if (MeService.isMe(gameMsgSeatOnOffNty.uid)) {
                        if (micStateHelper.isMicOn()) {
                            micStateHelper.setMicOn(false);
                            if (CheckUtils.isNotNull(gameRoomController)) {
                                gameRoomController.stopMePush();
                                BigDataPoint.statExtraInRoom(BigDataPoint.social_voicechat_mic_close, "source", 2L);
                            }
                        }
                    }
                }

                break;
            default:
                LogFacade.debug(TAG, "processLiveRoomMsg nonrecognition gameMsgEntity.msgType " + gameMsgEntity.msgType);
                break;
        }

    }

    /**
     * Passes a chat event to the slide panel and, when a private chat is open, to that chat as
     * well. Nothing happens before the panel exists.
     */
    public void onChattingEvent(ChattingEvent chatInfo) {
        LogFacade.debug(TAG, "onChattingEvent process " + chatInfo.toString());

        if (CheckUtils.isNull(slideMessageLayout)) {
            LogFacade.debug(TAG, "onChattingEvent process isNull process");
            return;
        }


        slideMessageLayout.onChattingEvent(chatInfo);

        if (isSingleChatShowing()) {
            singleChatFragment.handleChattingEvent(chatInfo);
        }
    }

    /**
     * Shows an alert whose single confirm button only closes it.
     */
    public void showBeKickedAlert() {
        new CommonDialog.Builder(this)
                .setMessage(ResourceUtils.getString2(R.string.string_match_be_kick_alert))
                .setPositiveButtonWithColor(ResourceUtils.getString2(R.string.string_voice_room_confirm), ResourceUtils.getColor2(R.color.color009EF), new CommonDialog.ButtonClickListener() {
                    @Override
                    public void onClick(CommonDialog dialog) {
                    }
                }).build().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The pay library consumes its own results first; all others go to the base activity.
        if (JustPay.INSTANCE.onActivityResult(requestCode, resultCode, intent)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Applies a successful room entry. Failures get no further handling here; the loop has already
     * stopped.
     */
    public void onGameRoomInResult(GameRoomInHandler.Result result) {
        LogFacade.debug(TAG, "onGameRoomInResult invoke result.isReConnectRoom " + result.isReConnectRoom);
        if (result.flag) {
            // curRoomId is reset to 0 when Unity reports "end", so a result that arrives after the
            // game ended stops here, before gameRoomInfo is replaced.
            if (curRoomId == 0) { // 此处不应该为空
                LogFacade.debug(TAG, " FATAL_MATCH_ERROR : onGameRoomInResult curRoomId is null !");
                return;
            }
            // Each success replaces gameRoomInfo with a new object seeded with the Unity-side
            // status. It is sent to the service before the response is applied.
            gameRoomInfo = new GameRoomInfo();
            gameRoomInfo.gameRoomIdentity = GameRoomIdentity.buildGameRoomIdentity(curRoomId);

            gameRoomInfo.gameType = GameType.valueOf(gameId);
            gameRoomInfo.setGameStatus(gameStatus);

            Bundle args = new Bundle();
            args.putSerializable("match_room_info", gameRoomInfo);
            sendToService(GameMessengerType.ONCREATE_CODE.value(), args);
            inGameRoomRsp = result.inGameRoomRsp;
            roomJoinTime = System.currentTimeMillis();

            LogFacade.debug(TAG, "onGameRoomInResult inGameRoomRsp is : " + inGameRoomRsp.toString());
            ArrayList<VoiceRoomUser> userList = new ArrayList<>();
            // Only seats whose uid Unity reported get names and avatars. The current user's seat
            // becomes mySeatInfo, and every other seat joins the top layer's voice user list.
            for (GameSeatInfo gameSeatInfo : inGameRoomRsp.gameSeatInfoList) {
                long uid = gameSeatInfo.gameUserInfo.uid;
                GamePlayerInfo playerInfo =  playerPositions.get(uid);
                if (null != playerInfo) {
                    playerInfo.avatar = gameSeatInfo.gameUserInfo.userAvatar;
                    playerInfo.name = gameSeatInfo.gameUserInfo.userName;
                    playerInfo.seatInfo = gameSeatInfo;
                    if (uid != myUid) {
                        userList.add(new VoiceRoomUser(uid, playerInfo.avatar, playerInfo.name, 0, false));
                    } else {
                        mySeatInfo = gameSeatInfo;
                    }
                }
            }
            // applyRoomInfo runs after the loop so that it sees mySeatInfo.
            applyRoomInfo(inGameRoomRsp, result.isReConnectRoom);
            topLayer.setVoiceRoomUsers(userList);
        }
    }

    /**
     * Sets up logging, the screen, the service binding and the Unity game. The intent's launch
     * bundle must exist. Its game, path and token keys are optional, and gameId is read as given.
     */
    @SuppressLint("InvalidWakeLockTag")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseLanguageUtils.updateContextLocale(this, "U3dGameActivity");

        BigDataTracker.INSTANCE.setEnterRoomStartTime(System.currentTimeMillis());
        launchStartTime = System.currentTimeMillis();

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Heartbeats start here, at once, before the service binding completes.
        startHeartbeat();

        // The lock is only created here; onResume acquires it.
        wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, TAG);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mainHandler = new Handler(Looper.getMainLooper());
        isRtl = ActivityUiHelper.isRtl(getApplicationContext());
        LogFacade.debug(TAG, "MatchU3dActivity onCreate this : isRtl" + this + " isRtl = " + isRtl);

        screenWidth = DensityUtils.getScreenWidth(this);
        screenHeight = DensityUtils.getScreenHeight(this);
        myUid = MeService.getMeUid();

        iconOffsetPx = DensityUtils.dpToPx(this, 20.0f);

        unityToTop = new UnityToTop();

        // BIND_AUTO_CREATE starts the service when needed. The connection callback finishes setup
        // through onServerConnect.
        MessengerLog.info("onCreate bindService:" + bindService(new Intent(this, getServiceClass()), serviceConnection, BIND_AUTO_CREATE));
        ActivityUiHelper.setImmersiveFlags(this);

        Bundle bundle = getIntent().getBundleExtra("bundle");
        String name = "";
        String path = "";
        String token = "";
        if (bundle.containsKey("game")) {
            name = bundle.getString("game");
        }
        if (bundle.containsKey("path")) {
            path = bundle.getString("path");
        }
        if (bundle.containsKey("token")) {
            token = bundle.getString("token");
        }
        gameId = bundle.getInt("gameId");

        BigDataEvent.Builder builder = new BigDataEvent.Builder("game_default_launch_start");
        builder.addExtra("gametype", gameId);
        builder.addExtra("gameversion", "Android" + GameDevPref.getMatchServerVersion());

        BigDataManager.send2(builder.build());

        // The coin balance starts from the intent's balance extra and falls back to the stored
        // coin count.
        GameRoomCache.lastSyncTime = getIntent().getLongExtra("balance", MeExtendPref.getMicoCoin());

        if (!TextUtils.isEmpty(name)) {
            gameName = name;
        } else {
            gameName = "unkown";
        }
        // Unity player prefs are keyed by the game name, or by unkown when no name was passed.
        Da_PlayerPrefs.Init(this, gameName);

        Map<String, String> data = new HashMap<>();
        LogFacade.debug(TAG, "U3d token from bundle is empty = " + TextUtils.isEmpty(token));
        if (!TextUtils.isEmpty(token)) {
            data.put("token", token);
        }

        data.put("did", DeviceInfo.getDeviceId());
        data.put("os", DeviceInfo.getOs());
        data.put("version", SignedRequestBuilder.getAppVersion());
        // The language sent to Unity is ar for right-to-left layouts and en otherwise. The device
        // locale goes separately under local.
        if (ActivityUiHelper.isRtl(AppInfoUtils.getAppContext())) {
            data.put("language", "ar");
        } else {
            data.put("language", "en");
        }
        data.put("ip", NetUtils.getIpAddress());
        data.put("channel", ChannelUtils.getChannel());
        data.put("mac", CountryTestPref.getMcc(ApplicationContextHolder.getContext()));
        data.put("useragent", "");
        data.put("userid", "" + MeService.getMeUid());
        data.put("model", DeviceInfo.getModel());

        if (ApiConfig.isDebug()) {
            data.put("isDebug", "true");
        } else {
            data.put("isDebug", "false");
        }

        // Onlooker launches add the onlooker uid and room id. The room id also becomes
        // onlookerRoomId for later enter-room bundles.
        if (bundle.containsKey("onlooker_uid")) {
            data.put("onlooker_uid", bundle.getString("onlooker_uid"));
        }
        if (bundle.containsKey("onlooker_roomid")) {
            data.put("onlooker_roomid", onlookerRoomId = bundle.getString("onlooker_roomid"));
        }
        if (bundle.containsKey("from_uid")) {
            fromUid = bundle.getLong("from_uid");
        }

        data.put("idfa", AdvertisingIdUtils.getGaid());
        data.put("afid", AppsFlyerLib.getInstance().getAppsFlyerUID(AppInfoUtils.getAppContext()));
        data.put("local", LangPref.getDeviceLocal());
        data.put("timeZoneStr", String.valueOf(TimeZoneType.getDeviceTimeZoneCode()));
        data.put("mcc", CountryTestPref.getMcc(ApplicationContextHolder.getContext()));
        data.put("keyChainID", "");
        data.put("screen", DeviceInfoPref.getScreenInfo());
        data.put("pkg", AppInfoUtils.INSTANCE.getApplicationId());

        // A path takes precedence over a name when both are present. With neither, gameinit is not
        // sent and only a log line records it.
        if (!TextUtils.isEmpty(path)) {
            LogFacade.debug(TAG, "SendTOGame path : " + path);
            data.put("path", path);
            UnityToNative.SendToGame(
                    "gamemgr",
                    "gameinit",
                    data
            );
        } else if (!TextUtils.isEmpty(name)) {
            LogFacade.debug(TAG, "SendTOGame name : " + name);
            data.put("game", name);
            UnityToNative.SendToGame(
                    "gamemgr",
                    "gameinit",
                    data
            );
        } else {
            LogFacade.debug(TAG, " FATAL_MATCH_ERROR : NOT DETERMINE START WAY OF MATCH !!!");
        }

        // The logged copy leaves out token, device id, IP, advertising id and AppsFlyer id; the
        // map sent to Unity keeps them.
        Map<String, String> logData = new HashMap<>(data);
        logData.keySet().removeAll(Arrays.asList("token", "did", "ip", "idfa", "afid"));
        LogFacade.debug(TAG, "MatchActivity onCreate data para = " + logData.toString());

        setContentView(R.layout.activity_match_unity);
        placeholderView = findViewById(R.id.match_placeholder);
        loadingAnimView = findViewById(R.id.u3d_loading_anim);
        DraweeImageViews.setResourceImage(loadingAnimView, R.drawable.u3d_loading);

        drawerLayout = findViewById(R.id.id_drawer_layout);

        mLayoutUnity = (LinearLayout) findViewById(R.id.layoutUnity);
        slideMessageLayout = findViewById(R.id.id_game_message_layout);

        // 文本信息布局
        bulletView = findViewById(R.id.bullet_view);

        // 输入层布局
        topLayer = findViewById(R.id.match_toplayer);
        inputArea = topLayer.findViewById(R.id.input_area);

        viewerLayoutStub = (GameViewStub) findViewById(R.id.id_game_room_viewer_layout_vs);
        lanternAnimStub = (GameViewStub) findViewById(R.id.id_game_room_lantern_animation_vs);

        giftLayout = (GameGiftLayout) findViewById(R.id.id_game_room_gift_layout_vs);
        vehicleLayout = (ViewGroup) findViewById(R.id.layout_vehicle);

        carFrameStub = (GameViewStub) findViewById(R.id.id_game_room_car_frame_layout_vs);
        kickoutStub = (GameViewStub) findViewById(R.id.id_game_room_kickout_animation_vs);

        funnyGiftStub = (GameViewStub) findViewById(R.id.id_game_room_funny_gift_animation_vs);
        giftLayoutStub = (GameViewStub) findViewById(R.id.gift_layout_vs);

        gameMicNewLayout = (GameMicNewLayout) findViewById(R.id.gameMicNewLayout);
        openMicGuideLayout = (RoomOpenMicGuideLayout) findViewById(R.id.id_room_open_mic_guide_layout);
        spectateToastStub = (GameViewStub) findViewById(R.id.id_game_room_spectate_toast_vs);

        sendGiftSlot = findViewById(R.id.send_gift_slot);
        getGiftSlot = findViewById(R.id.get_gift_slot);

        // 观战区
        onlookerBoard = findViewById(R.id.onlooker_board);
        watchNumView = findViewById(R.id.match_watch_num);

        msgCountView = (NewTipsCountView) findViewById(R.id.game_room_msg_count_view);
        msgDragLayout = (FrameLayout) findViewById(R.id.id_game_room_msg_drag_layout);
        inputEditText = findViewById(R.id.id_game_room_input_et);
        inputSendButton = findViewById(R.id.id_game_room_input_send);
        testButton = findViewById(R.id.match_test_btn);

        // The Unity player's view goes inside this layout. The placeholder and loading animation
        // cover it until unity_show or the fallback below hides them.
        mLayoutUnity.addView(mUnityPlayer.getView());

        // Fallback that hides the loading cover after 6 s even if Unity never sends unity_show.
        mLayoutUnity.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingAnimView.setVisibility(View.GONE);
                placeholderView.setVisibility(View.GONE);
            }
        }, 6000);

        // 没有开始游戏进入的时候设置为关闭状态
        if (CheckUtils.isNotNull(drawerLayout)) {
            drawerLayout.closeDrawers();
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

        testButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToLogin();
            }
        });

        slideMessageLayout.initMessageLayout(getSupportFragmentManager());
        initView();

        BusUtils.registerEvent(this);
        GameRoomMsgHandler.registerExtraHandlers(this);
        GameRoomMsgHandler.registerCoreHandlers(this);

        // The mic button starts in seated mode. micStateHelper later sets seat and mic state from
        // room responses.
        gameMicNewLayout.setIsSeated(true);
        gameMicNewLayout.setMicRes(R.drawable.ic_match_room_mico_on,R.drawable.ic_match_room_mico_off);
        gameMicNewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogFacade.debug(TAG, "上下麦");
                // Fast repeated clicks stop here, as do clicks where TouristLoginGuide shows its
                // login guide.
                if (CheckUtils.isFastClick()) {
                    return;
                }
                if (TouristLoginGuide.showLoginGuideDialog(getSupportFragmentManager(), GuideTouristLoginPositionEnum.MIC_BTN_IN_GAME_ROOM, true)) {
                    return;
                }
                BigDataPoint.statEventInRoom(BigDataPoint.social_voicechat_mic_click);
                gameMicNewLayout.hideMicTipView(true);
                // Without a seat, a click only logs. With the mic permission, the request goes out
                // at once. Otherwise it goes out after the permission is granted, and a denial
                // does nothing.
                if (CheckUtils.isNotNull(mySeatInfo)) {
                    LogFacade.debug(TAG, "上下麦 gameSeatInfo:" + mySeatInfo.toString());
                    PermissionSource permission = PermissionSource.GAME_LINK_MIC;
                    if (PermissionHelper.hasPermissions(permission)) {
                        LogFacade.debug(TAG, "上下麦 已经有了权限");
                        requestLinkMic();
                    } else {
                        LogFacade.debug(TAG, "上下麦 请求权限");
                        PermissionHelper.requestPermissions(U3dGameActivity.this, permission, new PermissionCallback(U3dGameActivity.this) {
                            @Override
                            public void onResult(Activity activity, boolean isGaintSuccess, boolean isGaintFailed, PermissionSource permissionSource) {
                                LogFacade.debug(TAG, "上下麦 请求权限 onResult isGaintSuccess:" + isGaintSuccess);
                                if (isGaintSuccess) {
                                    requestLinkMic();
                                }
                            }
                        });
                    }
                } else {
                    LogFacade.debug(TAG, "上下麦 gameSeatInfo is null");
                }
            }
        });

        // 发送文本回调
        topLayer.setTopLayerListener(new U3dTopLayer.TopLayerListener() {
            @Override
            public void onTextSent(String text) {
                LogFacade.debug(TAG, "MatchU3dActivity callback tex send " + text);
                // Text is sent only after a room response and room info exist. The watch-mode flag
                // and the room's lovetType are sent with it.
                if (CheckUtils.isNotNull(inGameRoomRsp) && CheckUtils.isNotNull(gameRoomInfo)) {
                    sendToService(GameMessengerType.sendMsg.value(), com.game.ui.gameroom.GameRoomBundles.buildChatContentArgs(gameRoomInfo.gameRoomIdentity, text, isWatchMode(), false, inGameRoomRsp.lovetType));
                }
            }
        });

        openMicGuideLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtils.isNotNull(openMicGuideLayout)) {
                    openMicGuideLayout.hideMicTipView(true);
                }
            }
        });

        // 上滑动信息界面
        msgDragLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When the login guide shows, the click ends there; otherwise the message drawer
                // opens from the end edge.
                if (TouristLoginGuide.showLoginGuideDialog(getSupportFragmentManager(), GuideTouristLoginPositionEnum.PRIVATE_CHAT_IN_GAME_ROOM, true)) {
                    return;
                }

                if (CheckUtils.isNotNull(drawerLayout)) {
                    drawerLayout.openDrawer(GravityCompat.END);
                    EventReporter.reportGameIdInt("game_prepare_click_message",gameId);
                }
            }
        });

        // 观战区域点击回调
        onlookerBoard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogFacade.debug("U3dM3Top : ", "MatchU3dActivity watchArea click");
                showViewerBoard();
            }
        });

        // unity回调
        unityToTop.setOptCallback(new MatchOptCallback() {
            @Override
            public void matchToTop(String methodName, Map<String, String> data) {
                LogFacade.debug(TAG, "MatchU3dActivity receive opt callback method = " + methodName + " , data = " + data.toString());
                // Unity calls this with a method name and a string map. Unknown names are only
                // logged.
                switch (methodName) {
                    case "recharge":
                        // An empty or missing coin string opens the recharge dialog with 0.
                        String coinStr = data.get("coin");
                        long coin = 0;
                        if (!TextUtils.isEmpty(coinStr)) {
                            coin = Long.parseLong(coinStr);
                        }
                        showRechargeDialog(coin);
                        break;
                    case "add_friend":
                        // Broadcasts a relation-modify request with the apply operation,
                        // UNITY_GAME source and gameId. onBroadcast turns it into a service
                        // request, and the result reaches Unity as add_friendcallback.
                        if (data.containsKey("uid")) {
                            long uid = Long.parseLong(data.get("uid"));
                            SocketManager.getInstance().sendEvent(SocketManager.EVENT_USER_RELATION_MODIFY_REQUEST, uid, PbGameBuddy.GameBuddyRelationOpt.kApply.getNumber(), ModifyFriendRelationFromEnum.UNITY_GAME.getValue(), gameId);

                        }
                        break;
                    case "show_profile":
                        // Opens whichever profile view showUserInfoDialog chooses for this uid.
                        String uid = data.get("uid");
                        String scene = data.get("scene");

                        showUserInfoDialog(Long.valueOf(uid));
                        break;
                    case "unite_op":
                        if (data.containsKey("op")) {
                            LogFacade.debug(TAG, "MM3Activity nonrecognition unite_op op = " + data.get("op"));
                        }
                        break;

                    case "gameroom_status":
                        // Positions are rebuilt on every status call, so a call without players
                        // leaves the map empty.
                        playerPositions.clear();

                        String currentRoomId = data.get("roomid");
                        String roomStatus = data.get("status");
                        String playerPositionJSON = data.get("players");
                        if (!TextUtils.isEmpty(playerPositionJSON)) {
                            JsonReader2 playerArray = JsonParser.parse(playerPositionJSON);
                            if (CheckUtils.isNotNull(playerArray)) {

                                for (int i = 0; i < playerArray.size(); i++) {
                                    JsonReader2 json = playerArray.getItem(i);
                                    String uid_p = json.getString("uid");
                                    // Example: with screenHeight 2400, a player at Unity (300,
                                    // 400) is stored at (300, 2000).
                                    float x = Float.parseFloat(json.getString("x"));
                                    // Unity reports y from the bottom of the screen
                                    float y = screenHeight - Float.parseFloat(json.getString("y"));
                                    GamePlayerInfo pinfo = new GamePlayerInfo(Long.parseLong(uid_p));
                                    pinfo.position  = new PlayerPoint(x, y);
                                    playerPositions.put(Long.valueOf(uid_p), pinfo);
                                }
                            }
                        }
                        LogFacade.debug(TAG, "Player xy map " + playerPositions.toString());

                        // A start while already Ongoing is ignored. Otherwise a new voice manager
                        // is created, the room id is parsed when present and shared with the top
                        // layer, and the enter-room loop starts before the UI is enabled.
                        if ("start".equals(roomStatus)) {
                            if (gameStatus != GameStatus.Ongoing) {
                                initGameRoomController();
                                Bundle bundle = new Bundle();
                                bundle.putString("roomId", currentRoomId);
                                if (null != currentRoomId) {
                                    curRoomId = Long.parseLong(currentRoomId);
                                    topLayer.setRoomId(curRoomId);
                                }
                                bundle.putInt("gameId", gameId);
                                if (!TextUtils.isEmpty(onlookerRoomId)) {
                                    bundle.putString("onlooker_roomid", onlookerRoomId);
                                    bundle.putLong("from_uid", fromUid);
                                }
                                bundle.putBoolean("reConnect", false);
                                LogFacade.debug(TAG, "gameBegin invoke");
                                // 启动进入房间定时器
                                startEnterRoomLoop(bundle);
                                gameStatus = GameStatus.Ongoing;
                                updateGameStatusUI(true);
                            }
                        } else if ("end".equals(roomStatus)) {
                            // An end while already End is ignored. Otherwise voice and retry work
                            // stop and the room and onlooker ids reset, so late room-in results
                            // are dropped and onResume does not re-enter.
                            if (gameStatus != GameStatus.End) {
                                releaseGameRoomController();
                                stopEnterRoomLoop();
                                curRoomId = 0;
                                onlookerRoomId = null;
                                gameStatus = GameStatus.End;
                                updateGameStatusUI(false);

                            }
                        }
                        break;
                    case "jump_login":
                        jumpToLogin();
                        break;
                    // Both load_finish and load_error mark loading as done, so onDestroy does not
                    // report an abort.
                    case "load_finish":
                        loadFinished = true;
                        reportLaunchEnd(1, "");
                        break;
                    case "load_error":
                        loadFinished = true;
                        String errcode = data.get("errorcode");
                        reportLaunchEnd(3, errcode);
                        break;
                    // Hides the loading cover 2 s after Unity shows itself. The 6 s fallback from
                    // onCreate may still run and does the same thing.
                    case "unity_show":
                        LogFacade.debug(TAG, "unity_show invoke");
                        mLayoutUnity.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadingAnimView.setVisibility(View.GONE);
                                placeholderView.setVisibility(View.GONE);
                            }
                        }, 2000);
                        break;
                    // Only a non-empty roomId leads to a quit request.
                    case "quit_room":
                        if (data.containsKey("roomId")) {
                            String roomId = data.get("roomId");
                            if (null != roomId && !TextUtils.isEmpty(roomId)) {
                                long gameRoomId = Long.parseLong(roomId);
                                quitRoom(gameRoomId);
                            }
                        }
                        break;
                    default:
                        LogFacade.debug(TAG, "MM3Activity nonrecognition method " + methodName + " data = " + data);
                        break;
                }
            }
        });

        // Falling effects draw into the lantern stub. The manager is paused and resumed along with
        // the activity.
        FallingEffectManager.INSTANCE.setContainer(lanternAnimStub);

        // micStateHelper drives the mic button and the open-mic guide from seat and mic state.
        micStateHelper = new InviteHelperBase(gameMicNewLayout, openMicGuideLayout);

        // The formatter and two spare TextViews are passed to GameMsgSpans and other formatters
        // that build styled bullet text.
        msgFormatter = new MsgClickActions(this);
        formatTextViewA = new TextView(this);
        formatTextViewB = new TextView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reports an aborted launch (2) if Unity did not report loading. Then it releases
        // handlers, bus registration, timer tasks, the voice manager and the bullet controller.
        if (!loadFinished) {
            reportLaunchEnd(2, "");
        }
        GameRoomMsgHandler.unregisterExtraHandlers(this);
        GameRoomMsgHandler.unregisterCoreHandlers(this);
        BusUtils.unregisterEvent(this);
        stopEnterRoomLoop();
        stopHeartbeat();
        stopRoomInfoReport();
        releaseGameRoomController();
        if (bulletView != null && bulletView.getController() != null) {
            bulletView.getController().release();
        }
    }

    @Override
    protected void onPause() {
        // Releases the wake lock taken in onResume, pauses falling effects and tells the service.
        super.onPause();
        if (wakeLock != null) {
            wakeLock.release();
        }
        FallingEffectManager.INSTANCE.pause();
        sendToService(GameMessengerType.GameRoomActivityOnPause.value(), null);
    }

    @Subscribe
    public void onRechargeSuccessEvent(RechargeSuccessEvent event) {
        // Only recharges from the match room are forwarded, which is the source showRechargeDialog
        // uses. Unity receives the stored coin balance as recharge_end.
        if (CheckUtils.isNotNull(event) && event.paySource == PaySource.MatchRoom) {
            LogFacade.debug(TAG, "U3dGameAct onRechargeSuccessEvent success");
            Map<String, String> params = new HashMap<>();
            params.put("coin", "" + MeExtendPref.getMicoCoin());
            LogFacade.debug(TAG, "send recharge_end para is " + params);
            UnityToNative.SendToGame("top", "recharge_end", params);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (wakeLock != null) {
            wakeLock.acquire();
        }
        // The resume notice is sent only once connected, because onServerConnect already sends it
        // on the first bind.
        if (serverConnected) {
            sendToService(GameMessengerType.GameRoomActivityOnResume.value(), null);
        }
        FallingEffectManager.INSTANCE.resume();
        // Playback restarts for curRoomId when a voice manager exists. During a game the room is
        // also re-entered with reConnect true.
        if (CheckUtils.isNotNull(gameRoomController)) {
            gameRoomController.startPlayInRoom(curRoomId);
        }
        if (gameStatus == GameStatus.Ongoing) {
            Bundle bundle = new Bundle();
            bundle.putString("roomId", "" + curRoomId);
            if (!TextUtils.isEmpty(onlookerRoomId)) {
                bundle.putString("onlooker_roomid", onlookerRoomId);
                bundle.putLong("from_uid", fromUid);
            }
            bundle.putInt("gameId", gameId);
            bundle.putBoolean("reConnect", true);
            startEnterRoomLoop(bundle);
        }
    }

    /**
     * Tells the service the activity stopped and stops room playback; onResume starts it again for
     * the same curRoomId.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Errors while notifying the service are logged, so the voice manager's stopPlayInRoom
        // below still runs.
        try {
            sendToService(GameMessengerType.GameRoomActivityOnStop.value(), null);
            super.onStop();
        } catch (Throwable e) {
            TopLog.logError(e);
        }
        if (CheckUtils.isNotNull(gameRoomController)) {
            gameRoomController.stopPlayInRoom(curRoomId);
        }
    }

    /**
     * Called after the profile sheet toggles a block. Whether the uid is now in GameRoomService's
     * set decides between add and remove notices. Seated users also get a service request, a
     * bullet and a voice re-check. Unity learns the hidden state for any uid.
     */
    @Override
    public void onBlock(long uid, int location) {
        LogFacade.debug(TAG, "onGameUserDialogOptShieldedUser uid = " + uid + " , location " + location + "  isBlocked = " + GameRoomService.getInstance().containsUid(uid));
        GameViewerLayout gameViewerLayout = GameRoomViewHelper.getViewerLayout(viewerLayoutStub, this, false);
        if (CheckUtils.isNotNull(gameViewerLayout)) {
            gameViewerLayout.updateShieldedStatus(uid);
        }

        GameUserInfo gameUserInfo = findGameUser(uid);
        if (CheckUtils.isNotNull(gameUserInfo)) {
            GameMsgEntity gameMsgEntity = new GameMsgEntity();
            gameMsgEntity.setUserName(gameUserInfo.userName);
            gameMsgEntity.fromId = gameUserInfo.uid;

            boolean isBlock = false;
            if (GameRoomService.getInstance().containsUid(uid)) {
                gameMsgEntity.msgType = GameMsgType.GAME_ROOM_SHIELDED_ADD;
                isBlock = true;

            } else {
                gameMsgEntity.msgType = GameMsgType.GAME_ROOM_SHIELDED_REMOVE;
                isBlock = false;
            }

            sendToService(GameMessengerType.onBlockUserReq.value(), com.game.ui.gameroom.GameRoomBundles.buildRoomUserLocationArgs(gameRoomInfo.gameRoomIdentity.roomId, uid, isBlock, location));

            notifyLiveRoomMsg(gameMsgEntity);
            gameRoomController.refreshSpeakForUid(uid);
        }
        UnityToTop.OnUserHide(uid,GameRoomService.getInstance().containsUid(uid));
    }

    public void showUserInfoDialog(long uid) {

        // Before or after a game, the full profile page opens. During a game, onlookers get a
        // sheet for the onlooker room, and players get one only for seated users; in any other
        // case nothing opens.
        if (gameStatus != GameStatus.Ongoing) {
            GameProfileNavigator.openProfileFromGameUser(this, uid, new GameUserInfo(uid), true, FriendsPageConstants.FROM_GAME_ROOM);
        } else {
            if (!TextUtils.isEmpty(onlookerRoomId)) {
                LogFacade.debug("U3dM3Top : ", "showUserInfoDialog by watch mode onlookerRoomId = " + onlookerRoomId);
                GameUserInfo gameUserInfo = new GameUserInfo(uid);
                UserInfoBottomDialog.newRoomInstance(getSupportFragmentManager(), gameUserInfo, Long.parseLong(onlookerRoomId),
                        gameId, true, !GameType.isKillGame(gameId), false, false, UserInfoFromLocation.valueOfLocation(3), this);
            } else if (CheckUtils.isNotNull(inGameRoomRsp) && CheckUtils.isNotNull(gameRoomInfo)) {

                GameUserInfo gameUserInfo = findGameUser(uid);
                if (CheckUtils.isNull(gameUserInfo)) return;
                // The sixth argument is true for non-kill games, or when Unity's status differs
                // from the server's.
                userInfoDialog = UserInfoBottomDialog.newRoomInstance(getSupportFragmentManager(), gameUserInfo, gameRoomInfo.gameRoomIdentity.roomId,
                        gameId, true, !GameType.isKillGame(gameId) || gameStatus != gameRoomInfo.getGameStatus(), false, inGameRoomRsp.isPrivate, UserInfoFromLocation.valueOfLocation(3), this);
            } else {
                LogFacade.debug(TAG, "showUserInfoDialog but inGameRoomRsp == null || gameRoomInfo == nul");
            }
        }
    }

    /**
     * Turns a room message into a bullet line by type; types without a branch are only logged. The
     * shield add and remove branches also update GameRoomService and the voice manager before
     * showing the notice.
     */
    public void notifyLiveRoomMsg(GameMsgEntity gameMsgEntity) {

        if (GameMsgType.LIVE_PLAIN_TEXT == gameMsgEntity.msgType &&
                gameMsgEntity.content instanceof GameMsgTextEntity) {  // 普通文本信息回调
            GameMsgTextEntity gameMsgTextEntity = (GameMsgTextEntity) gameMsgEntity.content;
            LogFacade.debug(TAG, "notifyLiveRoomMsg GameMsgTextEntity " + gameMsgTextEntity.toString());

            String nickName = gameMsgEntity.fromName;

            CharSequence chatInfo;
            if (gameMsgTextEntity.isSensitive) {
                chatInfo = gameMsgTextEntity.content;
            } else {
                chatInfo = gameMsgTextEntity.content;
            }

            // Senders found in the seat list use the seated layout.
            GameUserInfo gameUserInfo = findGameUser(gameMsgEntity.fromId);
            boolean isSeat = false;
            if (CheckUtils.isNotNull(gameUserInfo)) {
                isSeat = true;
            }


            showBulletChat(nickName, chatInfo.toString(), isSeat);
        } else if (GameMsgType.GAME_ROOM_SHIELDED_ADD == gameMsgEntity.msgType) {
            GameRoomService.getInstance().addShieldUid(gameMsgEntity.fromId);
            gameRoomController.refreshSpeakForUid(gameMsgEntity.fromId);
            showShieldNotice(gameMsgEntity.msgType, gameMsgEntity.fromName);
        } else if (GameMsgType.GAME_ROOM_SHIELDED_REMOVE == gameMsgEntity.msgType) {
            GameRoomService.getInstance().removeShieldUid(gameMsgEntity.fromId);
            gameRoomController.refreshSpeakForUid(gameMsgEntity.fromId);
            showShieldNotice(gameMsgEntity.msgType, gameMsgEntity.fromName);
        } else if (GameMsgType.GAME_FRIENDS_APPLY == gameMsgEntity.msgType) {
            GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) gameMsgEntity.content;
            AddFriendOtherMsgBean addFriendOtherMsgBean = (AddFriendOtherMsgBean) gameNotifyMsg.extendInfo;
            // The sender's name is shown only for requests that have a goods image and whose goods
            // is sweet food or a firecracker. Other requests show a fixed string from resources
            // instead.
            boolean isSweetFood = CheckUtils.isNotBlank(addFriendOtherMsgBean.goodsImg) && (GoodsType.isSweetFood(addFriendOtherMsgBean.goodsId) || GoodsType.isFireCracker(addFriendOtherMsgBean.goodsId));
            String userName = isSweetFood ? gameMsgEntity.fromName : ResourceUtils.getString2(R.string.string_game_toppy);
            showBulletChat(userName, gameMsgEntity.getBulletFriendApplyContent(msgFormatter, formatTextViewA, formatTextViewB).toString(), false);
        } else if (GameMsgType.ROOM_FUNNY_GIFT == gameMsgEntity.msgType) {
            if (gameMsgEntity.content instanceof FunnyGiftAnimEntity) {
                FunnyGiftAnimEntity funnyGiftAnimEntity = (FunnyGiftAnimEntity) gameMsgEntity.content;
                CharSequence spannedMsg = GameMsgSpans.funnyGiftText(msgFormatter, funnyGiftAnimEntity, formatTextViewA, formatTextViewB, false);
                showBulletMessage(spannedMsg);
            }

        } else if (GameMsgType.ROOM_CONTINUE_GIVE_FUNNY_GIFT_END == gameMsgEntity.msgType || GameMsgType.ROOM_SEND_NEW_GIFT_END == gameMsgEntity.msgType) {
            if (gameMsgEntity.content instanceof ContinueGiveFunnyGiftEndEntity) {
                ContinueGiveFunnyGiftEndEntity res = (ContinueGiveFunnyGiftEndEntity) gameMsgEntity.content;
                CharSequence spannedMsg = GameMsgSpans.continueGiftEndText(msgFormatter, res, formatTextViewA, formatTextViewB, false);
                showBulletMessage(spannedMsg);
            }
        } else if (GameMsgType.ROOM_GIVE_GIFT == gameMsgEntity.msgType) {
            if (gameMsgEntity.content instanceof RoomGiveGoodsBean) {
                CharSequence spannedMsg = GameMsgSpans.giveFlowerText(((RoomGiveGoodsBean) gameMsgEntity.content), formatTextViewA, formatTextViewB);
                showBulletMessage(spannedMsg);
            }
        } else if (GameMsgType.ROOM_KICK_OUT_SHIELD_GUARD == gameMsgEntity.msgType) {

            if (gameMsgEntity.content instanceof KickPeopleWithShieldGuardBean) {
                KickPeopleWithShieldGuardBean res = (KickPeopleWithShieldGuardBean) gameMsgEntity.content;
                CharSequence spannedMsg = GameMsgSpans.shieldBrokenText(res, formatTextViewA, formatTextViewB);
                showBulletMessage(spannedMsg);
            }
        } else if (GameMsgType.PUBLIC_GAME_ROOM_TOPTOP_MSG == gameMsgEntity.msgType) {
            if (gameMsgEntity.content instanceof TopTopMsgBean) {
                CharSequence spannedMsg = GameMsgSpans.topTopText(msgFormatter, (TopTopMsgBean) gameMsgEntity.content, formatTextViewA, formatTextViewB);
                showBulletMessage(spannedMsg);
            }
        } else if (GameMsgType.ROOM_SHIELD_OR_GUARD_PROTECT == gameMsgEntity.msgType) {
            if (gameMsgEntity.content instanceof GameNotifyMsg) {
                ShieldProtectInRoomBean shieldProtectInRoomBean = (ShieldProtectInRoomBean) ((GameNotifyMsg) gameMsgEntity.content).extendInfo;
                CharSequence spannedMsg = GameMsgSpans.kickFailedText(shieldProtectInRoomBean, formatTextViewA, formatTextViewB);
                showBulletMessage(spannedMsg);
            }
        } else if (GameMsgType.GAME_FRIENDS_AGREE == gameMsgEntity.msgType) {
            if (gameMsgEntity.content instanceof GameNotifyMsg) {
                GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) gameMsgEntity.content;

                // The bold range is computed as in showShieldNotice: it starts at %s in the raw
                // prefix and template and spans the accepter's name.
                int start = (ResourceUtils.getString2(R.string.string_game_room_private_msg) + ResourceUtils.getString2(R.string.string_friends_apply_agree_content)).indexOf("%s");
                int end = start + gameNotifyMsg.name.length();

                String str = ResourceUtils.getString2(R.string.string_game_room_private_msg) + ResourceUtils.getFormattedString(R.string.string_friends_apply_agree_content, gameNotifyMsg.name);

                SpannableString styledSpannableString = new SpannableString(str);
                styledSpannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                showBulletMessage(styledSpannableString);
            }
        } else if (GameMsgType.PASS_THROUGH_TEXT_MSG == gameMsgEntity.msgType) {
            if (gameMsgEntity.content instanceof GameNotifyMsg) {
                GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) gameMsgEntity.content;

                if (gameNotifyMsg.extendInfo instanceof String) {
                    String text = (String) gameNotifyMsg.extendInfo;

                    String str = ResourceUtils.getString2(R.string.string_game_room_private_msg) + text;

                    SpannableString styledSpannableString = new SpannableString(str);

                    // The passed-through text is coloured from its first occurrence in the
                    // combined string. With a 6-character prefix and a 10-character text, the span
                    // covers 6 to 16.
                    int start = str.indexOf(text);
                    int end = start + text.length();

                    styledSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F64B5D")), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    showBulletMessage(styledSpannableString);
                }
            }
        } else if (GameMsgType.GAME_USER_NEW_COMING == gameMsgEntity.msgType) { // 房间进入成员提示
            if (gameMsgEntity.content instanceof GameMsgUserNewComingNty) {
                GameMsgUserNewComingNty gameMsgUserNewComingNty = (GameMsgUserNewComingNty) gameMsgEntity.content;
                // Only ViewerEnterInPlaying entries that name the user produce a bullet. The string
                // chosen depends on the user's gender, female or otherwise.
                if (gameMsgUserNewComingNty.gameRoomMsgNtyType == GameRoomMsgNtyType.ViewerEnterInPlaying && CheckUtils.isNotNull(gameMsgUserNewComingNty.gameUserInfo)) {
                    String userName = null;
                    if (CheckUtils.isNotNull(gameMsgUserNewComingNty.gameUserInfo)) {
                        userName = gameMsgUserNewComingNty.gameUserInfo.userName;
                    }

                    int res;
                    if (gameMsgUserNewComingNty.gameUserInfo.gendar == Gender.Female) {
                        res = R.string.string_game_room_nty_room_in_looker_female;
                    } else {
                        res = R.string.string_game_room_nty_room_in_looker_male;
                    }

                    // The bold span starts where %s sits in the raw template and covers the user
                    // name.
                    int start = (ResourceUtils.getString2(res)).indexOf("%s");
                    int end = start + userName.length();

                    String str = ResourceUtils.getFormattedString(res, userName);

                    SpannableString styledSpannableString = new SpannableString(str);
                    styledSpannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    showBulletMessage(styledSpannableString);
                }
            }

        } else {
            LogFacade.debug(TAG, "notifyLiveRoomMsg but nonrecognition entity.msgType " + gameMsgEntity.msgType);
        }
    }

    /**
     * Applies the mic toggle result only when it is for the current room.
     */
    public void onGameRoomMicOnOffResult(GameRoomMicOnOffHandler.Result gameMicOnOffResult) {

        if (GameUiHelper.isSameGameRoom(gameRoomInfo, gameMicOnOffResult.gameRoomIdentity)) {
            if (gameMicOnOffResult.flag) {
                // 如果在麦位上的处理
                if (!CheckUtils.isZeroLong(MeService.getMeUid())) {
                    // The seat stores the stream id and mic flag. Going up starts pushing with the
                    // seat number and stream id.
                    if (CheckUtils.isNotNull(mySeatInfo)) {

                        mySeatInfo.streamId = gameMicOnOffResult.gameMicOnOffRsp.streamId;
                        mySeatInfo.isMic = gameMicOnOffResult.isUpMic;

                        gameMicNewLayout.setMicUp(mySeatInfo.isMic);

                        if (gameMicOnOffResult.isUpMic && CheckUtils.isNotNull(gameRoomController)) {
                            BigDataPoint.statExtraInRoom(BigDataPoint.social_voicechat_mic_open, "source", 2L);
                            gameRoomController.startPushStream(mySeatInfo.seatNum, mySeatInfo.streamId);
                        }
                    } else {
                        GameLog.logDebug("没在座位上");
                    }
                } else {
                    GameLog.logDebug("没找到本地用户UID");
                }
                // Going down stops the push even without a seat; the helper then records the new
                // state.
                if (!gameMicOnOffResult.isUpMic && CheckUtils.isNotNull(gameRoomController)) {
                    gameRoomController.stopMePush();
                    BigDataPoint.statExtraInRoom(BigDataPoint.social_voicechat_mic_close, "source", 2L);
                }
                //更新麦位状态
                micStateHelper.setMicOn(gameMicOnOffResult.isUpMic);


            } else {
                // On failure, the helper's state is restored. Code 4120 with a showDesc that
                // passes CheckUtils.isTrue shows the server's text; other codes go to the
                // kicked-or-error handler.
                micStateHelper.onMicRequestFailed();
                if (gameMicOnOffResult.errorCode == 4120 && CheckUtils.isTrue(gameMicOnOffResult.showDesc)) {
                    ToastUtils.showToast(gameMicOnOffResult.showDesc);
                } else {
                    if (ErrorMessageUtils.showKickedOrError(gameMicOnOffResult.errorCode)) {
                        LogFacade.debug(TAG, "onGameRoomMicOnOffResult error code = " + gameMicOnOffResult.errorCode);
                    }
                }
            }
        }
    }

    /**
     * Handles SocketManager events by id. obj holds positional arguments, and each branch assumes
     * its own order.
     */
    @Override
    public void onBroadcast(int id, Object... obj) {
        // Shows cached conversations at once, then asks the service for a fresh list, which
        // arrives as loadConvListResult.
        if (id == SocketManager.EVENT_GAME_ROOM_CONV_LIST_REQUEST) {
            LogFacade.debug(TAG, "onReceiveMsgBroadcast gameRoomLoadConvList");
            GameRoomConvInfo convInfo = new GameRoomConvInfo();
            convInfo.mdConvInfos = ConvInfoConverter.getConvInfos(false);
            onConvListLoaded(convInfo);

            sendToService(GameMessengerType.loadConvList.value(), null);
        } else if (id == SocketManager.EVENT_GAME_USER_SEAT_PLAYING_REQUEST) {
            LogFacade.debug(TAG, "onReceiveMsgBroadcast gameRoomUserIsSeatAndPlayingRequest");
            if (CheckUtils.isNotNull(gameRoomInfo)) {
                Long uid = (Long) obj[0];

                // The status is forced to Ongoing before it is read, so isOngoing equals whether
                // obj[0] is seated. The reply also carries the current user's seat state.
                gameRoomInfo.setGameStatus(GameStatus.Ongoing);
                boolean isOnSeat = isOnSeat(uid);
                boolean isOngoing = (gameRoomInfo.getGameStatus().value() == GameStatus.Ongoing.value()) && isOnSeat;

                SocketManager.getInstance().sendEvent(SocketManager.EVENT_GAME_SEATED_RESULT, isOngoing, checkSelfOnSeat(true), true, true);
                LogFacade.debug(TAG, "onReceiveMsgBroadcast gameRoomUserIsSeatAndPlayingRequest sendMsgBroadcast  gameRoomUserIsSeatAndPlayingResult end");
            }
        } else if (id == SocketManager.EVENT_KICK_OUT_PEOPLE_REQUEST) {

            LogFacade.debug(TAG, "onReceiveMsgBroadcast kickOutPeopleRequest");
            // Kick requests are refused unless Unity reports a game in progress. obj holds gameId,
            // roomId, target uid and reason.
            if (gameStatus != GameStatus.Ongoing) {

                SocketManager.getInstance().sendEvent(SocketManager.EVENT_KICK_OUT_DENIED);
            } else {
                long gameId = (Long) obj[0];
                long roomId = (Long) obj[1];
                long toUid = (Long) obj[2];
                String reason = (String) obj[3];
                sendToService(GameMessengerType.sendKickOutPeopleRequest.value(), com.game.ui.gameroom.GameRoomBundles.buildSocialStatusArgs(gameId, roomId, toUid, reason));
            }

        } else if (id == SocketManager.EVENT_GIFT_LIST_DIALOG_REQUEST) {

            // obj[0] is the receiver's uid and obj[2] may carry their room profile. Without the
            // profile, name and avatar stay empty and the flower gift id is -1.
            long toUid = (Long) obj[0];
            long roomId = gameRoomInfo.gameRoomIdentity.roomId;
            UserInfoInRoomBean userInfoInRoomBean = null;
            String userName = "";
            String userAvatar = "";
            if (obj[2] instanceof UserInfoInRoomBean) {
                userInfoInRoomBean = (UserInfoInRoomBean) obj[2];
                UserInfoInRoomBean.UserEntity userEntity = userInfoInRoomBean.getUser();
                userName = userEntity != null ? userEntity.getName() : "";
                userAvatar = userEntity != null ? userEntity.getAvatar() : "";
            }

            ArrayList<VoiceRoomUser> giftDialogList = new ArrayList<>();
            giftDialogList.add(new VoiceRoomUser(toUid, userAvatar, userName, -1, false));
            NewRoomGiftDialog.create(getSupportFragmentManager(), userInfoInRoomBean == null ? -1L : userInfoInRoomBean.getFlowerGiftId(),
                    true, RoomFromType.PRIVATE_CHAT_ROOM.getValue(), roomId, 0L, 1, giftDialogList);
        } else if (id == SocketManager.EVENT_USER_RELATION_MODIFY_REQUEST) {
            LogFacade.debug(TAG, "onReceiveMsgBroadcast gameUserRelationModifyRequest");
            // obj holds uid, operation, source and an optional gameId; without a fourth element, 0
            // is sent as gameId. Apply operations are also counted as private, ready or in-game.
            if (obj.length >= 4) {
                sendToService(GameMessengerType.sendUserRelationModifyRequest.value(),
                        GameRoomBundles.buildOptionsGameFromArgs((Long) obj[0], (Integer) obj[1], (Integer) obj[3], (Integer) obj[2]));
            } else {
                sendToService(GameMessengerType.sendUserRelationModifyRequest.value(),
                        GameRoomBundles.buildOptionsGameFromArgs((Long) obj[0], (Integer) obj[1], 0, (Integer) obj[2]));
            }


            if ((Integer) obj[1] == PbGameBuddy.GameBuddyRelationOpt.kApply.getNumber()) {
                if (null != inGameRoomRsp && inGameRoomRsp.isPrivate) {
                    sendToService(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFlagWithUid(UserDataStatisticsEnum.SendFriendRequestInReadyPrivate, (Long) obj[0]));
                } else if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
                    sendToService(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFlagWithUid(UserDataStatisticsEnum.SendFriendRequestInReady, (Long) obj[0]));
                } else {
                    sendToService(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFlagWithUid(UserDataStatisticsEnum.SendFriendRequestInGaming, (Long) obj[0]));
                }
            }

        } else if (id == SocketManager.EVENT_GAME_STATUS_QUERY) {
            // Answers with the server-side status and whether the current user is seated. Needs
            // gameRoomInfo.
            SocketManager.getInstance().sendEvent(SocketManager.EVENT_GAME_STATUS_RESULT, gameRoomInfo.getGameStatus(), isOnSeat(MeService.getMeUid()));
        } else if (id == SocketManager.EVENT_GAME_IGNORED) {
        } else if (id == SocketManager.EVENT_LINK_VOICE_LEVEL) {

            // Voice levels above 5 from other users in public rooms are counted by game phase.
            if (CheckUtils.isNotNull(gameRoomController) && ((LinkVoiceEvent) obj[0]).voiceLevel > 5) {
                if (!MeService.isMe(((LinkVoiceEvent) obj[0]).uid) && false == inGameRoomRsp.isPrivate) {
                    if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
                        sendToService(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildHavePeopleOpenMicInReady(((LinkVoiceEvent) obj[0]).uid));
                    } else {
                        sendToService(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildHavePeopleOpenMicInGaming(((LinkVoiceEvent) obj[0]).uid));
                    }
                }
            }

            LinkVoiceEvent linkVoiceEvent = (LinkVoiceEvent) obj[0];
            if(CheckUtils.isNotNull(linkVoiceEvent) && CheckUtils.isNotNull(gameRoomController)) {

                // A zero uid is resolved from the event by the voice manager. The level is then
                // zeroed for users canSpeak rejects and for the current user when they have no
                // stream, so Unity sees them as silent. Example: level 12 from a rejected user
                // reaches Unity as not speaking.
                if (CheckUtils.isZeroLong(linkVoiceEvent.uid)) {
                    linkVoiceEvent.uid = gameRoomController.getUidFromEvent(linkVoiceEvent);
                }

                if (!gameRoomController.canSpeak(linkVoiceEvent.uid) || (MeService.isMe(linkVoiceEvent.uid) && CheckUtils.isBlank(gameRoomController.getStreamIdByUid(linkVoiceEvent.uid)))) {
                    linkVoiceEvent.voiceLevel = 0f;
                }

                UnityToTop.OnUserSpeak(linkVoiceEvent.uid, linkVoiceEvent.voiceLevel > 5);
            }
        } else if (id == SocketManager.EVENT_ZEGO_PLAY_STREAM) {

            LogFacade.debug(TAG, "普通连麦zego房间登陆成功");
            // Stream login, add and delete events update playback in the voice manager. A
            // reconnect pushes the current seat again.
            gameRoomController.handleZegoPlayStreams((ZegoStreamUpdateEvent) obj[0]);
        } else if (id == SocketManager.EVENT_ZEGO_STREAM_ADD) {
            LogFacade.debug(TAG, "onReceiveMsgBroadcast liveZegoStreamAdd");
            gameRoomController.onStreamUpdatePlay(gameRoomInfo, (ZegoStreamUpdateEvent) obj[0]);
        } else if (id == SocketManager.EVENT_ZEGO_STREAM_DELETE) {
            LogFacade.debug(TAG, "onReceiveMsgBroadcast liveZegoStreamDelete");
            if (CheckUtils.isNotNull(gameRoomController)) {
                gameRoomController.onStreamUpdateStop(gameRoomInfo, (ZegoStreamUpdateEvent) obj[0]);
            }
        } else if (id == SocketManager.EVENT_ZEGO_RECONNECT_SUCCESS) {
            LogFacade.debug(TAG, "onReceiveMsgBroadcast liveZegoReConnectLoginSuccess");
            gameRoomController.onReconnectPush(mySeatInfo);
        } else if (id == SocketManager.EVENT_GAME_MESSAGE) {
            LogFacade.debug(TAG, "onReceiveMsgBroadcast GameMessageEvent");

            // Reads a message type, a Bundle and a callback from obj in any order. A later item of
            // the same kind wins, and a missing type stays Unknown.
            GameMessengerType type = GameMessengerType.Unknown;
            Bundle data = null;
            MessengerCallback callback = null;
            for (Object item : obj) {
                if (item instanceof GameMessengerType) {
                    type = (GameMessengerType) item;
                } else if (item instanceof Bundle) {
                    data = (Bundle) item;
                } else if (item instanceof MessengerCallback) {
                    callback = (MessengerCallback) item;
                }
            }

            sendToServiceWithCallback(type.value(), data, callback);
        } else if (id == SocketManager.EVENT_SINGLE_CHAT_OPEN) {

            LogFacade.debug(TAG, "onReceiveMsgBroadcast gameRoomSingleChat");

            // The chat events below open the private chat or forward load, resume and refresh
            // requests to the service.
            showSingleChatDialog((Long) obj[0], ConvType.SINGLE, TalkType.C2CTalk);
        } else if (id == SocketManager.EVENT_SINGLE_CHAT_LOAD_MSG) {

            LogFacade.debug(TAG, "onReceiveMsgBroadcast gameRoomSingleChatLoadMsg");
            sendToService(GameMessengerType.gameRoomSingleChatLoadMsg.value(), com.game.ui.gameroom.GameRoomBundles.buildChatMsgArgs((GameRoomSingleChatMsgInfo) obj[0]));

        } else if (id == SocketManager.EVENT_SINGLE_CHAT_RESUME) {

            LogFacade.debug(TAG, "onReceiveMsgBroadcast gameRoomSingleChatOnResume");
            sendToService(GameMessengerType.gameRoomSingleChatOnResume.value(), com.game.ui.gameroom.GameRoomBundles.buildChatMsgArgs((GameRoomSingleChatMsgInfo) obj[0]));
        } else if (id == SocketManager.EVENT_SINGLE_CHAT_MSG_REFRESH) {

            LogFacade.debug(TAG, "onReceiveMsgBroadcast gameRoomSingleChatMsgRefresh");
            sendToService(GameMessengerType.gameRoomSingleChatMsgRefresh.value(), com.game.ui.gameroom.GameRoomBundles.buildChatMsgArgs((GameRoomSingleChatMsgInfo) obj[0]));
        } else if (id == SocketManager.EVENT_OFFICIAL_MSG_QUERY) {

            // Profile lookups from the room use from value 2.
            queryOfficialMsg((GameUserInfo) obj[0], (Boolean) obj[1], 2);
        } else if (id == SocketManager.EVENT_GIFT_DOWNLOAD_START) {
            // Forwards the start of a gift download to the service; the result returns as
            // startDownloadGiftResourceResult.
            Bundle resDownloaded = new Bundle();
            resDownloaded.putSerializable("result", (VoiceRoomGiftDownloadBean) obj[0]);
            resDownloaded.putBoolean("flag", (Boolean) obj[1]);

            sendToService(GameMessengerType.startDownloadGiftResourceReq.value(), resDownloaded);
        } else if (id == SocketManager.EVENT_REPORT_REASON_DIALOG) {

            // Opens the report dialog for obj[0] as a profile-card report, with the constant
            // report context.
            long uid = (Long) obj[0];
            ReportReasonDialog.showReportDialog(getSupportFragmentManager(), uid, getReportJson(), ReportPositionTypeEnum.ProfileCard, ReportPositionStatTypeEnum.userInfoDialog, true);
        } else if (id == SocketManager.EVENT_BLOCK_AND_REPORT) {

            // Sends block-and-report, then adds the uid to GameRoomService before calling onBlock.
            // onBlock reads that set, so it reports an add; location 2 is passed on.
            long uid = (Long) obj[0];

            ReportPositionTypeEnum type = (ReportPositionTypeEnum) obj[1];
            ReportPositionStatTypeEnum location = (ReportPositionStatTypeEnum) obj[2];

            Bundle bundle = new Bundle();
            bundle.putLong("uid", uid);
            bundle.putString("reportJson", getReportJson());
            bundle.putSerializable("type", type);
            bundle.putSerializable("location", location);
            sendToService(GameMessengerType.blockAndReportRequest.value(), bundle);

            GameRoomService.getInstance().addUid(uid);
            gameRoomController.refreshSpeakForUid(uid);
            onBlock(uid, 2);

        } else {
            LogFacade.debug(TAG, "M3Activity onReceiveMsgBroadcast nonrecognition id = " + id);
        }

    }

    /**
     * Users marked as not supporting chat get a gender-specific toast. Otherwise the drawer
     * closes, a new chat fragment opens with this activity as its send listener, and the service
     * creates the chat room.
     */
    public void showSingleChatDialog(long uid, ConvType convType, TalkType talkType) {
        LogFacade.debug(TAG, "showSingChatDialog process");
        if (HashSetPref.isNotSupportChat(uid)) {
            LogFacade.debug(TAG, "showSingChatDialog process A");
            UserProfileVO userInfo = UserInfoFacade.getUserInfoWithFetch(uid);
            Gender gender = Gender.Male;
            String userName = "";
            if (CheckUtils.isNotNull(userInfo)) {
                gender = userInfo.getGendar();
                userName = userInfo.getDisplayName();
            }

            ToastUtils.showToast(ResourceUtils.getFormattedString(Gender.Female == gender ? R.string.string_game_chat_low_version_female : R.string.string_game_chat_low_version, userName));
        } else {
            if (CheckUtils.isNotNull(drawerLayout)) {
                drawerLayout.closeDrawers();
            }

            singleChatFragment = GameRoomSingleChatFragment.newInstance(uid, convType, talkType, true, getSupportFragmentManager());

            singleChatFragment.setListener(this);
            sendToService(GameMessengerType.gameRoomCreateSingleChatRoom.value(), com.game.ui.gameroom.GameRoomBundles.buildConvIdArgs(uid));

            LogFacade.debug(TAG, "showSingChatDialog process D");
        }
    }


    /**
     * Sends private chat text through the service, with conversation and talk types.
     */
    @Override
    public void sendText(String textContent, long chatId, ConvType convType, TalkType talkType) {
        sendToService(GameMessengerType.sendTextMsg.value(), com.game.ui.gameroom.GameRoomBundles.buildConvMsgArgs(textContent, chatId, convType, talkType));
    }


}
