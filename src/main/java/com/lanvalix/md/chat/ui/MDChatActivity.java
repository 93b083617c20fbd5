/*
 * Runs a one-to-one chat screen. loadChatData wires the keyboard bar, the emoji panel, the draft
 * and the low-version banner. After that the screen reacts mostly through Otto @Subscribe
 * handlers, which match results to this screen by getPageName(), convId or both. The requests it
 * sends (game status, relation, profile, withdraw, reward, wealth, invite checks) come back as
 * handler Result events, and those handlers close the loadingDialog or progressDialog opened
 * before the request. A status strip shows what the peer is playing; its R.id.info_tag tag carries
 * the GameBuddyInfo that the click handler reads. Accepting a two-player game invite runs in steps
 * (status check, joinGame, room creation) that share pendingGameInviteUid and a 10-second
 * invalidation task.
 */
package com.lanvalix.md.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import base.auth.bind.AccountBindUpdate;
import base.auth.model.BigDataPoint;
import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.event.NotifyEvent;
import base.sys.notify.VibratorUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.loader.GamePictureLoader;
import com.game.model.ReportPositionTypeEnum;
import com.game.model.RoomFromType;
import com.game.model.StickerMsgDownloadState;
import com.game.model.UpdateStickerDownFailStateEvent;
import com.game.model.event.ConfirmReportEvent;
import com.game.model.event.PlayGiftAnimEvent;
import com.game.model.event.UpdateMessageEvent;
import com.game.model.room.GameInfo;
import com.game.model.user.GameBuddyInfo;
import com.game.msg.GameMsgSender;
import com.game.msg.WealthMsgSender;
import com.game.msg.model.FriendsOnlineUpdateNty;
import com.game.net.apihandler.InvitePassCheckingHandler;
import com.game.net.apihandler.ReportUserHandler;
import com.game.net.apihandler.RewardGetHandler;
import com.game.net.apihandler.ToptopStickersDownloadHandler;
import com.game.net.apihandler.WealthClubAllowJoinHandler;
import com.game.net.apihandler.WealthInfoHandler;
import com.game.net.apihandler.WealthInviteFriendsHandler;
import com.game.net.convert.GameUserInfoConverter;
import com.game.net.sockethandler.AddBlacklistHandler;
import com.game.net.sockethandler.DoubleGameAcceptAckHandler;
import com.game.net.sockethandler.GameStatusGetHandler;
import com.game.net.sockethandler.RelationGetHandler;
import com.game.net.sockethandler.RelationModifyHandler;
import com.game.net.sockethandler.WithdrawMsgHandler;
import com.game.net.sockethandler.voiceroom.VoiceRoomMsgHandler;
import com.game.net.utils.ErrorMessageUtils;
import com.game.net.utils.FriendsActionSubManager;
import com.game.net.utils.StickerManager;
import com.game.net.utils.WealthRequests;
import com.game.service.DoubleGameInviteService;
import com.game.model.room.GameRoomIdentity;
import com.game.model.room.GameRoomInfo;
import com.game.net.sockethandler.DoubleGameCreateRoomHandler;
import com.game.ui.util.DoubleGameEvent;
import com.game.ui.util.event.GameEventType;
import com.game.util.GameRoomSource;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.newmsg.DoubleGameInviteMsgStatus;
import com.lanvalix.model.vo.newmsg.MsgDoubleGameInviteEntity;
import com.game.sys.GameWebRouter;
import com.game.sys.sensitive.SensitiveTextFilter;
import com.game.sys.statusbar.StatusBarUtils;
import com.game.ui.dialog.EidAlAdhaDialog;
import com.game.ui.dialog.GameFriendsCountLimitDialog;
import com.game.ui.dialog.MDBasePayDialogFragment;
import com.game.ui.dialog.SensitiveWordsSecurityTipsDialog;
import com.game.ui.dialog.activity.ChatRewardGetDialog;
import com.game.ui.gameroom.KeyboardHeightObserver;
import com.game.util.GameUserCache;
import com.game.util.activity.GameActivityNavigator;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.data.model.GameType;
import com.lanvalix.data.model.MDProfileUser;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.event.MDImageFilterEvent;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.md.base.utils.GameProfileNavigator;
import com.lanvalix.md.base.utils.WealthNavigator;
import com.lanvalix.md.chat.event.ChattingEvent;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.listener.ChattingEmojiListener;
import com.lanvalix.md.chat.listener.ChattingKeyBoardListener;
import com.lanvalix.md.chat.pannel.AppPanelItem;
import com.lanvalix.md.chat.pannel.ChattingKeyBoardBar;
import com.lanvalix.md.chat.pannel.EmojiInputPanel;
import com.lanvalix.md.chat.ui.widget.IMStrangerGuideView;
import com.lanvalix.md.chat.utils.ChatMessageUtils;
import com.lanvalix.md.chat.utils.GiftAnimationQueue;
import com.lanvalix.md.chat.utils.MDChatVoicePlayUtils;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.TipDialog;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.md.main.chat.utils.VoicePlayUtils;
import com.lanvalix.md.main.utils.MainTabUtils;
import com.lanvalix.micosocket.MessageController;
import com.lanvalix.micosocket.UpLoadHelper;
import com.lanvalix.model.emoji.SmilyService;
import com.lanvalix.model.file.AudioStore;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.info.StickersEntity;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.message.PicType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgExtensionData;
import com.lanvalix.model.vo.newmsg.MsgRewardInfo;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;
import com.lanvalix.model.vo.newmsg.MsgWealthInfo;
import com.lanvalix.model.vo.newmsg.NewMsgRewardInfo;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.newmsg.WithdrawEntity;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.pay.PayStatSource;
import com.lanvalix.model.vo.user.Gender;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.lanvalix.net.handler.DownloadVoiceHandler;
import com.lanvalix.net.handler.UserProfileHandler;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.lanvalix.ixdevik.voice.VoiceStreamEvent;
import com.lanvalix.ixdevik.voice.VoiceStreamEvent.VoiceStreamEventType;
import com.lanvalix.sys.bigdata.ProfileSourceType;
import com.squareup.otto.Subscribe;

import chat.event.ChattingEventBroadcaster;
import chat.ChatConversation;
import dialogcallback.DialogCallback;
import dialogcallback.GameDialogs;
import app.chat.draft.ChatDraftManager;
import app.event.bus.StringEvent;
import app.event.bus.UserInfoEvent;
import app.event.bus.UserUpdateEvent;
import files.AssetPathChecker;
import constants.FriendsPageConstants;
import app.game.GameRequests;
import app.game.RelationRequests;
import app.game.VoiceRoomRequest;
import app.game.WithdrawMsgRequests;
import gameinfo.GameInfoManager;
import chatinvite.ChatInviteHelper;
import app.links.LinkHandler;
import logging2.GameLog;
import app.api.UserProfileApi;
import user.cache.UserInfoFacade;

import libx.android.billing.JustPay;

import ixdevik.micosocket.ConnectionsManager;

import widget.emoji.ui.EmojiPannel;
import widget.emoji.ui.smily.StickerReadyEvent;
import widget.emoji.ui.smily.StickersProgressEvent;
import widget.emoji.ui.smily.SmilySelectEvent;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Implements KeyboardHeightListener so the KeyboardHeightObserver created in loadChatData can
 * report to this screen. convId, talkType, convType, chatAdapter and the dialogs used throughout
 * come from MDChatBaseActivity.
 */
public class MDChatActivity extends MDChatBaseActivity implements KeyboardHeightObserver.KeyboardHeightListener {


    /**
     * Strip shown while the peer is in a game or room. It is also the view on which
     * gameStatusRefresher and doubleGameInvalidTask are posted, so removeCallbacks on it cancels
     * them.
     */
    @BindView(R.id.id_game_status_view)
    FrameLayout gameStatusView;

