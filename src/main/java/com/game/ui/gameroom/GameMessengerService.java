/*
 * Bridges a bound client, apparently the game room screen, to the app's socket, REST and event-bus
 * layers. Each incoming Message is decoded into a GameMessengerType and handled in
 * onHandleMessage. The handler either sends a request tagged with getServiceName(), updates local
 * prefs or caches, or posts an in-process event. Replies come back through the @Subscribe methods
 * registered in onCreate, through socket broadcasts in onReceiveMsgBroadcast and through chat
 * events in onChattingEvent2; each is repacked into a Bundle and sent to the client with
 * trySendMessage. The fields gameType, changeRoomState, fromPrivateRoom and payConfigRetryCount
 * carry state from one message to the next; onUnbind reads changeRoomState to choose which
 * room-close event to post.
 */
package com.game.ui.gameroom;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.api.AccountApi;
import app.api.AuthApi;
import app.api.FileUploadApi;
import app.api.StatReporter;
import app.api.UserProfileApi;

import app.game.BaseSocketSender;
import app.game.BuddySensitiveRequests;
import app.game.GameApiRequests;
import app.game.GameRequests;
import app.game.GameRoomRequests;
import app.game.KillGameRequests;
import app.game.RelationRequests;
import app.game.StoreRequests;
import app.game.WithdrawMsgRequests;

import app.game.pref.FlowerAndGiftPref;
import app.game.pref.GameActivityCache;
import app.game.pref.GamePref;
import app.game.pref.GameTipPointPref;
import app.game.pref.GoodsCache;

import app.gift.GiftDownloadManager;

import app.state.SwitchState;

import chat.event.ChattingEventBroadcaster;
import chat.event.ChattingEventHandler;
import chat.event.ChattingListener;

import applink.SinglePointCallback;

import base.auth.model.AuthResult;
import base.auth.model.AuthTokenResult;
import base.auth.model.AuthUser;
import base.auth.model.LoginType;
import base.common.logger.LogFacade;
import base.common.logger.MicoLogger;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.ipc.service.MessengerService;
import base.sys.event.LudoBattleModePlayerBeKickedOutEvent;
import base.sys.notify.NotificationUtils;
import base.sys.permission.utils.PermissionResultEvent;
import base.sys.utils.AppForegroundUtils;
import base.sys.utils.LogUploadUtils;
import base.sys.utils.MeExtendHelper;

import com.game.friends.android.R;
import com.game.model.AvatarOrNameOtyBean;
import com.game.model.FlowerAndGiftBean;
import com.game.model.GuideAddFriendEnum;
import com.game.model.KickPeopleMonitorData;
import com.game.model.ReportPositionStatTypeEnum;
import com.game.model.ReportPositionTypeEnum;
import com.game.model.RoomFromType;
import com.game.model.event.GameRoomActivityFinishEvent;
import com.game.model.event.GiftDownloadingEvent;
import com.game.model.event.LudoCoinModeGameEndEvent;
import com.game.model.event.PayCenterRechargeSuccessEvent;
import com.game.model.goods.BlackStoreGoods;
import com.game.model.goods.FlowerGoodsType;
import com.game.model.goods.GiftBean;
import com.game.model.room.GameRoomIdentity;
import com.game.model.room.GameSensitiveInfo;
import com.game.model.sys.ReportEnum;
import com.game.model.user.GameBuddyInfo;
import com.game.model.user.GameUserInfo;
import com.game.model.user.InviterInfo;
import com.game.msg.GameMsgSender;
import com.game.msg.model.GameMsgEntity;
import com.game.net.apihandler.AddOilInRoomHandler;
import com.game.net.apihandler.AddOilListHandler;
import com.game.net.apihandler.BindNameplateHandler;
import com.game.net.apihandler.BlackStorePurchaseHandler;
import com.game.net.apihandler.CenterPayConfigHandler;
import com.game.net.apihandler.ComplainPoliceHandler;
import com.game.net.apihandler.FlowerGuideHandler;
import com.game.net.apihandler.FlowerInfoHandler;
import com.game.net.apihandler.GameGiftDownloadHandler;
import com.game.net.apihandler.GameUserUpdateHandler;
import com.game.net.apihandler.GetFreeGiftHandler;
import com.game.net.apihandler.GiftInfoHandler;
import com.game.net.apihandler.GiftListHandler;
import com.game.net.apihandler.GiveFlowerHandler;
import com.game.net.apihandler.GiveGiftHandler;
import com.game.net.apihandler.GoodsBalanceHandler;
import com.game.net.apihandler.GoodsSetOffFireCrackerHandler;
import com.game.net.apihandler.InvitePassCheckingHandler;
import com.game.net.apihandler.KickPeopleFromRoomHandler;
import com.game.net.apihandler.KillGameBuyProductHandler;
import com.game.net.apihandler.KillGameProductListHandler;
import com.game.net.apihandler.PayProductListHandler;
import com.game.net.apihandler.QueryUserInfoByUidsHandler;
import com.game.net.apihandler.RealProfileHandler;
import com.game.net.apihandler.ReportUserHandler;
import com.game.net.apihandler.SaveTopShowStreamHandler;
import com.game.net.apihandler.SetHeadframeHandler;
import com.game.net.apihandler.ShieldListHandler;
import com.game.net.apihandler.SingleBlackStreetStoreHandler;
import com.game.net.apihandler.ToptopStickersDownloadHandler;
import com.game.net.apihandler.UserCoinsAndDiamondsHandler;
import com.game.net.apihandler.UserInfoInRoomHandler;
import com.game.net.apihandler.UserSocialStatusHandler;
import com.game.net.sockethandler.GameRoomBlockUserHandler;
import com.game.net.sockethandler.GameRoomChangeSeatHandler;
import com.game.net.sockethandler.GameRoomGuideAddFriendHandler;
import com.game.net.sockethandler.GameRoomInHandler;
import com.game.net.sockethandler.GameRoomMicOnOffHandler;
import com.game.net.sockethandler.GameRoomSeatOnOffHandler;
import com.game.net.sockethandler.GameRoomViewerListHandler;
import com.game.net.sockethandler.GetNewMonopolyGameQRCodeHandler;
import com.game.net.sockethandler.GetUserExtraInfoHandler;
import com.game.net.sockethandler.NativeCommonHandler;
import com.game.net.sockethandler.ReceiveTopshowGiftBoxHandler;
import com.game.net.sockethandler.RelationGetHandler;
import com.game.net.sockethandler.RelationModifyHandler;
import com.game.net.sockethandler.RemoveBlacklistHandler;
import com.game.net.sockethandler.StartNewMonopolyResultHandler;
import com.game.net.sockethandler.TopshowGiftBoxHandler;
import com.game.net.sockethandler.WithdrawMsgHandler;
import com.game.net.sockethandler.killgame.KillCommonHandler;
import com.game.net.sockethandler.killgame.KillLiveMessageHandler;
import com.game.net.utils.ErrorMessageUtils;
import com.game.net.utils.StickerDownloader;
import com.game.sys.sensitive.SensitiveTextFilter;
import com.game.sys.sensitive.SensitiveWordFilter;
import com.game.sys.sensitive.SensitiveWordMasker;
import com.game.ui.GameRoomStateUtils;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.service.PingReporter;
import com.game.ui.gameroom.service.GameRoomReporter;
import com.game.ui.gameroom.service.ZegoStreamUpdateEvent;
import com.game.ui.gameroom.util.GameMsgCache;
import com.game.ui.gameroom.util.GameRoomMessageSender;
import com.game.ui.gameroom.util.GameRoomMsgHandler;
import com.game.ui.gameroom.util.GameStatsReporter;
import com.game.ui.touristmode.GuideTouristLoginPositionEnum;
import com.game.ui.util.GameRoomEvent;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.game.ui.util.event.KickoffReBounceEvent;
import com.game.util.GamePunishUtils;
import com.game.util.GameCoinTracker;
import com.game.util.GiftTabCache;
import com.game.util.task.GameTaskService;
import com.game.voiceroom.giftdownload.VoiceRoomGiftDownloadBean;
import com.game.voiceroom.giftdownload.VoiceRoomGiftDownloadHandler;
import com.lanvalix.MimiApplication;
import com.lanvalix.common.logger.EventLog;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.data.model.GameRoomConvInfo;
import com.lanvalix.data.model.GameType;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.md.chat.event.ChattingEvent;
import com.lanvalix.md.chat.event.ChattingEventReceiver;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.event.GameRoomSingleChatMsgInfo;
import com.lanvalix.md.chat.utils.ChatMessageUtils;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.md.sso.GameNotify;
import com.lanvalix.micosocket.MessageController;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.pref.dev.LangPref;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.info.StickersEntity;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.DoubleGameInviteMsgStatus;
import com.lanvalix.model.vo.newmsg.InviteCheckingEntity;
import com.lanvalix.model.vo.newmsg.MsgDoubleGameInviteEntity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgRspEntity;
import com.lanvalix.model.vo.newmsg.MsgUploadLogEntity;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.lanvalix.monitor.KickPeopleMonitor;
import com.lanvalix.net.convert.ConvInfoConverter;
import com.lanvalix.net.handler.UserProfileHandler;
import com.lanvalix.net.handler.account.AuthFacebookHandler;
import com.lanvalix.net.handler.account.AuthHandlerResult;
import com.lanvalix.net.handler.account.AuthSecretInVcodePhone2Handler;
import com.lanvalix.net.handler.account.TouristsBindHandler;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.lanvalix.sys.utils.TextLimitUtils;

import com.squareup.otto.Subscribe;

import updates.MeInfoNotifier;
import tip.UpdateTipManager;

import game.functional.Callback1;
import game.functional.Function1;

import logging2.GameLog;
import logging2.TopShowLog;

import appstate.ActivityStateTracker;

import network.NetworkUtils;

import json.JsonBuilder;
import json.JsonReader2;

import startup.AppInitializer;

import r.MessengerLogger;

import app.event.bus.UserInfoEvent;

import chatinvite.ChatInviteHelper;
import gamesession.GameSessionCleaner;

import user.cache.UserInfoFacade;

import reflect.ActivityUtils;

import app.analytics.EventReporter;
import app.analytics.EventTracker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ixdevik.micosocket.ConnectionsManager;

/**
 * Besides the handler methods, the three interfaces make this service a listener for socket
 * broadcasts, chat events and the single-point callbacks. The last three overrides at the end of
 * the class have empty bodies, so those callbacks have no effect here.
 */
