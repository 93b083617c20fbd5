/*
 * Runs a private voice chat room screen. onCreate reads the room, the enter response and a flag
 * from the intent and closes the page if either of the first two is missing; otherwise it sets up
 * the voice manager, the mic helper and the chat list. Once the messenger service is ready,
 * onServiceReady announces the room and applies the enter response to the seats, the title and the
 * mic state. Service answers arrive in onMessage and room notices in processLiveRoomMsg, which
 * keep the seat layout, the voice manager and the chat list in step, while socket broadcasts drive
 * voice levels and streams. Taps send requests to the service as messages whose answers come back
 * through onMessage.
 */
package com.game.ui.friendroom;

import android.app.Activity;
import android.app.Service;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.model.RoomFromType;
import com.game.model.UserInfoFromLocation;
import com.game.model.ReportPositionStatTypeEnum;
import com.game.model.ReportPositionTypeEnum;
import com.game.model.room.ChatTopicBean;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameRoomType;
import com.game.model.room.GameSeatInfo;
import com.game.model.user.GameUserInfo;
import com.game.model.goods.ContinueGiveFunnyGiftEndEntity;
import com.game.model.goods.FunnyGiftAnimEntity;
import com.game.msg.GameRoomMsgNtyType;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.GameMsgMicOnOffNty;
import com.game.msg.model.GameMsgSeatOnOffNty;
import com.game.msg.model.GameMsgTextEntity;
import com.game.msg.model.PrivateChatRoomModifyTypeEntity;
import com.game.msg.model.voiceroom.VoiceSendGiftNty;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.net.sockethandler.GameRoomMicOnOffHandler;
import com.game.net.utils.ErrorMessageUtils;
import com.game.ui.adapter.LiveMessageAdapter;
import com.game.ui.dialog.SensitiveWordsSecurityTipsDialog;
import com.game.ui.dialog.VoiceRoomShareFriendsListFragment;
import com.game.ui.dialog.room.ModifyChatTopicDialog;
import com.game.ui.gameroom.GameMessengerService;
import com.game.ui.gameroom.GameMessengerType;
import com.game.ui.gameroom.GameRoomBaseActivity;
import com.game.ui.gameroom.GameRoomBundles;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.service.ZegoStreamUpdateEvent;
import com.game.ui.gameroom.util.GameRoomMsgHandler;
import com.game.ui.gameroom.util.GameRoomTimeHelper;
import com.game.ui.gameroom.util.GameRoomVoiceManager;
import com.game.ui.profile.UserInfoBottomDialog;
import com.game.ui.util.GameUiHelper;
import com.game.ui.util.event.GameEventType;
import com.game.ui.util.event.ModifyRoomTypeAndTopicEvent;
import com.game.util.VoiceGiftDispatcher;
import com.game.widget.GameGiftLayout;
import com.game.widget.GameMicNewLayout;
import com.game.widget.GameMsgDragLayout;
import com.game.widget.GameRoomSlideMessageLayout;
import com.game.widget.GameViewStub;
import com.game.widget.HaveNewMsgTextView;
import com.game.widget.LiveMessageListView;
import com.game.widget.PrivateChatRoomUserLayout;
import com.game.widget.room.RamadanGiftActivityEnterLayout;
import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.data.model.GameType;
import com.lanvalix.event.model.LinkVoiceEvent;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.utils.GameNavigator;
import com.lanvalix.md.chat.event.GameRoomSingleChatMsgInfo;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgRspEntity;
import com.lanvalix.model.vo.newmsg.RetCode;
import com.squareup.otto.Subscribe;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.PermissionCallback;

import app.permission2.PermissionHelper;

import logging2.GameLog;

import mic.InviteHelperBase;
import widget.md.view.layout.CommonToolbar;
import widget.ui.view.NewTipsCountView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * The private (friend) chat room. Opened by GameActivityNavigator.openPrivateChatRoom with the room
 * under "tag", a boolean under "extendInfo" and the enter response under "INGAMEROOMRSP". Like the
 * game room it talks to GameMessengerService; its views are bound by
 * PrivateChatRoomActivity_ViewBinding.
 */