    @BindView(R.id.id_game_icon_iv)
    MicoImageView gameIconIv;

    @BindView(R.id.id_game_status_tv)
    TextView gameStatusTv;

    @BindView(R.id.id_game_status_arrow_iv)
    ImageView gameStatusArrowIv;

    /**
     * Also assigned to the base class's keyBoardBar in loadChatData, so both names refer to the
     * same bar.
     */
    @BindView(R.id.chatting_kb_lv)
    protected ChattingKeyBoardBar chattingKeyBoardBar;

    /**
     * Visible only while HashSetPref.isNotSupportChat(convId) is true; refreshLowVersionView
     * toggles it.
     */
    @BindView(R.id.id_empty_user_low_version_view)
    View friendUserLowVersionView;

    /**
     * Gets relation status from both relation handlers. The second argument is false after a
     * relation fetch and true after a relation change.
     */
    @BindView(R.id.strangerGuideView)
    IMStrangerGuideView strangerGuideView;

    @BindView(R.id.id_user_low_version_tv)
    TextView userLowVersionTv;

    /**
     * Polls the peer's game status and re-posts itself, so it keeps looping until onPause removes
     * it. onResume starts it: with a resume at time 0, requests go out at 0 s (direct call), 10 s,
     * 40 s, 70 s and so on.
     */
    private Runnable gameStatusRefresher = new Runnable() {
        @Override
        public void run() {
            RelationRequests.getGameStatus(getPageName(), getChatUid());
            // Re-posting from inside run is what makes the 30000 ms repeat. The answer lands in
            // onGameStatusGetHandlerResult.
            gameStatusView.postDelayed(gameStatusRefresher, 30000);
        }
    };
    /**
     * Holds the msgId of the received invite being accepted (set from event.msgId); 0 means no
     * accept is in progress. The invalidation task and the room-creation handler both read it and
     * then reset it.
     */
    private long pendingGameInviteUid = 0L;