public class GameMessengerService extends MessengerService implements SocketManager.SocketListener,
        ChattingListener, SinglePointCallback {

    /**
     * Set only by ONCREATE_CODE in handleRoomCreate and 0 until then. U3dGameReqEnterRoom saves
     * the room under this type, and updateUnReadMsgCount skips its work when the type is a kill
     * game, so a room-create message should arrive before either of them.
     */
    private int gameType;
    /**
     * Created in onCreate and passed to ChattingEventBroadcaster when the receiver is registered.
     * It is set to null in onDestroy after unregistering.
     */
    protected ChattingEventHandler chattingCallback;
    /**
     * Handle returned by registerReceiver in onCreate. onDestroy needs it to unregister, then
     * clears it.
     */
    private ChattingEventReceiver chattingReceiver;

    /**
     * Stored by sendFriendsListRequest and read later by handleBuddyInfoList when it asks for
     * extra info on the friend list. The flag of the most recent request applies to whatever buddy
     * list is processed next.
     */
    private boolean fromPrivateRoom;
    @Override
    protected void onHandleMessage(Message msg) {
        // msg.what carries the numeric code of a GameMessengerType; every branch below works on
        // the decoded enum rather than on the raw integer.
        GameMessengerType gmessengerType = GameMessengerType.valueOf(msg.what);

        // The log-forwarding and socket-ping messages are left out of this debug trace; every
        // other type is traced by name.
        if (GameMessengerType.sendLog != gmessengerType && GameMessengerType.GameSocketPing != gmessengerType) {
            MessengerLogger.debug("GameMessengerService onRecvBizMessage：" + gmessengerType.name());
        }

        // One-shot flag: the first message of any type received while SwitchState is enabled turns
        // it off and sends loadPageBackEvent to the client. This happens before dispatch, so pref
        // messages trigger it too.
        if (SwitchState.isEnabled()) {
            MessengerLogger.debug("onPageBack GameMessengerService onRecvBizMessage");
            SwitchState.disable();
            sendPageBackEvent();
        }

        // Pref messages are answered entirely by GameRoomMessageSender and return here. A type
        // that isPrefMsg accepts never reaches the switch, even if a case for it exists.
        if (GameMessengerType.isPrefMsg(gmessengerType)) {
            GameRoomMessageSender.sendMessengerMessage(gmessengerType, this);
            return;
        }

        // Default ignores unknown types. Cases that only forward Bundle values use the key names
        // agreed with the client, and a missing primitive key reads as 0 or false.
        switch (gmessengerType) {

            // Enter-room request from the full-screen game client. roomId is carried as a String
            // and parsed with Long.valueOf, so a missing or non-numeric value throws
            // NumberFormatException before any request is sent.
            case U3dGameReqEnterRoom: {
                Bundle bundle = msg.getData();
                String roomId = (String) bundle.get("roomId");
                long uid = bundle.getLong("from_uid");
                String onlooker_roomid = bundle.getString("onlooker_roomid");
                // The room is saved in GameRoomService under the gameType set by the last
                // ONCREATE_CODE, before the enter request goes out.
                GameRoomIdentity gameRoomIdentity = GameRoomIdentity.buildGameRoomIdentity(Long.valueOf(roomId));
                LogFacade.debug("U3dM3Top : ", "MatchReqEnterRoom .buildGameRoomIdentity = " + gameRoomIdentity.toString());
                GameType gameTypeMatch = GameType.valueOf(gameType);
                GameRoomService.getInstance().saveRoom(gameRoomIdentity, gameTypeMatch);
                // A missing reConnect key reads as false, which makes this a first entry.
                boolean isReconnect  = bundle.getBoolean("reConnect");
                // An empty or null onlooker_roomid marks a direct entry (Go); any non-empty value
                // marks entry by following a friend. from_uid is only logged and is not sent with
                // either request.
                if (TextUtils.isEmpty(onlooker_roomid)) {
                    LogFacade.debug("U3dM3Top : ", "MatchReqEnterRoom sendRoomInfoReq GO fromUid = " + MeService.getMeUid());
                    GameRoomRequests.requestEnterRoomFrom(getServiceName(), GameRoomIdentity.buildGameRoomIdentity(Long.valueOf(roomId)), isReconnect, PbGameRoom.GameRoomInFrom.kGameRoomInFrom_Go);
                } else {
                    LogFacade.debug("U3dM3Top : ", "MatchReqEnterRoom sendRoomInfoReq FollowFriend fromUid = " + uid);
                    GameRoomRequests.requestEnterRoomFrom(getServiceName(), GameRoomIdentity.buildGameRoomIdentity(Long.valueOf(roomId)), isReconnect, PbGameRoom.GameRoomInFrom.kGameRoomInFrom_FollowFriend);
                }
                LogFacade.debug("U3dM3Top : ", "GameMsgService MatchReqEnterRoom onRecvBizMessage roomId = " + roomId);
                break;
            }
            case U3dGameJumpLogin: {
                SocketManager.getInstance().notifyListener(SocketManager.JUMP_LOGIN);
                break;
            }
            // Leave requests read roomId as a long here, unlike the String used when entering, and
            // pass the fixed leave code 22 unchanged.
            case U3dGameReqExitRoom: {
                Bundle bundle = msg.getData();
                long roomId = bundle.getLong("roomId");
                GameRoomRequests.requestLeaveRoom(getServiceName(), GameRoomIdentity.buildGameRoomIdentity(roomId), 22);
                break;
            }

            // Sets gameType, saves the room and replays cached room messages; see
            // handleRoomCreate.
            case ONCREATE_CODE:
                handleRoomCreate(msg);
                break;
            // Room chat text goes through the two-pass sensitive-word check in sendRoomMsg.
            case sendMsg:
                sendRoomMsg(msg);
                break;
            case sendWelcomeMsg:
                sendWelcomeMsg(msg);
                break;
            // Seat changes may be refused locally with a toast when the socket is down; see
            // sendSeatOnOffReq.
            case sendGameSeatOnOffReq:
                sendSeatOnOffReq(msg);
                break;
            case sendGameRoomMicOnOffReq:
                sendMicOnOffReq(msg);
                break;
            // Refreshes the room only when both the network and the socket connection are up.
            case HEART:
                sendHeartbeat();
                break;
            // Re-enter request; it is dropped without a reply when disconnected.
            case sendGameRoomInReq:
                sendGameRoomInReq(msg);
                break;
            // Writes the client's "content" string to GameLog; this type is excluded from the
            // trace above.
            case sendLog:
                logContent(msg);
                break;
            // Analytics event; the payload choice is made in handleStatEvent.
            case StatEvent:
                handleStatEvent(msg);
                break;
            // Turns off the voice tip for the room in GameTipPointPref, so it is not shown again.
            case ignoreVoiceTip:
                GameTipPointPref.disableTipFlag("GAME_VOICE_TIP_ROOM_TIP");
                break;
            // changeRoomState is only recorded here; onUnbind later maps 1 to
            // GAME_ROOM_CLOSE_CHANGE_ROOM.
            case gameChangeRoomFinish:
                changeRoomState = 1;
                break;
            // State 3 makes onUnbind post GAME_ROOM_CLOSE_CHANGE_ROOM_AFTER_NOTICE.
            case gameChangeRoomFinishAfterReceiveChangeRoomNotice:
                changeRoomState = 3;
                break;
            // The client's Bundle is kept so onUnbind can pass it on with the profile change-room
            // close event for state 4. A later message of this type replaces both the Bundle and
            // the state.
            case ProfileChangeRoomConfirm:
                profileChangeRoomBundle = msg.getData();
                changeRoomState = 4;
                break;
            // Viewer list request; the result comes back through onGameRoomViewerListHandler.
            case sendGameViewersReq:
                sendViewersReq(msg);
                break;
            // Mirrors the activity's resume into process state: foreground tracking, the active
            // flag, the room state SHOW and a resume report to ActivityUtils under the
            // GameRoomActivity name. It ends with a connection check on GameRoomService.
            case GameRoomActivityOnResume:
                AppForegroundUtils.onActivityResumed(null);
                ActivityStateTracker.setActive(true);
                // GameTaskService.getInstance() is called only for its side effect of creating the
                // task service. Logged-out users skip it, and OnStop releases it again.
                if (UserPref.isLogined()) {
                    GameTaskService.getInstance();
                }
                GameRoomStateUtils.INSTANCE.setGameRoomState(GameRoomStateUtils.GameRoomState.STATE_SHOW);
                ActivityUtils.onUmengEvent(
                        ActivityUtils.getName(GameRoomActivity.class),
                        "onUmengResumeActivity"
                );
                // Runs after the state has been set to SHOW, so the connection check sees the room
                // as visible.
                GameRoomService.getInstance().checkConnection();
                break;
            // Pause only updates foreground tracking and room visibility; unlike OnStop it leaves
            // the active flag and the task service untouched.
            case GameRoomActivityOnPause:
                MimiApplication.getInstance().notifyForegroundChanged();
                GameRoomStateUtils.INSTANCE.setGameRoomState(GameRoomStateUtils.GameRoomState.STATE_HIDE);
                ActivityUtils.onUmengEvent(
                        ActivityUtils.getName(GameRoomActivity.class),
                        "onUmengPauseActivity"
                );
                break;
            // Stop clears the active flag, reports the gaming notice and releases the task service
            // created in OnResume.
            case GameRoomActivityOnStop:
                MimiApplication.getInstance().notifyForegroundChanged();
                ActivityStateTracker.setActive(false);
                GameRoomReporter.reportGamingNotice();
                // Paired with the getInstance call in OnResume; after this, a logged-in user's
                // next resume creates the task service again.
                GameTaskService.release();
                break;
            // The private-room flag is saved before the friend list request because
            // handleBuddyInfoList reads it only when the buddy data arrives.
            case sendFriendsListRequest: {
                Bundle isfriendyBundle = msg.getData();
                // A missing key reads as false, which treats the request as coming from a public
                // room.
                fromPrivateRoom = isfriendyBundle.getBoolean("isFromPrivateRoom");
                RelationRequests.getRelationFriendsListByInvite(getServiceName(), true);
                break;
            }
            // Plain invite; inviteFriendWithMode is the variant that also sends battle and game
            // modes.
            case sendFriendsGameInviteRequest:
                inviteFriend(msg);
                break;
            case sendFriendsGameInviteModeRequest:
                inviteFriendWithMode(msg);
                break;
            // Asks for the balance; only a successful answer reaches the client, through
            // onUserCoinsHandler.
            case updateDiamondCount:
                requestUserCoins();
                break;
            // These three types share one handler that branches on the type again and returns
            // early for a zero uid.
            case sendUserRelationRequest:
            case sendUserRelationModifyRequest:
            case sendFriendRequest:
                handleRelationRequest(msg, gmessengerType);
                break;
            // Clears the new-friend-apply tip for one uid in UpdateTipManager; no request is sent.
            case onRemoveFriendApplyCount: {
                Bundle bundle = msg.getData();
                long uid = bundle.getLong("uid");
                UpdateTipManager.removeTip(MDUpdateTipType.TIP_NEW_APPLY_FRIEND, uid);
                break;
            }
            // All three types share handleSendText, which decides by Bundle keys (resend, user
            // choices) rather than by the type.
            case sendTextMsg:
            case gameRoomSingChatCheckMsgHasSensitiveOpt:
            case gameRoomSingChatCheckMsgHasSensitivePasswordOpt:
                handleSendText(msg);
                break;
            // Two separate buddy requests for the same conversation id, both tagged with this
            // service's name.
            case gameRoomCreateSingleChatRoom: {
                long convId = msg.getData().getLong("roomid");
                BuddySensitiveRequests.getBuddyInfoFromOther(getServiceName(), convId);
                BuddySensitiveRequests.getBuddyInfo(getServiceName(), convId);
                break;
            }

            // Builds the conversation list off the main thread; see loadConvList.
            case loadConvList:
                loadConvList();
                break;
            // Tells NewMessageService that the single chat screen is paused.
            case gameRoomSingleChatOnPause:
                NewMessageService.getInstance().onPauseChatActivity();
                break;
            // Each single-chat case below casts the "data" extra to GameRoomSingleChatMsgInfo. The
            // helpers return early when it is null.
            case gameRoomSingleChatOnResume: {
                GameRoomSingleChatMsgInfo onResumeInfo = (GameRoomSingleChatMsgInfo) msg.getData().getSerializable("data");
                handleChatResume(onResumeInfo);
                break;
            }
            case gameRoomSingleChatLoadMsg: {
                GameRoomSingleChatMsgInfo loadMsgInfo = (GameRoomSingleChatMsgInfo) msg.getData().getSerializable("data");
                loadChatMsg(loadMsgInfo);
                break;
            }
            case gameRoomSingleChatLoadHistoryMsg: {
                GameRoomSingleChatMsgInfo loadHistoryMsgInfo = (GameRoomSingleChatMsgInfo) msg.getData().getSerializable("data");
                loadHistoryMsg(loadHistoryMsgInfo);
                break;
            }
            case gameRoomSingleChatMsgRefresh: {
                GameRoomSingleChatMsgInfo loadMsgInfo = (GameRoomSingleChatMsgInfo) msg.getData().getSerializable("data");
                refreshChatMsg(loadMsgInfo);
                break;
            }
            // Either asks the client to confirm a sensitive resend or removes the failed message;
            // see resendMsg.
            case gameRoomSingleChatMsgResend: {
                GameRoomSingleChatMsgInfo loadMsgInfo = (GameRoomSingleChatMsgInfo) msg.getData().getSerializable("data");
                resendMsg(loadMsgInfo);
                break;
            }
            // Passes the report reason with its position and location enums to
            // handleReportSensitive, which either files a report or ignores sensitive content for
            // the conversation.
            case gameRoomSingleChatMsgCheckHasSensitiveOpt: {
                ReportPositionTypeEnum positionType = (ReportPositionTypeEnum) msg.getData().getSerializable("type");
                ReportPositionStatTypeEnum positionStatTypeEnum = (ReportPositionStatTypeEnum) msg.getData().getSerializable("location");
                handleReportSensitive((GameRoomSingleChatMsgInfo) msg.getData().getSerializable("data"), msg.getData().getString("reason"), positionType, positionStatTypeEnum);
                break;
            }
            // Writes the double-game result into the stored invite message; see
            // handleDoubleGameClose.
            case onDoubleGameCloseRoom:
                handleDoubleGameClose(msg);
                break;
            // Blocks or unblocks a user; the request is skipped when the room id or the uid is
            // zero.
            case onBlockUserReq:
                handleBlockUser(msg);
                break;
            case gameRoomVideoTag:
                GameActivityCache.clearVideoFlag();
                break;
            // Social status query; a zero uid is skipped.
            case sendgameRoomUserSocialStatusRequest:
                handleUserSocialStatus(msg);
                break;
            // The kick request is tagged with the client-supplied "tag" rather than
            // getServiceName(), so onKickPeopleFromRoomHandler forwards results without a sender
            // check.
            case sendKickOutPeopleRequest:
                handleKickOutPeople(msg);
                break;
            // The "flag" value is passed as the product list type; the answer is routed by
            // fromVipRequest in onPayProductListHandlerResult.
            case sendPayProductListRequest: {
                int type = msg.getData().getInt("flag");
                StoreRequests.requestPayProductList(getServiceName(),  true, type);
                break;
            }

            // Deletes any previous zip, then zips the logs; logHandler uploads the result.
            case UploadLog: {
                uploadLogZip();
                break;
            }

            // Adds the official flag to a GameUserInfo and returns it; see replyOfficialStatus.
            case gameRoomQueryOfficialMsg:
                replyOfficialStatus(msg);
                break;
            // A game socket exception only makes PingReporter report its status.
            case GameSocketException:
                PingReporter.reportStatus();
                break;
            // The dialog-exit type code is reported as an int stat with StatReporter.
            case sendRoomDialogOutStat: {
                int type = msg.getData().getInt("type");
                StatReporter.reportIntCode(type);
                break;
            }
            // Guard (shield) list request; answered through onShieldListHandlerResult.
            case gameRoomGuardListRequest: {
                StoreRequests.requestShieldList(getServiceName());
                break;
            }
            // Turns the client's kick notice into an event on this side; game_mode defaults to 0
            // when absent.
            case gameRoomBeingKickOutByRebound: {
                String name = msg.getData().getString("name");
                int gameMode = msg.getData().getInt("game_mode", 0);
                GameEvent.postBeingKickOut(new KickoffReBounceEvent(name, gameMode));
                break;
            }
            // The profile result reaches both UserProfileHandler subscribers below, so the client
            // receives it under two message types.
            case userUpdateProfileRequest: {
                long uid1 = msg.getData().getLong("uid");
                UserProfileApi.loadProfile(getServiceName(), uid1);
                break;
            }
            // Only the price code of the PriceBean is sent, together with the goods type, room and
            // buy way.
            case buyTimeThiefOrStrengthenInGameRoomRequest: {
                int blackGoodsTypeValue = msg.getData().getInt("blackGoodsTypeValue");
                BlackStoreGoods.PriceBean priceBean = (BlackStoreGoods.PriceBean) msg.getData().getSerializable("priceBean");
                long roomId1 = msg.getData().getLong("roomid");
                int buyWay = msg.getData().getInt("buyWay");
                StoreRequests.requestBlackStorePurchaseEx(getServiceName(), blackGoodsTypeValue, priceBean.code, roomId1, buyWay
                );
                break;
            }
            // Single black-street store query; only successful answers are forwarded.
            case requestBlackStreetMsgInGameRoomRequest: {
                int goodsId = msg.getData().getInt("goodsId");
                int type1 = msg.getData().getInt("type");
                StoreRequests.requestSingleBlackStreetStore(getServiceName(), goodsId, type1);
                break;
            }
            // Queries the current user's own info in the room; the null last argument is passed as
            // false.
            case requestShieldInGameRoomRequest: {
                long roomId1 = msg.getData().getLong("roomId");
                int gameId = msg.getData().getInt("gameId");
                long meUid = MeService.getMeUid();
                GameApiRequests.queryUserInfoInRoom(getServiceName(), gameId, roomId1, meUid, false);
                break;
            }
            // Always asks for flower info of the SUNFLOWER goods type, whatever the client is
            // showing.
            case gameRoomRequestFlowerRequest: {
                long toUid = msg.getData().getLong("toUid");
                long roomId1 = msg.getData().getLong("roomid");
                int location = msg.getData().getInt("location");
                GameApiRequests.getFlowerInfo(getServiceName(), FlowerGoodsType.SUNFLOWER, toUid, roomId1, location, null);
                break;
            }
            // The numeric "type" is converted with FlowerGoodsType.valueOf, so the client must
            // send one of that enum's codes.
            case gameRoomGiveFlowerRequest: {
                long toUid = msg.getData().getLong("toUid");
                long roomId1 = msg.getData().getLong("roomid");
                int count = msg.getData().getInt("count");
                int type2 = msg.getData().getInt("type");
                int location = msg.getData().getInt("location");
                boolean isFreeGuide = msg.getData().getBoolean("freeGuide");
                GameApiRequests.giveFlower(getServiceName(), toUid, roomId1, count, FlowerGoodsType.valueOf(type2), isFreeGuide, location);
                break;
            }
            // Recharge list with fixed type 3 and the extra flag true;
            // onPayProductListHandlerResult routes it by fromVipRequest.
            case rechargeListRequest:
                StoreRequests.requestPayProductListWithFlag(getServiceName(), true, 3, true);
                break;
            // Forwards head frame id, slot position and type unchanged.
            case setHeadframeRequest: {
                long hid = msg.getData().getLong("hid");
                int position = msg.getData().getInt("position");
                int type3 = msg.getData().getInt("type");
                GameApiRequests.setHeadframe(getServiceName(), hid, position, type3);
                break;
            }
            // flag true marks the second garage tip as shown and false marks the first; both are
            // stored under the key "tipsFlag".
            case garageTipsHasShowResult: {
                boolean isfinish = msg.getData().getBoolean("flag");
                if (isfinish) {
                    GamePref.saveGarageTips2("tipsFlag", true);
                } else {
                    GamePref.saveGarageTips1("tipsFlag", true);
                }
                break;
            }
            // Requests the game number list for the flower guide; the answer is forwarded by
            // onFlowerGuideHandlerResult.
            case gameRoomReportShowFlowerGuideRequest: {
                GameApiRequests.queryGameNumberList(getServiceName());
                break;
            }
            // Accepts a friend request with the private room type taken from GameRoomService at
            // the time of sending.
            case gameRoomAcceptFriendRequestRequest: {
                String displayName1 = msg.getData().getString("name");
                long uid2 = msg.getData().getLong("uid");
                boolean isSentMsg = msg.getData().getBoolean("showFlag");
                int from = msg.getData().getInt("from");
                RelationRequests.modifyRelation(getServiceName(), uid2, PbGameBuddy.GameBuddyRelationOpt.kAccept, displayName1, isSentMsg, from,
                        GameRoomService.getInstance().getPrivateRoomType()
                );
                break;
            }
            // Relation query with the flag set; the reply arrives through onRelationGetHandler.
            case sendUserRelationInListRequest: {
                long uid = msg.getData().getLong("uid");
                RelationRequests.getRelationWithFlag(getServiceName(), uid, true);
                break;
            }
            // The "position" key holds a boolean here: whether the request comes from the mic.
            case gameRoomTopshowRewardRequest: {
                boolean isClick = msg.getData().getBoolean("flag");
                boolean isFromMic = msg.getData().getBoolean("position");
                GameApiRequests.getTopshowGiftBox(getServiceName(), isClick, isFromMic
                );
                break;
            }
            // Claims a top-show gift box for the game room context; the non-button flag is passed
            // as false.
            case gameRoomtopshowGiftResultRequest: {
                String fid = msg.getData().getString("topshowFid");
                boolean isBtn = msg.getData().getBoolean("flag");
                TopShowLog.logDebug("receiveTopshowGiftBox gameRoom");
                GameApiRequests.receiveTopshowGiftBox(getServiceName(), fid, false, isBtn, RoomFromType.GAME_ROOM
                );
                break;
            }
            // Answered by onAddOilListHandlerResult.
            case oilListMsgRequest: {
                long roomId1 = msg.getData().getLong("roomId");
                GameApiRequests.getAddOilList(getServiceName(), roomId1);
                break;
            }
            // Reports room entry time with the client's start time and the current clock as the
            // end, so the duration is measured up to the moment this message is handled.
            case GameInitSuccessReq: {
                long time = msg.getData().getLong("time");
                String roomType = msg.getData().getString("roomType");
                String roomCode = msg.getData().getString("name");
                StatReporter.reportEnterRoomTime(getServiceName(), roomType, roomCode, time, System.currentTimeMillis());
                break;
            }
            // Accept sends a server check; reject only marks the message locally; see
            // handleInviteChecking.
            case inviteChecking:
                handleInviteChecking(msg.getData());
                break;
            // Answered by onAddOilInRoomHandlerResult.
            case addOilInRoom1Request: {
                long roomId = msg.getData().getLong("roomId");
                GameApiRequests.addOilInRoom(getServiceName(), roomId
                );
                break;
            }
            // The sticker entity travels under the "flag" key; the download is started here, and
            // onToptopStickersDownloadHandlerResult forwards room downloads.
            case downloadStickerRequest:
                StickerDownloader.download("DEFAULT_NET_TAG", msg.getData().getString("filePath"), (StickersEntity) msg.getData().getSerializable("flag"), false, msg.getData().getString("msgId"), true);
                break;

            // The message entity to withdraw travels under "flag".
            case gameRoomWithdrawSingleMsgRequest: {
                MsgEntity sendMsgEntity = (MsgEntity) msg.getData().getSerializable("flag");
                WithdrawMsgRequests.withdrawMsg(getServiceName(), sendMsgEntity
                );
                break;
            }
            // Same statistics call as reportDataInGameRoom below.
            case gameRoomStat:
                GameStatsReporter.reportStatistics(msg.getData());
                break;
            // Copies four client flags into static fields of GameSessionCleaner, in this fixed
            // mapping: inPrivateRoom to requestType, inPublicRoom to requestScene, inGaming to
            // requestSource, isPlayer to requestExtra.
            case updateUserGameStatus:
                GameSessionCleaner.requestType = msg.getData().getBoolean("inPrivateRoom");
                GameSessionCleaner.requestScene = msg.getData().getBoolean("inPublicRoom");
                GameSessionCleaner.requestSource = msg.getData().getBoolean("inGaming");
                GameSessionCleaner.requestExtra = msg.getData().getBoolean("isPlayer");
                break;
            // Reports a guide message from the client as a sensitive message.
            case guideMsgCheck: {
                GameMsgEntity guidemsg = (GameMsgEntity) msg.getData().getSerializable("GAME_MSG");
                GameRoomReporter.reportSensitiveMessage(guidemsg);
                break;
            }
            // Records the pinged address; PingReporter.flushPings in onUnbind sends what has been
            // collected.
            case GameSocketPing: {
                String ip = msg.getData().getString("data");
                PingReporter.recordPing(ip);
                break;
            }
            // Answered immediately from local relation data; see sendLocalUserRelation.
            case LocalUserRelation:
                sendLocalUserRelation(msg.getData().getLong("uid"));
                break;
            // The three mic monitor cases report a result code against the room currently held by
            // GameRoomService, not against an id sent by the client.
            case MicMonitorLogin:
                GameRoomRequests.reportMicLogon(GameRoomService.getInstance().getRoomIdentity(), msg.getData().getInt("result"));
                break;
            case MicMonitorPull:
                GameRoomRequests.reportPullStream(GameRoomService.getInstance().getRoomIdentity(), msg.getData().getInt("result"));
                break;
            case MicMonitorPush:
                GameRoomRequests.reportPushStream(GameRoomService.getInstance().getRoomIdentity(), msg.getData().getInt("result"));
                break;
            // Builds the same key the monitor uses (own uid, kicked uid, room id) so that the
            // matching pending kick entry can be removed.
            case roomKickPeopleResult: {
                long rid = msg.getData().getLong("roomid");
                long kickUid = msg.getData().getLong("bid");
                KickPeopleMonitorData kickPeopleMonitorData = new KickPeopleMonitorData();
                kickPeopleMonitorData.sUid = MeService.getMeUid();
                kickPeopleMonitorData.bUid = kickUid;
                kickPeopleMonitorData.roomId = rid;
                KickPeopleMonitor.removeMonitor(kickPeopleMonitorData);
                break;
            }
            // Gift list request; the reply reuses the request type roomGiftListRequest.
            case roomGiftListRequest: {
                GameApiRequests.getGiftList(getServiceName(), false);
                break;
            }
            // Despite their names, give_uid holds the room id and give_uid1 the receiver uid;
            // giveGift takes receiver, gift, room, combo in that order.
            case gameRoomGiveGiftRequest: {
                long give_uid = msg.getData().getLong("roomId");
                long give_uid1 = msg.getData().getLong("uid");
                long give_gift = msg.getData().getLong("gift");
                boolean give_conti = msg.getData().getBoolean("conti");
                GameApiRequests.giveGift(getServiceName(), give_uid1, give_gift, give_uid, give_conti);
                break;
            }
            // Gift info for one gift and receiver; the combo flag is passed through.
            case gameRoomGiftInfoRequest: {
                long gift_uid = msg.getData().getLong("uid");
                long gift_gift = msg.getData().getLong("gift");
                boolean gift_conti = msg.getData().getBoolean("conti");
                GameApiRequests.getGiftInfo(getServiceName(), gift_gift, gift_uid, gift_conti);
                break;
            }
            // Answered synchronously from GoodsCache, with the gift list and the event link in one
            // Bundle; no request is made.
            case GameGetGiftListCacheRequest: {
                List<GiftBean> giftBeanList = GoodsCache.getGiftList();
                Bundle giftBeanListBundle = new Bundle();
                giftBeanListBundle.putSerializable("data", (Serializable) giftBeanList);
                giftBeanListBundle.putString("link", GoodsCache.getGiftEventLink());
                trySendMessage(GameMessengerType.GameGetGiftListCacheResult.value(), giftBeanListBundle);
                break;
            }
            // Reports the default and the chosen charge position from the dialog under one event
            // name.
            case GameReportChargePositionFromDialog: {
                int defaultPostion = msg.getData().getInt("default_position");
                int position = msg.getData().getInt("position");
                EventReporter.reportDefaultPosition("pay_position_from_dialog", defaultPostion, position);
                break;
            }
            // Answered by onRealProfileHandlerResult.
            case queryUserRealProfileRequest: {
                GameApiRequests.getRealProfile(getServiceName());
                break;
            }
            // Marks the free gift as no longer available in FlowerAndGiftPref.
            case updateFreeGift:
                FlowerAndGiftPref.saveGiftStatus(false);
                break;
            // Answered by onGetFreeGiftHandlerResult.
            case getFreeGiftRequest: {
                GameApiRequests.getFreeGift(getServiceName());
                break;
            }
            // Persists that the gift guide has been shown.
            case ReportShowGiftGuide: {
                FlowerAndGiftPref.saveHasShowGuide(true);
                break;
            }
            // The whole Bundle is handed to KillGameRequests, which picks the kill-game request
            // from it.
            case killGameRequest: {
                KillGameRequests.dispatchKillRequest(getServiceName(), msg.getData());
                break;
            }
            // The "flag" key carries the propeller name string here.
            case killGameBuyProductRequest: {
                long productId = msg.getData().getLong("goodsId");
                int count = msg.getData().getInt("count");
                String propellerName = msg.getData().getString("flag");
                GameApiRequests.buyKillGameProduct(getServiceName(), productId, count, propellerName);
                break;
            }
            case killGameProductListRequest: {
                GameApiRequests.getKillGameProductList(getServiceName());
                break;
            }
            case killGameLiveMessageRequest: {
                KillGameRequests.getKillLiveMessages(getServiceName());
                break;
            }
            // Reports an account in the room under ROOM_ACCOUNT_REPORT with a fixed localized
            // reason, the client's JSON payload and the position enums.
            case blockAndReportRequest: {
                long reportUid = msg.getData().getLong("uid");
                String reportStrJson = msg.getData().getString("reportJson");
                ReportPositionTypeEnum reportPositionTypeEnum = (ReportPositionTypeEnum) msg.getData().getSerializable("type");
                ReportPositionStatTypeEnum reportPositionStatTypeEnum = (ReportPositionStatTypeEnum) msg.getData().getSerializable("location");
                GameApiRequests.reportUserPositionStat(getServiceName(), MeService.getMeUid(), reportUid, ReportEnum.ROOM_ACCOUNT_REPORT.code, reportStrJson, ResourceUtils.getString(R.string.string_stealing_number_in_room), reportPositionTypeEnum, reportPositionStatTypeEnum);
                break;
            }
            // Answered synchronously from FlowerAndGiftPref, without a request.
            case killGameGiveGiftStatusRequest: {
                FlowerAndGiftBean killGiftBean = FlowerAndGiftPref.getFlowerAndGiftBean();
                Bundle killGiftBundle = new Bundle();
                killGiftBundle.putSerializable("data", killGiftBean);
                trySendMessage(GameMessengerType.killGameGiveGiftStatusResult.value(), killGiftBundle);
                break;
            }
            // Same statistics call as gameRoomStat.
            case reportDataInGameRoom:
                GameStatsReporter.reportStatistics(msg.getData());
                break;
            // Seat index and room identity come from the client; answered by
            // onGameRoomChangeSeatHandlerResult.
            case sendGameChangeSeatReq: {
                GameRoomIdentity identity = (GameRoomIdentity) msg.getData().getSerializable("room_identity");
                int index = msg.getData().getInt("position");
                GameRoomRequests.requestChangeSeat(getServiceName(), identity, index);
                break;
            }
            // Raw byte payload from the native game; see sendNativeGameData.
            case sendNativeGameReq:
                sendNativeGameData(msg.getData());
                break;
            // Sends an empty JSON object as the extra data for the blacklist removal.
            case removeBlacklistRequest: {
                long uid = msg.getData().getLong("uid");
                JsonBuilder builder = new JsonBuilder();
                RelationRequests.removeBlacklistWithSource(getServiceName(), uid, PbGameBuddy.GameBuddySource.kFromGame, builder.build().toString());
                break;
            }
            // The list is passed through unchecked. The guide type and game id are converted with
            // their enums' valueOf.
            case guideAddFriendRequest: {
                List infoList = (List) msg.getData().getSerializable("list");
                int guideInt = msg.getData().getInt("type");
                int gameId = msg.getData().getInt("gameId");
                GameRoomIdentity identity1 = (GameRoomIdentity) msg.getData().getSerializable("room_identity");
                GameRoomRequests.requestGuideAddFriend(getServiceName(), identity1, infoList, GuideAddFriendEnum.valueOf(guideInt), GameType.valueOf(gameId));
                break;
            }
            // Reports the guide add-friend event type for one uid.
            case reportGuideAddFriendDataRequest: {
                long reportuid = msg.getData().getLong("uid");
                int reporttype = msg.getData().getInt("type");
                RelationRequests.reportBuddyEvent(getServiceName(), reporttype, reportuid);
                break;
            }
            // Tells the room that a gift combo to uid ended after num sends.
            case giveGiftComboEndRequest: {
                long comboUid = msg.getData().getLong("uid");
                int num = msg.getData().getInt("num");
                GameRoomIdentity identity2 = (GameRoomIdentity) msg.getData().getSerializable("room_identity");
                GameRoomRequests.sendContiGiftEnd(getServiceName(), identity2, comboUid, num
                );
                break;
            }
            // Answered by onBindNameplateHandlerResult.
            case updateUserNameplateRequest: {
                String nameplateCode = msg.getData().getString("code");
                GameApiRequests.bindNameplate(getServiceName(), nameplateCode);
                break;
            }
            // Starts a monopoly game; answered by onStartNewMonopolyResultHandlerResult.
            case monopolyRequestGameStartRequest: {
                GameRoomIdentity identity3 = (GameRoomIdentity) msg.getData().getSerializable("room_identity");
                GameRoomRequests.requestStartMonopoly(getServiceName(), identity3);
                break;
            }
            case monopolyRequestQRCodeRequest: {
                GameRoomIdentity identity4 = (GameRoomIdentity) msg.getData().getSerializable("room_identity");
                boolean showQrcode = msg.getData().getBoolean("flag");
                GameRoomRequests.requestMonopolyQrCode(getServiceName(), identity4, showQrcode
                );
                break;
            }
            // The request and its reply (onComplainPoliceHandlerResult) use the same message type,
            // PoliceComplain.
            case PoliceComplain: {
                GameMsgEntity data = (GameMsgEntity) msg.getData().getSerializable("msg");
                GameApiRequests.complainPolice(getServiceName(), data
                );
                break;
            }
            // Answered through the shared CommentEvent type.
            case goodsBalanceRequest:
                GameRequests.requestGoodsBalance(getServiceName());
                break;
            // Sets off a fire cracker prop in the room; the reply also uses CommentEvent.
            case RamadanPurchase: {
                long roomId = msg.getData().getLong("roomId");
                long propId = msg.getData().getLong("goodsId");
                GameRequests.requestSetOffFireCracker(getServiceName(), propId, roomId);
                break;
            }
            // Only notifies socket listeners; nothing is sent to the server.
            case userIsNotCommunityPolice: {
                SocketManager.getInstance().notifyListener(SocketManager.NOT_COMMUNITY_POLICE);
                break;
            }

            // Third-party login. source falls back to the UNKNOWN position value. Each of the four
            // LoginType values checked calls a different AuthApi method with different user
            // fields, and any other type sends nothing.
            case loginWithThirdPartyRequest: {
                LoginType type4 = (LoginType) msg.getData().getSerializable("type");
                AuthUser user = (AuthUser) msg.getData().getSerializable("user");
                int pid = msg.getData().getInt("source", GuideTouristLoginPositionEnum.UNKNOWN.getValue());
                if (type4 == LoginType.Facebook) {
                    AuthApi.authFacebook(getServiceName(), user.getToken(), type4, pid
                    );
                } else if (type4 == LoginType.SnapChat) {
                    AuthApi.authLoginSecret(getServiceName(), user.getToken(), user.getOid(), user.getUserName(), user.getUserAvatar(), type4, pid
                    );
                } else if (type4 == LoginType.Google) {
                    AuthApi.authSocialBind(getServiceName(), user.getToken(), user.getOid(), pid
                    );
                } else if (type4 == LoginType.Huawei) {
                    AuthApi.authBindSocial(getServiceName(), user.getToken(), user.getOid(), pid
                    );
                }
                break;
            }
            // Phone login with area code, number and verification code; answered by
            // onAuthSecretInVcodePhone2Handler.
            case loginWithPhoneRequest: {
                String areaCode = msg.getData().getString("prefix");
                String phone = msg.getData().getString("phone");
                String vcode = msg.getData().getString("vercode");
                int id = msg.getData().getInt("source");
                AuthApi.authVcodePhoneSecret(getServiceName(), areaCode, phone, vcode, id
                );
                break;
            }
            // Binds the tourist account using the given AuthResult; the three string arguments are
            // passed empty.
            case bindTouristRequest: {
                AuthResult result2 = (AuthResult) msg.getData().getSerializable("result");
                int source = msg.getData().getInt("source");
                AccountApi.bindTourist(getServiceName(), result2, "", "", "", source
                );
                break;
            }
            // Only re-posts the settlement flag as a LudoCoinModeGameEndEvent.
            case onLudoBattleModeCloseRoom: {
                boolean isSettlement = msg.getData().getBoolean("flag");
                LudoCoinModeGameEndEvent.post(isSettlement);
                break;
            }
            // Posts an event asking the room activity to finish.
            case finishGameRoomActivity:
                GameRoomActivityFinishEvent.post();
                break;
            // Re-posts the kicked player's name and coin amount as an event.
            case ludoBattleModePlayerBeKickedOut: {
                String name1 = msg.getData().getString("name");
                long coin = msg.getData().getLong("coin");
                LudoBattleModePlayerBeKickedOutEvent.post(name1, coin);
                break;
            }
            // Reports the error user with the current time, then schedules a log upload at the
            // priority given by valueOf(2).
            case uploadGameErrorMsg: {
                long roomid = msg.getData().getLong("roomId");
                GameRoomRequests.reportErrorUser(getServiceName(), roomid, System.currentTimeMillis());
                LogUploadUtils.scheduleLogUpload(MsgUploadLogEntity.Priority.valueOf(2));
                break;
            }

            // Resets the retry budget before the first request, so every client request gets up to
            // three automatic retries in onCenterPayConfigHandlerResult.
            case sendPayConfigRequest:
                payConfigRetryCount = 0;
                StoreRequests.requestCenterPayConfig(getServiceName());
                break;
            // Passes the Bundle to GameCoinTracker.
            case reportGameRoomInfo:
                GameCoinTracker.reportCoins(msg.getData());
                break;
            // Starts coin tracking from the current coin balance stored in MeExtendPref.
            case gameServerConnect:
                GameCoinTracker.startTracking(MeExtendPref.getMicoCoin());
                break;
            // Counts mid-game quits in a one-day window and starts a punishment when the count
            // reaches the experiment threshold. For example, with a threshold of 3, a stored count
            // of 1 and the last quit 2 hours ago, quitTimes is 2, which is below the threshold and
            // within the window, so 2 is saved. A further quit makes 3, which resets the count to
            // 0 and records the punish time.
            case quitGamePunish: {
                int quitTimes = GamePref.getQuitTimesInTheGame() + 1;
                // The threshold is checked before the window, so a stale count still triggers
                // punishment if count + 1 reaches the threshold.
                if (quitTimes >= GamePunishUtils.parseExperiment().getQuitMidway()) {
                    GamePref.saveQuitTimesInTheGame(0);
                    GamePref.savePunishTimeWithGame(System.currentTimeMillis());
                } else {
                    // Timestamp of the last counted quit; 0 after a reset, which puts any current
                    // time outside the window.
                    long lastUpdateTime = GamePref.getTimeOfUpdateQuitTimes();
                    long currentTime = System.currentTimeMillis();
                    // 24 * 60 * 60 * 1000 = 86,400,000 ms, one day, which fits in int arithmetic.
                    // Outside that window the count restarts at 1 rather than carrying on.
                    if (currentTime - lastUpdateTime <= 24 * 60 * 60 * 1000) {
                        GamePref.saveQuitTimesInTheGame(quitTimes);
                    } else {
                        GamePref.saveQuitTimesInTheGame(1);
                    }
                    // The window start moves on every counted quit, so it is measured from the
                    // last quit rather than the first.
                    GamePref.saveTimeOfUpdateQuitTimes(System.currentTimeMillis());
                }
                break;
            }
            // After this reset, the next quit gives quitTimes 1 and is outside the window (time
            // since 0), so the count is again 1.
            case resetQuitInGamIngTimes:
                GamePref.saveQuitTimesInTheGame(0);
                GamePref.saveTimeOfUpdateQuitTimes(0L);
                break;
            // Enqueues the gift resource download; "flag" is passed as the second enqueue
            // argument.
            case startDownloadGiftResourceReq: {
                VoiceRoomGiftDownloadBean data = (VoiceRoomGiftDownloadBean) msg.getData().getSerializable("result");
                GiftDownloadManager.enqueue(data, msg.getData().getBoolean("flag"));
                break;
            }
            // Unhandled types are ignored without a reply.
            default:
                break;
        }

    }

    /**
     * Kept only for onUnbind, which passes it on with the close event for state 4.
     */
    private Bundle profileChangeRoomBundle;

    /**
     * Sends loadPageBackEvent with an empty Bundle and logs whether trySendMessage reported
     * success.
     */
    private boolean sendPageBackEvent() {
        boolean isSend = trySendMessage(GameMessengerType.loadPageBackEvent.value(), new Bundle());
        GameLog.logDebug("onPageBack sendLoadPageBackEvent isSend:" + isSend);

        return isSend;
    }

    /**
     * Room id sent with the state-2 close event in onUnbind.
     */
    private long hornRoomId;

    /**
     * Forwards the native game's flag and raw bytes over the socket unchanged. The reply comes
     * back through onNativeCommonHandlerResult as sendNativeGameResult.
     */
    private void sendNativeGameData(Bundle resultBundle){
        int flag = resultBundle.getInt("flag");
        byte[] data = resultBundle.getByteArray("data");
        BaseSocketSender.sendNativeCommon(getServiceName(), flag, data);
    }

    /**
     * Room setup when the client screen is created. gameType is set first because
     * updateUnReadMsgCount, called later, checks it. Messages cached by GameMsgCache are replayed
     * through onReceiveMsgBroadcast so that each reaches the client as receivedLiveMsg before the
     * load-finish event. The method then loads the user's own profile, refreshes the forbid
     * config, sends unread counts with isCreate true and pushes the default gift tab JSON one-way.
     */
    private void handleRoomCreate(Message msg) {
        Bundle bundle = msg.getData();
        GameRoomIdentity gameRoomIdentity = (GameRoomIdentity) bundle.getSerializable("room_identity");
        gameType = bundle.getInt("type");
        // A missing room identity skips saving, but the rest of the setup still runs.
        if (gameRoomIdentity != null) {
            GameRoomService.getInstance().saveRoom(gameRoomIdentity, GameType.valueOf(gameType));
        }
        // replay the room messages cached before the room screen was ready
        for (GameMsgEntity gameMsgEntity : GameMsgCache.takeAll()) {
            onReceiveMsgBroadcast(SocketManager.RECEIVED_LIVE_MSG, gameMsgEntity);
        }
        GameEvent.postGameEvent(GameEventType.GAME_ROOM_LOAD_FINISH);
        // The own-profile load uses an empty sender tag instead of getServiceName().
        UserProfileApi.loadProfile("", MeService.getMeUid());
        GameApiRequests.refreshGameConfigForbid(false);
        updateUnReadMsgCount(true);
        Bundle giftCacheBundle = new Bundle();
        giftCacheBundle.putString("data", GiftTabCache.getDefaultGiftJson());
        sendMessageOneWay(GameMessengerType.updateGameRoomGiftCache.value(), giftCacheBundle);
    }

    /**
     * Private chat send with the sensitive-word dialog protocol. In the resend branch, the failed
     * message is only removed from its conversation. Otherwise the two user-choice keys use -100
     * to mean that the user has not answered yet. A text that SensitiveWordFilter matches is
     * bounced back to the client as gameRoomSingChatCheckMsgHasSensitivePassword until a password
     * choice arrives. A perfect match alone is bounced as gameRoomSingChatCheckMsgHasSensitive
     * until a choice arrives, unless the conversation has checks turned off.
     */
    private void handleSendText(Message msg) {
        Bundle bundle = msg.getData();
        boolean resend = bundle.getBoolean("resend");
        // Resend path: the old copy is removed if it still exists; nothing is sent from this
        // branch.
        if (resend) {
            String msgId = bundle.getString("msgId");
            ConvType convType = ConvType.SINGLE;
            MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(msgId, convType);
            if (CheckUtils.isNotNull(msgEntity)) {
                ChatMessageUtils.removeMessage(msgEntity.convId, msgId, convType);
            }
        } else {

            boolean isCheckSensitivePassword = bundle.getBoolean("hasCheckedSensitivePassword");
            String msgText = bundle.getString("msg");
            TalkType talkType = TalkType.valueOf(bundle.getInt("convType"));
            long convId = bundle.getLong("convId");
            // -100 is the "no answer yet" sentinel for both dialog choices; any value the client
            // writes back counts as an answer.
            int sensitiveUserChoice = bundle.getInt("user_select", -100);
            int sensitivePwdUserChoice = bundle.getInt("user_select_sensitive_pwd", -100);
            // Word-filter hits and perfect matches are separate checks; isStatSensitiveWord is
            // true only for a perfect match and is later sent with the text.
            String perfectMatchSensitive = SensitiveTextFilter.findPerfectMatch(msgText);
            boolean isStatSensitiveWord = CheckUtils.isNotBlank(perfectMatchSensitive);
            // Word-filter hits are always bounced until the password choice is present, even for
            // conversations whose checks are turned off; the perfect-match report is sent only on
            // the first pass with checks on.
            if (SensitiveWordFilter.containsSensitiveWord(msgText) && sensitivePwdUserChoice == -100) {
                if (!HashSetPref.isCloseSendSensitiveCheck(convId)) {
                    if (sensitiveUserChoice == -100) {
                        if (isStatSensitiveWord) {
                            GameRoomRequests.reportSensitiveText("", convId, perfectMatchSensitive.trim());
                        }
                    }
                }
                trySendMessage(GameMessengerType.gameRoomSingChatCheckMsgHasSensitivePassword.value(), bundle);
            } else {
                // Example: a text with a perfect match but no word-filter hit, sent for the first
                // time, has user_select -100, so it is reported and bounced. When the client
                // resends with user_select set, it falls to the else branch and is sent with
                // isStatSensitiveWord true.
                if (!HashSetPref.isCloseSendSensitiveCheck(convId)) {
                    if (sensitiveUserChoice == -100 && isStatSensitiveWord && !isCheckSensitivePassword) {
                        GameRoomRequests.reportSensitiveText("", convId, perfectMatchSensitive.trim());
                        trySendMessage(GameMessengerType.gameRoomSingChatCheckMsgHasSensitive.value(), bundle);
                    } else {
                        // Before sending, the text is cut to the chat length limit, and a sticker
                        // code cut in half by the limit is dropped.
                        msgText = ChatMessageUtils.trimIncompleteSticker(
                                msgText,
                                TextLimitUtils.getMaxLength(TextLimitUtils.CHAT_TEXT));
                        MessageController.getInstance().sendTextMsg(talkType, convId, msgText, isStatSensitiveWord);
                    }
                } else {
                    // With checks turned off for this conversation, the text is sent directly
                    // after the same trimming, with no report.
                    msgText = ChatMessageUtils.trimIncompleteSticker(
                            msgText,
                            TextLimitUtils.getMaxLength(TextLimitUtils.CHAT_TEXT));
                    MessageController.getInstance().sendTextMsg(talkType, convId, msgText, isStatSensitiveWord);
                }
            }
        }
    }

    /**
     * Picks the richest payload available. A non-null "extend" map wins, otherwise a non-blank
     * "content" label, otherwise the bare event. A blank event name sends nothing.
     */
    private void handleStatEvent(Message msg) {
        Bundle bundle = msg.getData();
        String event = bundle.getString("event");
        String label = bundle.getString("content");
        HashMap<String, Object> map = (HashMap<String, Object>) bundle.getSerializable("extend");
        if (CheckUtils.isNotBlank(event)) {
            if (CheckUtils.isNotNull(map)) {
                EventTracker.trackEventWithValues(event, map);
            } else if (CheckUtils.isNotBlank(label)) {
                EventTracker.trackEventWithLabel(event, label);
            } else {
                EventTracker.trackEvent(event);
            }
        }
    }

    /**
     * Recomputes the unread count and the conversation list on the io scheduler, then sends them
     * to the client from the main thread. Kill games skip the whole update. isCreate tells the
     * client whether this is the initial load from handleRoomCreate. Errors are only logged, so
     * the client keeps its previous count.
     */
    private void updateUnReadMsgCount(final boolean isCreate) {
        if (!GameType.isKillGame(gameType)) {
            // The emitted 0 is ignored; just(0) only starts the chain so that the map runs on the
            // io thread.
            rx.Observable.just(0)
                    .observeOn(rx.schedulers.Schedulers.io())
                    .map(new Function1<Object, GameRoomSingleChatMsgInfo>() {
                        @Override
                        public GameRoomSingleChatMsgInfo call(Object o) {
                            int unreadCount = NewMessageService.getInstance().getConvHasUnread(false);
                            EventLog.eventD("updateUnReadMsgCount unreadCount:" + unreadCount);

                            GameRoomSingleChatMsgInfo info = new GameRoomSingleChatMsgInfo();
                            info.isCreate = isCreate;
                            info.unReadCount = unreadCount;
                            info.mdConvInfos = ConvInfoConverter.getConvInfos(false);
                            // The set of users that do not support chat is sent along, so the
                            // client can mark those conversations.
                            info.notSupportUserChat = HashSetPref.getHashSet("TAG_USER_NOT_SUPPORT_CHAT");
                            return info;
                        }
                    })
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Callback1<GameRoomSingleChatMsgInfo>() {
                        @Override
                        public void call(GameRoomSingleChatMsgInfo info) {
                            EventLog.eventD("updateUnReadMsgCount setTipsCount:" + info.unReadCount);

                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", info);

                            trySendMessage(GameMessengerType.gameRoomSingleUnReadMsgCountUpdate.value(), bundle);
                        }
                    }, new Callback1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            TopLog.logThrowable(throwable);
                        }
                    });
        }
    }

    /**
     * The old zip is deleted before a new one is created, so the upload never picks up a stale
     * file. createZipFile reports back through logHandler.
     */
    private void uploadLogZip() {
        MicoLogger.deleteLogZipFile();
        MicoLogger.createZipFile(logHandler, MeExtendHelper.getUserId());
    }

    /**
     * Created with the no-argument Handler constructor, so it runs on the looper of the thread
     * that constructs the service. what 1 uploads the zip if its path is non-blank; what 0 deletes
     * the zip; other codes are ignored.
     */
    private Handler logHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    String zipFilePath = MicoLogger.getZipLogFile();
                    // Without a zip path the upload is skipped silently.
                    if (CheckUtils.isBlank(zipFilePath)) {
                        return;
                    }
                    FileUploadApi.uploadLog(getServiceName(), zipFilePath, "", false);
                    break;
                case 0:
                    MicoLogger.deleteLogZipFile();
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Adds the official flag to the client's GameUserInfo and sends it back with the same "flag"
     * and "from" values. The flag is read from the profile's extend JSON; a blank extend or the
     * literal string "null" counts as not official. When no profile is found, the object goes back
     * unchanged.
     */
    private void replyOfficialStatus(Message msg) {
        Bundle bundle = msg.getData();
        GameUserInfo gameUserInfo = (GameUserInfo) bundle.getSerializable("gameUserInfo");
        boolean isAdd = bundle.getBoolean("flag");
        UserProfileVO profileVO = UserInfoFacade.getUserInfoWithFetch(gameUserInfo.uid);
        if (CheckUtils.isNotNull(profileVO)) {
            String str = profileVO.getExtend();
            boolean isOfficial = false;
            if (CheckUtils.isNotBlank(str) && !"null".equals(str)) {
                JsonReader2 json = new JsonReader2(str);
                isOfficial = json.getBoolean("isOfficial");
            }
            gameUserInfo.setOfficial(isOfficial);
        }
        Bundle replyBundle = new Bundle();
        replyBundle.putSerializable("gameUserInfo", gameUserInfo);
        replyBundle.putBoolean("flag", isAdd);
        replyBundle.putInt("from", bundle.getInt("from"));

        trySendMessage(GameMessengerType.gameRoomReturnOfficialMsg.value(), replyBundle);
    }

    /**
     * Static, so it can be called without the service instance. The room is refreshed only when
     * both the device network and the socket connection report connected; otherwise nothing
     * happens.
     */
    public static void sendHeartbeat() {
        if (NetworkUtils.isConnected() && ConnectionsManager.getInstance().isConnected()) {
            GameRoomService.getInstance().refreshRoom();
        }
    }

    public void requestUserCoins() {
        StoreRequests.requestUserCoinsAndDiamonds(getServiceName());
    }

    /**
     * Both modes default to 1 when the client leaves them out.
     */
    public void inviteFriendWithMode(Message msg) {
        Bundle bundle = msg.getData();
        long uid = bundle.getLong("uid");
        int gameId = bundle.getInt("game_id");
        long gameRoomId = bundle.getLong("roomid");
        int modeInt = bundle.getInt("battle_level_mode", 1);
        int gameModeInt = bundle.getInt("mode", 1);
        RelationRequests.inviteGameWithMode(getServiceName(), uid, gameId, gameRoomId, modeInt, gameModeInt
        );
    }

    public void inviteFriend(Message msg) {
        Bundle bundle = msg.getData();
        long uid = bundle.getLong("uid");
        int gameId = bundle.getInt("game_id");
        long gameRoomId = bundle.getLong("roomid");
        RelationRequests.inviteGame(getServiceName(), uid, gameId, gameRoomId);
    }

    /**
     * Always tags the request as a reconnect entry, whatever isReconnect says. While disconnected
     * it is dropped, and the client gets no reply.
     */
    public void sendGameRoomInReq(Message msg) {
        Bundle bundle = msg.getData();
        GameRoomIdentity gameRoomIdentity = (GameRoomIdentity) bundle.getSerializable("room_identity");
        boolean isReconnect = bundle.getBoolean("isReconnect");
        if (NetworkUtils.isConnected() && ConnectionsManager.getInstance().isConnected()) {
            GameRoomRequests.requestEnterRoomFrom(getServiceName(), gameRoomIdentity, isReconnect, PbGameRoom.GameRoomInFrom.kGameRoomInFrom_ReConnEnter);
        }
    }

    public void sendMicOnOffReq(Message msg) {
        Bundle bundle = msg.getData();
        GameRoomIdentity gameRoomIdentity = (GameRoomIdentity) bundle.getSerializable("room_identity");
        int position = bundle.getInt("position");
        boolean micOnOff = bundle.getBoolean("flag");
        GameRoomRequests.sendMicOnOff(getServiceName(), gameRoomIdentity, micOnOff, position
        );
    }

    public void sendViewersReq(Message msg) {
        Bundle bundle = msg.getData();
        GameRoomIdentity gameRoomIdentity = (GameRoomIdentity) bundle.getSerializable("room_identity");
        boolean inRoomFlag = bundle.getBoolean("inRoomFlag");
        GameRoomRequests.requestViewerList(getServiceName(), gameRoomIdentity, inRoomFlag);
    }

    /**
     * 0 means a plain close. The change-room cases set 1, 3 and 4, and onUnbind also handles 2;
     * this value is not reset after unbinding.
     */
    private int changeRoomState = 0;

    /**
     * IS_TIP_NET_ERROR asks for a local toast when the socket is down. In that case no request is
     * sent. Without the flag the request is sent even while disconnected.
     */
    public void sendSeatOnOffReq(Message msg) {
        Bundle bundle = msg.getData();
        boolean isTipNetError = bundle.getBoolean("IS_TIP_NET_ERROR");
        if (isTipNetError && !ConnectionsManager.getInstance().isConnected()) {
            ToastUtils.showToastRes(R.string.common_error);
            return;
        }

        GameRoomIdentity gameRoomIdentity = (GameRoomIdentity) bundle.getSerializable("room_identity");
        int position = bundle.getInt("position");
        boolean codeOn = bundle.getBoolean("flag");
        boolean autoMic = bundle.getBoolean("AUTO_MIC");
        boolean isAutoLock = bundle.getBoolean("autoUp");
        GameRoomRequests.requestSeatOnOff(getServiceName(), gameRoomIdentity, position, codeOn, autoMic, isTipNetError, isAutoLock);
    }

    public void logContent(Message msg) {
        GameLog.logDebug(msg.getData().getString("content"));
    }

    /**
     * Room chat with a two-pass sensitive check. On the first pass ("checked" false), a
     * word-filter hit is masked, the masked and original texts are stored in the same Bundle, and
     * the Bundle is bounced to the client as hasCheckSensitivePassword without sending anything.
     * Clean text is sent through filterAndSendText. On the second pass ("checked" true), the
     * masked text is sent with the original when present, otherwise the plain text. A blank text
     * is dropped on either pass.
     */
    public void sendRoomMsg(Message msg) {
        Bundle bundle = msg.getData();
        long roomId = bundle.getLong("roomid");
        String msgText = bundle.getString("content");
        boolean looker = bundle.getBoolean("is_lookers");
        boolean isCheck = bundle.getBoolean("checked");
        boolean isStatSensitiveWord = bundle.getBoolean("isStatSensitiveWord");
        boolean isWelcomeMsg = bundle.getBoolean("isWelcomeMsg", false);
        int welcomeMsgType = bundle.getInt("type", 0);
        long toUid = bundle.getLong("toUid");
        if (CheckUtils.isBlank(msgText)) {
            return;
        }
        // Second pass. A non-blank checkedContent means the user accepted the masked version, and
        // it is sent with origin and the masked flag true.
        if (isCheck) {
            String checkedContent = bundle.getString("checkedContent");
            String perfectMatchSensitive = bundle.getString("words");
            if (CheckUtils.isNotBlank(checkedContent)) {
                String originContent = bundle.getString("originContent");
                GameRoomService.getInstance().sendTextMsgWithExtra(roomId, checkedContent, looker, true, originContent, isWelcomeMsg, toUid, welcomeMsgType, perfectMatchSensitive);
                // Only the masked path reports the text as a stat event, and only when the client
                // kept isStatSensitiveWord and a perfect match was stored.
                if (isStatSensitiveWord && CheckUtils.isNotBlank(perfectMatchSensitive)) {
                    StatReporter.reportEventName(msgText);
                }
            } else {
                GameRoomService.getInstance().sendTextMsgWithExtra(roomId, msgText, looker, false, "", isWelcomeMsg, toUid, welcomeMsgType, perfectMatchSensitive);
            }
        } else {
            // First pass: both filters run on the raw text; only the word-filter result decides
            // whether to ask the user.
            boolean isMatchSensitive = SensitiveWordFilter.containsSensitiveWord(msgText);
            String perfectMatchSensitive = SensitiveTextFilter.findPerfectMatch(msgText);
            if (isMatchSensitive) {
                String maskChecked = SensitiveWordMasker.maskSensitiveWords(msgText);
                bundle.putBoolean("checked", true);
                bundle.putString("checkedContent", maskChecked);
                // isStatSensitiveWord is copied back from the incoming Bundle unchanged, so the
                // second pass sees the client's own value.
                bundle.putBoolean("isStatSensitiveWord", isStatSensitiveWord);
                bundle.putString("words", perfectMatchSensitive);
                bundle.putString("originContent", msgText);
                trySendMessage(GameMessengerType.hasCheckSensitivePassword.value(), bundle);
                return;
            }
            // For clean text, the send happens here; filterAndSendText returns the text after
            // filtering, which may be blank.
            String safeTextContent = GameRoomService.getInstance().filterAndSendText(roomId, msgText, looker, isWelcomeMsg, toUid, welcomeMsgType);
            GameLog.logDebug("msgText: " + msgText + ",isStatSensitiveWord:" + isStatSensitiveWord + ",perfectMatchSensitive: " + perfectMatchSensitive);

            // A perfect match is reported to the room even though the text has already been sent.
            if (CheckUtils.isNotBlank(perfectMatchSensitive)) {

                GameRoomRequests.sendRoomSensitiveText(getServiceName(), roomId, perfectMatchSensitive.trim());
            }
            // A new Bundle replaces the incoming one. It carries the checked content, the room and
            // the flags back to the client, but not the welcome-message fields.
            if (CheckUtils.isNotBlank(safeTextContent)) {
                bundle = new Bundle();
                bundle.putBoolean("checked", true);
                bundle.putString("content", msgText);
                bundle.putString("checkedContent", safeTextContent);
                bundle.putString("originContent", msgText);
                bundle.putLong("roomid", roomId);
                bundle.putBoolean("is_lookers", looker);
                bundle.putBoolean("isStatSensitiveWord", isStatSensitiveWord);
                bundle.putString("words", perfectMatchSensitive);
                trySendMessage(GameMessengerType.onMsgCheckSensitiveResult.value(), bundle);
            }
        }
    }

    /**
     * Shared handler for the relation message types; a zero uid returns at once. Each branch uses
     * a different request: profile load, relation query, relation change by option, or a friend
     * apply with an empty JSON extra.
     */
    public void handleRelationRequest(Message msg, GameMessengerType game_messenger_type) {
        Bundle bundle = msg.getData();
        long uid = bundle.getLong("uid");
        if (CheckUtils.isZeroLong(uid)) {
            return;
        }

        if (GameMessengerType.sendUserInfoRequest == game_messenger_type) {
            UserProfileApi.loadProfile(this.getServiceName(), uid);
        } else if (GameMessengerType.sendUserRelationRequest == game_messenger_type) {
            RelationRequests.getRelation(getServiceName(), uid);
        } else if (GameMessengerType.sendUserRelationModifyRequest == game_messenger_type) {

            int gameId = bundle.getInt("gameid");
            int sourceId = bundle.getInt("from");
            // The option code from the client is converted with GameBuddyRelationOpt.valueOf, so
            // it must be a known enum number.
            PbGameBuddy.GameBuddyRelationOpt gameBuddyRelationOpt = PbGameBuddy.GameBuddyRelationOpt.valueOf(bundle.getInt("options"));
            JsonBuilder builder = new JsonBuilder();
            // The decimal string of an int is never blank, so "gameid" is always written, as "0"
            // when the key is missing.
            if (CheckUtils.isNotBlank(String.valueOf(gameId))) {
                builder.put("gameid", String.valueOf(gameId));
            }

            RelationRequests.modifyRelationByOpt(getServiceName(), uid, gameBuddyRelationOpt, PbGameBuddy.GameBuddySource.kFromGame, builder.build().toString(), sourceId,
                    GameRoomService.getInstance().getPrivateRoomType()
            );
        } else if (GameMessengerType.sendFriendRequest == game_messenger_type) {
            int sourceId = bundle.getInt("from");
            JsonBuilder builder = new JsonBuilder();
            RelationRequests.modifyRelationByOpt(getServiceName(), uid, PbGameBuddy.GameBuddyRelationOpt.kApply, PbGameBuddy.GameBuddySource.kFromGame,
                    builder.build().toString(), sourceId, GameRoomService.getInstance().getPrivateRoomType()
            );
        }
    }

    /**
     * Answers from local relation data without a request, replying under the same
     * LocalUserRelation type with the status enum's number.
     */
    private void sendLocalUserRelation(long uid) {
        PbGameBuddy.GameBuddyRelationStatus status = RelationService.getGameBuddyRelationStatus(uid);
        Bundle bundle = new Bundle();
        bundle.putSerializable("relation", status.getNumber());
        trySendMessage(GameMessengerType.LocalUserRelation.value(), bundle);
    }

    /**
     * Welcome text with the receiver's gender and nickname; a blank text is dropped.
     */
    public void sendWelcomeMsg(Message msg) {
        Bundle bundle = msg.getData();
        long roomId = bundle.getLong("roomid");
        String msgText = bundle.getString("content");
        int gender = bundle.getInt("flag");
        String nickName = bundle.getString("clickStr");
        if (CheckUtils.isBlank(msgText)) {
            return;
        }
        GameRoomService.getInstance().sendTextMsgWithGender(roomId, msgText, nickName, gender);
    }

    /**
     * Marks a private conversation as opened. It refreshes the relation and tells
     * NewMessageService which conversation is in front. On the io scheduler, it reports the cached
     * message ids as received and runs AppInitializer; any error there is logged and does not stop
     * the chain. Back on the main thread it zeroes the conversation's unread count and broadcasts
     * SET_ZERO, which onChattingEvent2 turns into a new unread update.
     */
    private void handleChatResume(GameRoomSingleChatMsgInfo chatInfo) {
        if (CheckUtils.isNull(chatInfo)) {
            return;
        }
        RelationRequests.getRelation(getServiceName(), chatInfo.convId);
        NewMessageService.getInstance().onResumeChatActivity(chatInfo.convId);

        rx.Observable.just(chatInfo)
                .observeOn(rx.schedulers.Schedulers.io())
                .map(new Function1<GameRoomSingleChatMsgInfo, GameRoomSingleChatMsgInfo>() {
                    @Override
                    public GameRoomSingleChatMsgInfo call(GameRoomSingleChatMsgInfo chatInfo) {
                        try {
                            List<MsgEntity> msgEntityList = chatInfo.adapterCacheMsg;
                            List<String> msgList = new ArrayList<>();
                            // An empty or null cache still reports an empty id list.
                            if (CheckUtils.isNotEmptyCollection(msgEntityList)) {
                                for (MsgEntity msg : msgEntityList) {
                                    msgList.add(String.valueOf(msg.msgId));
                                }
                            }
                            MessageController.getInstance().reportUnreadRecv(msgList);

                            AppInitializer.init(MimiApplication.getAppContext());
                        } catch (Throwable e) {
                            TopLog.logThrowable(e);
                        }

                        return chatInfo;
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Callback1<GameRoomSingleChatMsgInfo>() {
                    @Override
                    public void call(GameRoomSingleChatMsgInfo chatInfo) {
                        NewMessageService.getInstance().updateConvToZero(chatInfo.convId);
                        ChattingEventBroadcaster.sendEventType(ChattingEventType.SET_ZERO);
                    }
                }, new Callback1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        GameLog.logThrowable(throwable);
                    }
                });

        // Runs right after the chain is subscribed, without waiting for it, so the chat
        // notification for this conversation is cancelled at once.
        NotificationUtils.cancel2(1, String.valueOf(chatInfo.convId));
    }


    /**
     * Loads the latest page of a conversation. On io, initChatIndexList fills the id list; ids
     * whose entity is no longer found are skipped, so the entity list can be shorter than the id
     * list sent with it. On the main thread the ids are reported as received and the result is
     * sent to the client.
     */
    private void loadChatMsg(final GameRoomSingleChatMsgInfo chatInfo) {
        if (CheckUtils.isNull(chatInfo)) {
            return;
        }

        rx.Observable.just(0)
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.schedulers.Schedulers.io())
                .map(new Function1<Object, GameRoomSingleChatMsgInfo>() {
                    @Override
                    public GameRoomSingleChatMsgInfo call(Object obj) {
                        CopyOnWriteArrayList<String> cacheMsgIdList = new CopyOnWriteArrayList<>();
                        NewMessageService.getInstance().initChatIndexList(chatInfo.convId, cacheMsgIdList);
                        List<MsgEntity> cacheMsgEntities = new ArrayList<>();
                        // The copy gives a fixed snapshot to iterate over even if the index list
                        // is still being filled.
                        List<String> tempList = new ArrayList<String>(cacheMsgIdList);
                        for (String msgId : tempList) {
                            MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(msgId);
                            if (CheckUtils.isNotNull(msgEntity)) {
                                cacheMsgEntities.add(msgEntity);
                            }
                        }

                        GameRoomSingleChatMsgInfo info = new GameRoomSingleChatMsgInfo();
                        info.convId = chatInfo.convId;
                        info.adapterCacheMsg = cacheMsgEntities;
                        info.adapterCacheMsgId = cacheMsgIdList;

                        return info;
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .map(new Function1<GameRoomSingleChatMsgInfo, Boolean>() {
                    @Override
                    public Boolean call(GameRoomSingleChatMsgInfo info) {
                        try {
                            MessageController.getInstance().reportUnreadRecv(info.adapterCacheMsgId);

                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", info);
                            trySendMessage(GameMessengerType.gameRoomSingleChatLoadMsgResult.value(), bundle);
                        } catch (Throwable e) {
                            TopLog.logThrowable(e);
                        }

                        return Boolean.TRUE;
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Callback1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {

                    }
                });

    }

    /**
     * Same flow as loadChatMsg, but the ids come from historyChatIndexList (older messages). The
     * result is sent to the client before the ids are reported as received.
     */
    private void loadHistoryMsg(final GameRoomSingleChatMsgInfo chatInfo) {
        if (CheckUtils.isNull(chatInfo)) {
            return;
        }

        rx.Observable.just(0)
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.schedulers.Schedulers.io())
                .map(new Function1<Object, GameRoomSingleChatMsgInfo>() {
                    @Override
                    public GameRoomSingleChatMsgInfo call(Object obj) {

                        CopyOnWriteArrayList<String> cacheMsgIdList = new CopyOnWriteArrayList<>();
                        NewMessageService.getInstance().historyChatIndexList(chatInfo.convId, cacheMsgIdList);
                        List<MsgEntity> cacheMsgEntities = new ArrayList<>();
                        List<String> tempList = new ArrayList<String>(cacheMsgIdList);
                        for (String msgId : tempList) {
                            MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(msgId);
                            if (CheckUtils.isNotNull(msgEntity)) {
                                cacheMsgEntities.add(msgEntity);
                            }
                        }

                        GameRoomSingleChatMsgInfo info = new GameRoomSingleChatMsgInfo();
                        info.convId = chatInfo.convId;
                        info.adapterCacheMsg = cacheMsgEntities;
                        info.adapterCacheMsgId = cacheMsgIdList;

                        return info;
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Callback1<GameRoomSingleChatMsgInfo>() {
                    @Override
                    public void call(GameRoomSingleChatMsgInfo info) {
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", info);
                            trySendMessage(GameMessengerType.gameRoomSingleChatLoadHistoryMsgResult.value(), bundle);

                            MessageController.getInstance().reportUnreadRecv(info.adapterCacheMsgId);
                        } catch (Throwable e) {
                            TopLog.logThrowable(e);
                        }
                    }
                });
    }

    /**
     * Same loading as loadChatMsg using initChatIndexList; only the reply type
     * (gameRoomSingleChatMsgRefreshResult) and the order of send and report differ.
     */
    private void refreshChatMsg(final GameRoomSingleChatMsgInfo chatInfo) {
        if (CheckUtils.isNull(chatInfo)) {
            return;
        }

        rx.Observable.just(0)
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.schedulers.Schedulers.io())
                .map(new Function1<Object, GameRoomSingleChatMsgInfo>() {
                    @Override
                    public GameRoomSingleChatMsgInfo call(Object obj) {
                        CopyOnWriteArrayList<String> cacheMsgIdList = new CopyOnWriteArrayList<>();
                        NewMessageService.getInstance().initChatIndexList(chatInfo.convId, cacheMsgIdList);
                        List<MsgEntity> cacheMsgEntities = new ArrayList<>();
                        List<String> tempList = new ArrayList<String>(cacheMsgIdList);
                        for (String msgId : tempList) {
                            MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(msgId);
                            if (CheckUtils.isNotNull(msgEntity)) {
                                cacheMsgEntities.add(msgEntity);
                            }
                        }

                        GameRoomSingleChatMsgInfo info = new GameRoomSingleChatMsgInfo();
                        info.convId = chatInfo.convId;
                        info.adapterCacheMsg = cacheMsgEntities;
                        info.adapterCacheMsgId = cacheMsgIdList;

                        return info;
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .map(new Function1<GameRoomSingleChatMsgInfo, Boolean>() {
                    @Override
                    public Boolean call(GameRoomSingleChatMsgInfo info) {
                        try {

                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", info);
                            trySendMessage(GameMessengerType.gameRoomSingleChatMsgRefreshResult.value(), bundle);

                            MessageController.getInstance().reportUnreadRecv(info.adapterCacheMsgId);
                        } catch (Throwable e) {
                            TopLog.logThrowable(e);
                        }

                        return Boolean.TRUE;
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Callback1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {

                    }
                });

    }

    /**
     * For a failed private message. If it still exists, checks are on for the conversation and the
     * message is flagged sensitive, the client is asked to confirm with resend=true and the msgId.
     * The confirmed resend reaches handleSendText's resend branch, which removes the old copy. In
     * every other case the message is removed here.
     */
    private void resendMsg(final GameRoomSingleChatMsgInfo chatInfo) {
        if (CheckUtils.isNull(chatInfo)) {
            return;
        }
        String msgId = chatInfo.msgId;
        ConvType convType = ConvType.SINGLE;
        long convId = chatInfo.convId;
        MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(msgId, convType);
        if (CheckUtils.isNotNull(msgEntity) && !HashSetPref.isCloseSendSensitiveCheck(convId) && msgEntity.isHasSensitive()) {
            Bundle bundlePubChat = new Bundle();
            bundlePubChat.putBoolean("resend", true);
            bundlePubChat.putString("msgId", msgId);
            trySendMessage(GameMessengerType.gameRoomSingChatCheckMsgHasSensitive.value(), bundlePubChat);
        } else {
            ChatMessageUtils.removeMessage(convId, msgId, convType);
        }
    }

    /**
     * Handles the sensitive-content prompt of a private chat. With isReportDelete, the
     * conversation is reported with its local message dump under IM_REPORT, or under
     * ROOM_ACCOUNT_REPORT when a reason is given. Otherwise sensitive content from this
     * conversation is ignored from now on, the client and chat listeners are told about the last
     * message, and for friends the choice is also sent to the server and stored.
     */
    private void handleReportSensitive(GameRoomSingleChatMsgInfo chatInfo, String reason, ReportPositionTypeEnum type, ReportPositionStatTypeEnum location) {
        if (CheckUtils.isNotNull(chatInfo)) {
            if (chatInfo.isReportDelete) {
                int reportCode = ReportEnum.IM_REPORT.code;
                if (CheckUtils.isValidString(reason)) {
                    reportCode = ReportEnum.ROOM_ACCOUNT_REPORT.code;
                }
                GameApiRequests.reportUserPositionStat(getServiceName(), MeService.getMeUid(), chatInfo.convId, reportCode, NewMessageService.getInstance().localConvMsgReport(chatInfo.convId), reason, type, location
                );
            } else {
                long convId = chatInfo.convId;
                ConvType convType = ConvType.SINGLE;
                SensitiveTextFilter.ignoreReceiveSensitive(convId, convType);
                MsgEntity msgEntity = NewMessageService.getInstance().getConvLastMsg(convId, convType);
                if (CheckUtils.isNotNull(msgEntity)) {
                    Bundle bundle = new Bundle();
                    // The client gets the conversation and the last message id, so it can redraw
                    // that message without the sensitive mask.
                    bundle.putSerializable("data", GameSensitiveInfo.buildIgnorReveiveSensitiveConvId(String.valueOf(convId), String.valueOf(msgEntity.msgId)));
                    trySendMessage(GameMessengerType.SensitiveInfoChange.value(), bundle);
                    ChattingEventBroadcaster.broadcastEvent(ChattingEventType.RECEIVE, String.valueOf(convId), String.valueOf(msgEntity.msgId));
                }
                // Non-friends only get the local ignore; friends also get the server-side accept
                // and a stored flag that closes the receive check.
                if (RelationService.isFriend(convId)) {
                    BuddySensitiveRequests.setSensitiveAccept(getServiceName(), convId);
                    HashSetPref.saveCloseReceiveSensitiveCheck(convId);
                }
            }
        }
    }

    /**
     * Builds the conversation list on io and sends it from the main thread. onError is empty, so a
     * failure sends no reply at all.
     */
    private void loadConvList() {
        rx.Observable.just(0)
                .observeOn(rx.schedulers.Schedulers.io())
                .map(new Function1<Object, GameRoomConvInfo>() {
                    @Override
                    public GameRoomConvInfo call(Object o) {
                        GameRoomConvInfo info = new GameRoomConvInfo();
                        info.mdConvInfos = ConvInfoConverter.getConvInfos(false);
                        return info;
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<GameRoomConvInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GameRoomConvInfo info) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", info);

                        trySendMessage(GameMessengerType.loadConvListResult.value(), bundle);
                    }
                });
    }

    /**
     * Stores the game result on the invite message that opened a double game. flag 1 becomes
     * Victory, 3 becomes Draw, and any other value, including 0 from a missing key, becomes
     * Failure. Zero message ids and messages of other chat types are ignored.
     */
    private void handleDoubleGameClose(Message msg) {
        Bundle bundle = msg.getData();
        if (CheckUtils.isNotNull(bundle)) {
            int gameResult = bundle.getInt("flag");
            long msgId = bundle.getLong("msgId");
            if (!CheckUtils.isZeroLong(msgId)) {
                MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(String.valueOf(msgId));
                if (CheckUtils.isNotNull(msgEntity) && ChatType.DOUBLE_GAME_INVITE == msgEntity.msgType) {
                    MsgDoubleGameInviteEntity inviteEntity = (MsgDoubleGameInviteEntity) msgEntity.extensionData;
                    DoubleGameInviteMsgStatus status = DoubleGameInviteMsgStatus.Failure;
                    if (gameResult == 1) {
                        status = DoubleGameInviteMsgStatus.Victory;
                    } else if (gameResult == 3) {
                        status = DoubleGameInviteMsgStatus.Draw;
                    }
                    inviteEntity.doubleGameInviteMsgStatus = status;
                    // The entity is updated in place, then persisted, then the listeners are told
                    // to redraw just that message.
                    NewMessageService.getInstance().updateChatMessage(msgEntity);
                    ChattingEventBroadcaster.sendUpdatePartWithId(msgEntity.convId, msgEntity.msgId);
                }
            }
        }
    }

    /**
     * Both room id and uid must be non-zero, otherwise nothing is sent.
     */
    private void handleBlockUser(Message msg) {
        Bundle bundle = msg.getData();
        if (CheckUtils.isNotNull(bundle)) {
            long roomId = bundle.getLong("roomid");
            long uid = bundle.getLong("uid");
            boolean isBlock = bundle.getBoolean("flag");
            int location = bundle.getInt("location");
            if (!CheckUtils.isZeroLong(roomId) && !CheckUtils.isZeroLong(uid)) {
                GameRoomRequests.blockUser(getServiceName(), roomId, uid, isBlock, location);
            }
        }
    }

    /**
     * Replaced by each successful buddy query. handleBuddyInfoList reorders this same list in
     * place.
     */
    List<GameBuddyInfo> gameBuddyInfoList = new ArrayList<>();

    /**
     * No sender check: every successful top-show save is forwarded. Failures are dropped.
     */
    @Subscribe
    public void onTopShowUpdateHandler(SaveTopShowStreamHandler.Result result) {
        if (result.flag) {
            trySendMessage(GameMessengerType.CommentEvent.value(), GameRoomBundles.buildDataArgs(result));
        }
    }

    /**
     * Most result subscribers start with this sender check, so the client only gets answers to
     * requests this service tagged with getServiceName(); results of the same type requested by
     * other components are ignored.
     */
    @Subscribe
    public void onAddOilListHandlerResult(AddOilListHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        trySendMessage(GameMessengerType.oilListMsgResult.value(), bundle);
    }

    @Subscribe
    public void onTopshowGiftBoxHandlerResult(TopshowGiftBoxHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        trySendMessage(GameMessengerType.gameRoomTopshowRewardResult.value(), bundle);
    }

    @Subscribe
    public void onReceiveTopshowGiftBoxHandlerResult(ReceiveTopshowGiftBoxHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        // On success the user's top-show fid and gender are cached before the client is told.
        if (result.flag) {
            MeService.getThisUser().setTopShowFid(result.topshowFid);
            MeExtendHelper.setTopshowSex(result.gendarValue);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        trySendMessage(GameMessengerType.gameRoomtopshowGiftResultResult.value(), bundle);
    }

    @Subscribe
    public void onFlowerInfoHandlerResult(FlowerInfoHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        trySendMessage(GameMessengerType.gameRoomRequestFlowerResult.value(), bundle);
    }

    @Subscribe
    public void onAddOilInRoomHandlerResult(AddOilInRoomHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        trySendMessage(GameMessengerType.addOilInRoom1Result.value(), bundle);
    }

    /**
     * Only downloads started from the room are considered, and only those not marked isNeedSend
     * are forwarded.
     */
    @Subscribe
    public void onToptopStickersDownloadHandlerResult(ToptopStickersDownloadHandler.Result result) {
        if (!result.isFromRoom) {
            return;
        }
        if (!result.isNeedSend) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", result);
            trySendMessage(GameMessengerType.downloadStickerResult.value(), bundle);
        }
    }

    @Subscribe
    public void onWithdrawMsgHandler(WithdrawMsgHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        trySendMessage(GameMessengerType.gameRoomWithdrawSingleMsgResult.value(), bundle);
    }

    /**
     * Once a report answer arrives, whether or not result.flag is set, the reported user is
     * removed from the buddy list.
     */
    @Subscribe
    public void onReportUserHandlerResult(ReportUserHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        RelationRequests.unbuddyUser(getServiceName(), result.reportUid);
    }

    /**
     * Failures are dropped; the client only hears about successful store queries.
     */
    @Subscribe
    public void onSingleBlackStreetStoreHandlerResult(SingleBlackStreetStoreHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        if (result.flag) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", result);
            trySendMessage(GameMessengerType.requestBlackStreetMsgInGameRoomResult.value(), bundle);
        }
    }

    @Subscribe
    public void onFlowerGuideHandlerResult(FlowerGuideHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        trySendMessage(GameMessengerType.gameRoomFlowerGuideResult.value(), bundle);
    }

    /**
     * Shares the CommentEvent type with the top-show, fire-cracker and user-update results;
     * buildDataArgs wraps each result as the payload.
     */
    @Subscribe
    public void onGoodsBalanceHandlerResult(GoodsBalanceHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        trySendMessage(GameMessengerType.CommentEvent.value(), GameRoomBundles.buildDataArgs(result));
    }

    @Subscribe
    public void onRemoveBlacklistHandlerResult(RemoveBlacklistHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        trySendMessage(GameMessengerType.removeBlacklistResult.value(), bundle);
    }

    /**
     * Only the chat-not-supported update triggers a recount, with isCreate false.
     */
    @Subscribe
    public void onGameRoomEvent(GameRoomEvent event) {
        if (event.isMatchEvent(GameEventType.GAME_CHAT_NOT_SUPPORT_UPDATE)) {
            updateUnReadMsgCount(false);
        }
    }

    /**
     * Counts automatic retries of the pay config request. sendPayConfigRequest resets it, so one
     * client request can lead to at most 1 + 3 = 4 requests.
     */
    private int payConfigRetryCount = 0;

    /**
     * On success the config is sent with the user id, country, language and the fixed pdid and
     * appId strings. On failure it is retried while retries remain and the network is up; after
     * the third retry failures are dropped without telling the client.
     */
    @Subscribe
    public void onCenterPayConfigHandlerResult(CenterPayConfigHandler.Result extendUserIdPdIdResult) {
        if (!extendUserIdPdIdResult.isSenderEqualTo(getServiceName())) {
            return;
        }
        if (extendUserIdPdIdResult.flag) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", extendUserIdPdIdResult);
            bundle.putLong("uid", MeService.getMeUid());
            bundle.putString("country", MeExtendPref.getMeCountry());
            bundle.putString("pdid", "1004");
            bundle.putString("appId", "YOUR_PAY_APP_ID");


            String lang = LangPref.getCurrentLanguage();

            bundle.putString("language", lang);
            trySendMessage(GameMessengerType.sendPayConfigResult.value(), bundle);

        } else {
            if (payConfigRetryCount < 3 && NetworkUtils.isConnected()) {
                payConfigRetryCount++;
                StoreRequests.requestCenterPayConfig(getServiceName());
            }
        }
    }

    @Subscribe
    public void onComplainPoliceHandlerResult(ComplainPoliceHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName()) && result.isSenderEqualTo(getServiceName())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", result);
            trySendMessage(GameMessengerType.PoliceComplain.value(), bundle);
        }
    }

    /**
     * No sender check and no flag check: every gift effect download result is forwarded.
     */
    @Subscribe
    public void onGameGiftDownloadHandlerResult(GameGiftDownloadHandler.Result result) {
        trySendMessage(GameMessengerType.EffectDownloadResult.value(), GameRoomBundles.buildDataArgs(result));
    }

    /**
     * The report tip is shown only when the block succeeded, the server allows a report and the
     * action was a block, not an unblock.
     */
    @Subscribe
    public void onGameRoomBlockUserHandlerResult(GameRoomBlockUserHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        GameLog.logDebug("canReport: " + result.canReport + " isBlock: " + result.isBlock);
        if (result.flag && result.canReport && result.isBlock) {
            Bundle bundle = new Bundle();
            bundle.putLong("reportUid", result.reportUid);

            trySendMessage(GameMessengerType.gameRoomIsReportTip.value(), bundle);
        }
    }

    @Subscribe
    public void onGameRoomChangeSeatHandlerResult(GameRoomChangeSeatHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        trySendMessage(GameMessengerType.sendGameChangeSeatResult.value(), bundle);
    }

    @Subscribe
    public void onGameRoomGuideAddFriendHandlerResult(GameRoomGuideAddFriendHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", result);
            trySendMessage(GameMessengerType.guideAddFriendResult.value(), bundle);
        }
    }

    @Subscribe
    public void onNativeCommonHandlerResult(NativeCommonHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        trySendMessage(GameMessengerType.sendNativeGameResult.value(), GameRoomBundles.buildDataArgs(result));
    }

    @Subscribe
    public void onGetFreeGiftHandlerResult(GetFreeGiftHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        trySendMessage(GameMessengerType.getFreeGiftResult.value(), bundle);

    }

    /**
     * Download progress events are forwarded without filtering.
     */
    @Subscribe
    public void onGiftDownloadingEvent(GiftDownloadingEvent event) {
        trySendMessage(GameMessengerType.GiftEffectDownloadingEvent.value(), GameRoomBundles.buildDataArgs(event));
    }

    @Subscribe
    public void onGetNewMonopolyGameQRCodeHandlerResult(GetNewMonopolyGameQRCodeHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        trySendMessage(GameMessengerType.monopolyRequestQRCodeResult.value(), bundle);

    }

    @Subscribe
    public void onStartNewMonopolyResultHandlerResult(StartNewMonopolyResultHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        trySendMessage(GameMessengerType.monopolyRequestGameStartResult.value(), bundle);
    }

    @Subscribe
    public void onShieldListHandlerResult(ShieldListHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        trySendMessage(GameMessengerType.gameRoomGuardListResult.value(), bundle);
    }

    @Subscribe
    public void onUserProfileHandlerResult(UserProfileHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        trySendMessage(GameMessengerType.userUpdateProfileResult.value(), bundle);
    }

    @Subscribe
    public void onBlackStoreBlackPurchaseHandlerResult(BlackStorePurchaseHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        trySendMessage(GameMessengerType.buyTimeThiefOrStrengthenInGameRoomResult.value(), bundle);
    }

    /**
     * Two subscribers take UserInfoInRoomHandler.Result, and the bus calls both, so a matching
     * result reaches the client twice: here as queryUserInfoInRoomResult and below as
     * requestShieldInGameRoomResult.
     */
    @Subscribe
    public void onUserInfoInRoomHandlerResult(UserInfoInRoomHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        trySendMessage(GameMessengerType.queryUserInfoInRoomResult.value(), bundle);
    }

    @Subscribe
    public void onUserInfoInRoomResult(UserInfoInRoomHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", result);
            trySendMessage(GameMessengerType.requestShieldInGameRoomResult.value(), bundle);
        }
    }

    @Subscribe
    public void onSetHeadframeHandlerResult(SetHeadframeHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        trySendMessage(GameMessengerType.setHeadframeResult.value(), bundle);
    }

    /**
     * Drops official accounts from the inviter list before it reaches the client. An inviter is
     * kept when its profile's extend is blank, "null" or has isOfficial false; an inviter with no
     * profile is dropped. For example, inviters A (official), B (not official) and C (no profile)
     * leave only B. Any exception is logged and nothing is sent.
     */
    @Subscribe
    public void onGetUserExtraInfoHandlerResult(GetUserExtraInfoHandler.Result result) {
        try {
            if (!result.isSenderEqualTo(getServiceName())) {
                return;
            }
            Bundle bundle = new Bundle();
            List<InviterInfo> inviterInfoList = new ArrayList<>();
            for (int i = 0; i < result.inviteInfoList.size(); i++) {
                UserProfileVO userInfo = UserInfoFacade.getUserInfoWithFetch(result.inviteInfoList.get(i).gameBuddyInfo.uid);
                if (CheckUtils.isNotNull(userInfo)) {
                    String str = userInfo.getExtend();
                    if (CheckUtils.isNotBlank(str) && !"null".equals(str)) {
                        JsonReader2 json = new JsonReader2(str);
                        boolean isOfficial = json.getBoolean("isOfficial");
                        if (!isOfficial) {
                            inviterInfoList.add(result.inviteInfoList.get(i));
                        }
                    } else {
                        inviterInfoList.add(result.inviteInfoList.get(i));
                    }
                }
            }
            // The filtered list replaces the one in the result object before it is sent.
            result.inviteInfoList = inviterInfoList;
            bundle.putSerializable("data", result);
            trySendMessage(GameMessengerType.onFriendsListResult.value(), bundle);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    @Subscribe
    public void onGiveGiftHandlerResult(GiveGiftHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        trySendMessage(GameMessengerType.gameRoomGiveGiftResult.value(), bundle);
    }

    @Subscribe
    public void onGiftInfoHandler(GiftInfoHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        trySendMessage(GameMessengerType.gameRoomGiftInfoResult.value(), bundle);
    }

    /**
     * The reply reuses the request type roomGiftListRequest instead of a separate result type.
     */
    @Subscribe
    public void onGiftListHandlerResult(GiftListHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        trySendMessage(GameMessengerType.roomGiftListRequest.value(), bundle);
    }

    @Subscribe
    public void onGiveFlowerHandlerResult(GiveFlowerHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        trySendMessage(GameMessengerType.gameRoomGiveFlowerResult.value(), bundle);
    }

    /**
     * No sender check, because handleKickOutPeople tags the request with the client's own "tag".
     */
    @Subscribe
    public void onKickPeopleFromRoomHandler(KickPeopleFromRoomHandler.Result reslut) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", reslut);
        trySendMessage(GameMessengerType.sendKickOutPeopleResult.value(), bundle);

    }

    @Subscribe
    public void onRealProfileHandlerResult(RealProfileHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        trySendMessage(GameMessengerType.queryUserRealProfileResult.value(), bundle);
    }

    @Subscribe
    public void onKillGameProductListHandler(KillGameProductListHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        trySendMessage(GameMessengerType.killGameProductListResult.value(), bundle);
    }

    @Subscribe
    public void onKillGameBuyProductHandler(KillGameBuyProductHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        trySendMessage(GameMessengerType.killGameBuyProductResult.value(), bundle);
    }

    @Subscribe
    public void onKillLiveMessageHandler(KillLiveMessageHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        trySendMessage(GameMessengerType.killGameLiveMessageResult.value(), bundle);
    }

    @Subscribe
    public void onKillGameResult(KillCommonHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        trySendMessage(GameMessengerType.killGameResult.value(), bundle);
    }

    /**
     * Recharge success events are forwarded without filtering.
     */
    @Subscribe
    public void onPayCenterRechargeSuccessEvent(PayCenterRechargeSuccessEvent event) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", event);
        trySendMessage(GameMessengerType.paySuccessResultResult.value(), bundle);
    }

    /**
     * fromVipRequest separates recharge list answers (rechargeListResult) from ordinary product
     * list answers (sendPayProductResult).
     */
    @Subscribe
    public void onPayProductListHandlerResult(PayProductListHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        if (result.fromVipRequest) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", result);
            trySendMessage(GameMessengerType.rechargeListResult.value(), bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", result);
            trySendMessage(GameMessengerType.sendPayProductResult.value(), bundle);
        }
    }

    /**
     * Forwards only the granted flag of every permission result.
     */
    @Subscribe
    public void onPermAppResult(PermissionResultEvent event) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("result", event.isGranted());
        trySendMessage(GameMessengerType.PermissionResultInGameRoom.value(), bundle);
    }

    /**
     * Relation changes from any sender are forwarded.
     */
    @Subscribe
    public void onRelationModifyHandler(RelationModifyHandler.Result result) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        trySendMessage(GameMessengerType.onUserRelationModifyResult.value(), bundle);
    }

    /**
     * Errors are shown only for this service's own queries, but every relation result is forwarded
     * to the client.
     */
    @Subscribe
    public void onRelationGetHandler(RelationGetHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
            if (!result.flag) {
                ErrorMessageUtils.showErrorCodeAndCheck(result.errorCode);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        trySendMessage(GameMessengerType.onUserRelationResult.value(), bundle);
    }

    /**
     * Second subscriber for UserProfileHandler.Result. For this service's requests it shows the
     * error code on failure and forwards the result as onUserInfoResult, in addition to
     * userUpdateProfileResult above.
     */
    @Subscribe
    public void onRelationGetHandler(UserProfileHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }

        if (!result.flag) {
            ErrorMessageUtils.showErrorCodeAndCheck(result.errorCode);
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        trySendMessage(GameMessengerType.onUserInfoResult.value(), bundle);
    }

    /**
     * On success, the buddy list is stored in gameBuddyInfoList and passed on to
     * handleBuddyInfoList.
     */
    @Subscribe
    public void onQueryUserInfoByUidsHandler(QueryUserInfoByUidsHandler.Result result) {
        try {
            if (!result.isSenderEqualTo(getServiceName())) {
                return;
            }

            if (result.flag && CheckUtils.isNotNull(result.gameBuddyInfos)) {
                gameBuddyInfoList = result.gameBuddyInfos;
                handleBuddyInfoList(gameBuddyInfoList);
            } else {
                ErrorTipUtils.showUnhandledError(result.errorCode);
                handleBuddyInfoList(null);
            }

        } catch (Throwable e) {
            TopLog.logThrowable(e);
            handleBuddyInfoList(null);
        }
    }

    /**
     * Reorders the buddies so that idle ones come first and playing ones last, keeping the order
     * within each group. It then asks for extra info with the uids in that order and the
     * fromPrivateRoom flag saved earlier. For example, [A playing, B idle, C playing, D idle]
     * becomes [B, D, A, C]. The list is changed in place, so gameBuddyInfoList holds the new
     * order.
     */
    private void handleBuddyInfoList(List<GameBuddyInfo> buddyInfoList1) {
        try {

            List<PbGameBuddy.GameBuddyGameInviteInfo> sendlist = new ArrayList<>();
            List<GameBuddyInfo> idlelist = new ArrayList<GameBuddyInfo>();
            List<GameBuddyInfo> playinglist = new ArrayList<GameBuddyInfo>();
            for (int i = 0; i < buddyInfoList1.size(); i++) {
                // A null entry fails the not-null test and goes into the idle group.
                if (CheckUtils.isNotNull(buddyInfoList1.get(i)) && !buddyInfoList1.get(i).idle) {
                    playinglist.add(buddyInfoList1.get(i));
                } else {
                    idlelist.add(buddyInfoList1.get(i));
                }
            }
            buddyInfoList1.clear();
            buddyInfoList1.addAll(idlelist);
            buddyInfoList1.addAll(playinglist);
            List<Long> uidList = new ArrayList<>();
            for (int i = 0; i < buddyInfoList1.size(); i++) {
                uidList.add(buddyInfoList1.get(i).uid);
            }


            // sendlist is passed empty.
            GameRoomRequests.requestUserExtraInfoList(getServiceName(), buddyInfoList1, uidList, fromPrivateRoom, sendlist);
        } catch (Throwable e) {
            TopLog.logMessage("finallyHandle: " + e);
        }
    }

    /**
     * No sender check: every successful balance update is forwarded, not only answers to
     * updateDiamondCount.
     */
    @Subscribe
    public void onUserCoinsHandler(UserCoinsAndDiamondsHandler.Result result) {
        if (result.flag) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", result);
            trySendMessage(GameMessengerType.sendUserCoinChange.value(), bundle);
        }
    }

    /**
     * Always forwards the check result. On success the invite is marked passed and a fixed
     * verified text is sent into the conversation. On failure, the specific
     * INVITE_PASS_CHECKING_ERROR code marks the invite as handled; any other code shows a generic
     * error.
     */
    @Subscribe
    public void onInvitePassCheckingHandlerResult(InvitePassCheckingHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        trySendMessage(GameMessengerType.inviteChecking.value(), bundle);

        if (result.flag) {
            MsgEntity msgEntity = result.msgEntity;
            ChatInviteHelper.setInviteResult(msgEntity, true);
            long verifyUin = msgEntity.convId;
            String msgText = ResourceUtils.getString(R.string.string_verified_msg_text);
            GameMsgSender.sendTextToConv(verifyUin, msgText);
        } else {
            int checkingErrorCode = RestApiError.INVITE_PASS_CHECKING_ERROR.getErrorCode();
            if (checkingErrorCode == result.errorCode) {
                markInviteOpted(result.msgEntity);
            } else {
                ErrorTipUtils.showCommonError(result.errorCode);
            }
        }
    }

    /**
     * Accept sends the server check for the message's conversation; reject only marks the invite
     * as handled locally, without a request.
     */
    private void handleInviteChecking(Bundle bundle) {
        MsgEntity msgEntity = (MsgEntity) bundle.getSerializable("msg");
        boolean isAccept = bundle.getBoolean("flag");
        if (isAccept) {
            GameRequests.requestInvitePassCheck(getServiceName(), msgEntity.convId, msgEntity);
        } else {
            markInviteOpted(msgEntity);
        }
    }

    /**
     * Expects the message's extensionData to be an InviteCheckingEntity. It sets hasOpt, saves the
     * message and redraws just that message, so the invite's buttons stop being active.
     */
    private void markInviteOpted(MsgEntity msgEntity) {
        InviteCheckingEntity extensionEntity = (InviteCheckingEntity) msgEntity.extensionData;
        extensionEntity.hasOpt = true;
        NewMessageService.getInstance().updateChatMessage(msgEntity);
        ChattingEventBroadcaster.sendUpdatePartWithId(msgEntity.convId, msgEntity.msgId);
    }

    /**
     * Auth results of any sender are forwarded; the handler results below are filtered by sender.
     */
    @Subscribe
    public void onAuthResult(AuthResult result) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        trySendMessage(GameMessengerType.authThirdPartyResult.value(), bundle);
    }

    @Subscribe
    public void onAuthTokenResult(AuthTokenResult result) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        trySendMessage(GameMessengerType.authFacebookResult.value(), bundle);
    }

    @Subscribe
    public void onAuthFacebookResult(AuthFacebookHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        trySendMessage(GameMessengerType.loginWithFacebookResult.value(), bundle);
    }

    @Subscribe
    public void onAuthHandlerResult(AuthHandlerResult result) {
        if (result.isSenderEqualTo(getServiceName())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", result);
            trySendMessage(GameMessengerType.loginWithThirdPartyResult.value(), bundle);
        }
    }

    @Subscribe
    public void onAuthSecretInVcodePhone2Handler(AuthSecretInVcodePhone2Handler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", result);
            trySendMessage(GameMessengerType.loginWithPhoneResult.value(), bundle);
        }
    }

    @Subscribe
    public void onGoodsSetOffFireCrackerHandler(GoodsSetOffFireCrackerHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        trySendMessage(GameMessengerType.CommentEvent.value(), GameRoomBundles.buildDataArgs(result));
    }

    @Subscribe
    public void onTouristsBindHandler(TouristsBindHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        trySendMessage(GameMessengerType.bindTouristResult.value(), bundle);
    }

    @Subscribe
    public void onBindNameplateHandlerResult(BindNameplateHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", result);
            trySendMessage(GameMessengerType.updateUserNameplateResult.value(), bundle);
        }
    }

    @Subscribe
    public void onGameRoomMicOnOffResult(GameRoomMicOnOffHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        trySendMessage(GameMessengerType.onGameRoomMicOnOffResult.value(), bundle);
    }

    @Subscribe
    public void onGameRoomSeatOnOffResult(GameRoomSeatOnOffHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        trySendMessage(GameMessengerType.onGameRoomSeatOnOffResult.value(), bundle);
    }

    @Subscribe
    public void onGameRoomViewerListHandler(GameRoomViewerListHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        if (!result.flag) {
            ErrorMessageUtils.showKickedOrError(result.errorCode);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        trySendMessage(GameMessengerType.onGameViewersResult.value(), bundle);
    }

    /**
     * Error code 3000 shows the forbid-limit tip with the server's description and the room
     * source, 10004 shows nothing, and other codes show the kicked or error message. The result is
     * forwarded even when it failed. Full-screen game types, as classified by GameType, get the
     * separate U3d reply type together with their gameId.
     */
    @Subscribe
    public void onGameRoomInResult(GameRoomInHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        if (!result.flag) {

            int errorCode = result.errorCode;
            if (3000 == errorCode) {
                GameEvent.postForbidLimitTip(result.inGameRoomRsp.rspHeadEntity.showDesc, GameRoomService.getInstance().getRoomSource(), false);
            } else if (10004 != errorCode) {
                ErrorMessageUtils.showKickedOrError(errorCode);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        if (GameType.isFullScreenUnityGame(result.inGameRoomRsp.gameId)) {
            bundle.putInt("gameId", result.inGameRoomRsp.gameId);
            trySendMessage(GameMessengerType.U3dGameOnGameRoomInResult.value(), bundle);
        } else {
            trySendMessage(GameMessengerType.onGameRoomInResult.value(), bundle);
        }
    }

    /**
     * Turns socket broadcast codes into client messages; handleRoomCreate also calls it to replay
     * cached room messages. Each code expects its own args layout and casts without type checks.
     * DOWNLOAD_STICKER starts a download here instead of forwarding, and USER_NAME_OR_AVATAR also
     * updates the local user cache.
     */
    @Override
    public void onReceiveMsgBroadcast(final int code, final Object... args) {
        if (code == SocketManager.LIVE_SEND_MSG_SUCC) {
            GameLog.logMessage("onReceiveMsgBroadcast liveSendMsgSucc");
            // Send success needs at least two args with a non-null second one; the response and
            // the message are each put only when non-null.
            if (args.length > 1 && CheckUtils.isNotNull(args[1])) {
                MsgRspEntity msgRspEntity = (MsgRspEntity) args[0];
                GameMsgEntity gameMsgEntity = (GameMsgEntity) args[1];
                final Bundle resultBundle = new Bundle();
                if (CheckUtils.isNotNull(msgRspEntity)) {
                    resultBundle.putSerializable("MSG_RSP", msgRspEntity);
                }
                if (CheckUtils.isNotNull(gameMsgEntity)) {
                    resultBundle.putSerializable("GAME_MSG", gameMsgEntity);
                }
                trySendMessage(GameMessengerType.liveSendMsgSucc.value(), resultBundle);
            }
        } else if (code == SocketManager.RECEIVED_LIVE_MSG) {
            Bundle resultBundle = new Bundle();
            GameMsgEntity gameMsgEntity = (GameMsgEntity) args[0];
            resultBundle.putSerializable("GAME_MSG", gameMsgEntity);
            trySendMessage(GameMessengerType.receivedLiveMsg.value(), resultBundle);
        } else if (code == SocketManager.ZEGO_PLAY_STREAM_INFOS) {
            GameLog.logDebug("普通连麦zego房间登陆成功");
            Bundle resultBundle = new Bundle();
            ZegoStreamUpdateEvent streamUpdateEvent = (ZegoStreamUpdateEvent) args[0];
            resultBundle.putSerializable("ZEGO_EVENT", streamUpdateEvent);
            trySendMessage(GameMessengerType.liveZegoPlayStreamInfos.value(), resultBundle);
        } else if (code == SocketManager.ZEGO_STREAM_ADD) {
            GameLog.logMessage("onReceiveMsgBroadcast liveZegoStreamAdd");
            Bundle resultBundle = new Bundle();
            ZegoStreamUpdateEvent streamUpdateEvent = (ZegoStreamUpdateEvent) args[0];
            resultBundle.putSerializable("ZEGO_EVENT", streamUpdateEvent);
            trySendMessage(GameMessengerType.liveZegoStreamAdd.value(), resultBundle);
        } else if (code == SocketManager.ZEGO_STREAM_DELETE) {
            GameLog.logMessage("onReceiveMsgBroadcast liveZegoStreamDelete");
            Bundle resultBundle = new Bundle();
            ZegoStreamUpdateEvent streamUpdateEvent = (ZegoStreamUpdateEvent) args[0];
            resultBundle.putSerializable("ZEGO_EVENT", streamUpdateEvent);
            trySendMessage(GameMessengerType.liveZegoStreamDelete.value(), resultBundle);
        } else if (code == SocketManager.LIVE_SEND_MSG_ERROR) {
            // Error and profile-update notices carry no payload, so a null Bundle is sent.
            trySendMessage(GameMessengerType.liveSendMsgError.value(), null);
        } else if (code == SocketManager.SOCKET_CONNECT_STATUS_CHANGE) {
            GameLog.logMessage("onReceiveMsgBroadcast socketConnectStatusChange");
            // Only transitions to connected are forwarded; a lost connection does not reach the
            // client through this code.
            if (NetworkUtils.isConnected() && ConnectionsManager.getInstance().isConnected()) {
                trySendMessage(GameMessengerType.socketConnectStatusChange.value(), null);
            }
        } else if (code == SocketManager.SENSITIVE_INFO_CHANGE) {
            Bundle resultBundle = new Bundle();
            resultBundle.putSerializable("data", (Serializable) args[0]);
            trySendMessage(GameMessengerType.SensitiveInfoChange.value(), resultBundle);
        } else if (code == SocketManager.DOWNLOAD_STICKER) {
            StickerDownloader.download("DEFAULT_NET_TAG", (String) args[0], (StickersEntity) args[1], false, (String) args[2], true);
        } else if (code == SocketManager.USER_NAME_OR_AVATAR) {
            AvatarOrNameOtyBean avatarOrNameOtyBean = (AvatarOrNameOtyBean) args[0];
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", avatarOrNameOtyBean);
            trySendMessage(GameMessengerType.updateUserNameOrAvatar.value(), bundle);
            // Only type values 1, 2 and 3 update the local cache; others are only forwarded. The
            // avatar and the name are each replaced only when the new value is valid and differs,
            // and the current user's own changes also notify MeInfoNotifier.
            if (avatarOrNameOtyBean.getType().getValue() == 2 ||
                    avatarOrNameOtyBean.getType().getValue() == 3 ||
                    avatarOrNameOtyBean.getType().getValue() == 1) {
                UserInfo userInfo = UserInfoFacade.getUserInfoWithFetch(avatarOrNameOtyBean.getUid());
                if (CheckUtils.isNotNull(userInfo)) {
                    String oldDisplayName = userInfo.getDisplayName();
                    String oldAvatar = userInfo.getAvatar();
                    if (CheckUtils.isValidString(avatarOrNameOtyBean.getAvatar()) && !CheckUtils.isEqual(oldAvatar, avatarOrNameOtyBean.getAvatar())) {
                        userInfo.setAvatar(avatarOrNameOtyBean.getAvatar());
                        if (MeService.isMe(userInfo.getUid())) {
                            MeInfoNotifier.notifyAvatarChanged();
                        }
                    }
                    if (CheckUtils.isValidString(avatarOrNameOtyBean.getName()) && !CheckUtils.isEqual(oldDisplayName, avatarOrNameOtyBean.getName())) {
                        userInfo.setDisplayName(avatarOrNameOtyBean.getName());
                        if (MeService.isMe(userInfo.getUid())) {
                            MeInfoNotifier.notifyNameChanged();
                        }
                    }
                    // The cache is refreshed even when neither field changed.
                    UserInfoFacade.refreshUserInfo(userInfo, true);
                }
            }
        } else if (code == SocketManager.PROFILE_CHANGE_ROOM) {
            Bundle resultBundle = new Bundle();
            // The casts unbox directly, so args must hold a Long, an Integer and a Long in this
            // order.
            resultBundle.putLong("data", (Long) args[0]);
            resultBundle.putInt("gameId", (Integer) args[1]);
            resultBundle.putLong("uid", (Long) args[2]);
            trySendMessage(GameMessengerType.ProfileChangeRoom.value(), resultBundle);
        } else if (code == SocketManager.PROFILE_TO_SINGLE_CHAT) {
            Bundle resultBundle = new Bundle();
            resultBundle.putLong("data", (Long) args[0]);
            trySendMessage(GameMessengerType.ProfileToSingleChat.value(), resultBundle);
        } else if (code == SocketManager.UPDATE_USER_MSG_PROFILE) {
            trySendMessage(GameMessengerType.updateUserMsgInUserProfileDialog.value(), null);
        } else if (code == SocketManager.UPDATE_GAME_ROOM_COIN) {
            Bundle resultBundle = new Bundle();
            resultBundle.putLong("data", (Long) args[0]);
            trySendMessage(GameMessengerType.updateGameRoomCoin.value(), resultBundle);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BusUtils.registerEvent(this);
        GameRoomMsgHandler.registerCoreHandlers(this);
        chattingCallback = new ChattingEventHandler(this);
        chattingReceiver = ChattingEventBroadcaster.registerReceiver(this, chattingCallback);
    }

    /**
     * The chat receiver is removed inside try/catch, so a failure there still lets the bus and the
     * core handlers be unregistered after it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            ChattingEventBroadcaster.unregisterReceiver(this, chattingReceiver);
            chattingReceiver = null;
            chattingCallback = null;
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }

        BusUtils.unregisterEvent(this);
        GameRoomMsgHandler.unregisterCoreHandlers(this);
    }

    /**
     * Tells the client that a forced update is needed, with no payload.
     */
    @Override
    public void onReset() {
        trySendMessage(GameMessengerType.needForceUpdate.value(), null);
    }

    /**
     * Posts the close event that matches changeRoomState, then releases the room and flushes
     * collected pings. 0 is a plain close, 1 a change-room close, 2 a horn change-room close with
     * hornRoomId, 3 a change after notice and 4 a profile change with the saved Bundle. Any other
     * value posts nothing. Release errors are only logged, so the pings are still flushed and the
     * unbind completes.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        GameLog.logMessage("onUnbind outRoom isCloseFinishChangeRoom:" + changeRoomState);
        // A separate if, not part of the chain below: state 1 matches none of the else-if values,
        // so it posts exactly one event.
        if (changeRoomState == 1) {
            GameEvent.postGameEvent(GameEventType.GAME_ROOM_CLOSE_CHANGE_ROOM);
        }
        if (changeRoomState == 3) {
            GameEvent.postGameEvent(GameEventType.GAME_ROOM_CLOSE_CHANGE_ROOM_AFTER_NOTICE);
        } else if (changeRoomState == 0) {
            GameEvent.postGameEvent(GameEventType.GAME_ROOM_CLOSE);
        } else if (changeRoomState == 2) {
            GameEvent.postGameEvent(GameEventType.GAME_ROOM_CLOSE_HORN_CHANGE_ROOM, hornRoomId);
        } else if (changeRoomState == 4) {
            GameEvent.postGameEvent(GameEventType.GAME_ROOM_CLOSE_HORN_CHANGE_ROOM_PROFILE, profileChangeRoomBundle);
        }

        try {
            GameRoomService.getInstance().release();
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        PingReporter.flushPings();
        return super.onUnbind(intent);
    }

    /**
     * User updates of any sender go out through the shared CommentEvent type.
     */
    @Subscribe
    public void onUpdateUserInfoResult(GameUserUpdateHandler.Result result) {
        trySendMessage(GameMessengerType.CommentEvent.value(), GameRoomBundles.buildDataArgs(result));
    }

    /**
     * Every non-null chat event is forwarded to the client. SET_ZERO, RECEIVE and CONV_UPDATE also
     * trigger a new unread count, which handleChatResume relies on after it broadcasts SET_ZERO.
     */
    @Override
    public void onChattingEvent2(ChattingEvent chattingEvent) {
        GameLog.logDebug("gameRoom chattingEvent:" + chattingEvent);
        if (CheckUtils.isNull(chattingEvent)) {
            return;
        }
        ChattingEventType chattingEventType = chattingEvent.chattingEventType;
        if (ChattingEventType.SET_ZERO == chattingEventType
                || ChattingEventType.RECEIVE == chattingEventType
                || ChattingEventType.CONV_UPDATE == chattingEventType) {
            updateUnReadMsgCount(false);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", chattingEvent);

        trySendMessage(GameMessengerType.onChattingEvent.value(), bundle);
    }

    /**
     * Wraps the fetched user in a GameRoomSingleChatMsgInfo so that the client reads it from the
     * same "data" shape as the other single-chat replies.
     */
    @Subscribe
    public void onUserGetEvent(UserInfoEvent event) {
        GameLog.logDebug("gameRoomSingleChat, userGetEvent");
        GameRoomSingleChatMsgInfo info = new GameRoomSingleChatMsgInfo();
        info.userInfo = event.userInfo;
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", info);

        trySendMessage(GameMessengerType.gameRoomSingleChatUpdateUser.value(), bundle);
    }

    /**
     * The request is tagged with the client's "tag", and its reply is forwarded without a sender
     * check; the new social status travels as a long.
     */
    private void handleKickOutPeople(Message msg) {
        Bundle bundle = msg.getData();
        if (CheckUtils.isNotNull(bundle)) {
            long roomId = bundle.getLong("roomId");
            long uid = bundle.getLong("uid");
            long socialStatus = bundle.getLong("newSocialStatus");
            GameApiRequests.kickPeopleFromRoom(bundle.getString("tag"), uid, roomId, socialStatus);
        }
    }

    /**
     * A zero uid sends nothing; the room id is passed as given, even when it is zero.
     */
    private void handleUserSocialStatus(Message msg) {
        Bundle bundle = msg.getData();
        if (CheckUtils.isNotNull(bundle)) {
            long uid = bundle.getLong("uid");
            long roomId = bundle.getLong("roomId");
            if (!CheckUtils.isZeroLong(uid)) {
                GameApiRequests.getUserSocialStatus(getServiceName(), roomId, uid);
            }
        }
    }

    @Subscribe
    public void onUserSocialStatusHandler(UserSocialStatusHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        trySendMessage(GameMessengerType.sendgameRoomUserSocialStatusResult.value(), bundle);
    }

    @Override
    public void onTimestamp(long ts) {
    }

    @Override
    public void showContent(int type, String key, String title, String content, String extensionData) {

    }

    @Override
    public void onNotify(GameNotify type) {

    }


    /**
     * No sender check: every voice room gift download result is forwarded as
     * startDownloadGiftResourceResult.
     */
    @Subscribe
    public void onVoiceRoomGiftDownloadHandlerResult(VoiceRoomGiftDownloadHandler.Result result) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        trySendMessage(GameMessengerType.startDownloadGiftResourceResult.value(), bundle);
    }
}
