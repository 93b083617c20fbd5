package com.game.ui.gameroom;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import base.auth.model.AuthResult;
import base.auth.model.AuthTokenResult;
import base.common.logger.LogPrinter;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.router.SocialRouter;

import butterknife.BindView;
import com.game.friends.android.R;
import com.game.model.AddFriendOtherMsgBean;
import com.game.model.AvatarOrNameOtyBean;
import com.game.model.FlowerAndGiftBean;
import com.game.model.FriendCountZeroNotify;
import com.game.model.FriendRequestEnum;
import com.game.model.GoodsType;
import com.game.model.ModifyFriendRelationFromEnum;
import com.game.model.PolicePrivilegeTypeEnum;
import com.game.model.RoomFromType;
import com.game.model.StickerMsgDownloadState;
import com.game.model.UserInfoFromLocation;
import com.game.model.event.GiftDownloadingEvent;
import com.game.model.event.PayCenterRechargeSuccessEvent;
import com.game.model.goods.AddOilInRoomBean;
import com.game.model.goods.BlackStoreGoods;
import com.game.model.goods.GiftBean;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameSensitiveInfo;
import com.game.model.room.GameStatus;
import com.game.model.user.GameUserInfo;
import com.game.msg.GameMsgType;
import com.game.msg.KillGameLiveMsgType;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.GameMsgTextEntity;
import com.game.msg.model.KillGameMessageEntity;
import com.game.msg.model.TopTopMsgBean;
import com.game.net.apihandler.AddOilInRoomHandler;
import com.game.net.apihandler.AddOilListHandler;
import com.game.net.apihandler.BindNameplateHandler;
import com.game.net.apihandler.BlackStorePurchaseHandler;
import com.game.net.apihandler.CenterPayConfigHandler;
import com.game.net.apihandler.FlowerGuideHandler;
import com.game.net.apihandler.FlowerInfoHandler;
import com.game.net.apihandler.GameGiftDownloadHandler;
import com.game.net.apihandler.GetFreeGiftHandler;
import com.game.net.apihandler.GiftInfoHandler;
import com.game.net.apihandler.GiveFlowerHandler;
import com.game.net.apihandler.GiveGiftHandler;
import com.game.net.apihandler.PayProductListHandler;
import com.game.net.apihandler.RealProfileHandler;
import com.game.net.apihandler.SetHeadframeHandler;
import com.game.net.apihandler.ShieldEquipHandler;
import com.game.net.apihandler.ShieldListHandler;
import com.game.net.apihandler.SingleBlackStreetStoreHandler;
import com.game.net.apihandler.ToptopStickersDownloadHandler;
import com.game.net.apihandler.UserCoinsAndDiamondsHandler;
import com.game.net.apihandler.UserInfoInRoomHandler;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.net.sockethandler.GameRoomChangeSeatHandler;
import com.game.net.sockethandler.GameRoomGuideAddFriendHandler;
import com.game.net.sockethandler.GameRoomInHandler;
import com.game.net.sockethandler.GameRoomMicOnOffHandler;
import com.game.net.sockethandler.GameRoomSeatOnOffHandler;
import com.game.net.sockethandler.GameRoomViewerListHandler;
import com.game.net.sockethandler.GetNewMonopolyGameQRCodeHandler;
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
import com.game.net.utils.StickerManager;
import com.game.ui.adapter.LiveMessageAdapter;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.AddFriendTipsDialog;
import com.game.ui.dialog.AddOilSuccessInRoomDialog;
import com.game.ui.dialog.CancelBlockUserTipsDialog;
import com.game.ui.dialog.GameRoomExitDialog;
import com.game.ui.dialog.MDBasePayDialogFragment;
import com.game.ui.dialog.TimeThiefChargeConfirmDialog;
import com.game.ui.dialog.TopshowGiftResultDialog;
import com.game.ui.dialog.TopshowSurpriseGiftDialog;
import com.game.ui.dialog.room.GameRoomVoiceTypeTipDialog;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.ui.gameroom.util.GameRoomCache;
import com.game.ui.gameroom.util.GameRoomVoiceManager;
import com.game.ui.gameroom.util.GameRoomViewHelper;
import com.game.ui.gameroom.util.GameSeatViewUtils;
import com.game.ui.gameroom.util.GameStatsReporter;
import com.game.ui.gameroom.util.KillGameController;
import com.game.ui.profile.UserInfoBottomDialog;
import com.game.ui.util.GameUiHelper;
import com.game.util.GiftTabCache;
import com.game.util.GiveGiftAnimUtils;
import com.game.util.GameSoundPlayer;
import com.game.vehicle.MixedPlayer;
import com.game.voiceroom.giftdownload.VoiceRoomGiftDownloadHandler;
import com.game.widget.GameGiftLayout;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.GameViewStub;
import com.game.widget.GameViewerLayout;
import com.game.widget.LudoGameBgLayout;
import com.game.widget.LudoGameReadyUserLayout;
import com.game.widget.NewMonopolyGameCountDownView;
import com.game.widget.NewMonopolyQRCodeView;
import com.game.widget.NewMonopolyUserInRoomView;
import com.game.widget.OnChatMsgScrollListener;
import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.data.model.GameRoomConvInfo;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.md.chat.event.ChattingEvent;
import com.lanvalix.md.chat.event.GameRoomSingleChatMsgInfo;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.md.sso.GameNotifyMsg;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationOpt;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationStatus;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyUnbuddyReason;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgRspEntity;
import com.lanvalix.model.vo.newmsg.RetCode;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.pay.PayStatSource;
import com.lanvalix.net.handler.UserProfileHandler;
import com.lanvalix.net.handler.account.AuthFacebookHandler;
import com.lanvalix.net.handler.account.AuthHandlerResult;
import com.lanvalix.net.handler.account.AuthSecretInVcodePhone2Handler;
import com.lanvalix.net.handler.account.TouristsBindHandler;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.lanvalix.paylib.PayService;
import com.telnono.gamebaloot.view.BaloOGL;
import com.telnono.gameludo.view.LudoOGL2;
import com.telnono.gamemonopoly.MoGameLayout;
import com.miberel.newcarrom.Ralsatra2dOGL;
import dialogcallback.DialogCallback;
import dialogcallback.GameDialogs;
import gamecallback.GameRoomCallback;
import gamecallback.GameRoomStateListener;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import logging2.GameLog;
import debug.DebugSwitch;
import app.analytics.EventReporter;
import json.JsonBuilder;
import messenger.MessengerLogger;
import roomcallback.RoomEventListener;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * game room activity
 */