    /**
     * Armed for 10000 ms by a positive DoubleGameAcceptAckHandler result. If
     * onDoubleGameCreateRoomResult does not cancel it first, it closes the loading dialog,
     * invalidates the invite and shows the invalid-invite toast.
     */
    private Runnable doubleGameInvalidTask = new Runnable() {
        @Override
        public void run() {
            LoadingDialog.dismissDialog(loadingDialog);
            // Must run before the reset below, because the reset clears the id this call needs.
            DoubleGameInviteService.invalidateMsgById(pendingGameInviteUid);
            pendingGameInviteUid = 0L;
            ToastUtils.showToastRes(R.string.string_game_double_game_invalid_desc);
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.md_activity_chat;
    }

    @Override
    protected TalkType getTalkType() {
        return TalkType.C2CTalk;
    }

    /**
     * Builds the chat UI for convId. The keyboard bar is reset first and its listener and
     * conversation info are set before the draft is restored into its footer text field.
     */
    @Override
    protected void loadChatData() {
        refreshHeader();
        ChatMessageUtils.setWindowWhiteBackground(this, convId);
        ActivityUiHelper.rotateIfRtl(this, gameStatusArrowIv);

        // StickerManager keeps per-msgId download states outside this screen; they are cleared on
        // open and again in onDestroy so states left from an earlier screen are not drawn on this
        // one.
        StickerManager.clearDownloadStates();

        chattingKeyBoardBar.reset();

        // Gives the base class the same bar instance, so base code that uses keyBoardBar works on
        // this screen's bar.
        keyBoardBar = chattingKeyBoardBar;
        // The listener needs chatAdapter and recyclerSwipeLayout, so it is built here after the
        // base class has set them up.
        messageListener = new ChattingKeyBoardListener(this, chatAdapter, convId,
                talkType, convType, recyclerSwipeLayout);
        chattingKeyBoardBar.setOnKeyBoardBarViewListener(messageListener);
        // Voice stream events from the bar are posted on the bus; onVoiceEvent in this class
        // receives them.
        chattingKeyBoardBar.setConvInfo(convId, talkType, this, new
                ChatConversation() {
                    @Override
                    public void onVoiceStreamEvent(VoiceStreamEvent event) {
                        BusUtils.postEvent(event);
                    }
                });
        // 缓存数据输入框恢复
        ChatDraftManager.restoreDraft(convId, chattingKeyBoardBar.getFooterEditText());

        // The emoji panel is registered under the EMOJI item type; its ChattingEmojiListener gets
        // the same adapter, bar and conversation values as the text listener.
        EmojiInputPanel emojiInputPanel = new EmojiInputPanel(this);
        chattingKeyBoardBar.addPanel(AppPanelItem.AppPanelItemType.EMOJI, emojiInputPanel);
        emojiInputPanel.setEmojiParam(
                new ChattingEmojiListener(this, chatAdapter, chattingKeyBoardBar, convId,
                        talkType, convType));
        // recyclerview Touch Listener
        setRecyclerTouchListener();

        // 低版本好友提示
        refreshLowVersionView();

        // 软键盘监听
        new KeyboardHeightObserver(chattingKeyBoardBar, this);

        StatusBarUtils.setStatusBarColor(this, ResourceUtils.getColor2(R.color.white));
        // The stranger guide is bound to this conversation, the keyboard bar and the base class's
        // showGiftDialog; relation updates reach it later through the relation handlers.
        strangerGuideView.bind(convId, getPageName(), chattingKeyBoardBar, showGiftDialog);
        // The online dot depends on GameUserCache containing the peer's uid;
        // onFriendsOnlineUpdateNty repeats this check when the online list changes.
        commonToolbar.setOnlineVisible(GameUserCache.containsUid(convId));
    }

    @Override
    protected void showLastGiftCard() {
        super.showLastGiftCard();
    }

    /**
     * Any touch on the message list closes the open panels. onRecyclerTouch returns false, so the
     * list still receives the touch and scrolls.
     */
    private void setRecyclerTouchListener() {
        recyclerSwipeLayout.getRecyclerView().setOnTouchListener((v, event) -> onRecyclerTouch(v, event));
    }

    /**
     * Chooses one of three input states: the system conversation (id 10000000, titled
     * string_sys_msg_name in refreshHeader) gets no banner, no settings option and no input; a
     * peer marked not supported gets the banner and a restricted bar; any other peer gets the
     * normal bar.
     */
    private void refreshLowVersionView() {
        // 系统消息,不显示提示
        if (10000000L == convId) {

            ViewVisibleUtils.setVisibleGone(friendUserLowVersionView, false);
            // Hides the toolbar option that onExtraFirstOptionClick2 uses to open chat settings.
            commonToolbar.setExtraFirstOptionShow(false);
            chattingKeyBoardBar.disableInput();

        } else if (HashSetPref.isNotSupportChat(convId)) {

            ViewVisibleUtils.setVisibleGone(friendUserLowVersionView, true);
            // The profile may not be cached yet, in which case the tip is formatted for Male with
            // an empty name. onUserProfileHandlerResult calls this method again once a profile
            // arrives, which fills in the real name and gender.
            UserProfileVO userInfo = UserInfoFacade.getUserInfoWithFetch(convId);
            Gender gender = Gender.Male;
            String uname = "";
            if (CheckUtils.isNotNull(userInfo)) {
                gender = userInfo.getGendar();
                uname = userInfo.getDisplayName();
            }
            int tipResId;
            // Only Female selects the female wording; Male and any other gender use the default
            // string.
            if (Gender.Female == gender) {
                tipResId = R.string.string_game_chat_low_version_female;
            } else {
                tipResId = R.string.string_game_chat_low_version;
            }
            TextViewUtils.setText(userLowVersionTv, ResourceUtils.getFormattedString(tipResId, uname));

            chattingKeyBoardBar.setNotSupportMode();
        } else {
            ViewVisibleUtils.setVisibleGone(friendUserLowVersionView, false);
            chattingKeyBoardBar.setNormalMode();
        }
    }

    public ChattingKeyBoardBar getChattingKeyBoardBar() {
        return chattingKeyBoardBar;
    }

    private void onRelationChanged(boolean buddy) {

    }

    /**
     * Returns convId, which the relation and game-status requests pass as the peer's uid.
     */
    public long getChatUid() {
        return convId;
    }

    public ConvType getConvType() {
        return convType;
    }

    @Override
    public void onExtraFirstOptionClick2() {
        GameActivityNavigator.openChatSetting(this, convId);
    }

    /**
     * The answer comes back tagged ProfileSourceType.CHAT_GUARD; onUserProfileHandlerResult closes
     * the dialog and opens openUserProfile for that source only.
     */
    public void requestChatGuardProfile() {
        LoadingDialog.showDialog(loadingDialog);
        UserProfileApi.loadProfileFull(getPageName(), convId, false, ProfileSourceType.CHAT_GUARD);
    }

    /**
     * Agreeing sends a server pass check that onInviteActivityPass answers; declining updates the
     * invite state locally with no request.
     */
    public void handleGameBuddyAction(MsgEntity msgEntity, boolean agree) {
        if (agree) {
            LoadingDialog.showDialog(loadingDialog);
            GameRequests.requestInvitePassCheck(this.getPageName(), convId, msgEntity);
        } else {
            ChatInviteHelper.updateInviteState(msgEntity, false);
        }
    }

    /**
     * A null message is ignored. Otherwise a confirm dialog is shown, and deleteMessageCallback
     * acts only on its positive button.
     */
    public void deleteMessage(final MsgEntity msgEntity, final String messagePart) {
        if (CheckUtils.isNull(msgEntity)) {
            return;
        }
        GameDialogs.showDeleteMessageDialog(this, (dialogCode, which, tag) -> deleteMessageCallback(msgEntity, messagePart, dialogCode, which, tag));
    }

    @Override
    public void onDialogResult(int dialogCode, DialogWhich which, String tag) {
        super.onDialogResult(dialogCode, which, tag);
    }

    /**
     * Static, so the callback holds no reference to the activity. It removes the stored message,
     * tells listeners with MSG_DELETE (both ids as strings) and sends a part update when
     * messagePart is non-blank.
     */
    private static void deleteMessageCallback(MsgEntity msgEntity, String messagePart, int dialogCode, DialogWhich dialogWhich, Object object) {
        if (DialogWhich.DIALOG_POSITIVE == dialogWhich) {
            NewMessageService.getInstance().removeChatMessage(msgEntity.convId, String.valueOf(msgEntity.msgId), false);
            ChattingEventBroadcaster.broadcastEvent(
                    ChattingEventType.MSG_DELETE, String.valueOf(msgEntity.convId), String.valueOf(msgEntity.msgId));
            if (CheckUtils.isNotBlank(messagePart)) {
                ChattingEventBroadcaster.sendUpdatePart(msgEntity.convId, messagePart);
            }
        }
    }

    /**
     * Called 2000 ms after a relation removal for a sensitive word, so the toast shows before the
     * screen closes.
     */
    private void finishAfterRelationRemoved() {
        LoadingDialog.dismissDialog(loadingDialog);
        finish();
    }

    private void withdrawOnConfirm(final MsgEntity msgEntity, int dialogCode, DialogWhich dialogWhich, Object object) {
        if (DialogWhich.DIALOG_POSITIVE == dialogWhich) {
            withdrawMessage(msgEntity);
        }
    }

    /**
     * The time since sending is server time minus the message timestamp, in milliseconds, and must
     * be strictly between 0 and 300000. For example, 240000 (4 minutes) sends the request, while
     * 360000 (6 minutes), or a timestamp ahead of server time (diff at most 0), shows the timeout
     * tip instead.
     */
    private void withdrawMessage(MsgEntity msgEntity) {
        long diff = ConnectionsManager.getInstance().getServerTime() - msgEntity.timestamp;
        boolean withdrawMsg = (diff > 0 && diff < 5 * 60 * 1000);
        if (withdrawMsg) {
            // The progress dialog cannot be cancelled; onWithdrawMsgHandler dismisses it on either
            // outcome.
            progressDialog.setCancelableTip(false).setProgressVisible(true);
            TipDialog.showTipDialog(progressDialog);

            WithdrawMsgRequests.withdrawMsg(this.getPageName(), msgEntity);
        } else {
            TipDialog.showTip(this, ResourceUtils.getString2(R.string.string_msg_opt_withdraw_tip_timeout));
        }
    }

    private boolean onRecyclerTouch(View v, MotionEvent event) {
        if (!CheckUtils.isNull(chattingKeyBoardBar)) {
            chattingKeyBoardBar.hideAllPanels();
        }
        return false;
    }

    @Override
    public void onKeyboardHeightChanged(boolean open, int keyboardHeight) {

    }

    /**
     * A positive ack opens nothing by itself. It arms doubleGameInvalidTask for 10 s, which
     * onDoubleGameCreateRoomResult cancels when the room result arrives. A negative ack ends the
     * accept at once: it clears the pending id, closes the dialog and shows the error.
     */
    @Subscribe
    public void onDoubleGameAcceptHandler(DoubleGameAcceptAckHandler.Result result) {
        if (result.isSenderEqualTo(this.getPageName())) {
            if (result.flag) {
                gameStatusView.postDelayed(doubleGameInvalidTask, 10000L);
            } else {
                pendingGameInviteUid = 0L;
                LoadingDialog.dismissDialog(loadingDialog);
                ErrorMessageUtils.showErrorCode(result.errorCode);
            }
        }
    }

    /**
     * Answers requestRoomMessages, which onGameStatusGetHandlerResult sends when the peer is in a
     * PT_ROOM game. Failed results change nothing. For a buddy, the strip is shown with the
     * party-room text; the PT_ROOM GameBuddyInfo tagged earlier stays on it, so a tap opens the
     * party-room link.
     */
    @Subscribe
    public void onVoiceRoomMsgHandlerResult(VoiceRoomMsgHandler.Result result) {
        if (result.isSenderEqualTo(this.getPageName()) && result.flag) {
            if (result.flag && PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy == RelationService.getGameBuddyRelationStatus(convId)) {
                ViewVisibleUtils.setVisibleGone(gameStatusView, true);
                // Scrolls to the last item so the newest message stays in view once the strip is
                // shown.
                recyclerSwipeLayout.getRecyclerView().setSelection(recyclerSwipeLayout.getRecyclerView().getAdapter().getItemCount() - 1);

                gameIconIv.setImageResource(R.drawable.voice_game);
                UserProfileVO userInfo = UserInfoFacade.getUserInfoWithFetch(convId);
                if (CheckUtils.isNotNull(userInfo)) {
                    TextViewUtils.setText(gameStatusTv, userInfo.getDisplayName() + " " + ResourceUtils.getString2(R.string.string_chat_in_party_room));
                }
            } else {
                // Reached only when the peer is no longer a buddy: the tag is cleared so a tap on
                // the hidden strip does nothing.
                ViewUtil.setTag(gameStatusView, null, R.id.info_tag);
                ViewVisibleUtils.setVisibleGone(gameStatusView, false);
            }
        }
    }

    /**
     * Handles both the periodic status poll and the status check for a two-player invite:
     * handleDoubleGameStatus acts only on the latter. The strip is then filled when the result
     * succeeded, the peer is a buddy and gameBuddyInfo is present; otherwise it is hidden and
     * untagged.
     */
    @Subscribe
    public void onGameStatusGetHandlerResult(GameStatusGetHandler.Result result) {
        if (result.isSenderEqualTo(this.getPageName()) && convId == result.friendUid) {
            handleDoubleGameStatus(result);
            if (result.flag && PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy == RelationService.getGameBuddyRelationStatus(convId)) {
                GameBuddyInfo gameInfo = result.gameBuddyInfo;
                if (CheckUtils.isNotNull(gameInfo)) {
                    long roomId = gameInfo.roomId;
                    GameType gameType = gameInfo.getGameType();
                    // In a game means a known game type and a positive roomId. With info present
                    // but no room, the method still returns below and leaves the strip as it was.
                    if (GameType.NotSupport != gameType && roomId > 0) {
                        // 在游戏中
                        ViewUtil.setTag(gameStatusView, gameInfo, R.id.info_tag);
                        // PT_ROOM is not drawn here: a room-message request goes out and
                        // onVoiceRoomMsgHandlerResult shows the strip if the peer is still a
                        // buddy.
                        if (result.gameBuddyInfo.getGameId() != GameType.PT_ROOM.value) {
                            ViewVisibleUtils.setVisibleGone(gameStatusView, true);
                            recyclerSwipeLayout.getRecyclerView().setSelection(recyclerSwipeLayout.getRecyclerView().getAdapter().getItemCount() - 1);

                            ViewUtil.setTag(gameStatusView, gameInfo, R.id.info_tag);

                            // Voice-room types use a fixed icon and the peer's name. Other games
                            // take their logo and name from GameInfoManager, with the text chosen
                            // by the peer's gender. If GameInfoManager has no entry, the icon and
                            // text keep their earlier values.
                            if (GameType.isVoiceRoomType(gameType)) {
                                gameIconIv.setImageResource(R.drawable.ic_chat_voice_chatroom);
                                UserProfileVO userInfo = UserInfoFacade.getUserInfoWithFetch(convId);
                                if (CheckUtils.isNotNull(userInfo)) {
                                    TextViewUtils.setText(gameStatusTv, ResourceUtils.getFormattedString(R.string.who_chatting_int_private_chat_room, userInfo.getDisplayName()));
                                }
                            } else {
                                GameInfo gameInfo1 = GameInfoManager.getGameInfo(gameType.value);
                                if (CheckUtils.isNotNull(gameInfo1)) {
                                    GamePictureLoader.loadPicWithRetry(gameInfo1.getGameLogo(), gameIconIv);
                                    if (Gender.Female == gameInfo.gendar) {
                                        TextViewUtils.setText(gameStatusTv, ResourceUtils.getFormattedString(R.string.string_game_friends_playing_game_female, gameInfo1.getGameName()));
                                    } else {
                                        TextViewUtils.setText(gameStatusTv, ResourceUtils.getFormattedString(R.string.string_game_friends_playing_game, gameInfo1.getGameName()));
                                    }
                                }
                            }
                        } else {
                            VoiceRoomRequest.requestRoomMessages(getPageName(), convId);
                        }
                    }
                    // Returning here keeps the strip and tag from the branch above; only the cases
                    // that fall through reach the hiding below.
                    return;
                }
            }
            ViewVisibleUtils.setVisibleGone(gameStatusView, false);
            ViewUtil.setTag(gameStatusView, null, R.id.info_tag);
        }
    }

    /**
     * A two-player game invite of this chat: the countdown's tick (DOUBLE_GAME_UPDATE_MSG) and an
     * invite that turned invalid redraw its card. Accept tapped on a received invite: while the
     * invite is still valid, the peer's status for that game is asked, and handleDoubleGameStatus
     * goes on from the answer.
     */
    @Subscribe
    public void onDoubleGameEvent(DoubleGameEvent event) {
        // Only events for this conversation are handled, so an open chat ignores invites from
        // other chats.
        if (convId != event.convId) {
            return;
        }
        if (GameEventType.DOUBLE_GAME_UPDATE_MSG == event.gameEventType
                || GameEventType.DOUBLE_GAME_INVALID_MSG == event.gameEventType) {
            updateMessage(String.valueOf(event.msgId));
            return;
        }
        if (GameEventType.DOUBLE_GAME_ACCEPT_INVITE_MSG != event.gameEventType) {
            return;
        }
        // Looks the invite up among received messages only, so only an invite sent to this user
        // starts the accept flow.
        MsgEntity msgEntity = DoubleGameInviteService.findMsgEntity(event.convId, event.msgId, ChatDirection.RECV);
        if (!DoubleGameInviteService.isInviteValid(msgEntity)) {
            ToastUtils.showToastRes(R.string.string_game_double_game_invalid_desc);
            return;
        }
        MsgDoubleGameInviteEntity invite = (MsgDoubleGameInviteEntity) msgEntity.extensionData;
        // Stored before the request so the room-creation result and the invalidation task know
        // which invite card to update.
        pendingGameInviteUid = event.msgId;
        LoadingDialog.showDialog(loadingDialog);
        // The answer returns to onGameStatusGetHandlerResult, where handleDoubleGameStatus either
        // calls joinGame or ends the flow. The loading dialog stays open across these steps.
        RelationRequests.getGameStatus(getPageName(), convId, true, GameType.valueOf((int) invite.gameId));
    }

    /**
     * The room made by joinGame for an accepted invite: it opens as a game room entered from a
     * two-player game, and the invite's card turns Accepted. A failure closes the loading dialog
     * with its error.
     */
    @Subscribe
    public void onDoubleGameCreateRoomResult(DoubleGameCreateRoomHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // Cancels the 10-second invalidation first, so a room that arrives late is not
            // followed by an invalidated invite.
            gameStatusView.removeCallbacks(doubleGameInvalidTask);
            LoadingDialog.dismissDialog(loadingDialog);
            // The id is copied and then cleared, so the flow counts as finished before the invite
            // is looked up and the room opened.
            long acceptedMsgId = pendingGameInviteUid;
            pendingGameInviteUid = 0L;
            if (result.flag) {
                DoubleGameInviteService.updateInviteStatus(DoubleGameInviteService.findMsgEntity(convId, acceptedMsgId,
                        ChatDirection.RECV), DoubleGameInviteMsgStatus.Accepted);
                GameRoomInfo gameRoomInfo = new GameRoomInfo();
                // Only the room id and game type are filled; enterGameRoom gets the peer uid from
                // result.toUin.
                gameRoomInfo.gameRoomIdentity = GameRoomIdentity.buildGameRoomIdentity(result.roomId);
                gameRoomInfo.gameType = result.gameType;
                GameActivityNavigator.enterGameRoom(this, gameRoomInfo, GameRoomSource.DOUBLE_GAME, result.toUin,
                        PbGameRoom.GameRoomInFrom.kGameRoomInFrom_FollowFriend.getNumber());
            } else {
                ErrorMessageUtils.showErrorCode(result.errorCode);
            }
        }
    }