public class PrivateChatRoomActivity extends GameRoomBaseActivity implements
        CommonToolbar.OnToolbarClickListener,
        PrivateChatRoomUserLayout.GameRoomUserCallBack,
        UserInfoBottomDialog.BlockListener,
        SocketManager.SocketListener {

    /**
     * Views filled by the binding during setContentView; until then they are null. Several of
     * them, such as the gift stubs, are only handed on to helpers.
     */
    CommonToolbar commonToolbar;
    TextView topicText;
    PrivateChatRoomUserLayout gameRoomUserLayout;
    DrawerLayout drawerLayout;
    FrameLayout gameMsgDragLayout;
    GameMsgDragLayout policeDragLayout;
    NewTipsCountView gameMsgCountView;
    GameRoomSlideMessageLayout gameRoomSlideMessageLayout;
    HaveNewMsgTextView haveNewMsg;
    View sendMsgView;
    TextView inputRoomEt;
    View keyBoardShowBgView;
    LiveMessageListView liveMessageListView;
    RecyclerView listLookersLayout;
    TextView lookerText;
    ImageView moreLookersImg;
    FrameLayout tipsContainer;
    ImageView clickImg;
    TextView tipsText;
    FrameLayout gameBgContainer;
    LinearLayout topicLinear;
    TextView invitateBtn;
    GameViewStub gameRoomFunnyGiftTipsLayoutVs;
    GameViewStub gameRoomGiftLayoutVs;
    GameViewStub gameRoomFunnyGiftLayoutVs;
    GameViewStub ramadanViewVs;
    GameViewStub ramadanViewTextVs;
    GameViewStub kickOutAnimationVs;
    GameViewStub lanternAnimationLayoutVs;
    GameGiftLayout giftLayoutVs;
    GameViewStub carFrameLayoutVs;
    ViewGroup vehicleContainer;
    GameViewStub unlockFlowersLayoutVs;
    GameViewStub flowersGuideLayoutVs;
    GameViewStub smallPhoneInviteVs;
    GameViewStub gameRoomRamadanLayoutVs;
    RamadanGiftActivityEnterLayout ramadanGiftEnterLayout;
    MicoImageView ramadanGiftEnterIv;
    GameMicNewLayout gameMicNewLayout;

    /**
     * The room on show; onModifyRoomTypeAndTopicEvent changes its gameType and roomName in place.
     */
    private GameRoomInfo gameRoomInfo;
    /**
     * The enter response; applyRoomInfo replaces it, and its isPrivate flag decides the reported
     * room state and the options on a user card.
     */
    private InGameRoomRsp inGameRoomRsp;
    private boolean extendInfo;
    /**
     * Copied once in onCreate from the room identity; it filters notices and matches gift end
     * notices to this room.
     */
    private long roomId;
    /**
     * Set to null in onDestroy, which is why the callbacks that can run late check it first.
     */
    private GameRoomVoiceManager chatController;
    private InviteHelperBase micController;
    private LiveMessageAdapter chatAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gameRoomInfo = (GameRoomInfo) getIntent().getSerializableExtra("tag");
        inGameRoomRsp = (InGameRoomRsp) getIntent().getSerializableExtra("INGAMEROOMRSP");
        extendInfo = getIntent().getBooleanExtra("extendInfo", false);
        // GameRoomBaseActivity.setContentView binds the views through ButterKnife.
        setContentView(R.layout.activity_private_chat_room);
        // Without a room or an enter response the page closes before it registers anything or
        // creates the controllers, so the code after this point can use both.
        if (CheckUtils.isNull(gameRoomInfo) || CheckUtils.isNull(inGameRoomRsp)) {
            finish();
            return;
        }
        roomId = gameRoomInfo.gameRoomIdentity.roomId;
        // The bus registration delivers onModifyRoomTypeAndTopicEvent; onDestroy undoes it
        // together with the extra message handlers.
        BusUtils.registerEvent(this);
        GameRoomMsgHandler.registerExtraHandlers(this);
        chatController = new GameRoomVoiceManager(gameRoomInfo.gameType);
        // The mic helper is given the bound gameMicNewLayout, so it has to be created after
        // setContentView.
        micController = new InviteHelperBase(gameMicNewLayout, null);
        initView();
    }

    private void initView() {
        if (CheckUtils.isNotNull(drawerLayout)) {
            // Only the start-side drawer is locked closed; the end-side drawer is opened in
            // onClick from the message drag handle.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.START);
        }
        commonToolbar.setToolbarClickListener(this);
        gameRoomUserLayout.setMaxUserLimit(this);
        // The adapter renders the list as a private audio chat room, and onLiveMessageReceived
        // adds its rows.
        chatAdapter = new LiveMessageAdapter(this, liveMessageListView, null, GameRoomType.AudioChatPrivate);
        liveMessageListView.setAdapter(chatAdapter);
    }

    @Override
    public Class<? extends Service> getServiceClass() {
        return GameMessengerService.class;
    }

    /**
     * As GameRoomActivity.onServiceReady: the resume/connect notices, ONCREATE_CODE with the room
     * identity and type, then the enter response is applied.
     */
    @Override
    protected void onServiceReady() {
        // The resume and connect notices go out before ONCREATE_CODE, and the enter response is
        // applied only after all three have been sent.
        sendMessage(GameMessengerType.GameRoomActivityOnResume.value(), null);
        sendMessage(GameMessengerType.gameServerConnect.value(), null);
        Bundle bundle = new Bundle();
        if (CheckUtils.isNotNull(gameRoomInfo)) {
            bundle.putSerializable("room_identity", gameRoomInfo.gameRoomIdentity);
            bundle.putInt("type", gameRoomInfo.gameType.value);
        }
        sendMessage(GameMessengerType.ONCREATE_CODE.value(), bundle);
        // The response comes from the intent; applyRoomInfo stores it again, so later reads use
        // the same object.
        applyRoomInfo(inGameRoomRsp);
    }

    /**
     * The topic in the title, the users of the response on their seats and my seat and mic state.
     */
    private void applyRoomInfo(InGameRoomRsp info) {
        if (CheckUtils.isNull(info)) {
            return;
        }
        // The voice manager caches the seats from the response before room playback starts, using
        // the room id as a string.
        chatController.cacheSeatsFromRsp(info);
        // The room's voice, logged in to as the game room does on entry; the others' streams then come as liveZego*.
        chatController.startPlayRoom(String.valueOf(roomId), false);
        inGameRoomRsp = info;
        // The state arguments are isPrivate, its inverse and two false values: a private room
        // sends (true, false, false, false) and a public one (false, true, false, false).
        // onDestroy sends all four as false.
        sendMessage(GameMessengerType.updateUserGameStatus.value(), GameRoomBundles.buildRoomStateArgs(
                inGameRoomRsp.isPrivate, !inGameRoomRsp.isPrivate, false, false));
        TextViewUtils.setText(topicText, gameRoomInfo.roomName);
        // The seats are filled before the mic helper reads isMeSeated and isMeMic, so these three
        // calls must stay in this order.
        gameRoomUserLayout.inRoomInitSeatUserInfo(info.gameSeatInfoList);
        micController.setMeSeated(gameRoomUserLayout.isMeSeated());
        micController.setMeMic(gameRoomUserLayout.isMeMic());
    }

    @Override
    public void onMessage(Message message) {
        // The base class sees every message first; this switch handles only the types this page
        // shows.
        super.onMessage(message);
        GameMessengerType type = GameMessengerType.valueOf(message.what);
        switch (type) {
            case onGameRoomMicOnOffResult:
                onMicOnOffResult((GameRoomMicOnOffHandler.Result) message.getData().getSerializable("data"));
                break;
            case liveSendMsgSucc:
                // Both start as null, so a failure while reading the bundle is logged and the
                // checks below treat it as a missing response or message.
                MsgRspEntity msgRspEntity = null;
                GameMsgEntity gameMsgEntity = null;
                try {
                    Bundle msgBundle = message.getData();
                    msgRspEntity = (MsgRspEntity) msgBundle.getSerializable("MSG_RSP");
                    gameMsgEntity = (GameMsgEntity) msgBundle.getSerializable("GAME_MSG");
                } catch (Throwable e) {
                    TopLog.logThrowable(e);
                }
                // A sensitive-text answer shows its tip and returns from onMessage directly,
                // skipping every step below.
                if (CheckUtils.isNotNull(msgRspEntity) && msgRspEntity.rspHeadEntity.code == RetCode.kTextSensive.code) {
                    GameUiHelper.updateSubmitState(sendMsgView, inputRoomEt, false);
                    ToastUtils.showToast(ResourceUtils.getResources2().getString(R.string.string_content_sensitive_tips));
                    return;
                }
                // Only text messages carry on; any other content stops here.
                if (CheckUtils.isNull(gameMsgEntity) || !(gameMsgEntity.content instanceof GameMsgTextEntity)) {
                    return;
                }
                // A missing response counts as success, so the field is cleared whenever the
                // response could not be read.
                if (CheckUtils.isNull(msgRspEntity) || msgRspEntity.rspHeadEntity.isSuccess()) {
                    // My own line is listed; the field is cleared and Send enabled again.
                    TextViewUtils.setText(inputRoomEt, null);
                    ViewUtil.setEnabled(sendMsgView, true);
                    onLiveMessageReceived(gameMsgEntity, true);
                } else if (msgRspEntity.rspHeadEntity.code == RetCode.kBanned.code) {
                    GameUiHelper.updateSubmitState(sendMsgView, inputRoomEt, false);
                    ToastUtils.showToastRes(R.string.you_banned);
                } else {
                    // Any other failure code goes to showKickedOrError, and the page closes only
                    // when that returns true.
                    GameUiHelper.updateSubmitState(sendMsgView, inputRoomEt, false);
                    if (ErrorMessageUtils.showKickedOrError(msgRspEntity.rspHeadEntity.code)) {
                        exitRoom();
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
            case loadPageBackEvent:
                exitRoom();
                break;
            case gameRoomReturnOfficialMsg:
                // As in the game room: the answer to queryOfficialMessage opens the user's card.
                GameUserInfo user = (GameUserInfo) message.getData().getSerializable("gameUserInfo");
                // The card gets the room, its type and isPrivate from the response; the "from"
                // value is the one queryOfficialMessage put in, 1 for a seat tap.
                UserInfoBottomDialog.newRoomInstance(getSupportFragmentManager(), user, roomId, gameRoomInfo.gameType.value,
                        false, true, true, inGameRoomRsp.isPrivate,
                        UserInfoFromLocation.valueOfLocation(message.getData().getInt("from")), this);
                break;
            default:
                break;
        }
    }

    /**
     * The room's notices that this page has views for: chat text, seat and mic changes and gifts.
     */
    protected void processLiveRoomMsg(GameMsgEntity gameMsgEntity) {
        // Notices that the shared filter rejects for this room id never reach the switch.
        if (GameRoomMsgHandler.shouldFilterMessage(gameMsgEntity, roomId, true)) {
            return;
        }
        switch (gameMsgEntity.msgType) {
            case LIVE_PLAIN_TEXT:
                if (gameMsgEntity.content instanceof GameMsgTextEntity) {
                    // Text from a uid that the room service holds in its list or has shielded is
                    // dropped; other people's text is added without forcing a scroll to the end.
                    if (GameRoomService.getInstance().containsUid(gameMsgEntity.fromId) || GameRoomService.getInstance().isShielded(gameMsgEntity.fromId)) {
                        return;
                    }
                    onLiveMessageReceived(gameMsgEntity, false);
                }
                break;
            case GAME_MIC_ON_OFF:
                if (gameMsgEntity.content instanceof GameMsgMicOnOffNty) {
                    GameMsgMicOnOffNty gameMsgMicOnOffNty = (GameMsgMicOnOffNty) gameMsgEntity.content;
                    // The seat layout is updated first and then the voice manager, so both see the
                    // same mic change.
                    GameRoomMsgHandler.updatePrivateMicStatus(gameMsgMicOnOffNty, gameRoomUserLayout);
                    chatController.onMicOnOffNotify(gameMsgMicOnOffNty);
                }
                break;
            case GAME_SEAT_ON_OFF:
                if (gameMsgEntity.content instanceof GameMsgSeatOnOffNty) {
                    GameMsgSeatOnOffNty gameMsgSeatOnOffNty = (GameMsgSeatOnOffNty) gameMsgEntity.content;
                    // A seat notice of UNKNOWN type is not listed, but the seat change below is
                    // still applied.
                    if (GameRoomMsgNtyType.UNKNOWN != gameMsgSeatOnOffNty.gameRoomMsgNtyType) {
                        onLiveMessageReceived(gameMsgEntity, true);
                    }
                    GameRoomMsgHandler.handlePrivateSeatChange(gameMsgSeatOnOffNty, gameRoomUserLayout, false);
                    // The voice manager's seats follow the layout: a seat-on notice adds that seat
                    // and a seat-off notice removes it.
                    if (gameMsgSeatOnOffNty.isSeat) {
                        chatController.addSeat(gameMsgSeatOnOffNty.gameSeatInfo);
                    } else {
                        chatController.removeSeat(gameMsgSeatOnOffNty.gameSeatInfo);
                    }
                    // The mic helper tracks only my own seat, so seat changes of others leave it
                    // alone.
                    if (MeService.isMe(gameMsgSeatOnOffNty.uid)) {
                        micController.updateSeatState(gameMsgSeatOnOffNty.isSeat);
                    }
                }
                break;
            case PRIVATE_CHAT_ROOM_MODIFY_TYPE_AND_TOPIC:
                // Someone in the room changed its type or topic: the notice is listed and the title follows.
                if (gameMsgEntity.content instanceof PrivateChatRoomModifyTypeEntity) {
                    PrivateChatRoomModifyTypeEntity entity = (PrivateChatRoomModifyTypeEntity) gameMsgEntity.content;
                    onLiveMessageReceived(gameMsgEntity, true);
                    // The event is posted on the bus and comes back to
                    // onModifyRoomTypeAndTopicEvent, which updates the room and the title.
                    ModifyRoomTypeAndTopicEvent.postModifyRoomTypeAndTopicEvent(GameEventType.MODIFY_ROOM_TYPE_TOPIC, entity.roomTypeValue, entity.topic);
                }
                break;
            case ROOM_FUNNY_GIFT:
                if (gameMsgEntity.content instanceof FunnyGiftAnimEntity) {
                    VoiceGiftDispatcher.handleFunnyGift(gameRoomInfo.getGameStatus(), gameRoomInfo.gameType.value, null, null, gameRoomUserLayout, gameMsgEntity, gameRoomFunnyGiftLayoutVs);
                    // Each step of a continued funny gift still plays its animation, but only a
                    // gift that is not continued is listed; the run appears in the list once its
                    // end notice arrives.
                    if (!((FunnyGiftAnimEntity) gameMsgEntity.content).isContinueGive) {
                        onLiveMessageReceived(gameMsgEntity, true);
                    }
                }
                break;
            case ROOM_SEND_NEW_GIFT:
                if (gameMsgEntity.content instanceof VoiceSendGiftNty) {
                    ((VoiceSendGiftNty) gameMsgEntity.content).setRoomFromType(RoomFromType.PRIVATE_CHAT_ROOM);
                    VoiceGiftDispatcher.handleSendGift(gameMsgEntity, gameRoomGiftLayoutVs);
                }
                break;
            case ROOM_SEND_NEW_GIFT_END:
            case ROOM_CONTINUE_GIVE_FUNNY_GIFT_END:
                // Both end types are read as ContinueGiveFunnyGiftEndEntity, and an end notice for
                // another room id is ignored.
                if (gameMsgEntity.content instanceof ContinueGiveFunnyGiftEndEntity
                        && ((ContinueGiveFunnyGiftEndEntity) gameMsgEntity.content).roomId == roomId) {
                    onLiveMessageReceived(gameMsgEntity, true);
                }
                break;
            default:
                break;
        }
    }

    public void onLiveMessageReceived(GameMsgEntity gameMsgEntity, boolean scrollToEnd) {
        // Without the list or the new-message tip nothing is shown, and the message is not kept
        // either.
        if (CheckUtils.isNull(liveMessageListView) || CheckUtils.isNull(haveNewMsg)) {
            return;
        }
        if (scrollToEnd) {
            // scrollToEnd only turns auto scroll on; with false the list keeps its current
            // setting.
            liveMessageListView.setAutoScrollBottom(true);
        }
        // The position is checked before the row is added: if the list is scrolled up, the
        // new-message tip appears.
        if (!liveMessageListView.inBottom()) {
            haveNewMsg.show();
        }
        if (CheckUtils.isNotNull(chatAdapter)) {
            chatAdapter.sendMessage(gameMsgEntity, scrollToEnd);
        }
    }

    /**
     * Voice levels of the people on the seats.
     */
    @Override
    public void onReceiveMsgBroadcast(int msg, Object... params) {
        // Each broadcast code casts params[0] to its own event type. After onDestroy the voice
        // manager is null and every broadcast is ignored.
        if (msg == SocketManager.linkVoiceLevelUpdate && CheckUtils.isNotNull(chatController)) {
            chatController.updatePrivateVoiceLevel(gameRoomUserLayout, gameRoomInfo, (LinkVoiceEvent) params[0]);
        } else if (msg == SocketManager.liveZegoLoginSuccess && CheckUtils.isNotNull(chatController)) {
            chatController.handleZegoPlayStreams((ZegoStreamUpdateEvent) params[0]);
        } else if (msg == SocketManager.liveZegoStreamAdd && CheckUtils.isNotNull(chatController)) {
            chatController.onStreamUpdatePlay(gameRoomInfo, (ZegoStreamUpdateEvent) params[0]);
        } else if (msg == SocketManager.liveZegoStreamDelete && CheckUtils.isNotNull(chatController)) {
            chatController.onStreamUpdateStop(gameRoomInfo, (ZegoStreamUpdateEvent) params[0]);
        }
    }

    /**
     * As in the game room: asks for the opposite of the current mic state for my seat.
     */
    private void toggleLinkMic() {
        // Without my own seat no request is sent.
        GameSeatInfo gameSeatInfo = gameRoomUserLayout.findMeSeatInfo();
        if (CheckUtils.isNotNull(gameSeatInfo)) {
            micController.prepareMicSwitch();
            // The request asks for the opposite of the helper's mic state: with the mic on it
            // sends false and asks for mic off.
            sendMessage(GameMessengerType.sendGameRoomMicOnOffReq.value(), GameRoomBundles.buildRoomPositionFlagArgs(gameRoomInfo.gameRoomIdentity, gameSeatInfo.seatNum, !micController.isMicOn()));
        }
    }

    private void onMicViewClick() {
        // A fast repeat tap is dropped before anything changes.
        if (CheckUtils.isFastClick()) {
            return;
        }
        micController.setMicClicked(true);
        if (CheckUtils.isNull(gameRoomUserLayout.findMeSeatInfo())) {
            GameLog.debug("上下麦 gameSeatInfo is null");
            return;
        }
        PermissionSource permissionSource = PermissionSource.GAME_LINK_MIC;
        // With the mic permission already granted the toggle happens at once; otherwise it runs
        // only if the request is granted, and a refusal does nothing.
        if (PermissionHelper.hasPermissions(permissionSource)) {
            toggleLinkMic();
        } else {
            PermissionHelper.requestPermissions(this, permissionSource, new PermissionCallback(this) {
                @Override
                public void onResult(Activity activity, boolean isGaintSuccess, boolean isGuarded, PermissionSource location) {
                    if (isGaintSuccess) {
                        toggleLinkMic();
                    }
                }
            });
        }
    }

    public void onMicOnOffResult(GameRoomMicOnOffHandler.Result result) {
        // Results for another room are ignored.
        if (!GameUiHelper.isSameGameRoom(gameRoomInfo, result.gameRoomIdentity)) {
            return;
        }
        if (result.flag) {
            GameSeatInfo gameSeatInfo = gameRoomUserLayout.findSeatUser(MeService.getMeUid());
            if (CheckUtils.isNotNull(gameSeatInfo)) {
                // On success my seat takes the stream id from the response, and pushing starts
                // only when the mic went up.
                gameSeatInfo.streamId = result.gameMicOnOffRsp.streamId;
                gameSeatInfo.isMic = result.isUpMic;
                gameRoomUserLayout.updateMicStatic(MeService.getMeUid(), result.isUpMic);
                if (result.isUpMic) {
                    chatController.startPushStream(gameRoomUserLayout.findSeatUserPosition(MeService.getMeUid()), gameSeatInfo.streamId);
                }
            }
            // Pushing stops on mic down even when my seat is not found, so no stream is left
            // pushing.
            if (!result.isUpMic) {
                chatController.stopMePush();
            }
            micController.updateMicState(result.isUpMic);
        } else {
            // On failure the helper's mic state is reset first.
            micController.resetMicState();
            // For error code 4120 with a non-empty text the server's text is shown; any other code
            // goes to showKickedOrError, and the page may close.
            if (result.errorCode == 4120 && CheckUtils.isValidString(result.showDesc)) {
                ToastUtils.showToast(result.showDesc);
            } else if (ErrorMessageUtils.showKickedOrError(result.errorCode)) {
                exitRoom();
            }
        }
    }

    @Subscribe
    public void onModifyRoomTypeAndTopicEvent(ModifyRoomTypeAndTopicEvent event) {
        if (CheckUtils.isNotNull(event) && event.isMatchEvent(GameEventType.MODIFY_ROOM_TYPE_TOPIC)) {
            // A change of the topic alone comes with type 0, of the type alone with an empty topic:
            // the room keeps what did not change.
            if (event.roomTypeValue != 0) {
                gameRoomInfo.gameType = GameType.valueOf(event.roomTypeValue);
            }
            if (CheckUtils.isNotBlank(event.topic)) {
                gameRoomInfo.roomName = event.topic;
                TextViewUtils.setText(topicText, event.topic);
            }
        }
    }

    /**
     * A tap on a free seat takes it, as in the game room before a round; a tap on a seated person
     * opens the person's card (queryOfficialMessage, answered by gameRoomReturnOfficialMsg).
     */
    @Override
    public void onUserSelect(GameSeatInfo gameSeatInfo, int generateUid) {
        if (CheckUtils.isNull(gameRoomInfo)) {
            return;
        }
        if (CheckUtils.isNull(gameSeatInfo) && !gameRoomUserLayout.isMeSeated()) {
            sendMessage(GameMessengerType.sendGameSeatOnOffReq.value(),
                    GameRoomBundles.buildAutoMicArgs(gameRoomInfo.gameRoomIdentity, generateUid, true, false, true, false));
        } else if (CheckUtils.isNotNull(gameSeatInfo)) {
            // The "flag" value is whether the flowers guide stub is visible, and from is 1 for a
            // seat tap.
            queryOfficialMessage(gameSeatInfo.gameUserInfo, flowersGuideLayoutVs.isVivibility(), 1);
        }
    }

    private void queryOfficialMessage(GameUserInfo userInfo, boolean add, int from) {
        // A null user sends no query, so no card opens.
        if (CheckUtils.isNotNull(userInfo)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("gameUserInfo", userInfo);
            bundle.putBoolean("flag", add);
            bundle.putInt("from", from);
            sendMessage(GameMessengerType.gameRoomQueryOfficialMsg.value(), bundle);
        }
    }

    /**
     * The card blocked or let through a user: the user's seat shows it.
     */
    @Override
    public void onBlock(long uid, int status) {
        // The status value is not used; the layout refreshes the shield state for the uid on its
        // own.
        gameRoomUserLayout.updateShieldedUserState(uid);
    }

    @Override
    public void onNumberOfUserInSeat(int num, List<Long> userIdsOfUserInSeat) {}

    @Override
    public void onNavigationClick() {
        exitRoom();
    }

    @Override
    public void onExtraSecondOptionClick(View view) {
    }

    @Override
    public void onExtraFirstOptionClick2() {
    }

    /**
     * Leaving only finishes the page; the cleanup runs in onDestroy.
     */
    private void exitRoom() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null check covers a page that closed in onCreate before the voice manager was
        // created.
        if (CheckUtils.isNotNull(chatController)) {
            chatController.pauseStreamsForPrivateLayout(gameRoomUserLayout);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (CheckUtils.isNotNull(chatController)) {
            // Pushing stops when the page is no longer visible, while onPause only pauses the
            // streams.
            chatController.stopPushForPrivateLayout(gameRoomUserLayout);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The bus and the extra handlers are unregistered before the room state is reset, so no
        // late notice changes the views.
        BusUtils.unregisterEvent(this);
        GameRoomMsgHandler.unregisterExtraHandlers(this);
        sendMessage(GameMessengerType.updateUserGameStatus.value(), GameRoomBundles.buildRoomStateArgs(false, false, false, false));
        if (CheckUtils.isNotNull(micController)) {
            micController.release();
        }
        if (CheckUtils.isNotNull(chatController)) {
            chatController.release();
            // Clearing the field makes later socket broadcasts and lifecycle calls skip the voice
            // manager.
            chatController = null;
        }
    }

    /**
     * Title, topic-edit icon, message drawer handle, police entry and mic layout.
     */
    public void onclick(View v) {
        // The handler in lower case serves the title, the topic icon, the mic layout and the
        // police entry; onClick below serves the send button and the drag handle.
        int id = v.getId();
        if (id == R.id.id_title_text || id == R.id.id_title_modify_image) {
            if (CheckUtils.isNotNull(gameRoomInfo) && CheckUtils.isNotNull(topicText)) {
                // The dialog opens on the current title text and on the list index that
                // topicPosition gives for the room's type.
                ModifyChatTopicDialog.newInstance(getSupportFragmentManager(), topicPosition(), topicText.getText().toString(),
                        gameRoomInfo.gameRoomIdentity.roomId, gameRoomInfo.gameRoomIdentity);
            }
        } else if (id == R.id.gameMicNewLayout) {
            onMicViewClick();
        } else if (id == R.id.id_room_police_layout) {
            if (CheckUtils.isNotNull(gameRoomInfo)) {
                GameNavigator.startCommunityPolice(this, true, gameRoomInfo.gameRoomIdentity);
            }
        }
    }

    /**
     * The position of the room's type in the list that ModifyChatTopicDialog shows; 0 (the first)
     * when the type is not in it.
     */
    private int topicPosition() {
        List<ChatTopicBean> topics = ChatTopicListFragment.buildTopicList();
        // The first topic with the room's type wins: a type found at index 2 returns 2, and a type
        // not in the list returns 0.
        for (int i = 0; i < topics.size(); i++) {
            if (topics.get(i).getGameType() == gameRoomInfo.gameType) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The send button sends the input text; the message drag handle opens the drawer.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.id_game_room_input_send) {
            sendChatMsg();
        } else if (id == R.id.id_game_room_msg_drag_layout) {
            if (CheckUtils.isNotNull(drawerLayout)) {
                // The drawer opens from the end side, which the lock in initView leaves free.
                drawerLayout.openDrawer(GravityCompat.END);
            }
        }
    }

    private void sendChatMsg() {
        // A missing field, missing text or missing room sends nothing.
        if (CheckUtils.isNull(inputRoomEt) || CheckUtils.isNull(inputRoomEt.getText()) || CheckUtils.isNull(gameRoomInfo)) {
            return;
        }
        String text = inputRoomEt.getText().toString();
        // Blank text sends nothing. Otherwise Send is disabled until the answer comes back in
        // onMessage, where liveSendMsgSucc enables it again and the failure paths update it.
        if (CheckUtils.isNotBlank(text)) {
            ViewUtil.setEnabled(sendMsgView, false);
            sendMessage(GameMessengerType.sendMsg.value(),
                    GameRoomBundles.buildChatContentArgs(gameRoomInfo.gameRoomIdentity, text, false, false, 0));
        }
    }

    public void onNewMsgViewClickListener() {
        if (CheckUtils.isNotNull(liveMessageListView) && CheckUtils.isNotNull(liveMessageListView.getAdapter())) {
            // The scroll target is the adapter's count, the position just past the last row, so
            // the list runs to its end.
            liveMessageListView.smoothScrollToPosition(liveMessageListView.getAdapter().getCount());
        }
    }

    /**
     * A tap on the input field puts the focus in it for typing.
     */
    public void onSendFakeTextMsg() {
        if (CheckUtils.isNull(inputRoomEt)) {
            return;
        }
        inputRoomEt.requestFocus();
    }

    /**
     * Opens the friends list to invite into this room.
     */
    public void onInviteClickListener() {
        if (CheckUtils.isNotNull(gameRoomInfo) && CheckUtils.isNotNull(gameRoomInfo.gameType)) {
            VoiceRoomShareFriendsListFragment.newInstance(this, gameRoomInfo, gameRoomInfo.gameType);
        }
    }

    public void oncancleTipsClick() {
        // The tips box and its click image are hidden together.
        ViewVisibleUtils.setVisibleGone(tipsContainer, false);
        ViewVisibleUtils.setVisibleGone(clickImg, false);
    }

    /**
     * Same tips as a single chat, for the session held by GameRoomService.
     */
    public void showSensitiveWordsTips() {
        long sessionId = GameRoomService.getInstance().getSessionId();
        // A zero session id means there is no session, so no dialog opens.
        if (CheckUtils.isZeroLong(sessionId)) {
            return;
        }
        SensitiveWordsSecurityTipsDialog.newInstanceForSingleChat(getSupportFragmentManager(), sessionId, true, false);
    }

    /**
     * Reports the current single chat; with isReportDelete the loading dialog shows until the
     * messenger answers.
     */
    public void reportCurrentChat(boolean isReportDelete, String inputString, ReportPositionTypeEnum reportPositionTypeEnum, ReportPositionStatTypeEnum reportPositionStatTypeEnum) {
        // As with the tips, a zero session id leaves out the report and the loading dialog.
        long sessionId = GameRoomService.getInstance().getSessionId();
        if (CheckUtils.isZeroLong(sessionId)) {
            return;
        }
        if (isReportDelete) {
            // progressDialog comes from the base class, and only a report that deletes shows it.
            LoadingDialog.showDialog(progressDialog);
        }
        GameRoomSingleChatMsgInfo info = new GameRoomSingleChatMsgInfo();
        info.convId = sessionId;
        info.isReportDelete = isReportDelete;
        sendMessage(GameMessengerType.gameRoomSingleChatMsgCheckHasSensitiveOpt.value(),
                GameRoomBundles.buildReportChatArgs(info, inputString, reportPositionTypeEnum, reportPositionStatTypeEnum));
    }

    public void setChatInputText(String text) {
        if (CheckUtils.isNotNull(inputRoomEt)) {
            inputRoomEt.setText(text);
        }
    }

    /**
     * Withdraws a message sent less than 5 minutes ago (server time); older ones show the timeout
     * tip.
     */
    public void onMsgWithdrawn(MsgEntity msgEntity) {
        // The age is server time minus the send time. Sent 120000 ms ago, it is withdrawn; at
        // 360000 ms, or at 0 or below when the timestamp is ahead of the server clock, the timeout
        // tip shows.
        long age = GameRoomTimeHelper.currentServerTimeMillis() - msgEntity.timestamp;
        if (age > 0 && age < 300000) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("flag", msgEntity);
            sendMessage(GameMessengerType.gameRoomWithdrawSingleMsgRequest.value(), bundle);
        } else {
            ToastUtils.showToast(ResourceUtils.getString(R.string.string_msg_opt_withdraw_tip_timeout));
        }
    }
}
