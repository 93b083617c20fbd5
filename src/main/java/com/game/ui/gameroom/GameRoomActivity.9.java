package com.game.ui.gameroom;
import android.os.Bundle;
import android.view.View;

import base.auth.model.AuthResult;
import base.auth.model.AuthUser;
import base.auth.model.LoginType;
import base.common.logger.LogPrinter;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import com.game.model.ExitRoomToOtherActivityEnum;
import com.game.model.GoodsType;
import com.game.model.GuideAddFriendEnum;
import com.game.model.KickPeopleBean;
import com.game.model.ReportPositionStatTypeEnum;
import com.game.model.ReportPositionTypeEnum;
import com.game.model.RoomFromType;
import com.game.model.UserDataStatisticsEnum;
import com.game.model.UserHeadInfoBean;
import com.game.model.UserInfoInRoomBean;
import com.game.model.goods.BlackStoreGoods;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.GameStatus;
import com.game.model.user.GameUserInfo;
import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.KillGameMessageEntity;
import com.game.msg.model.TopTopMsgBean;
import com.game.net.convert.GameUserInfoConverter;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.service.CocosGameService;
import com.game.ui.adapter.LiveMessageAdapter;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.GameAlertDialog;
import com.game.ui.dialog.KickPeopleConfirmDialog;
import com.game.ui.dialog.KillGameProductListDialog;
import com.game.ui.dialog.ReportReasonDialog;
import com.game.ui.dialog.room.GameRoomVoiceTypeTipDialog;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.service.ZegoStreamUpdateEvent;
import com.game.ui.gameroom.util.GameRoomViewHelper;
import com.game.ui.gameroom.util.GameRoomVoiceManager;
import com.game.ui.gameroom.util.GameStatsReporter;
import com.game.ui.gameroom.util.KillGameController;
import com.game.ui.profile.UserInfoBottomDialog;
import com.game.ui.touristmode.GuideTouristLoginPositionEnum;
import com.game.ui.touristmode.TouristLoginGuide;
import com.game.vehicle.MixedPlayer;
import com.game.voiceroom.giftdownload.VoiceRoomGiftDownloadBean;
import com.game.voiceroom.model.VoiceRoomUser;
import com.game.voiceroom.ui.NewRoomGiftDialog;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.GameStatusLayout;
import com.game.widget.GameViewStub;
import com.game.widget.GameViewerLayout;
import com.game.widget.LudoGameReadyUserLayout;
import com.game.widget.OnChatMsgScrollListener;
import com.lanvalix.data.model.GameType;
import com.lanvalix.event.model.LinkVoiceEvent;
import com.lanvalix.md.chat.event.GameRoomSingleChatMsgInfo;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.md.sso.GameNotifyMsg;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbGameCommon;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.info.StickersEntity;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.TalkType;

import app.game.GameApiRequests;
import dialogcallback.DialogCallback;
import dialogcallback.GameDialogs;
import json.JsonReader2;
import linkmic.InviteHelperBase;
import logging2.GameLog;
import messenger.MessengerCallback;
import roomcallback.GameRoomCallback;
import roomlistener.GameRoomEventListener;
import roomlistener.GameRoomStateListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import widget.md.view.layout.CommonToolbar;

/**
 * Game room screen that receives SocketManager broadcasts and mostly forwards them as Bundle
 * requests through sendMessage. Params are read as Object, so a cast such as (long) params[0]
 * needs a boxed Long there; an Integer in that slot throws ClassCastException.
 */