    /**
     * Acts only on two-player status checks. If the peer is idle, joinGame is called and the
     * loading dialog stays open for the ack and room results. A busy peer gets a toast with their
     * display name, which is empty when no profile is cached. A failed check shows its error code.
     */
    private void handleDoubleGameStatus(GameStatusGetHandler.Result result) {
        if (!result.isDoubleGame) {
            return;
        } else if (result.flag && CheckUtils.isNotNull(result.gameBuddyInfo)) {
            if (result.gameBuddyInfo.idle) {
                DoubleGameInviteService.joinGame(getPageName(), convId, result.gameType);
            } else {
                LoadingDialog.dismissDialog(loadingDialog);
                ToastUtils.showToast(ResourceUtils.getFormattedString(
                        R.string.string_game_double_game_user_busy, getPeerDisplayName()));
            }
        } else {
            LoadingDialog.dismissDialog(loadingDialog);
            ErrorMessageUtils.showErrorCode(result.errorCode);
        }

    }

    /**
     * Every profile result for this page redraws the list when it carries a profile and
     * re-evaluates the low-version banner; this covers the loadProfileFlag request from onResume.
     * Only CHAT_GUARD results close the loading dialog and lead on to openUserProfile or an error.
     */
    @Subscribe
    public void onUserProfileHandlerResult(UserProfileHandler.Result result) {
        if (result.isSenderEqualTo(this.getPageName())) {
            if (result.flag && CheckUtils.isNotNull(result.profileUser)) {
                chatAdapter.notifyDataSetChanged();
            }
            refreshLowVersionView();
            if (ProfileSourceType.CHAT_GUARD == result.profileSourceType) {
                LoadingDialog.dismissDialog(loadingDialog);
                if (result.flag && CheckUtils.isNotNull(result.profileUser)) {
                    openUserProfile(result.profileUser);
                } else {
                    ErrorMessageUtils.showErrorCode(result.errorCode);
                }
            }
        }
    }