public class GameRoomActivity extends GameRoomBaseActivity implements CommonToolbar.ToolbarMenuListener, CommonToolbar.ToolbarBackListener,
        CommonToolbar.ToolbarActionListener, GameRoomUserBaseLayout.GameRoomUserCallBack, DialogCallback, OnChatMsgScrollListener, SocketManager.SocketListener,
        GameMsgKeyBoardBarFragment.KeyBoardListener, LogPrinter, GameRoomVoiceTypeTipDialog.VoiceTipListener,
        UserInfoBottomDialog.ProfileDialogListener, GameRoomSingleChatFragment.ChatFragmentListener, RoomEventListener,
        GameRoomCallback, GameRoomStateListener {
    private boolean isResumed;
    private boolean isRoomEntered;
    /**
     * Set while the flower guide layout is shown after a guide result.
     */
    private boolean flowerGuideShowing;
    private boolean isKeyboardShowing;
    private LiveMessageAdapter chatAdapter;
    @BindView(R.id.id_game_room_input_et)
    TextView inputRoomEt;
    @BindView(R.id.id_game_room_input_send)
    View sendMsgView;
    private boolean isExitRequested = false;
    @BindView(R.id.id_game_room_viewer_layout_vs)
    GameViewStub gameRoomViewerLayoutVs;
    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_game_room_gift_layout_vs)
    GameGiftLayout giftLayoutVs;
    private GameSoundPlayer gameUtil;
    private MixedPlayer mixedPlayer;
    LudoGameBgLayout ludoBgLayout;
    private View gameView;
    private GameInfo gameInfo;
    private InGameRoomRsp inGameRoomRsp;
    private UserInfoBottomDialog userInfoDialog;
    private GameRoomExitDialog exitDialog;
    private GameRoomSingleChatFragment singleChatFragment;
    private FullScreenDialogFragment alertDialog;
    /**
     * Shared holder for the topshow dialogs, used to keep a second one from opening over a showing
     * one.
     */
    private FullScreenDialogFragment confirmDialog;
    @BindView(R.id.id_game_room_funny_gift_tips_vs)
    GameViewStub gameRoomFunnyGiftTipsLayoutVs;
    private long flowerGuideUid;
    @BindView(R.id.id_game_room_unlock_flowers_vs)
    GameViewStub unlockFlowersLayoutVs;
    private long lastRoomId;
    private KillGameController killGameHelper;
    private boolean gameStarted = false;
    private GameRoomInfo gameRoomInfo;
    LudoGameReadyUserLayout ludoReadyUserLayout;
    private int gameModeValue = 1;
    private long roomId;
    private boolean showTips = true;
    private NewMonopolyQRCodeView qrCodeView;
    private NewMonopolyGameCountDownView countDownView;
    private NewMonopolyUserInRoomView monopolyUserInRoomView;
    private int gameType;
    private int viewerCount = 0;
    private TimerTask timerTask;
    private int ludoBattleRoundCount;
    private GameRoomVoiceManager chatController;
    /**
     * Concurrent map keyed by user id.
     */
    private ConcurrentHashMap<Long, Long> uidTimestampMap = new ConcurrentHashMap<>();

    /**
     * True while an add-oil request is in flight; cleared on every path that ends the two-step oil
     * flow.
     */
    private boolean addOilPending;

    /**
     * Dispatches messenger results by GameMessengerType. Most payloads sit under "data" in the
     * message bundle; many are only forwarded on the SocketManager bus to whichever dialog or
     * fragment is listening.
     */
    @Override
    public void onMessage(Message message) {
        super.onMessage(message); // 调用父类处理逻辑
        // valueOf maps message.what onto the enum; values with no case fall to default and are
        // ignored.
        GameMessengerType type = GameMessengerType.valueOf(message.what);
        MessengerLogger.d("GameRoomActivity onRecvMessage\uff1a" + type);
        switch (type) {
            case PermissionResultInGameRoom:
                boolean hasPermission = message.getData().getBoolean("result");
                SocketManager.getInstance().post(SocketManager.PERMISSION_RESULT_IN_GAME_ROOM, hasPermission);
                break;

            case monopolyRequestQRCodeResult:
                GetNewMonopolyGameQRCodeHandler.Result qrResult = (GetNewMonopolyGameQRCodeHandler.Result) message
                        .getData().getSerializable("data");
                if (qrResult.flag) {
                    if (qrResult.isInit) {
                        // The QR view appears only while the game is in Init or End and both the
                        // view and the room info exist. Later results only refresh the list of an
                        // existing view. These returns leave onMessage directly, which is the same
                        // as break because nothing follows the switch.
                        if (!CheckUtils.isNotNull(qrCodeView)
                                || !CheckUtils.isNotNull(gameRoomInfo)
                                || (gameRoomInfo.getGameStatus() != GameStatus.Init && gameRoomInfo
                                .getGameStatus() != GameStatus.End))
                            return;
                        qrCodeView.show(
                                GameRoomActivity.this,
                                qrResult.qrcListList,
                                ludoReadyUserLayout.allSeatUserCount(),
                                MeService.isMe(inGameRoomRsp.ownerUid));
                    } else {
                        if (!CheckUtils.isNotNull(qrCodeView))
                            return;
                        qrCodeView.updateQrCodeList(qrResult.qrcListList);
                    }
                }
                break;
            case monopolyRequestGameStartResult:
                StartNewMonopolyResultHandler.Result gmresult = (StartNewMonopolyResultHandler.Result) message
                        .getData().getSerializable("data");
                // Only failures are surfaced; a successful start needs no action here.
                if (!gmresult.flag) {
                    ErrorMessageUtils.showErrorCode(gmresult.errorCode);
                }
                break;
            case onGameRoomInResult:
                onGameRoomInResult((GameRoomInHandler.Result) message.getData().getSerializable(
                        "data"));
                break;
            case onGameRoomMicOnOffResult:
                onMicOnOffResult((GameRoomMicOnOffHandler.Result) message.getData().getSerializable(
                        "data"));
                break;
            case onGameRoomSeatOnOffResult:
                onSeatOnOffResult((GameRoomSeatOnOffHandler.Result) message.getData().getSerializable(
                        "data"));
                break;
            case sendGameChangeSeatResult:
                onChangeSeatResult((GameRoomChangeSeatHandler.Result) message.getData().getSerializable(
                        "data"));
                break;
            case liveSendMsgSucc:
                MsgRspEntity msgRspEntity = null;
                GameMsgEntity gameMsgEntity = null;
                // Both payloads are read inside one try, so a failed cast leaves them null, and
                // the failure is logged instead of thrown.
                try {
                    Bundle msgBundle = message.getData();
                    msgRspEntity = (MsgRspEntity) msgBundle.getSerializable("MSG_RSP");
                    gameMsgEntity = (GameMsgEntity) msgBundle.getSerializable("GAME_MSG");
                } catch (Throwable e) {
                    TopLog.logThrowable(e);
                }
                if (CheckUtils.isNotNull(msgRspEntity)) {
                    // A sensitive-text rejection keeps the typed text and returns before the
                    // message is added to the room list.
                    if (msgRspEntity.rspHeadEntity.code == RetCode.kTextSensive.code) {
                        GameUiHelper.updateSubmitState(sendMsgView, inputRoomEt, false);
                        ToastUtils.showToast(ResourceUtils.getResources2().getString(
                                R.string.string_content_sensitive_tips));
                        return;
                    } else if (msgRspEntity.rspHeadEntity.code == 4120
                            && CheckUtils.isValidString(msgRspEntity.rspHeadEntity.showDesc)) {
                        GameUiHelper.disableSubmitAndClearText(sendMsgView, inputRoomEt);
                        ToastUtils.showToast(msgRspEntity.rspHeadEntity.showDesc);
                        return;
                    }
                }

                // Only text messages go further. Any other content is not echoed into the room
                // chat.
                if (gameMsgEntity.content == null || !(gameMsgEntity.content instanceof GameMsgTextEntity)) {
                    return;
                }
                // A missing response header entity is treated as success. The text is echoed into
                // the room list as the local user's own message and then handed to
                // sendDrawGameMessage.
                if (CheckUtils.isNull(msgRspEntity) || msgRspEntity.rspHeadEntity.isSuccess()) {
                    GameUiHelper.updateSubmitState(sendMsgView, inputRoomEt, true);
                    onLiveMessageReceived(gameMsgEntity, true);
                    sendDrawGameMessage((GameMsgTextEntity) gameMsgEntity.content);
                } else {
                    if (msgRspEntity.rspHeadEntity.code == 4120) {
                        GameUiHelper.disableSubmitAndClearText(sendMsgView, inputRoomEt);
                        ErrorMessageUtils.showKickedOrError(msgRspEntity.rspHeadEntity.code);
                    } else if (msgRspEntity.rspHeadEntity.code == RetCode.kBanned.code) {
                        GameUiHelper.updateSubmitState(sendMsgView, inputRoomEt, false);
                        ToastUtils.showToastRes(R.string.you_banned);
                    } else {
                        // For any other failure code, the activity closes only when
                        // showKickedOrError reports it as a kick or fatal case.
                        if (ErrorMessageUtils.showKickedOrError(msgRspEntity.rspHeadEntity.code)) {
                            finish();
                        }
                    }
                }
                break;
            case receivedLiveMsg:
                processLiveRoomMsg((GameMsgEntity) message.getData().getSerializable("GAME_MSG"));
                break;
            case liveSendMsgError:
                GameUiHelper.updateSubmitState(sendMsgView, inputRoomEt, false);
                ToastUtils.showToastRes(R.string.string_world_message_send_failed);
                break;
            case socketConnectStatusChange:
                // Handling a status change needs both chatController and a valid room; otherwise
                // the room is exited. The rejoin steps run only while DebugSwitch.isOn() is true.
                // They resend room-in with reconnect args, restart voice playback for the room id
                // as a string, and request the pay config if PayService is not yet initialized.
                if (!CheckUtils.isNull(chatController) && GameUiHelper.isValidGameRoom(gameRoomInfo)) {
                    if (DebugSwitch.isOn()) {
                        sendMessage(GameMessengerType.sendGameRoomInReq.value(),
                                GameRoomBundles.buildReconnectArgs(gameRoomInfo.gameRoomIdentity, true));
                        chatController.startPlayRoom(String.valueOf(gameRoomInfo.gameRoomIdentity.roomId), true);
                        if (!PayService.obtainInstance().isInitialized()) {
                            sendMessage(GameMessengerType.sendPayConfigRequest.value(),
                                    null);
                        }
                    }
                } else {
                    exitRoom3();
                }
                break;
            case loadPageBackEvent:
                GameLog.d("onPageBack onRecvMessage loadPageBackEvent");
                exitRoom3();
                break;
            case onGameViewersResult:
                onViewerListResult((GameRoomViewerListHandler.Result) message.getData().getSerializable(
                        "data"));
                break;
            case onFriendsListResult:
                SocketManager.getInstance().post(SocketManager.FRIENDS_LIST_RESULT, message.getData().getSerializable(
                        "data"));
                break;
            case onUserRelationResult:
                RelationGetHandler.Result relationGetResult = (RelationGetHandler.Result) message
                        .getData().getSerializable("data");
                // Results not triggered from a chat-list click go to the bus for the open profile
                // UI. Click-triggered results update the TopTop cards in the room chat instead.
                if (!relationGetResult.isFromRoomMsgListClick) {
                    SocketManager.getInstance().post(SocketManager.USER_RELATION_RESULT,
                            message.getData().getSerializable("data"));
                } else {
                    if (relationGetResult.flag && CheckUtils.isNotNull(chatAdapter)) {
                        GameMsgEntity changMsgEntity;
                        // Walks the whole list without breaking, so every type-2 TopTop card for
                        // toUid is updated. In the kRelationNone branch each matching card sends
                        // its own friend request, so two matching cards send two requests.
                        int i = chatAdapter.getCount() - 1;
                        for (; i >= 0; i--) {
                            changMsgEntity = chatAdapter.getItem(i);
                            if (CheckUtils.isNotNull(changMsgEntity)
                                    && changMsgEntity.msgType == GameMsgType.PUBLIC_GAME_ROOM_TOPTOP_MSG
                                    && changMsgEntity.content instanceof TopTopMsgBean) {
                                TopTopMsgBean topTopMsgBean = (TopTopMsgBean) changMsgEntity.content;
                                if (topTopMsgBean.type == 2 && topTopMsgBean.uid == relationGetResult.toUid) {
                                    // Status mapping: buddy shows the friends label; none marks
                                    // the request as sent and sends one; an existing apply only
                                    // marks it sent. All three disable the click.
                                    if (relationGetResult.gameBuddyRelationStatus == GameBuddyRelationStatus.kRelationBuddy) {
                                        topTopMsgBean.friendRequestEnum = FriendRequestEnum.ISFRIEND;
                                        topTopMsgBean.clickStr = ResourceUtils.getString2(
                                                R.string.string_game_friends_relation_friends);
                                        topTopMsgBean.isClick = false;
                                    } else if (relationGetResult.gameBuddyRelationStatus == GameBuddyRelationStatus.kRelationNone) {
                                        topTopMsgBean.isClick = false;
                                        topTopMsgBean.friendRequestEnum = FriendRequestEnum.ISREQUEST;
                                        topTopMsgBean.clickStr = ResourceUtils
                                                .getString2(R.string.string_request_sent);
                                        sendMessage(GameMessengerType.sendFriendRequest.value(),
                                                GameRoomBundles.buildGameFromArgs(topTopMsgBean.uid, gameType,
                                                        ModifyFriendRelationFromEnum.ROOM_OF_NOTICE.getValue()));
                                    } else if (relationGetResult.gameBuddyRelationStatus == GameBuddyRelationStatus.kRelationApply) {
                                        topTopMsgBean.friendRequestEnum = FriendRequestEnum.ISREQUEST;
                                        topTopMsgBean.clickStr = ResourceUtils
                                                .getString2(R.string.string_request_sent);
                                        topTopMsgBean.isClick = false;
                                    } else if (relationGetResult.gameBuddyRelationStatus == GameBuddyRelationStatus.kRelationBeApply) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("name", topTopMsgBean.nickname);
                                        bundle.putLong("uid", topTopMsgBean.uid);
                                        EventReporter.reportSourceEvent("accept_friend_apply", "room");
                                        sendMessage(GameMessengerType.gameRoomAcceptFriendRequestRequest.value(),
                                                bundle);
                                    }
                                    changMsgEntity.content = topTopMsgBean;
                                    chatAdapter.refreshMessage(changMsgEntity);
                                }
                            }
                        }
                    }
                }
                break;
            case onUserInfoResult:
                SocketManager.getInstance().post(SocketManager.USER_INFO_RESULT,
                        message.getData().getSerializable("data"));
                break;
            case onUserRelationModifyResult:
                RelationModifyHandler.Result relationModifyResult = (RelationModifyHandler.Result) message
                        .getData().getSerializable("data");
                SocketManager.getInstance().post(SocketManager.USER_RELATION_MODIFY_RESULT,
                        message.getData().getSerializable("data"));
                GameLog.d("RelationModifyHandler_game", "11111 gameBuddyRelationOpt: " + relationModifyResult.gameBuddyRelationOpt
                        + " gameBuddyRelationStatus: " + relationModifyResult.gameBuddyRelationStatus
                        + " errorCode: " + relationModifyResult.errorCode);
                // A sensitive-word unbuddy reason also closes the progress dialog that the request
                // left open.
                if (GameBuddyUnbuddyReason.kUnbuddyReasonSensitiveWord == relationModifyResult.gameBuddyUnbuddyReason) {
                    LoadingDialog.dismissDialog(progressDialog);
                }
                // A failed modify with code 2100 opens the cancel-block dialog and takes
                // precedence over both the kAccept and kApply branches.
                if (!relationModifyResult.flag
                        && 2100 == relationModifyResult.errorCode) {
                    CancelBlockUserTipsDialog
                            .newInstance(getSupportFragmentManager(), true, relationModifyResult.toUid);
                } else if (relationModifyResult.gameBuddyRelationOpt == GameBuddyRelationOpt.kAccept) {
                    // A kAccept failure shows an error unless its code is 2, 3, 4 or 5. Those four
                    // codes, and any success, fall through to the card update. Code 3 has no case
                    // of its own below, so it lands in default and marks the user as a friend, the
                    // same as a success.
                    if (!relationModifyResult.flag && relationModifyResult.errorCode != 2 && relationModifyResult.errorCode != 4 && relationModifyResult.errorCode != 5 && relationModifyResult.errorCode != 3) {
                        ErrorMessageUtils.showErrorWithMessage(relationModifyResult.errorCode,
                                relationModifyResult.errorMsg);
                    } else {

                        // In a kill game the friend state goes to killGameHelper as a
                        // KILL_GAME_FRIEND_REQUEST entity, and the room chat list is not scanned.
                        if (GameType.isKillGame(gameType) && CheckUtils.isNotNull(killGameHelper)) {
                            KillGameMessageEntity entity = new KillGameMessageEntity();
                            entity.uid = relationModifyResult.toUid;
                            entity.msgType = KillGameLiveMsgType.KILL_GAME_FRIEND_REQUEST;
                            switch (relationModifyResult.errorCode) {
                                case 2:
                                    entity.friendRequestEnum = FriendRequestEnum.ISOVERDUE;
                                    break;
                                case 4:
                                case 5:
                                    entity.friendRequestEnum = FriendRequestEnum.ISBUDDYNUMLIMIT;
                                    break;
                                default:
                                    entity.friendRequestEnum = FriendRequestEnum.ISFRIEND;
                                    break;
                            }
                            killGameHelper.updateFriendMessage(entity);
                        } else if (CheckUtils.isNotNull(chatAdapter)) {
                            GameMsgEntity changMsgEntity;
                            // Three card kinds are matched by toUid, newest-first. Friend-apply
                            // cards get a new AddFriendOtherMsgBean that copies goodsImg and
                            // goodsId from the old one. Count-zero cards have their
                            // FriendCountZeroNotify changed in place. TopTop cards must also be of
                            // type 2.
                            for (int i = chatAdapter.getCount() - 1; i >= 0; i--) {
                                changMsgEntity = chatAdapter.getItem(i);
                                if (!CheckUtils.isNotNull(changMsgEntity)) {
                                    continue;
                                }
                                if (changMsgEntity.msgType == GameMsgType.GAME_FRIENDS_APPLY) {
                                    GameNotifyMsg friendMessage = (GameNotifyMsg) changMsgEntity.content;
                                    if (relationModifyResult.toUid == friendMessage.uid) {
                                        switch (relationModifyResult.errorCode) {
                                            case 2:
                                                AddFriendOtherMsgBean entity = new AddFriendOtherMsgBean();
                                                entity.friendRequestEnum = FriendRequestEnum.ISOVERDUE;
                                                // The casts assume extendInfo of a
                                                // GAME_FRIENDS_APPLY card is always an
                                                // AddFriendOtherMsgBean.
                                                entity.goodsImg = ((AddFriendOtherMsgBean) friendMessage.extendInfo).goodsImg;
                                                entity.goodsId = ((AddFriendOtherMsgBean) friendMessage.extendInfo).goodsId;
                                                friendMessage.extendInfo = entity;
                                                break;
                                            case 4:
                                            case 5:
                                                AddFriendOtherMsgBean entity1 = new AddFriendOtherMsgBean();
                                                entity1.friendRequestEnum = FriendRequestEnum.ISBUDDYNUMLIMIT;
                                                entity1.goodsImg = ((AddFriendOtherMsgBean) friendMessage.extendInfo).goodsImg;
                                                entity1.goodsId = ((AddFriendOtherMsgBean) friendMessage.extendInfo).goodsId;
                                                friendMessage.extendInfo = entity1;
                                                break;
                                            default:
                                                AddFriendOtherMsgBean entity2 = new AddFriendOtherMsgBean();
                                                entity2.friendRequestEnum = FriendRequestEnum.ISFRIEND;
                                                entity2.goodsImg = ((AddFriendOtherMsgBean) friendMessage.extendInfo).goodsImg;
                                                entity2.goodsId = ((AddFriendOtherMsgBean) friendMessage.extendInfo).goodsId;
                                                friendMessage.extendInfo = entity2;
                                                break;
                                        }
                                        changMsgEntity.content = friendMessage;
                                        chatAdapter.refreshMessage(changMsgEntity);
                                    }
                                } else if (changMsgEntity.msgType == GameMsgType.PUBLIC_GAME_ROOM_TOPTOP_MSG) {
                                    if (CheckUtils.isNotNull(changMsgEntity)
                                            && changMsgEntity.content instanceof TopTopMsgBean) {
                                        TopTopMsgBean topTopMsgBean = (TopTopMsgBean) changMsgEntity.content;
                                        if (topTopMsgBean.type != 2 || topTopMsgBean.uid != relationModifyResult.toUid)
                                            continue;
                                        switch (relationModifyResult.errorCode) {
                                            case 2:
                                                topTopMsgBean.friendRequestEnum = FriendRequestEnum.ISOVERDUE;
                                                topTopMsgBean.isClick = false;
                                                // The overdue state shows the "request sent" text
                                                // because the code-2 branch below immediately sends
                                                // a new request.
                                                topTopMsgBean.clickStr = ResourceUtils
                                                        .getString2(R.string.string_request_sent);
                                                break;
                                            case 4:
                                            case 5:
                                                topTopMsgBean.friendRequestEnum = FriendRequestEnum.ISBUDDYNUMLIMIT;
                                                topTopMsgBean.isClick = false;
                                                topTopMsgBean.clickStr = ResourceUtils
                                                        .getString2(R.string.string_friend_number_exceeded);
                                                break;
                                            default:
                                                topTopMsgBean.friendRequestEnum = FriendRequestEnum.ISFRIEND;
                                                topTopMsgBean.isClick = false;
                                                topTopMsgBean.clickStr = ResourceUtils
                                                        .getString2(R.string.string_game_friends_relation_friends);
                                                break;
                                        }
                                        changMsgEntity.content = topTopMsgBean;
                                        chatAdapter.refreshMessage(changMsgEntity);
                                    }
                                } else if (changMsgEntity.msgType == GameMsgType.NOTIFY_FRIEND_APPLY_FRIEND_COUNT_ZERO) {
                                    GameNotifyMsg friendMessage = (GameNotifyMsg) changMsgEntity.content;
                                    if (relationModifyResult.toUid != friendMessage.uid)
                                        continue;
                                    FriendCountZeroNotify friendRequestZeroBean = (FriendCountZeroNotify) friendMessage.extendInfo;
                                    switch (relationModifyResult.errorCode) {
                                        case 2:
                                            friendRequestZeroBean.friendRequestEnum = FriendRequestEnum.ISOVERDUE;
                                            break;
                                        case 4:
                                        case 5:
                                            friendRequestZeroBean.friendRequestEnum = FriendRequestEnum.ISBUDDYNUMLIMIT;
                                            break;
                                        default:
                                            friendRequestZeroBean.friendRequestEnum = FriendRequestEnum.ISFRIEND;
                                            break;
                                    }
                                    friendMessage.extendInfo = friendRequestZeroBean;
                                    changMsgEntity.content = friendMessage;
                                    chatAdapter.refreshMessage(changMsgEntity);
                                }
                            }
                        }
                        // Follow-up per code after the cards are updated. Code 2 sends a fresh
                        // friend request from ROOM_OF_NOTICE, which is why its TopTop card reads
                        // "request sent". Codes 4 and 5 toast only when showFlag is set. Any other
                        // code does nothing more here.
                        switch (relationModifyResult.errorCode) {
                            case 2:
                                sendMessage(GameMessengerType.sendFriendRequest.value(),
                                        GameRoomBundles.buildGameFromArgs(relationModifyResult.toUid, gameType,
                                                ModifyFriendRelationFromEnum.ROOM_OF_NOTICE.getValue()));
                                break;
                            case 4:
                                if (relationModifyResult.showFlag) {
                                    ToastUtils.showToastRes(R.string.string_friend_number_exceeded);
                                }
                                break;
                            case 5:
                                if (relationModifyResult.showFlag) {
                                    ToastUtils
                                            .showToastRes(R.string.string_user_reached_maximum_num_of_friends);
                                }
                                break;
                        }
                    }
                } else if (relationModifyResult.gameBuddyRelationOpt == GameBuddyRelationOpt.kApply) {
                    try {
                        if (relationModifyResult.gameBuddyRelationStatus == GameBuddyRelationStatus.kRelationBuddy
                                && CheckUtils.isNotNull(chatAdapter)) {
                            GameMsgEntity changMsgEntity;
                            for (int i = chatAdapter.getCount() - 1; i >= 0; i--) {
                                changMsgEntity = chatAdapter.getItem(i);
                                if (!CheckUtils.isNotNull(changMsgEntity)) {
                                    continue;
                                }
                                if (changMsgEntity.msgType == GameMsgType.GAME_FRIENDS_APPLY) {
                                    GameNotifyMsg friendMessage = (GameNotifyMsg) changMsgEntity.content;
                                    if (relationModifyResult.toUid == friendMessage.uid) {
                                        AddFriendOtherMsgBean entity = new AddFriendOtherMsgBean();
                                        entity.friendRequestEnum = FriendRequestEnum.ISFRIEND;
                                        entity.goodsImg = ((AddFriendOtherMsgBean) friendMessage.extendInfo).goodsImg;
                                        entity.goodsId = ((AddFriendOtherMsgBean) friendMessage.extendInfo).goodsId;
                                        friendMessage.extendInfo = entity;
                                        changMsgEntity.content = friendMessage;
                                        chatAdapter.refreshMessage(changMsgEntity);
                                    }
                                } else if (changMsgEntity.msgType == GameMsgType.NOTIFY_FRIEND_APPLY_FRIEND_COUNT_ZERO) {
                                    GameNotifyMsg friendMessage = (GameNotifyMsg) changMsgEntity.content;
                                    if (relationModifyResult.toUid == friendMessage.uid) {
                                        FriendCountZeroNotify friendRequestZeroBean = (FriendCountZeroNotify) friendMessage.extendInfo;
                                        friendRequestZeroBean.friendRequestEnum = FriendRequestEnum.ISFRIEND;
                                        friendMessage.extendInfo = friendRequestZeroBean;
                                        changMsgEntity.content = friendMessage;
                                        chatAdapter.refreshMessage(changMsgEntity);
                                    }
                                }
                            }
                        }
                    } catch (Throwable err) {

                    }
                }

                break;
            case onMsgCheckSensitiveResult:
                Bundle resultBundle = message.getData();
                restoreState(resultBundle);
                break;
            case hasCheckSensitivePassword:
                Bundle dialogBundle = message.getData();
                GameDialogs.showPasswordInputDialog(this, this, dialogBundle);
                break;
            case onChattingEvent:
                onChattingEvent((ChattingEvent) message.getData().getSerializable("chatInfo"));
                break;
            case loadConvListResult:
                onConvListLoaded((GameRoomConvInfo) message.getData().getSerializable("data"));
                break;
            case gameRoomSingleChatLoadMsgResult:
                SocketManager.getInstance().post(SocketManager.GAME_ROOM_SINGLE_CHAT_LOAD_MSG_RESULT,
                        message.getData().getSerializable("data"));
                break;
            case gameRoomSingleChatLoadHistoryMsgResult:
                SocketManager.getInstance().post(SocketManager.GAME_ROOM_SINGLE_CHAT_LOAD_HISTORY_MSG_RESULT,
                        message.getData().getSerializable("data"));
                break;
            case gameRoomSingleChatMsgRefreshResult:
                SocketManager.getInstance().post(SocketManager.GAME_ROOM_SINGLE_CHAT_MSG_REFRESH_RESULT,
                        message.getData().getSerializable("data"));
                break;

            case gameRoomSingleUnReadMsgCountUpdate:
                onSingleChatUnreadUpdate((GameRoomSingleChatMsgInfo) message.getData().getSerializable(
                        "data"));
                break;
            case gameRoomSingChatCheckMsgHasSensitive:
                Bundle msgBundle = message.getData();
                checkChatMsgSensitiveAndSend(msgBundle);
                break;
            case gameRoomSingChatCheckMsgHasSensitivePassword:
                Bundle pwdBundle = message.getData();
                checkSensitivePasswordAndSend(pwdBundle);
                break;
            case gameRoomSingleChatUpdateUser:
                onSingleChatUserUpdate((GameRoomSingleChatMsgInfo) message.getData().getSerializable(
                        "data"));
                break;
            case gameRoomIsReportTip:
                long reportUid = message.getData().getLong("reportUid");
                reportUser(reportUid);
                break;
            case sendgameRoomUserSocialStatusResult:
                // The bus payload also carries whether the local user is playing in the started
                // game.
                SocketManager.getInstance().post(SocketManager.SEND_GAME_ROOM_USER_SOCIAL_STATUS_RESULT,
                        message.getData().getSerializable("data"),
                        getSeatLayout().meIsPlayint(gameStarted));
                break;
            case sendKickOutPeopleResult:
                SocketManager.getInstance().post(SocketManager.SEND_KICK_OUT_PEOPLE_RESULT,
                        message.getData().getSerializable("data"));
                break;
            case sendPayProductResult:
                SocketManager.getInstance().post(SocketManager.SEND_PAY_PRODUCT_RESULT,
                        message.getData().getSerializable("data"));
                break;
            case sendUserCoinChange:
                UserCoinsAndDiamondsHandler.Result buyOrExchangeRsp = (UserCoinsAndDiamondsHandler.Result) message
                        .getData().getSerializable("data");
                // GameRoomCache.lastSyncTime is used as the cached coin balance. It is written
                // here and by the buy, flower and gift results below, and read when checking
                // whether a gift is affordable. A result that skips this write leaves the toolbar
                // and the affordability check stale.
                GameRoomCache.lastSyncTime = buyOrExchangeRsp.coinBalance;
                commonToolbar.setDiamondsNum(GameRoomCache.lastSyncTime);
                SocketManager.getInstance().post(SocketManager.USER_COIN_CHANGE);
                break;
            case updateGameRoomCoin:
                GameRoomCache.lastSyncTime = message.getData().getLong("data");
                break;
            case gameRoomReturnOfficialMsg:
                int from = message.getData().getInt("from");
                GameUserInfo user = (GameUserInfo) message.getData().getSerializable("gameUserInfo");
                boolean canGiveGift = true;
                if (CheckUtils.isNotNull(killGameHelper) && GameType.isKillGame(gameType)) {
                    canGiveGift = killGameHelper.isGiftBlocked();
                }
                // The sixth flag is true unless a kill game is ongoing.
                userInfoDialog = UserInfoBottomDialog.newRoomInstance(getSupportFragmentManager(),
                        user, gameRoomInfo.gameRoomIdentity.roomId, gameType, true,
                        !GameType.isKillGame(gameType) || GameStatus.Ongoing != gameRoomInfo.getGameStatus(), canGiveGift, inGameRoomRsp.isPrivate,
                        UserInfoFromLocation.valueOfLocation(from), this);
                // When the profile is the local user's, the viewer layout is rebuilt with the game
                // status, whether the user is seated, and the viewer count.
                if (MeService.isMe(user.uid)) {
                    GameViewerLayout viewerLayout = GameRoomViewHelper.getViewerLayout(
                            gameRoomViewerLayoutVs, GameRoomActivity.this, false);
                    if (CheckUtils.isNotNull(viewerLayout)) {
                        viewerLayout.buildUserStatus(gameRoomInfo.getGameStatus(),
                                getSeatLayout().isMeSeated(), viewerCount);
                    }
                }
                break;
            case gameRoomEquipmentShieldResult:
                ShieldEquipHandler.Result shieldResult = (ShieldEquipHandler.Result) message.getData()
                        .getSerializable("data");
                if (shieldResult.showToast) {
                    if (shieldResult.flag) {
                        ToastUtils.showToastRes(R.string.string_in_equipment);
                    } else {
                        ErrorTipUtils.showUnhandledError(shieldResult.errorCode);
                    }
                } else {
                    SocketManager.getInstance().post(SocketManager.GAME_ROOM_EQUIPMENT_SHIELD_RESULT, shieldResult);
                }
                break;
            case gameRoomGuardListResult:
                ShieldListHandler.Result shieldlistResult = (ShieldListHandler.Result) message.getData()
                        .getSerializable("data");
                SocketManager.getInstance().post(SocketManager.GAME_ROOM_GUARD_LIST_RESULT, shieldlistResult);
                break;
            case userUpdateProfileResult:
                UserProfileHandler.Result userProfileResult = (UserProfileHandler.Result) message.getData()
                        .getSerializable("data");
                SocketManager.getInstance().post(SocketManager.USER_UPDATE_PROFILE_RESULT, userProfileResult);
                break;
            case buyTimeThiefOrStrengthenInGameRoomResult:
                BlackStorePurchaseHandler.Result buyResult = (BlackStorePurchaseHandler.Result) message
                        .getData().getSerializable("data");
                // Dismissed before the flag is checked, so the loading dialog closes on both
                // success and failure.
                LoadingDialog.dismissDialog(progressDialog);
                if (buyResult.flag) {
                    GameRoomCache.lastSyncTime = buyResult.balance;
                } else {
                    ErrorTipUtils.showUnhandledError(buyResult.errorCode);
                }
                break;
            case requestBlackStreetMsgInGameRoomResult:
                LoadingDialog.dismissDialog(progressDialog);
                SingleBlackStreetStoreHandler.Result singleBlackResult = (SingleBlackStreetStoreHandler.Result) message
                        .getData().getSerializable("data");
                // The confirm dialog is built from the store result's end time, price bean, goods
                // id and server time, and opened for a BlackStreet purchase.
                String day = singleBlackResult.endTime;
                BlackStoreGoods.PriceBean priceBean = singleBlackResult.priceBean;
                TimeThiefChargeConfirmDialog.newInstanceForPurchase(getSupportFragmentManager(),
                        GoodsType.valueOf(singleBlackResult.goodsId), priceBean, true, true, day,
                        singleBlackResult.systemCurrentTime, PaySource.BlackStreet, singleBlackResult.type);
                break;
            case gameRoomRequestFlowerResult:
                LoadingDialog.dismissDialog(progressDialog);
                FlowerInfoHandler.Result flowerResult = (FlowerInfoHandler.Result) message.getData()
                        .getSerializable("data");
                if (!flowerResult.flag) {
                    ErrorTipUtils.showUnhandledError(flowerResult.errorCode);
                }
                break;
            case gameRoomGiveFlowerResult:
                GiveFlowerHandler.Result giveFlowerResult = (GiveFlowerHandler.Result) message.getData()
                        .getSerializable("data");
                if (giveFlowerResult.flag) {
                    GameRoomCache.lastSyncTime = giveFlowerResult.coinBalance;
                    // A successful flower during an ongoing game asks again for the kill-game gift
                    // status when the flower/gift cache needs updating.
                    if (giveFlowerResult.isUpdateFlowerGiftCache && gameRoomInfo.getGameStatus() == GameStatus.Ongoing) {
                        sendMessage(GameMessengerType.killGameGiveGiftStatusRequest.value(), null);
                    }
                }
                SocketManager.getInstance().post(SocketManager.GAME_ROOM_GIVE_FLOWER_RESULT, giveFlowerResult);
                break;
            case rechargeListResult:
                PayProductListHandler.Result rechargeListResult = (PayProductListHandler.Result) message
                        .getData().getSerializable("data");

                SocketManager.getInstance().post(SocketManager.RECHARGE_LIST_RESULT, rechargeListResult);
                break;
            case setHeadframeResult:
                SetHeadframeHandler.Result setHeadframeResult = (SetHeadframeHandler.Result) message
                        .getData().getSerializable("data");
                SocketManager.getInstance().post(SocketManager.SET_HEADFRAME_RESULT, setHeadframeResult);
                break;
            case addOilInRoom1Result:
                AddOilInRoomHandler.Result addOilInRoom = (AddOilInRoomHandler.Result) message.getData()
                        .getSerializable("data");
                // Cleared on every result, success or not, so a new add-oil attempt is allowed
                // afterwards.
                addOilPending = false;
                if (addOilInRoom.flag && CheckUtils.isNotNull(chatAdapter)) {
                    // Scans newest-first and stops at the first NOTIFY_ADD_OIL_IN_ROOM card, even
                    // when its content is null or not an AddOilInRoomBean. Only the most recent
                    // add-oil card is ever disabled.
                    for (int i = chatAdapter.getCount() - 1; i >= 0; i--) {
                        GameMsgEntity temp = chatAdapter.getItem(i);
                        if (!CheckUtils.isNotNull(temp)) {
                            continue;
                        }
                        if (temp.msgType == GameMsgType.NOTIFY_ADD_OIL_IN_ROOM) {
                            if (!CheckUtils.isNotNull(temp.content)) {
                                break;
                            }
                            if (temp.content instanceof GameNotifyMsg) {
                                GameNotifyMsg messageTemp = (GameNotifyMsg) temp.content;
                                if (messageTemp.extendInfo instanceof AddOilInRoomBean) {
                                    AddOilInRoomBean entity1 = (AddOilInRoomBean) messageTemp.extendInfo;
                                    entity1.setCanAddOil(false);
                                    chatAdapter.refreshMessage(temp);
                                }
                            }
                            break;
                        }
                    }
                    AddOilSuccessInRoomDialog.show(getSupportFragmentManager(), addOilInRoom.addOilMsgBeanList);
                } else {
                    ErrorTipUtils.showUnhandledError(addOilInRoom.errorCode);
                }
                break;
            case oilListMsgResult:
                AddOilListHandler.Result oilMsgListRsp = (AddOilListHandler.Result) message.getData()
                        .getSerializable("data");
                // Adding oil is a two-step flow. A list result with totalOil > 0 sends
                // addOilInRoom1Request, and addOilPending stays true until addOilInRoom1Result
                // arrives. With zero oil, or on failure, the flag is cleared here, since no second
                // result will come.
                if (oilMsgListRsp.flag) {
                    if (oilMsgListRsp.totalOil > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("roomId", oilMsgListRsp.roomId);
                        sendMessage(GameMessengerType.addOilInRoom1Request.value(), bundle);
                    } else {
                        addOilPending = false;
                        if (CheckUtils.isNotNull(chatAdapter)) {
                            // Same newest-card rule as the add-oil success path: only the latest
                            // add-oil card is disabled before the "not enough oil" toast.
                            for (int i = chatAdapter.getCount() - 1; i >= 0; i--) {
                                GameMsgEntity temp = chatAdapter.getItem(i);
                                if (!CheckUtils.isNotNull(temp)) {
                                    continue;
                                }
                                if (temp.msgType == GameMsgType.NOTIFY_ADD_OIL_IN_ROOM) {
                                    if (!CheckUtils.isNotNull(temp.content)) {
                                        break;
                                    }
                                    if (temp.content instanceof GameNotifyMsg) {
                                        GameNotifyMsg messageTemp = (GameNotifyMsg) temp.content;
                                        if (messageTemp.extendInfo instanceof AddOilInRoomBean) {
                                            AddOilInRoomBean entity1 = (AddOilInRoomBean) messageTemp.extendInfo;
                                            entity1.setCanAddOil(false);
                                            chatAdapter.refreshMessage(temp);
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                        ToastUtils.showToastRes(R.string.string_dont_have_enough_oil);
                    }
                } else {
                    addOilPending = false;
                    ErrorTipUtils.showUnhandledError(oilMsgListRsp.errorCode);
                }
                break;
            case gameRoomFlowerGuideResult:
                FlowerGuideHandler.Result flowerGuideResult = (FlowerGuideHandler.Result) message.getData()
                        .getSerializable("data");
                // On the first guide, the unlock layout is shown, flowersGuideRunnable is
                // scheduled on the toolbar after 5 * 1000 = 5000 ms, and latetUid is kept for that
                // runnable's target. Any other outcome leaves flowerGuideShowing false.
                if (flowerGuideResult.flag) {
                    if (!flowerGuideResult.isUsedFlower) {
                        flowerGuideShowing = true;
                        commonToolbar.postDelayed(flowersGuideRunnable, 5 * 1000);
                        ViewVisibleUtils.setVisibleGone(GameRoomViewHelper.getViewWithClickListener(
                                unlockFlowersLayoutVs, unlockFlowersClickListener, true), true);
                        flowerGuideUid = flowerGuideResult.latetUid;
                    } else {
                        flowerGuideShowing = false;
                    }
                } else {
                    flowerGuideShowing = false;
                    ErrorTipUtils.showUnhandledError(flowerGuideResult.errorCode);
                }
                break;
            case gameRoomTopshowRewardResult:
                TopshowGiftBoxHandler.Result topReward = (TopshowGiftBoxHandler.Result) message.getData()
                        .getSerializable("data");
                if (topReward.flag) {
                    if (!topReward.hasReceived) {
                        // One confirmDialog field holds both the surprise-gift and gift-result
                        // dialogs, so one that is showing blocks the other from opening.
                        if (confirmDialog == null || !confirmDialog.isShowing()) {
                            confirmDialog = TopshowSurpriseGiftDialog.newInstance(getSupportFragmentManager(),
                                    RoomFromType.GAME_ROOM, topReward.isThirdGameEnd,
                                    topReward.topshowGiftInfoList);
                        }
                    }
                } else {
                    ErrorTipUtils.showUnhandledError(topReward.errorCode);

                }
                break;
            case gameRoomtopshowGiftResultResult:
                ReceiveTopshowGiftBoxHandler.Result topReward1 = (ReceiveTopshowGiftBoxHandler.Result) message
                        .getData().getSerializable("data");
                if (topReward1.flag) {
                    if (confirmDialog == null || !confirmDialog.isShowing()) {
                        confirmDialog = TopshowGiftResultDialog.newInstance(getSupportFragmentManager(), true,
                                topReward1.isThirdGameEnd, topReward1.topshowFid);
                    }
                    // The topshow fid is posted whether or not the result dialog was shown.
                    SocketManager.getInstance().post(SocketManager.GAME_ROOM_TOPSHOW_GIFT_RESULT, topReward1.topshowFid);
                } else {
                    ErrorTipUtils.showUnhandledError(topReward1.errorCode);
                }
                break;
            case SensitiveInfoChange:
                GameSensitiveInfo sensitiveInfo = (GameSensitiveInfo) message.getData().getSerializable(
                        "data");
                // Applies all four sensitive-content changes to the cache: removes the reset
                // conversation, then adds blocked words, the ignored conversation and the no-tip
                // message.
                GameRoomCache.removeSensitiveConv(sensitiveInfo.resetSensitiveConvId);
                GameRoomCache.addBlockedWords(sensitiveInfo.currentConvHasSensitiveMsg);
                GameRoomCache.addSensitiveConv(sensitiveInfo.ignorReveiveSensitiveConvId);
                GameRoomCache.addBlockedText(sensitiveInfo.showNotTipMsgId);
                break;
            case downloadStickerResult:
                ToptopStickersDownloadHandler.Result stickerDownloadRsp = (ToptopStickersDownloadHandler.Result) message
                        .getData().getSerializable("data");
                // When isNeedSend is set, nothing happens here. Otherwise a progress update stores
                // a downloading state, and completion removes the state; both hide the chat
                // keyboard. A failure stores the failed state and restores the input for that
                // msgId.
                if (stickerDownloadRsp.flag) {
                    if (!stickerDownloadRsp.isNeedSend) {
                        if (stickerDownloadRsp.isProgressUpdate) {
                            StickerManager.putDownloadState(stickerDownloadRsp.msgId,
                                    new StickerMsgDownloadState(true, stickerDownloadRsp.progress, false));
                        } else {
                            StickerManager.removeDownloadState(stickerDownloadRsp.msgId);
                        }
                        hideSingleChatKeyboard();
                    }
                } else {
                    StickerManager.putDownloadState(stickerDownloadRsp.msgId,
                            new StickerMsgDownloadState(false, 0, true));
                    setSingleChatInput(stickerDownloadRsp.msgId);

                }
                break;
            case gameRoomWithdrawSingleMsgResult:
                WithdrawMsgHandler.Result result = (WithdrawMsgHandler.Result) message.getData()
                        .getSerializable("data");
                // Any earlier tip is hidden first. Error code 9 shows the old-version withdraw tip
                // inside the chat fragment; every other code uses the common error display.
                if (CheckUtils.isNotNull(singleChatFragment)) {
                    singleChatFragment.hideTip();
                }
                if (!result.flag) {
                    if (result.errorCode == 9) {
                        if (CheckUtils.isNotNull(singleChatFragment)) {
                            singleChatFragment.showTip(ResourceUtils.getString2(
                                    R.string.string_msg_opt_withdraw_old_version));
                        }
                    } else {
                        ErrorMessageUtils.showErrorCode(result.errorCode);
                    }
                }
                break;
            case EffectDownloadResult:
                GameGiftDownloadHandler.Result giftDownloadRsp = (GameGiftDownloadHandler.Result) message
                        .getData().getSerializable("data");
                GameRoomViewHelper.checkWaitingGiftAnimation(giftLayoutVs, giftDownloadRsp.giftAnimationEntity);
                break;
            case gameRoomGiveGiftResult:
                GiveGiftHandler.Result giveGiftResult = (GiveGiftHandler.Result) message.getData()
                        .getSerializable("data");
                if (giveGiftResult.flag) {
                    GameRoomCache.lastSyncTime = giveGiftResult.coinBalance;
                    // Same refresh rule as flowers: only during an ongoing game and only when the
                    // cache update flag is set.
                    if (gameRoomInfo.getGameStatus() == GameStatus.Ongoing
                            && giveGiftResult.isUpdateFlowerGiftCache) {
                        sendMessage(GameMessengerType.killGameGiveGiftStatusRequest.value(), null);
                    }
                    SocketManager.getInstance().post(SocketManager.GAME_ROOM_GIVE_GIFT_RESULT, giveGiftResult);
                } else {
                    ErrorTipUtils.showUnhandledError(giveGiftResult.errorCode);
                }
                break;
            case gameRoomGiftInfoResult:
                GiftInfoHandler.Result giftInfoRsp = (GiftInfoHandler.Result) message.getData()
                        .getSerializable("data");
                if (giftInfoRsp.flag) {
                    // The pay dialog opens only when the cached balance is below the gift price
                    // and no owned copy is left (count <= 0). An owned copy is sent even if coins
                    // are short. For example, balance 50, price 100, count 0 opens the pay dialog
                    // for 100; the same price with count 2 sends the gift. The JSON carries uid,
                    // giftId and conti so the send can resume after payment.
                    if ((GameRoomCache.lastSyncTime < giftInfoRsp.giftBean.coins && giftInfoRsp.giftBean.count <= 0)) {
                        ToastUtils.showToastRes(R.string.string_coin_not_enough);
                        JsonBuilder jsonBuilder = new JsonBuilder();
                        jsonBuilder.put("uid", giftInfoRsp.bid)
                                .put("giftId", giftInfoRsp.giftBean.giftId)
                                .putBoolean("conti", giftInfoRsp.isSupportConti);
                        MDBasePayDialogFragment.create(getSupportFragmentManager(),
                                RoomFromType.GAME_ROOM, PaySource.Gift, giftInfoRsp.giftBean.coins,
                                jsonBuilder.build().toString(), PayStatSource.giveGiftInRoom);
                    } else {
                        sendGiftRequest(giftInfoRsp.bid, giftInfoRsp.giftBean.giftId,
                                giftInfoRsp.isSupportConti);
                    }
                } else {
                    ErrorTipUtils.showUnhandledError(giftInfoRsp.errorCode);
                }
                break;
            case GiftEffectDownloadingEvent:
                GiftDownloadingEvent gifeDownloadingEvent = (GiftDownloadingEvent) message.getData()
                        .getSerializable("data");
                // Ignores download events for any room other than the current one, and also when
                // the room info or its identity is missing.
                if (!CheckUtils.isNotNull(gameRoomInfo) || !CheckUtils.isNotNull(gameRoomInfo.gameRoomIdentity)
                        || (gameRoomInfo.gameRoomIdentity.roomId != gifeDownloadingEvent.funnyGiftAnimEntity.roomId))
                    break;
                if (gifeDownloadingEvent.isDownloading) {
                    GiveGiftAnimUtils.showTipsIfMissing(gifeDownloadingEvent.funnyGiftAnimEntity,
                            gameRoomFunnyGiftTipsLayoutVs);
                } else {
                    GiveGiftAnimUtils.hideTips(gifeDownloadingEvent.funnyGiftAnimEntity,
                            gameRoomFunnyGiftTipsLayoutVs);
                }

                break;
            case GameGetGiftListCacheResult:
                List<GiftBean> giftBeanList = (List) message.getData().getSerializable(
                        "data");
                String link = message.getData().getString("link");
                SocketManager.getInstance().post(SocketManager.GAME_GET_GIFT_LIST_CACHE_RESULT, giftBeanList, link);
                break;
            case queryUserRealProfileResult:
                RealProfileHandler.Result realProfileRsp = (RealProfileHandler.Result) message.getData()
                        .getSerializable("data");
                if (CheckUtils.isNotNull(realProfileRsp)) {
                    sendWelcomeMsg(realProfileRsp.name);
                }
                break;
            case queryUserInfoInRoomResult:
                LoadingDialog.dismissDialog(progressDialog);
                UserInfoInRoomHandler.Result userInfoInRoomRsp = (UserInfoInRoomHandler.Result) message
                        .getData().getSerializable("data");
                if (CheckUtils.isNotNull(userInfoInRoomRsp)) {
                    // The profile-view statistic is sent only outside an ongoing game, on success
                    // and in a public room. The result is forwarded on the bus in every case.
                    if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing && userInfoInRoomRsp.flag
                            && !inGameRoomRsp.isPrivate) {
                        sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                GameStatsReporter.buildShowUserInfoDialogInReady(
                                        userInfoInRoomRsp.userInfoInRoomBean.getUser().getUid()));
                    }
                    SocketManager.getInstance().post(SocketManager.QUERY_USER_INFO_IN_ROOM_RESULT, userInfoInRoomRsp);
                }
                break;
            case getFreeGiftResult:
                GetFreeGiftHandler.Result freeGiftResult = (GetFreeGiftHandler.Result) message.getData()
                        .getSerializable("data");
                if (CheckUtils.isNotNull(freeGiftResult)) {
                    SocketManager.getInstance().post(SocketManager.GET_FREE_GIFT_RESULT, freeGiftResult);
                }
                break;
            case killGameResult:
                if (CheckUtils.isNotNull(killGameHelper)) {
                    killGameHelper.onKillGameNetResult((KillCommonHandler.Result) message.getData()
                            .getSerializable("data"));
                }
                break;
            case killGameBuyProductResult:
                SocketManager.getInstance().post(SocketManager.KILL_GAME_BUY_PRODUCT_RESULT,
                        message.getData().getSerializable("data"));
                break;
            case killGameProductListResult:
                SocketManager.getInstance().post(SocketManager.KILL_GAME_PRODUCT_LIST_RESULT,
                        message.getData().getSerializable("data"));
                break;
            case killGameLiveMessageResult:
                if (CheckUtils.isNotNull(killGameHelper)) {
                    KillLiveMessageHandler.Result msgListrsp = (KillLiveMessageHandler.Result) message
                            .getData().getSerializable("data");
                    if (msgListrsp.flag) {
                        // The list is cleared before the update, so the helper holds exactly the
                        // returned messages rather than appending to them.
                        killGameHelper.clearLiveMessage();
                        killGameHelper.updateLiveMessages(msgListrsp.killGameMessageEntityList);
                    }
                }
                break;
            case needForceUpdate:
                SocialRouter.openLogin(this);
                break;
            case killGameGiveGiftStatusResult:
                FlowerAndGiftBean flowerAndGiftBean = (FlowerAndGiftBean) message.getData().getSerializable(
                        "data");
                killGameGiveGiftStatusResult(flowerAndGiftBean);
                break;
            case sendNativeGameResult:
                NativeCommonHandler.Result result1 = (NativeCommonHandler.Result) message.getData()
                        .getSerializable("data");
                // Routes the command result by the runtime type of gameView. Any other view type
                // drops the result.
                if (gameView instanceof BaloOGL) {
                    GameSeatViewUtils.asBalootView(gameView).onServerMessage(result1.cmdId,
                            result1.result);
                } else if (gameView instanceof MoGameLayout) {
                    GameSeatViewUtils.asMonopolyView(gameView).handleServerMessage(result1.cmdId,
                            result1.result);
                } else if (gameView instanceof LudoOGL2) {
                    GameSeatViewUtils.asLudoView(gameView).onResponse(result1.cmdId, result1.result);
                } else if (gameView instanceof Ralsatra2dOGL) {
                    GameSeatViewUtils.asRalsatraView(gameView).responseData(result1.cmdId, result1.result);
                }
                break;
            case removeBlacklistResult:
                RemoveBlacklistHandler.Result rs = (RemoveBlacklistHandler.Result) message.getData()
                        .getSerializable("data");
                if (rs.flag) {
                    ToastUtils.showToastRes(R.string.string_removed_blacklist);
                } else {
                    ErrorMessageUtils.showErrorCode(rs.errorCode);
                }
                break;
            case guideAddFriendResult:
                GameRoomGuideAddFriendHandler.Result guideAddFriend = (GameRoomGuideAddFriendHandler.Result) message.getData()
                        .getSerializable("data");
                if (guideAddFriend.flag)
                    AddFriendTipsDialog
                            .newInstance(getSupportFragmentManager(), true, guideAddFriend.gameUserInfo, guideAddFriend.gameBuddyRelationStatus, guideAddFriend.gameType);
                break;
            case updateUserNameplateResult:
                BindNameplateHandler.Result bindNameplateHandler = (BindNameplateHandler.Result) message.getData()
                        .getSerializable("data");
                if (!bindNameplateHandler.flag) {
                    ErrorTipUtils.showUnhandledError(bindNameplateHandler.errorCode);
                }
                break;
            case updateUserNameOrAvatar:
                AvatarOrNameOtyBean entity = (AvatarOrNameOtyBean) message.getData()
                        .getSerializable("data");
                // Viewer list, seats, kill-game helper and chat are updated only when
                // isRemoveSuccess() is false and the type is RemoveName, RemoveAvatar or ShutUp.
                if (!entity.isRemoveSuccess() && (entity.getType() == PolicePrivilegeTypeEnum.RemoveName || entity.getType() == PolicePrivilegeTypeEnum.RemoveAvatar|| entity.getType() == PolicePrivilegeTypeEnum.ShutUp)) {
                    GameViewerLayout viewerLayout = GameRoomViewHelper.getViewerLayout(
                            gameRoomViewerLayoutVs, GameRoomActivity.this, false);
                    if (CheckUtils.isNotNull(viewerLayout)) {
                        viewerLayout.updateUserNameOrAvatar(entity.getType().getValue(), entity.getUid(),
                                entity.getName(), entity.getAvatar());
                    }
                    if (CheckUtils.isNotNull(getSeatLayout())) {
                        getSeatLayout().updateUserNameOrAvatar(entity.getType().getValue(), entity.getUid(),
                                entity.getName(), entity.getAvatar());
                    }
                    if (CheckUtils.isNotNull(killGameHelper)) {
                        killGameHelper.onUserInfoUpdate(entity.getType().getValue(), entity.getUid(),
                                entity.getName(), entity.getAvatar());
                    }
                    onUserInfoChanged(entity.getType().getValue(), entity.getUid(),
                            entity.getName(), entity.getAvatar());
                }
                break;
            case authThirdPartyResult:
                AuthResult result2 = (AuthResult) message.getData().
                        getSerializable("data");
                if (CheckUtils.isNotNull(result2)) {
                    SocketManager.getInstance().post(SocketManager.AUTH_THIRD_PARTY_RESULT,
                            result2);
                }
                break;
            case authFacebookResult:
                AuthTokenResult authTokenResult = (AuthTokenResult) message.getData().
                        getSerializable("data");
                if (CheckUtils.isNotNull(authTokenResult)) {
                    SocketManager.getInstance().post(SocketManager.AUTH_FACEBOOK_RESULT,
                            authTokenResult);
                }
                break;
            case loginWithFacebookResult:
                AuthFacebookHandler.Result faceBookResult = (AuthFacebookHandler.Result) message.getData()
                        .getSerializable("data");
                if (CheckUtils.isNotNull(faceBookResult)) {
                    SocketManager.getInstance().post(SocketManager.LOGIN_WITH_FACEBOOK_RESULT,
                            faceBookResult);
                }
                break;
            case loginWithThirdPartyResult:
                AuthHandlerResult result5 = (AuthHandlerResult) message.getData().
                        getSerializable("data");
                if (CheckUtils.isNotNull(result5)) {
                    SocketManager.getInstance().post(SocketManager.LOGIN_WITH_THIRD_PARTY_RESULT,
                            result5);
                }
                break;
            case loginWithPhoneResult:
                AuthSecretInVcodePhone2Handler.Result phoneResult = (AuthSecretInVcodePhone2Handler.Result) message.getData()
                        .getSerializable("data");
                if (CheckUtils.isNotNull(phoneResult)) {
                    SocketManager.getInstance().post(SocketManager.LOGIN_WITH_PHONE_RESULT,
                            phoneResult);
                }
                break;
            case bindTouristResult:
                TouristsBindHandler.Result bindTouristResult = (TouristsBindHandler.Result) message.getData()
                        .getSerializable("data");
                if (CheckUtils.isNotNull(bindTouristResult)) {
                    SocketManager.getInstance().post(SocketManager.BIND_TOURIST_RESULT,
                            bindTouristResult);
                }
                break;
            case requestShieldInGameRoomResult:
                UserInfoInRoomHandler.Result requestshieldresult = (UserInfoInRoomHandler.Result) message
                        .getData().getSerializable("data");
                LoadingDialog.dismissDialog(progressDialog);
                if (!requestshieldresult.flag) {
                    ErrorTipUtils.showUnhandledError(requestshieldresult.errorCode);
                }
                break;

            case ProfileChangeRoom:

                long changeRoomId = message.getData().getLong("data");
                int changeType = message.getData().getInt("gameId");
                long changeTargetUid = message.getData().getLong("uid");

                // Zero or the current room id is ignored. Open dialogs and the loading dialog are
                // dismissed before the change-room dialog is posted 200 ms later on gameView. The
                // outgoing bundle uses the key "game_id", while the incoming one uses "gameId".
                if (!CheckUtils.isZeroLong(changeRoomId) && changeRoomId != gameRoomInfo.gameRoomIdentity.roomId) {
                    dismissDialogs();
                    dismissLoadingDialog();
                    Bundle temp = new Bundle();
                    temp.putLong("data", changeRoomId);
                    temp.putInt("game_id", changeType);
                    temp.putLong("uid", changeTargetUid);
                    gameView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            GameRoomActivity.setAlertDialog(GameRoomActivity.this, GameDialogs.showChangeRoomProfileDialog(GameRoomActivity.this, GameRoomActivity.this, temp));
                        }
                    }, 200);
                }

                break;

            case ProfileToSingleChat:

                long chatUid = message.getData().getLong("data");

                // A zero uid is ignored. After 200 ms the bus is told first, then the single chat
                // opens for that uid.
                if (!CheckUtils.isZeroLong(chatUid)) {
                    gameView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SocketManager.getInstance().post(SocketManager.PROFILE_TO_SINGLE_CHAT);
                            openSingleChat(chatUid, ConvType.SINGLE, TalkType.C2CTalk);
                        }
                    }, 200);
                }

                break;
            case updateUserMsgInUserProfileDialog:
                SocketManager.getInstance().post(SocketManager.UPDATE_USER_MSG_IN_PROFILE_DIALOG);
                break;
            case CommentEvent:
                BusUtils.postEvent(message.getData().getSerializable("data"));
                break;
            case sendPayConfigResult:
                CenterPayConfigHandler.Result payConfigResult = (CenterPayConfigHandler.Result) message.getData().getSerializable("data");
                // getLong returns 0 for a missing key, and the value is boxed into Long for the
                // initialize call.
                Long uid = message.getData().getLong("uid");
                String country = message.getData().getString("country");
                String pdid = message.getData().getString("pdid");
                String appId = message.getData().getString("appId");
                String language = message.getData().getString("language");
                // Pay initialization runs only on a successful config result, with callbacks for
                // the pay center and for refresh.
                if (payConfigResult.flag) {
                    PayService.obtainInstance().initialize(payConfigResult.getPcred(), payConfigResult.getHost(), pdid, appId, uid, country, language,
                            () -> onPayCenterCallback(),
                            () -> onPayCenterRefresh());
                }
                break;
            case paySuccessResultResult:
                PayCenterRechargeSuccessEvent successEvent = (PayCenterRechargeSuccessEvent) message.getData().getSerializable("data");
                SocketManager.getInstance().post(SocketManager.PAY_SUCCESS_RESULT, successEvent);
                break;
            case updateGameRoomGiftCache:
                GiftTabCache.setDefaultGiftJson(message.getData().getString("data"));
                break;
            case startDownloadGiftResourceResult:
                VoiceRoomGiftDownloadHandler.Result downloadRsp = (VoiceRoomGiftDownloadHandler.Result) message.getData().getSerializable("data");
                if (downloadRsp.flag) {
                    // Posted only when the download bean asks for a UI update, so silent downloads
                    // stay off the bus.
                    if (downloadRsp.getVoiceRoomGiftDownloadBean().getUpdateDownloadUI()) {
                        SocketManager.getInstance().post(SocketManager.START_DOWNLOAD_GIFT_RESOURCE_RESULT, downloadRsp);
                    }
                }
                break;
            default:
                break;
        }

    }

}