public class GameRoomActivity extends GameRoomBaseActivity implements CommonToolbar.ToolbarMenuListener, CommonToolbar.ToolbarBackListener, CommonToolbar.ToolbarActionListener,
        GameRoomUserBaseLayout.GameRoomUserCallBack, DialogCallback, OnChatMsgScrollListener,
        SocketManager.SocketListener, GameMsgKeyBoardBarFragment.KeyBoardListener, LogPrinter,
        GameRoomVoiceTypeTipDialog.VoiceTipListener, UserInfoBottomDialog.ProfileDialogListener,
        GameRoomSingleChatFragment.ChatFragmentListener, GameRoomCallback, GameRoomEventListener, GameRoomStateListener {
    private InviteHelperBase micController;

    private GameRoomVoiceManager chatController;
    private LiveMessageAdapter chatAdapter;
    private MixedPlayer mixedPlayer;
    private GameMsgKeyBoardBarFragment keyBoardBarFragment;

    private GameAlertDialog alertDialog;
    private GameRoomInfo gameRoomInfo;
    private GameInfo gameInfo;
    private InGameRoomRsp inGameRoomRsp;

    @BindView(com.game.friends.android.R.id.id_game_room_seat_guide_layout_vs)
    GameViewStub gameRoomSeatGuideLayoutVs;
    @BindView(com.game.friends.android.R.id.id_game_room_viewer_layout_vs)
    GameViewStub gameRoomViewerLayoutVs;
    @BindView(com.game.friends.android.R.id.id_game_count_down_view)
    GameStatusLayout gameStatusLayout;
    LudoGameReadyUserLayout ludoReadyUserLayout;
    private View gameView;

    private int gameType;
    /**
     * Counted viewers; two or more block standing up.
     */
    private int viewerCount = 0;
    /**
     * Mode value sent with ludoMode 3 invites; it starts at 1.
     */
    private int gameModeValue = 1;
    private int ludoMode;
    private int ludoBattleRoundCount;
    private long roomId;

    private boolean topShowFlag;
    /**
     * Passed to meIsPlayint when answering room status queries.
     */
    private boolean gameStarted = false;

    private KillGameController killGameHelper;
    private List<UserHeadInfoBean> userHeadList = new ArrayList<>();
    private Map<String, String> extraParams = new HashMap<>();

    // Dispatches socket broadcast events to the matching room handlers.
    @Override
    public void onReceiveMsgBroadcast(int msg, Object... params) {
        if (msg == SocketManager.liveZegoLoginSuccess) {
            GameLog.logDebug("普通连麦zego房间登陆成功");
            chatController.handleZegoPlayStreams(((ZegoStreamUpdateEvent) params[0]));
        } else if (msg == SocketManager.liveZegoStreamAdd) {
            GameLog.logMessage("onReceiveMsgBroadcast liveZegoStreamAdd");
            chatController.onStreamUpdatePlay(gameRoomInfo, ((ZegoStreamUpdateEvent) params[0]));
        } else if (msg == SocketManager.liveZegoStreamDelete) {
            GameLog.logMessage("onReceiveMsgBroadcast liveZegoStreamDelete");
            // A null chatController skips the stream stop.
            if (CheckUtils.isNotNull(chatController)) {
                chatController.onStreamUpdateStop(gameRoomInfo, ((ZegoStreamUpdateEvent) params[0]));
            }
        } else if (msg == SocketManager.linkVoiceLevelUpdate) {
            if (CheckUtils.isNotNull(chatController)) {
                chatController.updateVoiceLevel(getSeatLayout(), gameView, gameRoomInfo, (LinkVoiceEvent) params[0]);
                // Only voices above level 5.0 from other users in non-private rooms are reported.
                // Any status other than Ongoing is reported as the ready phase.
                if (((LinkVoiceEvent) params[0]).voiceLevel > 5.0f && !(MeService.isMe(((LinkVoiceEvent) params[0]).uid)) && !inGameRoomRsp.isPrivate) {
                    if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
                        sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildHavePeopleOpenMicInReady(((LinkVoiceEvent) params[0]).uid));
                    } else {
                        sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildHavePeopleOpenMicInGaming(((LinkVoiceEvent) params[0]).uid));
                    }
                }

            }
        } else if (msg == SocketManager.livePushMicRecordFail) {
            GameLog.logMessage("onReceiveMsgBroadcast livePushMicRecordFail");
            // This acts only when seated with link mic on. Voice and kill games give up the seat
            // with all flags false; other games toggle the mic, which is currently on.
            if (CheckUtils.isNotNull(getSeatLayout()) && micController.isLinkMicOn()) {
                GameSeatInfo mySeatInfo = getSeatLayout().findMeSeatInfo();
                if (CheckUtils.isNotNull(mySeatInfo)) {
                    if (isVoiceOrKillGame()) {
                        ToastUtils.showToastRes(com.game.friends.android.R.string.string_game_voice_room_no_permission);
                        sendSeatOnOff(mySeatInfo.seatNum, false, false, false, false);
                    } else {
                        toggleLinkMic();
                    }
                }
            }
        } else if (msg == SocketManager.liveReconnectPushMe) {
            // Republishing after reconnect uses the current seat layout.
            chatController.onReconnectPushMe(getSeatLayout());
        } else if (msg == SocketManager.gameFriendGameInviteRequest) {
            GameLog.logMessage("onReceiveMsgBroadcast gameFriendGameInviteRequest");
            if (CheckUtils.isNotNull(gameInfo) && CheckUtils.isNotNull(gameRoomInfo)) {
                long meuid = (long) params[0];
                // ludoMode 3 sends the current gameModeValue and ludoMode 1 sends 0, both as 1v1
                // mode invites. Every other mode sends a plain invite without mode fields.
                if (ludoMode == 3) {
                    sendMessage(GameMessengerType.sendFriendsGameInviteModeRequest.value(), GameRoomBundles.buildBattleModeArgs(meuid, gameType, gameRoomInfo.gameRoomIdentity.roomId,
                            gameModeValue,
                            PbGameCommon.GameRoomModeType.GameRoomModeType_1v1.getNumber()
                            ));

                } else if (ludoMode == 1) {
                    sendMessage(GameMessengerType.sendFriendsGameInviteModeRequest.value(), GameRoomBundles.buildBattleModeArgs(meuid, gameType, gameRoomInfo.gameRoomIdentity.roomId,
                            0,
                            PbGameCommon.GameRoomModeType.GameRoomModeType_1v1.getNumber()));

                } else {
                    sendMessage(GameMessengerType.sendFriendsGameInviteRequest.value(), GameRoomBundles.buildGameRoomUidArgs(meuid, gameType, gameRoomInfo.gameRoomIdentity.roomId));

                }
            }
        } else if (msg == SocketManager.gameFriendListRequest) {
            GameLog.logMessage("onReceiveMsgBroadcast gameFriendListRequest");
            Bundle bundle = new Bundle();
            // The friend list request carries whether this room is private.
            bundle.putBoolean("isFromPrivateRoom", inGameRoomRsp.isPrivate);
            sendMessage(GameMessengerType.sendFriendsListRequest.value(), bundle);
        } else if (msg == SocketManager.gameUserInfoRequest) {
            //  请求获取用户信息
            GameLog.logMessage("onReceiveMsgBroadcast gameUserInfoRequest");
            sendMessage(GameMessengerType.sendUserInfoRequest.value(), GameRoomBundles.buildUidArgs((long) params[0]));
        } else if (msg == SocketManager.gameUserRelationRequest) {
            GameLog.logMessage("onReceiveMsgBroadcast gameUserRelationRequest");
            sendMessage(GameMessengerType.sendUserRelationRequest.value(), GameRoomBundles.buildUidArgs((long) params[0]));
        } else if (msg == SocketManager.gameUserRelationModifyRequest) {
            GameLog.logMessage("onReceiveMsgBroadcast gameUserRelationModifyRequest");
            // Slot order is uid, opt, then the value passed last. A fourth param, when present, is
            // passed third; shorter arrays pass 0 there.
            if (params.length >= 4) {
                sendMessage(GameMessengerType.sendUserRelationModifyRequest.value(), GameRoomBundles.buildOptionsGameFromArgs(((long) params[0]), ((int) params[1]), ((int) params[3]), ((int) params[2])));
            } else {
                sendMessage(GameMessengerType.sendUserRelationModifyRequest.value(), GameRoomBundles.buildOptionsGameFromArgs(((long) params[0]), ((int) params[1]), 0, ((int) params[2])));
            }
            // Only friend applications are counted. A private room is reported as such whatever
            // the game status; otherwise any status other than Ongoing counts as ready.
            if ((int) params[1] == PbGameBuddy.GameBuddyRelationOpt.kApply.getNumber()) {
                if (inGameRoomRsp.isPrivate) {
                    sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFlagWithUid(UserDataStatisticsEnum.SendFriendRequestInReadyPrivate,((long) params[0])));
                } else if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
                    sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFlagWithUid(UserDataStatisticsEnum.SendFriendRequestInReady,((long) params[0])));
                } else {
                    sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFlagWithUid(UserDataStatisticsEnum.SendFriendRequestInGaming,((long) params[0])));
                }
            }
        } else if (msg == SocketManager.gameRoomLoadConvList) {
            GameLog.logMessage("onReceiveMsgBroadcast gameRoomLoadConvList");
            sendMessage(GameMessengerType.loadConvList.value(), null);
        } else if (msg == SocketManager.gameRoomSingleChatOnPause) {
            GameLog.logMessage("onReceiveMsgBroadcast gameRoomSingleChatOnPause");
            sendMessage(GameMessengerType.gameRoomSingleChatOnPause.value(), null);
        } else if (msg == SocketManager.gameRoomSingleChatOnResume) {
            GameLog.logMessage("onReceiveMsgBroadcast gameRoomSingleChatOnResume");
            sendMessage(GameMessengerType.gameRoomSingleChatOnResume.value(), GameRoomBundles.buildChatMsgArgs((GameRoomSingleChatMsgInfo) params[0]));
        } else if (msg == SocketManager.gameRoomSingleChatLoadMsg) {

            GameLog.logMessage("onReceiveMsgBroadcast gameRoomSingleChatLoadMsg");
            sendMessage(GameMessengerType.gameRoomSingleChatLoadMsg.value(), GameRoomBundles.buildChatMsgArgs((GameRoomSingleChatMsgInfo) params[0]));
        } else if (msg == SocketManager.gameRoomSingleChatLoadHistoryMsg) {
            GameLog.logMessage("onReceiveMsgBroadcast gameRoomSingleChatLoadHistoryMsg");
            sendMessage(GameMessengerType.gameRoomSingleChatLoadHistoryMsg.value(), GameRoomBundles.buildChatMsgArgs((GameRoomSingleChatMsgInfo) params[0]));
        } else if (msg == SocketManager.gameRoomSingleChatMsgRefresh) {
            GameLog.logMessage("onReceiveMsgBroadcast gameRoomSingleChatMsgRefresh");
            sendMessage(GameMessengerType.gameRoomSingleChatMsgRefresh.value(), GameRoomBundles.buildChatMsgArgs((GameRoomSingleChatMsgInfo) params[0]));
        } else if (msg == SocketManager.gameRoomSingleChatMsgResend) {
            GameLog.logMessage("onReceiveMsgBroadcast gameRoomSingleChatMsgResend");
            sendMessage(GameMessengerType.gameRoomSingleChatMsgResend.value(), GameRoomBundles.buildChatMsgArgs((GameRoomSingleChatMsgInfo) params[0]));
        } else if (msg == SocketManager.gameRoomUserSocialStatusRequest) {
            GameLog.logMessage("onReceiveMsgBroadcast gameRoomUserSocialStatusRequest");
            sendMessage(GameMessengerType.sendgameRoomUserSocialStatusRequest.value(), GameRoomBundles.buildUidRoomArgs((long) params[0], (long) params[1]));
        } else if (msg == SocketManager.kickPeopleConfirm) {
            KickPeopleBean kickPeopleBean = (KickPeopleBean) params[0];
            GameUserInfo gameUserInfo = kickPeopleBean.getGameUserInfo();
            if (!CheckUtils.isNotNull(gameUserInfo)) {
                return;
            }
            long uid = gameUserInfo.uid;
            // Kicking is allowed unless this is a kill game that is Ongoing. In that case the
            // branch ends with no dialog and no toast.
            boolean isOutRoom = !(GameType.isKillGame(gameType) && GameStatus.Ongoing == gameRoomInfo.getGameStatus());
            if (isOutRoom) {//1.不是杀人游戏 2.不在游戏中(准备中)，任一条件符合就可以踢人
                // The && is evaluated before the ternary, so the whole conjunction is the test:
                // true only when the game is Ongoing and the user holds a seat, where -1 means no
                // seat.
                boolean isInGaming = gameRoomInfo.getGameStatus().value() == GameStatus.Ongoing.value() &&
                        getSeatLayout().findSeatUserPosition(uid) != -1 ? true : false;
                // A user counts as present when seated, and otherwise when found among the
                // viewers.
                boolean isInRoom = getSeatLayout().findSeatUserPosition(uid) != -1 ? true :
                        GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, true)
                                .isContainViewr(uid);

                // An in-game target gets the in-game social status and the in-game flag. A
                // ready-phase target gets the plain status. Someone no longer present only gets a
                // toast.
                if (isInRoom) {//看是否在房间
                    if (isInGaming) {
                        //是游戏中
                        KickPeopleConfirmDialog.showKickConfirm(getSupportFragmentManager(), true, kickPeopleBean.getSocialStatusInGame(), true, gameUserInfo, roomId);
                    } else {
                        KickPeopleConfirmDialog.showKickConfirm(getSupportFragmentManager(), true, kickPeopleBean.getSocialStatus(), false, gameUserInfo, roomId);
                    }
                } else {
                    ToastUtils.showToast(ResourceUtils.getFormattedString(com.game.friends.android.R.string.string_user_being_out, gameUserInfo.userName));
                }
            }

        } else if (msg == SocketManager.userInRoomStatusRequest) {
            long viewrUid = (long) params[0];
            boolean isInGaming = gameRoomInfo.getGameStatus().value() == GameStatus.Ongoing.value() &&
                    getSeatLayout().findSeatUserPosition(viewrUid) != -1 ? true : false;
            boolean isInRoom = getSeatLayout().findSeatUserPosition(viewrUid) != -1 ? true :
                    GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, true).isContainViewr(viewrUid);
            boolean isOutRoom = !(GameType.isKillGame(gameType) && GameStatus.Ongoing == gameRoomInfo.getGameStatus());
            // Reply slots in order: in game, me playing, present in room, kick allowed.
            SocketManager.getInstance().sendEvent(SocketManager.userInRoomStatusResult, isInGaming, getSeatLayout().meIsPlayint(gameStarted), isInRoom, isOutRoom);
        } else if (msg == SocketManager.kickOutPeopleRequest) {
            //  请求用户踢出游戏房间
            GameLog.logMessage("onReceiveMsgBroadcast kickOutPeopleRequest");
            boolean isOutRoom = !(GameType.isKillGame(gameType) && GameStatus.Ongoing == gameRoomInfo.getGameStatus());
            if (isOutRoom) {
                // params[0..2] must be Longs and params[3] a String. When kicking is blocked, the
                // requester gets kickOutNotAllowed instead.
                sendMessage(GameMessengerType.sendKickOutPeopleRequest.value(), GameRoomBundles.buildSocialStatusArgs(((long) params[0]), ((long) params[1]), ((long) params[2]), ((String) params[3])));
            } else {
                SocketManager.getInstance().sendEvent(SocketManager.kickOutNotAllowed);
            }
        } else if (msg == SocketManager.payProductListRequest) {
            GameLog.logMessage("onReceiveMsgBroadcast payProductListRequest");
            Bundle bundle = new Bundle();
            // params[0] must be an Integer flag.
            bundle.putInt("flag", (int) params[0]);
            sendMessage(GameMessengerType.sendPayProductListRequest.value(), bundle);
        } else if (msg == SocketManager.isInRoomRequest) {
            //请求用户是否在游戏房间中
            GameLog.logMessage("onReceiveMsgBroadcast isInRoomRequest");
            GameUserInfo userInfo = ((GameUserInfo) params[0]);
            // Even a seated player or a viewer counts as not in the room while a kill game is
            // Ongoing.
            boolean isInRoom = (getSeatLayout().findSeatUserPosition(userInfo.uid) != -1 || GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, true)
                    .isContainViewr(userInfo.uid)) && !(GameType.isKillGame(gameType) && GameStatus.Ongoing == gameRoomInfo.getGameStatus());
            // Gifts are allowed whenever this is not a kill game or no killGameHelper exists.
            // Otherwise the value is whatever killGameHelper.isGiftBlocked() returns.
            boolean canSendGifts = !(CheckUtils.isNotNull(killGameHelper) && GameType.isKillGame(gameType)) || killGameHelper
                    .isGiftBlocked();
            SocketManager.getInstance().sendEvent(SocketManager.isInRoomResult, userInfo, isInRoom, true, canSendGifts, inGameRoomRsp.isPrivate);
        } else if (msg == SocketManager.uploadLog) {
            GameLog.logMessage("onReceiveMsgBroadcast UploadLog");
            //上传日志
            sendMessage(GameMessengerType.UploadLog.value(), null);
        } else if (msg == SocketManager.gameStatusRequest) {
            SocketManager.getInstance().sendEvent(SocketManager.gameStatusResult, gameRoomInfo.getGameStatus(), getSeatLayout().isMeSeated());
        } else if (msg == SocketManager.seatUpRequest) {
            // Invite-seat games keep their countdown in the ludo ready layout; the others use the
            // status layout.
            int countDownTime = GameType.isInviteSeatGame(gameType) ? ludoReadyUserLayout
                    .getCurrentCountDownTime() : gameStatusLayout.getCurrentCountDownTime();
            // Standing up is refused once two or more viewers are present.
            if (viewerCount >= 2) {
                ToastUtils.showToastRes(com.game.friends.android.R.string.string_game_room_seat_up_limit);
            } else {
                // During Ready with countdown time left, the countdown variant is offered. The
                // dialog is kept in alertDialog so the Ongoing update can dismiss it.
                if ((GameStatus.Ready == gameRoomInfo.getGameStatus() && (countDownTime > 0))) {
                    alertDialog = GameDialogs.showSpectateCountdownDialog(this, this, countDownTime);
                } else {
                    alertDialog = GameDialogs.showSeatUpDialog(this, this);
                }
            }
        } else if (msg == SocketManager.equipmentShieldRequest) {

            // params[0] is the bid as a Long and params[1] the shield flag.
            boolean flag = (boolean) params[1];
            Bundle bundle = new Bundle();
            bundle.putLong("bid", ((long) params[0]));
            bundle.putBoolean("flag", flag);
            sendMessage(GameMessengerType.gameRoomEquipmentShieldRequest.value(), bundle);
        } else if (msg == SocketManager.guardListRequest) {
            sendMessage(GameMessengerType.gameRoomGuardListRequest.value(), null);
        } else if (msg == SocketManager.userUpdateProfileRequest) {
            Bundle bundle = new Bundle();
            bundle.putLong("uid", ((long) params[0]));
            sendMessage(GameMessengerType.userUpdateProfileRequest.value(), bundle);
        } else if (msg == SocketManager.buyBlackStoreGoods) {
            buyBlackStoreGoods(((int) params[0]), ((BlackStoreGoods.PriceBean) params[1]),
                    ((int) params[2]));
        } else if (msg == SocketManager.blackStreetTypeTwoRequest || msg == SocketManager.blackStreetTypeOneRequest) {//游戏中的黑市
            // Only STRONG and TIME_THIEF goods map to a guide position; any other goods type uses
            // UNKNOWN.
            GuideTouristLoginPositionEnum positionEnum = GuideTouristLoginPositionEnum.UNKNOWN;
            int goodsType = ((int) params[0]);
            if (goodsType == GoodsType.STRONG.value()) {
                positionEnum = GuideTouristLoginPositionEnum.STRENGTHEN_IN_GAME_ROOM;
            } else if (goodsType == GoodsType.TIME_THIEF.value()) {
                positionEnum = GuideTouristLoginPositionEnum.TIME_THIEF_IN_GAME_ROOM;
            }
            // When the login guide is shown to a tourist, the purchase stops before the loading
            // dialog appears.
            if (TouristLoginGuide.showLoginGuideDialog(getSupportFragmentManager(), positionEnum, true)) {
                return;
            }
            LoadingDialog.showDialog(progressDialog);
            Bundle bundle = new Bundle();
            bundle.putInt("goodsId", goodsType);

            // The request type is 2 or 1 according to which of the two broadcasts arrived.
            if (msg == SocketManager.blackStreetTypeTwoRequest) {
                bundle.putInt("type", 2);
            } else {
                bundle.putInt("type", 1);
            }
            sendMessage(GameMessengerType.requestBlackStreetMsgInGameRoomRequest.value(), bundle);
        } else if (msg == SocketManager.showFlowerGiftDialog) {

            long targetUid = ((long) params[0]);
            // The level arrives as an Integer and is widened to long. This local roomId shadows
            // the field and comes from gameRoomInfo.
            long userLevel = ((int) params[1]);
            long roomId = gameRoomInfo.gameRoomIdentity.roomId;
            String name = "";
            String avatar = "";
            UserInfoInRoomBean userInfoInRoomBean = null;
            // If params[2] is null or not a UserInfoInRoomBean, name and avatar stay empty and the
            // flower gift id passed is -1. Empty strings are also used when the bean has no user.
            if (params[2] instanceof UserInfoInRoomBean) {
                userInfoInRoomBean = ((UserInfoInRoomBean) params[2]);
                UserInfoInRoomBean.UserEntity user = userInfoInRoomBean.getUser();
                avatar = user != null ? user.getAvatar() : "";
                name = user != null ? user.getName() : "";
            }
            ArrayList<VoiceRoomUser> voiceRoomUsers = new ArrayList<VoiceRoomUser>();
            voiceRoomUsers.add(new VoiceRoomUser(targetUid, avatar, name, -1, false));
            NewRoomGiftDialog.showGiftDialog(getSupportFragmentManager(), userInfoInRoomBean == null ? -1 : userInfoInRoomBean.getFlowerGiftId(), true,
                    RoomFromType.PRIVATE_CHAT_ROOM.getValue(), roomId, 0, 1, voiceRoomUsers);


        } else if (msg == SocketManager.giveFlowerRequest) {
            Bundle bundle = new Bundle();
            bundle.putLong("toUid",
                    (long) params[0]);
            bundle.putLong("roomid",
                    (long) params[1]);
            bundle.putInt("count",
                    (int) params[2]);
            bundle.putInt("type",
                    (int) params[3]);
            // location comes from params[5] and freeGuide from params[4], not in slot order.
            bundle.putInt("location",
                    (int) params[5]);
            bundle.putBoolean("freeGuide",
                    (boolean) params[4]);
            sendMessage(GameMessengerType.gameRoomGiveFlowerRequest.value(), bundle);
        } else if (msg == SocketManager.rechargeListRequest) {
            sendMessage(GameMessengerType.rechargeListRequest.value(), null);
        } else if (msg == SocketManager.setHeadframeRequest) {
            Bundle bundle = new Bundle();
            bundle.putLong("hid",
                    (long) params[0]);
            bundle.putInt("position",
                    (int) params[1]);
            bundle.putInt("type",
                    (int) params[2]);
            sendMessage(GameMessengerType.setHeadframeRequest.value(), bundle);
        } else if (msg == SocketManager.toVipDetail) {
            // Leaving for VIP details goes through the normal exit path with its target.
            handleBackExit(ExitRoomToOtherActivityEnum.TOVIPDETAIL);
        } else if (msg == SocketManager.garageTipsShown) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("flag",
                    (boolean) params[0]);
            sendMessage(GameMessengerType.garageTipsHasShowResult.value(), bundle);
        } else if (msg == SocketManager.reportShowFlowerGuide) {
            sendMessage(GameMessengerType.gameRoomReportShowFlowerGuideRequest.value(), null);
        } else if (msg == SocketManager.sendWelcomeMsg) {
            // The welcome reply first triggers a greet friend guide for the target, then sends the
            // message from my seat.
            String content = ((String) params[0]);
            String welcomeMsg = handleWelcomeText(content);
            Long uid = ((long) params[1]);
            List<Long> uids = new ArrayList<>();
            uids.add(uid);
            sendGuideAddFriend(GuideAddFriendEnum.GREET, uids);
            // ensureNotNull covers a missing seat for me.
            sendMessage(GameMessengerType.sendMsg.value(), GameRoomBundles.buildWelcomeMsgArgs(gameRoomInfo.gameRoomIdentity, welcomeMsg, CheckUtils.ensureNotNull(getSeatLayout().findMeSeatInfo())
                    , gameInfo.getGameType(), inGameRoomRsp.isPrivate, true, uid));

            if (CheckUtils.isNotNull(chatAdapter)) {
                int count = chatAdapter.getCount();
                // Scans from newest to oldest without stopping, so every type-1 TopTop message for
                // this uid is made unclickable and redrawn.
                for (int i = count - 1; i >= 0; i--) {
                    GameMsgEntity gameMsgEntity = chatAdapter.getItem(i);
                    if (CheckUtils.isNotNull(gameMsgEntity)) {
                        if (gameMsgEntity.msgType == GameMsgType.PUBLIC_GAME_ROOM_TOPTOP_MSG) {
                            TopTopMsgBean bean = (TopTopMsgBean) gameMsgEntity.content;
                            if (uid == bean.uid && bean.type == 1) {
                                bean.isClick = false;
                                gameMsgEntity.content = bean;
                                chatAdapter.refreshMessage(gameMsgEntity);
                            }

                        }

                    }

                }
            }

        } else if (msg == SocketManager.refreshGameMsg) {
            GameMsgEntity entity = (GameMsgEntity) params[0];
            chatAdapter.refreshMessage(entity);
        } else if (msg == SocketManager.topTopMsgClick) {
            if (TouristLoginGuide.showLoginGuideDialog(getSupportFragmentManager(), GuideTouristLoginPositionEnum.ADD_FRIEND_GUIDE_IN_GAME_ROOM, true)) {
                return;
            }
            TopTopMsgBean topTopMsgBean = (TopTopMsgBean) params[0];
            // Only type 2 TopTop clicks request relation info; other types do nothing after the
            // login guide check.
            if (topTopMsgBean.type == 2) {
                sendMessage(GameMessengerType.sendUserRelationInListRequest.value(), GameRoomBundles.buildUidArgs(topTopMsgBean.uid));
            }
        } else if (msg == SocketManager.roomAction) {
            handleRoomAction();
        } else if (msg == SocketManager.roomCloseRequest) {
            // A Ludo battle room is closed through the battle path once any battle round was
            // played or the mode is a battle mode. This needs gameInfo to be set.
            if (CheckUtils.isNotNull(gameInfo) && (ludoBattleRoundCount > 0 || GameType.isLudoBattleMode(gameType, ludoMode))) {
                closeLudoBattleRoom();
            } else {
                // topShowFlag decides whether the top show reward is requested as the room closes.
                requestTopShowReward(topShowFlag, true, true);
            }
        } else if (msg == SocketManager.acceptFriendRequest) {
            if (TouristLoginGuide.showLoginGuideDialog(getSupportFragmentManager(), GuideTouristLoginPositionEnum.ADDED_AS_FRIEND_MSG_IN_GAME_ROOM, true)) {
                return;
            }
            GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) params[0];
            Bundle bundle = new Bundle();
            bundle.putString("name", gameNotifyMsg.name);
            bundle.putLong("uid", gameNotifyMsg.uid);
            bundle.putBoolean("showFlag", false);
            bundle.putInt("from", ((int) params[1]));

            sendMessage(GameMessengerType.gameRoomAcceptFriendRequestRequest.value(), bundle);
        } else if (msg == SocketManager.friendApplyMsgClick) {
            GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) params[0];
            if (CheckUtils.isNotNull(gameNotifyMsg)) {
                Bundle bundle = new Bundle();
                bundle.putLong("uid", gameNotifyMsg.uid);
                // The apply count is cleared only when the notify message is non-null.
                sendMessage(GameMessengerType.onRemoveFriendApplyCount.value(), bundle);
            }
            queryOfficialMessage(GameUserInfoConverter.fromGameNotifyMsg(gameNotifyMsg), false, 3);
            // The keyboard is closed only if it exists and is showing.
            if (CheckUtils.isNotNull(keyBoardBarFragment) && keyBoardBarFragment.isShowing()) {
                keyBoardBarFragment.closeKeyboard();
            }
        } else if (msg == SocketManager.topshowGiftResult) {
            String flag = ((String) params[0]);
            boolean reward = ((boolean) params[1]);
            Bundle bundle = new Bundle();
            bundle.putString("topshowFid", flag);
            bundle.putBoolean("flag", reward);
            sendMessage(GameMessengerType.gameRoomtopshowGiftResultRequest.value(), bundle);

        } else if (msg == SocketManager.topShowRewardRequest) {
            requestTopShowReward(true, false, false);
        } else if (msg == SocketManager.updateTopshow) {
            // Only my own top show in the seat layout is refreshed.
            getSeatLayout().updateTopshow(MeService.getMeUid());
        } else if (msg == SocketManager.queryUserInfoEvent) {
            queryOfficialMessage(((GameUserInfo) params[0]), ((boolean) params[1]), 2);
        } else if (msg == SocketManager.seatGuideClose) {
            GameRoomViewHelper.hideGuideView(gameRoomSeatGuideLayoutVs, this, false);
            // Closing the seat guide refreshes the mic state for the current game kind.
            micController.refreshMicState(isVoiceOrKillGame());
        } else if (msg == SocketManager.sendMessengerRequest) {
            GameMessengerType gameMessengerType = GameMessengerType.Unknown;
            Bundle bundle = null;
            MessengerCallback messengerCallback = null;
            // Arguments are matched by their runtime type, so their order is free. If a type
            // appears twice, the last one wins. A missing type leaves GameMessengerType.Unknown, a
            // null bundle or a null callback.
            for (Object o : params) {
                if (o instanceof GameMessengerType) {
                    gameMessengerType = ((GameMessengerType) o);
                } else if (o instanceof Bundle) {
                    bundle = ((Bundle) o);
                } else if (o instanceof MessengerCallback) {
                    messengerCallback = ((MessengerCallback) o);
                }
            }
            sendMessageWithCallback(gameMessengerType.value(), bundle, messengerCallback);
        } else if (msg == SocketManager.liveMessageReceived) {
            // Forwarded with true.
            onLiveMessageReceived((GameMsgEntity) params[0], true);
        } else if (msg == SocketManager.downloadStickerRequest) {
            String filePath = ((String) params[0]);
            StickersEntity stickersEntity = ((StickersEntity) params[1]);
            String msgId = ((String) params[2]);
            Bundle bundle = new Bundle();
            bundle.putString("filePath", filePath);
            bundle.putString("msgId", msgId);
            bundle.putSerializable("flag", stickersEntity);
            sendMessage(GameMessengerType.downloadStickerRequest.value(), bundle);
        } else if (msg == SocketManager.meSeatOperationRequest) {
            // Only positive seat numbers act. Both -1, meaning not seated, and 0 are skipped.
            int seatNum = getSeatLayout().findSeatUserPosition(MeService.getMeUid());
            if (seatNum > 0) sendSeatOnOff(seatNum, false, false, true, false);
        } else if (msg == SocketManager.gameOngoingUpdate) {
            GameViewerLayout viewerLayout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this,
                    false);
            if (CheckUtils.isNotNull(viewerLayout)) {
                viewerLayout.buildUserStatus(GameStatus.Ongoing, getSeatLayout().isMeSeated(),
                        viewerCount);
            }
            // The seat-up dialog was offered for the ready phase, so it is closed once the game
            // goes Ongoing.
            if (CheckUtils.isNotNull(alertDialog) && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } else if (msg == SocketManager.giftMsgClick) {
            if (TouristLoginGuide.showLoginGuideDialog(getSupportFragmentManager(), GuideTouristLoginPositionEnum.GIVE_GIFT_MSG_IN_GAME_ROOM, true)) {
                return;
            }
            long uid = (long) params[0];
            long giftId = (long) params[1];
            boolean conti = (boolean) params[2];
            // With exactly four params, only a state-strip click requests gift info, and a false
            // flag does nothing. Any other length sends the gift directly.
            if (params.length == 4) {
                boolean fromStateStrip = (boolean) params[3];
                if (fromStateStrip) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("uid", uid);
                    bundle.putLong("gift", giftId);
                    bundle.putBoolean("conti", conti);
                    sendMessage(GameMessengerType.gameRoomGiftInfoRequest.value(), bundle);
                }
            } else {
                sendGiftRequest(uid, giftId, conti);
            }

        } else if (msg == SocketManager.giftJsonRequest) {
            String giftInfo = (String) params[0];
            // The JSON must provide uid, giftId and conti.
            JsonReader2 jsonReader2 = new JsonReader2(giftInfo);
            long uid = jsonReader2.getLong("uid");
            long giftId = jsonReader2.getLong("giftId");
            boolean conti = jsonReader2.getBoolean("conti");
            sendGiftRequest(uid, giftId, conti);
        } else if (msg == SocketManager.ramadanPurchase) {
            String arg = (String) params[0];
            JsonReader2 jsonReader2 = new JsonReader2(arg);
            long goodsId = jsonReader2.getLong("goodsId");
            Bundle bundle = new Bundle();
            bundle.putLong("goodsId", goodsId);
            // The purchase is tied to the room from gameRoomInfo.
            bundle.putLong("roomId", gameRoomInfo.gameRoomIdentity.roomId);
            sendMessage(GameMessengerType.RamadanPurchase.value(), bundle);
        } else if (msg == SocketManager.giftListCacheRequest) {
            sendMessage(GameMessengerType.GameGetGiftListCacheRequest.value(), null);
        } else if (msg == SocketManager.reportChargePosition) {
            int position = (int) params[0];
            int fromWhere = (int) params[1];
            Bundle bundle = new Bundle();
            // default_position and position swap names relative to the local variables.
            bundle.putInt("default_position", position);
            bundle.putInt("position", fromWhere);
            sendMessage(GameMessengerType.GameReportChargePositionFromDialog.value(), bundle);
        } else if (msg == SocketManager.queryUserInfoInRoomRequest) {
            long queryUid = (long) params[0];
            int gameId = (int) params[1];
            long roomId = (long) params[2];
            boolean isUpdateHeadframeList = (boolean) params[3];
            Bundle bundle = new Bundle();
            bundle.putLong("queryUid", queryUid);
            bundle.putInt("gameId", gameId);
            bundle.putLong("roomId", roomId);
            // Headframe data is off here; isUpdateHeadframeList is passed separately.
            bundle.putBoolean("headframe", false);
            bundle.putBoolean("isUpdateHeadframeList", isUpdateHeadframeList);
            sendMessage(GameMessengerType.queryUserInfoInRoomRequest.value(), bundle);
        } else if (msg == SocketManager.updateFreeGift) {
            sendMessage(GameMessengerType.updateFreeGift.value(), null);
        } else if (msg == SocketManager.getFreeGiftRequest) {
            sendMessage(GameMessengerType.getFreeGiftRequest.value(), null);
        } else if (msg == SocketManager.reportShowGiftGuide) {
            sendMessage(GameMessengerType.ReportShowGiftGuide.value(), null);
        } else if (msg == SocketManager.killGameBuyProductRequest) {
            Bundle bundle = new Bundle();
            bundle.putLong("goodsId", ((long) params[0]));
            bundle.putInt("count", ((int) params[1]));
            bundle.putString("flag", ((String) params[2]));
            sendMessage(GameMessengerType.killGameBuyProductRequest.value(), bundle);
        } else if (msg == SocketManager.killGameProductListRequest) {
            sendMessage(GameMessengerType.killGameProductListRequest.value(), null);
        } else if (msg == SocketManager.stealingNumberReport) {
            checkSingleChatMsgSensitive(true, ResourceUtils.getString2(com.game.friends.android.R.string.string_stealing_number_in_room),
                    ((ReportPositionTypeEnum) params[0]), ((long) params[1]),
                    ((ReportPositionStatTypeEnum) params[2]));
        } else if (msg == SocketManager.sensitiveWordsTip) {
            showSensitiveWordsTip(((long) params[0]), ((String) params[1]), ((String) params[2]));
        } else if (msg == SocketManager.blockAndReportRequest) {
            long uid = (long) params[0];
            ReportPositionTypeEnum reason = (ReportPositionTypeEnum) params[1];
            ReportPositionStatTypeEnum fromLocation = (ReportPositionStatTypeEnum) params[2];
            Bundle bundle = new Bundle();
            bundle.putLong("uid", uid);
            // The chat history JSON is built before the local block steps that follow run.
            bundle.putString("reportJson", buildChatHistoryJson());
            bundle.putSerializable("type", reason);
            bundle.putSerializable("location", fromLocation);
            sendMessage(GameMessengerType.blockAndReportRequest.value(), bundle);
            // Local blocking runs after the report is sent. It adds the uid to the service list,
            // refreshes that user's speaking state, updates the game's block list and notifies
            // onUserBlocked with 2.
            GameRoomService.getInstance().addUid(uid);
            chatController.refreshSpeakForUid(uid);
            CocosGameService.updateGameBlockUser2();
            onUserBlocked(uid, 2);
        } else if (msg == SocketManager.showKillGameProductList) {
            // The product list dialog opens with no check on game type.
            KillGameProductListDialog.create(getSupportFragmentManager());
        } else if (msg == SocketManager.killGameGiveGiftDialog) {
            if (CheckUtils.isNotNull(killGameHelper)) {
                // Without killGameHelper no gift dialog is shown.
                killGameHelper.showGiveGiftDialog(this, userHeadList);
            }
        } else if (msg == SocketManager.killGameVoteResult) {
            if (CheckUtils.isNotNull(killGameHelper)) {
                KillGameMessageEntity entity = (KillGameMessageEntity) params[0];
                // The entity needs chatController to build its vote result before the avatars are
                // shown. Without killGameHelper the event is ignored.
                entity.buildVoteResult(chatController);
                killGameHelper.showVoteResultAvatar(entity.voteResultAvatarEntityList, entity.outUser,
                        entity.time);
            }
        } else if (msg == SocketManager.killGameEndResult) {
            if (CheckUtils.isNotNull(killGameHelper)) {
                KillGameMessageEntity entity = (KillGameMessageEntity) params[0];
                entity.buildGameEndResult(chatController);
                // A gameResult of 0 is passed as true.
                killGameHelper.showGameEndResult(entity.winnerUserList, entity.failedUserList,
                        entity.gameResult == 0, entity.time);
            }
        } else if (msg == SocketManager.killGameGiveGiftStatusRequest) {
            sendMessage(GameMessengerType.killGameGiveGiftStatusRequest.value(), null);
        } else if (msg == SocketManager.openSingleChat) {
            openSingleChat(((long) params[0]), ConvType.SINGLE, TalkType.C2CTalk);
        } else if (msg == SocketManager.showGameRoomGiftDialog) {
            long uid = (long) params[0];
            String name = (String) params[1];
            String avatar = (String) params[2];
            ArrayList<VoiceRoomUser> voiceRoomUsers = new ArrayList<VoiceRoomUser>();
            voiceRoomUsers.add(new VoiceRoomUser(uid, avatar, name, -1, false));
            // This uses the roomId field with GAME_ROOM as the source. The flower dialog above
            // uses PRIVATE_CHAT_ROOM.
            NewRoomGiftDialog.showGiftDialog(getSupportFragmentManager(), -1, true,
                    RoomFromType.GAME_ROOM.getValue(), roomId, 0
                    , 1, voiceRoomUsers);
        } else if (msg == SocketManager.openSingleChatFromProfile) {
            openSingleChat(((long) params[0]), ConvType.SINGLE, TalkType.C2CTalk);
        } else if (msg == SocketManager.queryUserInfoWithHeadframe) {
            LoadingDialog.showDialog(progressDialog);
            long queryUid = (long) params[0];
            // This uses gameType as the game id and asks for headframe data. The other query
            // branch passes false there.
            long roomId = gameRoomInfo.gameRoomIdentity.roomId;
            Bundle bundle = new Bundle();
            bundle.putLong("queryUid", queryUid);
            bundle.putInt("gameId", gameType);
            bundle.putLong("roomId", roomId);
            bundle.putBoolean("headframe", true);
            sendMessage(GameMessengerType.queryUserInfoInRoomRequest.value(), bundle);
        } else if (msg == SocketManager.reportSharePlatformClick) {
            int fromPlatform = (int) params[0];
            // Share clicks are reported under separate private and public stats.
            if (inGameRoomRsp.isPrivate) {
                sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildHaveClickSharePlatformPrivate(fromPlatform));

            } else {
                sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildHaveClickSharePlatform(fromPlatform));
            }
        } else if (msg == SocketManager.reportOutRoom) {
            // Leaving is reported only for non-private rooms, split by whether the game is
            // Ongoing.
            if (!inGameRoomRsp.isPrivate) {
                if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
                    sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildIsOutRoomInReady(3));
                } else {
                    sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildIsOutRoomInGaming(3));
                }
            }

        } else if (msg == SocketManager.removeBlacklistRequest) {
            long uid = (long) params[0];
            Bundle bundle = new Bundle();
            bundle.putLong("uid", uid);
            sendMessage(GameMessengerType.removeBlacklistRequest.value(), bundle);
        } else if (msg == SocketManager.reportGuideAddFriendData) {
            long uid = (long) params[0];
            int fromGame = (int) params[1];
            Bundle bundle = new Bundle();
            bundle.putLong("uid", uid);
            // fromGame is an int widened to long under the "type" key.
            bundle.putLong("type", fromGame);
            sendMessage(GameMessengerType.reportGuideAddFriendDataRequest.value(), bundle);
        } else if (msg == SocketManager.giveGiftComboEnd) {
            // The whole branch is skipped while the room identity is missing. params[2] is cast to
            // a boxed Long rather than long.
            if (CheckUtils.isNotNull(gameRoomInfo) && CheckUtils.isNotNull(gameRoomInfo.gameRoomIdentity)) {
                long targetUid = (long) params[0];
                int giftId = (int) params[1];
                GameApiRequests.queryGameResult("", (Long) params[2], giftId, targetUid);
                Bundle bundle = new Bundle();
                bundle.putLong("uid", targetUid);
                // The gift id goes under the "num" key.
                bundle.putInt("num", giftId);
                bundle.putSerializable("room_identity", gameRoomInfo.gameRoomIdentity);
                sendMessage(GameMessengerType.giveGiftComboEndRequest.value(), bundle);
            }
        } else if (msg == SocketManager.updateUserNameplate) {
            Bundle bundle = new Bundle();
            bundle.putString("code", ((String) params[0]));
            sendMessage(GameMessengerType.updateUserNameplateRequest.value(), bundle);
        } else if (msg == SocketManager.monopolyGameStartRequest) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("room_identity", gameRoomInfo.gameRoomIdentity);
            sendMessage(GameMessengerType.monopolyRequestGameStartRequest.value(), bundle);
        } else if (msg == SocketManager.monopolyQRCodeRequest) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("room_identity", gameRoomInfo.gameRoomIdentity);
            // The QR code request always sends flag false.
            bundle.putBoolean("flag", false);
            sendMessage(GameMessengerType.monopolyRequestQRCodeRequest.value(), bundle);
        } else if (msg == SocketManager.reportUserFromInfoDialog) {
            if (TouristLoginGuide.showLoginGuideDialog(getSupportFragmentManager(), GuideTouristLoginPositionEnum.REPORT_USER_IN_GAME_ROOM_USER_INFO_DIALOG, true)) {
                return;
            }
            long targetUid = (long) params[0];
            // A report from the info dialog carries the chat history and the ProfileCard position.
            ReportReasonDialog.showReportDialog(getSupportFragmentManager(), targetUid, buildChatHistoryJson(), ReportPositionTypeEnum.ProfileCard, ReportPositionStatTypeEnum.userInfoDialog, true);
        } else if (msg == SocketManager.loginWithThirdParty) {
            Bundle bundle = new Bundle();
            // Login type and user pass as Serializable extras.
            bundle.putSerializable("type", (LoginType) params[0]);
            bundle.putSerializable("user", (AuthUser) params[1]);
            bundle.putInt("source", (int) params[2]);
            sendMessage(GameMessengerType.loginWithThirdPartyRequest.value(), bundle);
        } else if (msg == SocketManager.loginWithPhone) {
            // Phone login reuses the third-party login request type. Here source is a String,
            // while the third-party branch sends an int.
            Bundle bundle = new Bundle();
            bundle.putString("prefix", ((String) params[0]));
            bundle.putString("phone", ((String) params[1]));
            bundle.putString("vercode", ((String) params[2]));
            bundle.putString("source", ((String) params[3]));
            sendMessage(GameMessengerType.loginWithThirdPartyRequest.value(), bundle);
        } else if (msg == SocketManager.bindTouristRequest) {
            Bundle bundle = new Bundle();
            // Auth result and int source for binding a tourist account.
            bundle.putSerializable("result", ((AuthResult) params[0]));
            bundle.putInt("source", ((int) params[1]));
            sendMessage(GameMessengerType.bindTouristRequest.value(), bundle);
        } else if (msg == SocketManager.finishRoom) {
            // This closes the activity directly, not through handleBackExit.
            finish();
        } else if (msg == SocketManager.payConfigRequest) {
            sendMessage(GameMessengerType.sendPayConfigRequest.value(), null);
        } else if (msg == SocketManager.showGiftDialogForUser) {
            long uid = (long) params[0];
            long giftId = (long) params[1];
            String name = (String) params[2];
            String avatar = (String) params[3];
            ArrayList<VoiceRoomUser> voiceRoomUsers = new ArrayList<VoiceRoomUser>();
            voiceRoomUsers.add(new VoiceRoomUser(uid, avatar, name, -1, false));
            // The preselected gift id comes from params[1], not -1.
            NewRoomGiftDialog.showGiftDialog(getSupportFragmentManager(), giftId, true,
                    RoomFromType.GAME_ROOM.getValue(), roomId, 0
                    , 1, voiceRoomUsers);
        } else if (msg == SocketManager.startDownloadGiftResource) {
            Bundle bundle = new Bundle();
            // Download bean and flag pass unchanged.
            bundle.putSerializable("result", ((VoiceRoomGiftDownloadBean) params[0]));
            bundle.putBoolean("flag", ((boolean) params[1]));
            sendMessage(GameMessengerType.startDownloadGiftResourceReq.value(), bundle);
        }
    }

}