    @Subscribe
    public void onFriendsOnlineUpdateNty(FriendsOnlineUpdateNty nty) {
        commonToolbar.setOnlineVisible(GameUserCache.containsUid(convId));
    }

    /**
     * Returns an empty string when the peer's profile is not cached.
     */
    private String getPeerDisplayName() {
        UserProfileVO userInfo = UserInfoFacade.getUserInfoWithFetch(convId);
        return CheckUtils.isNotNull(userInfo) ? userInfo.getDisplayName() : "";
    }

    /**
     * Needs both the profile and its user info; the uid, display name and avatar from that user
     * info are passed to GameActivityNavigator.openWeaponShop.
     */
    public void openUserProfile(MDProfileUser profileUser) {
        if (CheckUtils.isNotNull(profileUser) && CheckUtils.isNotNull(profileUser.getUserInfo())) {
            GameActivityNavigator.openWeaponShop(this, true, 0, profileUser.getUserInfo().getUid(), profileUser.getUserInfo().getDisplayName(),
                    profileUser.getUserInfo().getAvatar());
        }
    }

    /**
     * Acts only when the extension data is MsgWealthInfo, and only for four message types. An
     * invite-friend message loads wealth info (answered by onWealthInfoHandlerResult). Joined or
     * remind messages open the pay dialog. Invite-me asks allowClubJoin (answered by
     * onWealthClubAllowJoinHandler). Coin opens the wealth home link. Any other type does nothing.
     */
    public void handleWealthMessage(MsgEntity entity) {
        ChatType chatType = entity.msgType;
        if (entity.extensionData instanceof MsgWealthInfo) {
            if (ChatType.ACTIVITY_WEALTH_INVITE_FRIEND == chatType) {
                LoadingDialog.showDialog(loadingDialog);
                WealthRequests.loadWealthInfo(this.getPageName(), convId, entity);
            } else if (ChatType.ACTIVITY_WEALTH_JOINED == chatType || ChatType.ACTIVITY_WEALTH_REMIND == chatType) {
                MDBasePayDialogFragment.create(getSupportFragmentManager(),
                        RoomFromType.OTHER, PaySource.WebActivity, 0, null, PayStatSource.unKnow);
            } else if (ChatType.ACTIVITY_WEALTH_INVITE_ME == chatType) {
                LoadingDialog.showDialog(loadingDialog);
                WealthRequests.allowClubJoin(this.getPageName(), convId);
            } else if (ChatType.ACTIVITY_WEALTH_COIN == chatType) {
                LinkHandler.openLink(this, GameWebRouter.getGoWHomeUrl());
            }
        }
    }

    /**
     * The positive button leads to withdrawMessage, which checks the 5-minute window before any
     * request is sent.
     */
    public void showWithdrawConfirm(MsgEntity msgEntity) {
        GameDialogs.showWithdrawDialog(this, (dialogCode, dialogWhich, tag) -> withdrawOnConfirm(msgEntity, dialogCode, dialogWhich, tag));
    }

    /**
     * The progress dialog from withdrawMessage is dismissed whatever the result. Only failures
     * show anything here: error code 9 shows the string_msg_opt_withdraw_old_version tip, and
     * other codes show the generic error.
     */
    @Subscribe
    public void onWithdrawMsgHandler(WithdrawMsgHandler.Result result) {
        if (result.isSenderEqualTo(this.getPageName())) {
            TipDialog.dismissTipDialog(progressDialog);
            if (!result.flag) {
                if (result.errorCode == 9) {
                    TipDialog.showTip(MDChatActivity.this, ResourceUtils.getString2((R.string.string_msg_opt_withdraw_old_version)));
                } else {
                    ErrorMessageUtils.showErrorCode(result.errorCode);
                }
            }
        }
    }

    /**
     * Appends the withdrawn message's text to the input so it can be edited and sent again. Only
     * WithdrawEntity data is used, and any exception is logged and not rethrown.
     */
    public void fillWithdrawText(MsgEntity msgEntity) {
        try {
            if (CheckUtils.isNotNull(msgEntity) && CheckUtils.isNotNull(msgEntity.extensionData)) {
                MsgExtensionData msgExtData = msgEntity.extensionData;
                if (msgExtData instanceof WithdrawEntity) {
                    WithdrawEntity extData = (WithdrawEntity) msgExtData;
                    ChatDraftManager.appendDraftWithBar(chattingKeyBoardBar.getFooterEditText(),
                            extData.withdrawText, chattingKeyBoardBar);
                }
            }
        } catch (Throwable throwable) {
            TopLog.logThrowable(throwable);
        }

    }

    /**
     * The loading dialog is shown before the type check. Both reward types send their bid, and
     * onRewardGetHandler closes the dialog.
     */
    public void openRewardGet(MsgEntity msgEntity) {
        LoadingDialog.showDialog(loadingDialog);
        MsgExtensionData msgExtData = msgEntity.extensionData;
        if (msgExtData instanceof MsgRewardInfo) {
            MsgRewardInfo rewardInfo = (MsgRewardInfo) msgExtData;
            GameRequests.requestRewardGet(getPageName(), msgEntity, rewardInfo.bid);
        } else if (msgExtData instanceof NewMsgRewardInfo) {
            NewMsgRewardInfo rewardInfo = (NewMsgRewardInfo) msgExtData;
            GameRequests.requestRewardGet(getPageName(), msgEntity, rewardInfo.bid);
        }
    }

    /**
     * One click handler for two views, told apart by id.
     */
    @OnClick({R.id.id_game_status_view, R.id.closeGiftAnimImg})
    public void onGameStatusView(View view) {
        switch (view.getId()) {
            case R.id.id_game_status_view:
                // Without a socket connection, a room link opened from here cannot work, so only
                // an error toast is shown.
                if (!ConnectionsManager.getInstance().isConnected()) {
                    ToastUtils.showToastRes(R.string.common_error);
                    return;
                }

                // The tag is set by onGameStatusGetHandlerResult and cleared when the strip is
                // hidden. An untagged strip does nothing on tap.
                GameBuddyInfo gameBuddyInfo = (GameBuddyInfo) ViewUtil.getTag(gameStatusView, R.id.info_tag);
                if (CheckUtils.isNotNull(gameBuddyInfo)) {
                    // A non-zero room opens a PT_ROOM link or a game-room link, both with the peer
                    // uid and 3; NotSupport does nothing. A zero room opens the peer's profile
                    // built from the GameBuddyInfo.
                    if (0 != gameBuddyInfo.roomId) {
                        GameType gameType = gameBuddyInfo.getGameType();
                        GameLog.logMessage("gameFriendsListAdapter onItemClick gameType:" + gameType + ",roomId:" + gameBuddyInfo.roomId + ",getGameid():" + gameBuddyInfo.getGameType());
                        if (GameType.NotSupport == gameType) {
                            // 不支持
                        } else if (GameType.PT_ROOM == gameType) {
                            LinkHandler.openLink(this, GameWebRouter.getPtRoomLinkWithUid(String.valueOf(gameBuddyInfo.roomId), convId, 3));
                        } else {
                            LinkHandler.openLink(this, GameWebRouter.getGameRoomLinkWithUid(String.valueOf(gameBuddyInfo.roomId), convId, 3));
                        }
                    } else {
                        GameProfileNavigator.openProfileFromGameUser(this, gameBuddyInfo.uid, GameUserInfoConverter.fromGameBuddyInfo(gameBuddyInfo), false, FriendsPageConstants.PROFILE_SOURCE);
                    }
                }

                break;
            case R.id.closeGiftAnimImg:
                hideGiftAnimation();
                break;
        }
    }

    /**
     * Resets the gift queue before hiding, so no queued card shows up again once the frame is
     * visible again. Called from the close button and from onPause.
     */
    private void hideGiftAnimation() {
        GiftAnimationQueue.INSTANCE.reset(giftFrameLayout);
        ViewVisibleUtils.setVisibleGone(giftFrameLayout, false);
    }

    /**
     * Refreshes relation, game status and profile flag; their answers come to the handlers above.
     * It also starts the status loop, syncs the two-player room state and subscribes to
     * friends-online updates. onPause stops the loop and unsubscribes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        RelationRequests.getRelation(getPageName(), getChatUid());
        RelationRequests.getGameStatus(getPageName(), getChatUid());
        UserProfileApi.loadProfileFlag(getPageName(), convId, true);
        // The direct request above covers the first poll; the loop starts 10 s later and then
        // repeats every 30 s.
        gameStatusView.postDelayed(gameStatusRefresher, 10000);

        //double game
        DoubleGameInviteService.syncCurrentRoom();

        FriendsActionSubManager.INSTANCE.subAction(FriendsActionSubManager.INSTANCE.getTAG_FriendsOnline(), getPageName());
    }

    @Subscribe
    public void onUpdateMessageEvent(UpdateMessageEvent event) {
        chatAdapter.notifyDataSetChanged();
    }

    /**
     * Records the gift-effect click before the gift card is queued and shown in giftFrameLayout.
     */
    @Subscribe
    public void onPlayGiftAnimEvent(PlayGiftAnimEvent event) {
        BigDataPoint.imGiftEffectClick();
        GiftAnimationQueue.INSTANCE.showGiftCard(event.getMsgEntity(), giftFrameLayout);
    }

    /**
     * Passes the fixed single-chat security-words text to the base handleReportResult as a
     * SecurityWords report.
     */
    @Subscribe
    public void onConfirmReportEvent(ConfirmReportEvent confirmReportEvent) {
        handleReportResult(true, ResourceUtils.getString2(R.string.string_stealing_number_with_single_chat), ReportPositionTypeEnum.SecurityWords);
    }

    /**
     * Any report result for this page, whatever its flag, is followed by an unbuddy request, whose
     * answer arrives in onRelationModifyHandlerResult.
     */
    @Subscribe
    public void onReportUserHandlerResult(ReportUserHandler.Result result) {
        if (result.isSenderEqualTo(this.getPageName())) {
            RelationRequests.unbuddyUser(this.getPageName(), this.getChatUid());
        }
    }

    /**
     * Filtered by both sender and friend uid. A pass marks the invite accepted and sends the
     * verified text to the peer. The INVITE_PASS_CHECKING_ERROR code marks the invite declined,
     * and any other error shows the common error tip.
     */
    @Subscribe
    public void onInviteActivityPass(InvitePassCheckingHandler.Result result) {
        if (result.isSenderEqualTo(this.getPageName()) && convId == result.friendUid) {
            LoadingDialog.dismissDialog(loadingDialog);
            if (result.flag) {
                ChatInviteHelper.updateInviteState(result.msgEntity, true);
                GameMsgSender.sendTextToConv(convId, ResourceUtils.getString2(R.string.string_verified_msg_text));
            } else {
                if (RestApiError.INVITE_PASS_CHECKING_ERROR.getErrorCode() == result.errorCode) {
                    ChatInviteHelper.updateInviteState(result.msgEntity, false);
                } else {
                    ErrorTipUtils.showCommonError(result.errorCode);
                }
            }
        }
    }

    /**
     * Matched by peer uid only, so a relation fetch for this peer from any page updates the guide.
     * A failed fetch falls back to the relation cached in RelationService.
     */
    @Subscribe
    public void onRelationGetHandlerResult(RelationGetHandler.Result result) {
        if (result.toUid == convId) {
            if (result.flag) {
                strangerGuideView.updateRelation(result.gameBuddyRelationStatus, false);
            } else {
                strangerGuideView.updateRelation(RelationService.getGameBuddyRelationStatus(convId), false);
            }
        }
    }

    /**
     * The system conversation gets a fixed title. For other peers the title and chatKey are set
     * only once a profile is cached; until then the toolbar keeps its current title.
     */
    @Override
    protected void refreshHeader() {
        if (CheckUtils.isNotNull(commonToolbar)) {
            if (10000000L == convId) {
                chatKey = ResourceUtils.getString2(R.string.string_sys_msg_name);
                MainTabUtils.setToolbarTitle(commonToolbar, chatKey);
            } else {
                UserProfileVO userInfo = UserInfoFacade.getUserInfoWithFetch(convId);
                if (CheckUtils.isNotNull(userInfo)) {
                    chatKey = ChatMessageUtils.getConvTitle(convId);
                    MainTabUtils.setToolbarTitle(commonToolbar, chatKey);
                }
            }
        }
    }

    /**
     * Matched by peer uid, so changes made elsewhere for this peer apply here too. A successful
     * apply shows a toast. A relation of none closes the screen, waiting 2000 ms when the reason
     * is a sensitive word. Any other status just closes the dialog.
     */
    @Subscribe
    public void onRelationModifyHandlerResult(RelationModifyHandler.Result result) {
        if (CheckUtils.isNotNull(chattingKeyBoardBar) && convId == result.toUid) {
            if (result.flag) {
                strangerGuideView.updateRelation(result.gameBuddyRelationStatus, true);

                //成功
                if (PbGameBuddy.GameBuddyRelationStatus.kRelationApply == result.gameBuddyRelationStatus) {
                    LoadingDialog.dismissDialog(loadingDialog);
                    ToastUtils.showToastRes(R.string.string_game_friend_apply_success);
                } else if (PbGameBuddy.GameBuddyRelationStatus.kRelationNone == result.gameBuddyRelationStatus) {
                    if (PbGameBuddy.GameBuddyUnbuddyReason.kUnbuddyReasonSensitiveWord == result.gameBuddyUnbuddyReason) {
                        ToastUtils.showToastRes(R.string.string_chat_sensitive_delete_tip);
                        chattingKeyBoardBar.postDelayed(() -> finishAfterRelationRemoved(), 2000);
                    } else {
                        finish();
                    }
                } else {
                    LoadingDialog.dismissDialog(loadingDialog);
                }
            } else {
                LoadingDialog.dismissDialog(loadingDialog);
                int errorCode = result.errorCode;
                // 4, limit friends count
                if (4 != errorCode || 0 == result.friendsLimitCount) {
                    ErrorMessageUtils.showErrorWithMessage(errorCode, result.errorMsg);
                } else {
                    GameFriendsCountLimitDialog.showLimitDialog(getSupportFragmentManager(), result.friendsLimitCount);
                }
            }
        }
    }

    /**
     * Room downloads are ignored. With isNeedSend set, progress goes to the sticker panel through
     * StickersProgressEvent, and completion sends the sticker. Otherwise the per-message state in
     * StickerManager is updated and the list redrawn. A failure posts progress -1 with the failed
     * flag, or stores a StickerMsgDownloadState(false, 0, true) and redraws that message.
     */
    @Subscribe
    public void onToptopStickersDownloadHandlerResult(ToptopStickersDownloadHandler.Result result) {
        if (!result.isFromRoom) {
            if (result.flag) {
                if (result.isNeedSend) {
                    // Progress updates arrive before the final result. Only the final one removes
                    // the state and sends, so the sticker is sent once.
                    if (!result.isProgressUpdate) {
                        StickerManager.removeDownloadState(result.msgId);
                        ChatMessageUtils.sendSticker(chatAdapter, convId, talkType, result.stickersEntity);
                    }
                    StickersEntity sEntity = result.stickersEntity;
                    StickersProgressEvent.post(sEntity.stickerUrl, sEntity.stickerId, result.progress, result.isProgressUpdate, false);
                } else {
                    if (result.isProgressUpdate) {
                        StickerManager.putDownloadState(result.msgId,
                                new StickerMsgDownloadState(true, result.progress, false));
                    } else {
                        StickerManager.removeDownloadState(result.msgId);
                    }
                    chatAdapter.notifyDataSetChanged();
                }
            } else {
                if (result.isNeedSend) {
                    StickersEntity sEntity = result.stickersEntity;
                    StickersProgressEvent.post(sEntity.stickerUrl, sEntity.stickerId, -1, false, true);
                    StickerManager.removeDownloadState(result.msgId);
                } else {
                    StickerManager.putDownloadState(result.msgId,
                            new StickerMsgDownloadState(false, 0, true));
                    updateMessage(result.msgId);
                }
            }
        }
    }

    /**
     * Stops work that should not go on in the background: the gift animation, the status loop,
     * voice playback and the online subscription. The keyboard or auto panel is collapsed when
     * showing or when it has a recorded initial height.
     */
    @Override
    public void onPause() {
        super.onPause();
        hideGiftAnimation();
        gameStatusView.removeCallbacks(gameStatusRefresher);
        MDChatVoicePlayUtils.INSTANCE.stopAudio();
        if (chattingKeyBoardBar.isKeyboardShowing() ||
                chattingKeyBoardBar.getInitAutoViewHeight() > 0) {
            chattingKeyBoardBar.hideAutoView(true);
        }

        FriendsActionSubManager.INSTANCE.unSubAction(FriendsActionSubManager.INSTANCE.getTAG_FriendsOnline(), getPageName());
    }

    /**
     * Six event types redraw the single message named by chattingMsgId. RESEND removes the message
     * named by event.info. When the sensitive-send check is not turned off for this peer and the
     * stored message is marked sensitive, the removal waits for the dialog's positive button. A
     * message missing from the store is removed without asking.
     */
    @Override
    public void onChattingEvent2(ChattingEvent event) {
        super.onChattingEvent2(event);
        ChattingEventType eventType = event.chattingEventType;
        if (ChattingEventType.SEND_FAIL == eventType) {
            updateMessage(event.chattingMsgId);
        } else if (ChattingEventType.SEND_SUCC == eventType) {
            updateMessage(event.chattingMsgId);
        } else if (ChattingEventType.STRANGER_REFRESH == eventType) {
            updateMessage(event.chattingMsgId);
        } else if (ChattingEventType.MSG_READ == eventType) {
            updateMessage(event.chattingMsgId);
        } else if (ChattingEventType.TRANSLATE_CHANGE == eventType) {
            updateMessage(event.chattingMsgId);
        } else if (ChattingEventType.VOICE_DOWNLOAD == eventType) {
            updateMessage(event.chattingMsgId);
        } else if (ChattingEventType.RESEND == eventType) {
            final String msgId = event.info;
            MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(msgId, convType);
            if (CheckUtils.isNotNull(msgEntity)) {
                if (!HashSetPref.isCloseSendSensitiveCheck(convId) && msgEntity.isHasSensitive()) {
                    GameDialogs.showSingleChatSensitiveDialog(this, new DialogCallback() {
                        @Override
                        public void onDialogButton(int dialogCode, DialogWhich which, Object tag) {
                            if (DialogWhich.DIALOG_POSITIVE == which) {
                                ChatMessageUtils.removeMessage(convId, msgId, convType);
                            }
                        }
                    }, msgEntity);
                } else {
                    ChatMessageUtils.removeMessage(convId, msgId, convType);
                }
            } else {
                ChatMessageUtils.removeMessage(convId, msgId, convType);
            }
        } else if (ChattingEventType.RELATION == eventType) {
            onRelationChanged(false);
        }
    }

    /**
     * Billing results go to JustPay first; when it claims one, the base activity never sees it.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (JustPay.INSTANCE.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only filtered images from this page are sent, as normal pictures, so filter events from
     * other pages are ignored.
     */
    @Subscribe
    public void onImageFilterEvent(MDImageFilterEvent event) {
        if (MDImageFilterEvent.isMatch(event, getPageName())) {
            MessageController.getInstance().sendPicMsg(talkType, convId, event.newImagePath, PicType.NORMAL);
        }
    }

    /**
     * A successful blacklist of this peer closes the chat, whichever page asked for it.
     */
    @Subscribe
    public void onCommonResultHandlerResult(AddBlacklistHandler.Result result) {
        if (result.flag && convId == result.toUid) {
            finish();
        }
    }

    /**
     * Plays automatically only after a re-download of a voice message of this chat that the
     * adapter still holds. It does not play while the user is recording, and only when the audio
     * file exists at the path built from the conversation and voice name.
     */
    @Subscribe
    public void onDownloadVoiceHandlerResult(DownloadVoiceHandler.Result result) {
        if (result.flag && CheckUtils.isNotNull(chatAdapter) && CheckUtils.isNotNull(chattingKeyBoardBar) && CheckUtils.isNotNull(result.msgEntity)) {
            MsgEntity msgEntity = result.msgEntity;
            if (convId == msgEntity.convId && result.isReDownload && chatAdapter.hasData(String.valueOf(msgEntity.msgId))) {
                MsgVoiceEntity voiceEntity = (MsgVoiceEntity) msgEntity.extensionData;
                // 录音时不自动播放
                if (!chattingKeyBoardBar.isVoiceRecording()) {
                    String audioPath = AudioStore.getAudioPath(msgEntity.convId, voiceEntity.name);
                    if (AssetPathChecker.exists(audioPath)) {
                        MDChatVoicePlayUtils.INSTANCE.playAudio(this, msgEntity.getMsgIdStr(), audioPath,
                                voiceEntity.type, voiceEntity.duration);
                    }
                }
            }
        }
    }

    @Override
    @Subscribe
    public void onUserGetEvent(UserInfoEvent e) {
        super.onUserGetEvent(e);
    }

    @Override
    @Subscribe
    public void onUpdateUserEvent(UserUpdateEvent e) {
        super.onUpdateUserEvent(e);
    }



    /**
     * Any NotifyEvent closes this screen.
     */
    @Subscribe
    public void onLoginCloseOtherPageEvent(NotifyEvent notifyEvent) {
        finish();
    }

    /**
     * On success the joined message is sent with the inviter uid and union name. WEALTH_CLUB_NO
     * failures are silent; other errors show the unhandled-error tip.
     */
    @Subscribe
    public void onWealthClubAllowJoinHandler(WealthClubAllowJoinHandler.Result result) {
        if (result.isSenderEqualTo(this.getPageName())) {
            LoadingDialog.dismissDialog(loadingDialog);
            if (result.flag) {
                WealthMsgSender.sendWealthJoined(result.inviteUid, result.unionName);
            } else {
                if (RestApiError.WEALTH_CLUB_NO.getErrorCode() != result.errorCode) {
                    ErrorTipUtils.showUnhandledError(result.errorCode);
                }
            }
        }
    }

    /**
     * On success the wealth message is marked read and an invite-friend message with the union id
     * is sent to this peer. Errors are handled as in the allow-join handler.
     */
    @Subscribe
    public void onWealthInviteFriendsHandlerResult(WealthInviteFriendsHandler.Result result) {
        if (result.isSenderEqualTo(this.getPageName())) {
            LoadingDialog.dismissDialog(loadingDialog);
            if (result.flag) {
                WealthMsgSender.markWealthMsgRead(result.msgEntity);
                WealthMsgSender.sendWealthInviteFriend(convId, result.unionId);
            } else {
                if (RestApiError.WEALTH_CLUB_NO.getErrorCode() != result.errorCode) {
                    ErrorTipUtils.showUnhandledError(result.errorCode);
                }
            }
        }
    }

    /**
     * The fetched info is stored in WealthMsgSender's static wealthInfo before the wealth page
     * opens for this peer and message.
     */
    @Subscribe
    public void onWealthInfoHandlerResult(WealthInfoHandler.Result result) {
        if (result.isSenderEqualTo(this.getPageName())) {
            LoadingDialog.dismissDialog(loadingDialog);
            if (result.flag) {
                WealthMsgSender.wealthInfo = result.wealthInfo;
                WealthNavigator.openWealthInfo(this, convId, result.msgEntity);
            } else {
                if (RestApiError.WEALTH_CLUB_NO.getErrorCode() != result.errorCode) {
                    ErrorTipUtils.showUnhandledError(result.errorCode);
                }
            }
        }
    }

    //==========================Sticker================================
    @Subscribe
    public void onStickersSelectEvent(StickerReadyEvent event) {
        // A sticker whose file exists is sent at once. Otherwise a download starts, and its result
        // in onToptopStickersDownloadHandlerResult sends it or reports the failure.
        if (null != event) {
            if (event.fileExists) {
                ChatMessageUtils.sendSticker(chatAdapter, convId, talkType, event.entity);
            } else {
                StickerManager.downloadSticker(event.entity, true, "", false);
            }
        }
    }

    /**
     * Volume keys change the music stream with the system volume UI and a sound and are consumed.
     * Any other key, or an exception from the audio service, goes to super.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            AudioManager mAudioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                return true;
            }
        } catch (Throwable e) {
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe
    public void onEmojiSelectEvent(SmilySelectEvent event) {
        // Inserts the smiley into the footer text field. The chatAdapter null check guards against
        // events arriving before loadChatData has run.
        if (CheckUtils.isNotNull(chatAdapter)) {
            SmilyService.onAddSmily(chattingKeyBoardBar.getFooterEditText(), event.smily, this);
        }
    }

    public void showSensitiveWordsTips() {
        SensitiveWordsSecurityTipsDialog.newInstanceForSingleChat(getSupportFragmentManager(), convId, true, false);
    }

    /**
     * A change to account binding closes the chat.
     */
    @Subscribe
    public void onAccountBindUpdate(AccountBindUpdate accountBindUpdate) {
        finish();
    }

    /**
     * When recording starts, both voice players are stopped and the phone vibrates for 50 ms. A
     * completed recording broadcasts SENDING, a recording that is too short shows a toast, and a
     * cancel does nothing. Exceptions are logged and not rethrown.
     */
    @Subscribe
    public void onVoiceEvent(VoiceStreamEvent event) {
        try {
            VoiceStreamEventType streamEventType = event.getEventType();
            if (VoiceStreamEventType.START == streamEventType) {
                MDChatVoicePlayUtils.INSTANCE.stopAudio();
                VoicePlayUtils.INSTANCE.stopAudio();
                VibratorUtils.vibrate2(AppInfoUtils.getAppContext(), 50L);
            } else if (VoiceStreamEventType.CANCEL == streamEventType) {
            } else if (VoiceStreamEventType.COMPLETE == streamEventType) {
                ChattingEventBroadcaster.sendEventType(ChattingEventType.SENDING);
            } else if (VoiceStreamEventType.STOP_SHORT == streamEventType) {
                ToastUtils.showToastRes(R.string.string_game_chat_voice_record_too_short);
            }
        } catch (Throwable throwable) {
            TopLog.logThrowable(throwable);
        }
    }

    /**
     * The event key is a message id and the value its extra data; blank keys are ignored, and the
     * log line records whether that message is the one playing.
     */
    @Subscribe
    public void onUpdateChatEvent(StringEvent e) {
        if (CheckUtils.isNotNull(e) && !CheckUtils.isBlank(e.key)) {
            GameLog.logMessage("MDUpdateChatEvent, msgId:" + e.key + "," + MDChatVoicePlayUtils.INSTANCE.isPlayingTag(e.key));
            updateMessageWithExtra(e.key, e.value);
        }

    }

    @Subscribe
    public void onRewardGetHandler(RewardGetHandler.Result result) {
        // On success the reward's hasGotIt flag is set on the in-memory entity and the dialog for
        // its type is shown. The changed message is then saved through NewMessageService and its
        // row redrawn, so the claimed state lasts beyond this screen.
        if (result.isSenderEqualTo(this.getPageName())) {
            LoadingDialog.dismissDialog(loadingDialog);
            if (result.flag) {
                MsgEntity msgEntity = result.msgEntity;
                MsgExtensionData msgExtData = msgEntity.extensionData;
                if (msgExtData instanceof MsgRewardInfo) {
                    MsgRewardInfo rewardInfo = (MsgRewardInfo) msgExtData;
                    rewardInfo.hasGotIt = true;
                    ChatRewardGetDialog.showRewardDialog(getSupportFragmentManager(), msgEntity);
                } else if (msgExtData instanceof NewMsgRewardInfo) {
                    NewMsgRewardInfo rewardInfo = (NewMsgRewardInfo) msgExtData;
                    rewardInfo.hasGotIt = true;
                    EidAlAdhaDialog.showForMessage(getSupportFragmentManager(), msgEntity);
                }

                NewMessageService.getInstance().updateChatMessage(msgEntity);
                chatAdapter.updateData(String.valueOf(msgEntity.msgId));
            } else {
                ErrorTipUtils.showUnhandledError(result.errorCode);
            }
        }
    }

    @Override
    public void exitPage() {
        // The draft is saved before the base exit; loadChatData restores it the next time this
        // conversation opens.
        ChatDraftManager.saveDraft(this);
        super.exitPage();
    }

    @Subscribe
    public void onUploadChatPic(UpLoadHelper.Result result) {
    }



    /**
     * The emoji panel and voice player are released before super.onDestroy. After it, the
     * sensitive filter is released, the bus unregistered and the sticker states cleared, and
     * UpdateStickerDownFailStateEvent is posted only once those states are gone.
     */
    @Override
    public void onDestroy() {
        EmojiPannel.INSTANCE.onActivityDestory();
        VoicePlayUtils.INSTANCE.onDestory();
        super.onDestroy();
        SensitiveTextFilter.release();
        BusUtils.unregisterEvent(this);
        StickerManager.clearDownloadStates();
        UpdateStickerDownFailStateEvent.post();
    }
}
