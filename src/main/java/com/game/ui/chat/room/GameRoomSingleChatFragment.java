/*
 * Shows a one-to-one chat as a dialog on top of a game room and keeps it in step with a message
 * store that it reaches only through SocketManager events. Requests such as load, load history,
 * refresh and save cache are posted with a GameRoomSingleChatMsgInfo that carries convId. The
 * matching results come back in onReceiveMsgBroadcast, which pushes message lists into
 * GameChatMsgAdapter. The adapter is built in initView, so handlers that run earlier do nothing.
 * Listeners are added in onAttach and removed in onDetach. Both dismiss and onDestroy reset the
 * room session id and clear shared caches.
 */
package com.game.ui.chat.room;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.net.sockethandler.RelationModifyHandler;
import com.game.net.utils.ErrorMessageUtils;
import com.game.net.utils.StickerManager;
import com.game.sys.HomeKeyReceiver;
import com.game.sys.sensitive.SensitiveTextFilter;
import com.game.ui.dialog.GameFriendsCountLimitDialog;
import com.game.ui.gameroom.GameMessengerType;
import com.game.ui.gameroom.GameRoomActivity;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.GameRoomCache;
import com.game.util.KeyboardHeightObserver;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.md.base.ui.BaseLayoutDialogFragment;
import com.lanvalix.md.chat.event.ChattingEvent;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.event.GameRoomSingleChatMsgInfo;
import com.lanvalix.md.chat.ui.WithDrawOptPopView;
import com.lanvalix.md.chat.utils.ChatMessageUtils;
import com.lanvalix.md.chat.utils.MDChatVoicePlayUtils;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.file.AudioStore;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgExtensionData;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.newmsg.WithdrawEntity;
import com.lanvalix.net.handler.DownloadVoiceHandler;
import com.lanvalix.net.handler.UserProfileHandler;
import com.lanvalix.sys.store.SpannableCache;
import com.lanvalix.sys.utils.TextLimitUtils;
import com.squareup.otto.Subscribe;

import java.util.List;

import org.cocos2dx.lib.CocosWindowUtils;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import chat.event.ChattingEventBroadcaster;

import app.chat.draft.ChatDraftManager;
import app.event.bus.StringEvent;

import logging2.GameLog;

import conversation.ConversationHelper;

import files.AssetPathChecker;

import watcher.TextWatcherAdapter;

import holder.BuddyApplyViewHolder;

import r.MessengerCallback;

import ixdevik.micosocket.ConnectionsManager;

import widget.md.view.swiperefresh.RecyclerSwipeLayout;
import widget.ui.keyboard.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Acts as the pull-to-refresh listener of its own RecyclerSwipeLayout and as a SocketManager
 * listener, so history paging and store results both arrive as callbacks on this instance.
 */
public class GameRoomSingleChatFragment extends BaseLayoutDialogFragment implements RecyclerSwipeLayout.RefreshListener, SocketManager.SocketListener {

    @BindView(R.id.id_user_name_tv)
    TextView userNameTv;
    @BindView(R.id.id_title_frame)
    FrameLayout titleFrame;
    @BindView(R.id.id_tip_content_frame)
    FrameLayout tipContentFrame;
    @BindView(R.id.id_tip_content_tv)
    TextView tipContentTv;
    @BindView(R.id.id_progress_view)
    FrameLayout tipProgressView;
    @BindView(R.id.id_swipe_recycler_layout)
    RecyclerSwipeLayout recyclerSwipeLayout;
    @BindView(R.id.editText)
    EditText chatEditText;
    @BindView(R.id.chatPanel)
    LinearLayout chatPanel;
    @BindView(R.id.id_send_iv)
    View msgSendIv;
    @BindView(R.id.chatting_kb_lv)
    ViewGroup rootView;

    /**
     * Set in onCreate from the arguments. It is compared with incoming RECEIVE events, voice
     * download results and relation results (as result.toUid there), so data for other
     * conversations is dropped.
     */
    public long convId;
    public ConvType convType;
    public TalkType talkType;

    @BindView(R.id.id_container_linear)
    LinearLayout containerLinear;
    /**
     * Null until initView runs; handleChattingEvent, loadHistory, appendHistory and the update
     * methods check for this and return without effect before then.
     */
    private GameChatMsgAdapter adapter;
    /**
     * Read from the "from" argument and passed to both the adapter and the buddy-apply holder in
     * initView.
     */
    private boolean fromFlag;

    /**
     * May stay null; in that case a send only clears the input box.
     */
    private SendListener listener;

    /**
     * Created in initView. It is shown for invite checks and dismissed by relation results or by
     * the messenger callback.
     */
    private LoadingDialog loadingDialog;

    /**
     * Arguments are set before showDialog so that onCreate can read them, and the string keys here
     * must match the ones read there. The fragment returned is already being shown.
     */
    public static GameRoomSingleChatFragment newInstance(long convId, ConvType convType, TalkType
            talkType, boolean fromFlag, FragmentManager fm) {
        GameRoomSingleChatFragment friendSingleChatFragment = new GameRoomSingleChatFragment();

        Bundle bundle = new Bundle();
        bundle.putLong("convId", convId);
        // Enums travel as their int value and are rebuilt with valueOf in onCreate.
        bundle.putInt("convType", convType.value());
        bundle.putInt("talkType", talkType.value());
        bundle.putBoolean("from", fromFlag);
        friendSingleChatFragment.setArguments(bundle);
        friendSingleChatFragment.showDialog(fm);

        return friendSingleChatFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_room_single_chat_layout;
    }


    /**
     * The bundle is ignored; the signature only has to fit MessengerCallback, which receives
     * this::hideLoading for invite checks.
     */
    private void hideLoading(Bundle b) {
        LoadingDialog.dismissDialog(loadingDialog);
    }

    /**
     * Runs three seconds after the sensitive-word toast, so the toast is visible before the chat
     * closes.
     */
    private void hideLoadingAndDismiss() {
        LoadingDialog.dismissDialog(loadingDialog);
        dismiss();
    }

    /**
     * Stops the pull spinner first, so it ends even when no request goes out. A request is only
     * posted when the adapter already holds messages. The answer comes back as
     * gameRoomSingleChatLoadHistoryMsgResult and is handled by appendHistory.
     */
    private void loadHistory() {
        if (CheckUtils.isNull(adapter)) {
            return;
        }

        recyclerSwipeLayout.finishLoading();
        List<MsgEntity> msgEntityList = adapter.getCacheDatas();
        if (CheckUtils.isEmptyCollection(msgEntityList)) {
            return;
        }

        GameRoomSingleChatMsgInfo info = new GameRoomSingleChatMsgInfo();
        info.convId = convId;
        SocketManager.getInstance().postEvent(SocketManager.gameRoomSingleChatLoadHistoryMsg, info);
    }

    /**
     * Called from onResume to hand the adapter's current list to the store under this convId.
     */
    private void saveAdapterCache() {
        GameRoomSingleChatMsgInfo info = new GameRoomSingleChatMsgInfo();
        info.convId = convId;
        info.adapterCacheMsg = adapter.getCacheDatas();
        SocketManager.getInstance().postEvent(SocketManager.gameRoomSingleChatSaveCache, info);
    }


    /**
     * Receives the sent text together with the conversation keys read from the arguments.
     */
    public interface SendListener {
        void sendText(String msg, long convId, ConvType convType, TalkType talkType);
    }

    /** A screen hosting this chat: the text typed here is handed to its onSendText. */
    public interface ChatFragmentListener extends SendListener {
        void onSendText(String text, long convId, ConvType convType, TalkType talkType);

        /**
         * Lets a host implement only onSendText while this fragment keeps calling sendText.
         */
        @Override
        default void sendText(String msg, long convId, ConvType convType, TalkType talkType) {
            onSendText(msg, convId, convType, talkType);
        }
    }

    public void setListener(SendListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the tip area with the spinner and hides its text. Unlike showTip, it never hides
     * itself.
     */
    public void showProgressTip() {
        ViewVisibleUtils.setVisibleGone(true, tipContentFrame, tipProgressView);
        ViewVisibleUtils.setVisibleGone(tipContentTv, false);
    }

    /**
     * Shows the text in the tip area in place of the spinner. The whole area is hidden again 3000
     * ms later by a Runnable posted on the text view.
     */
    public void showTip(String tip) {
        ViewVisibleUtils.setVisibleGone(true, tipContentFrame, tipContentTv);
        ViewVisibleUtils.setVisibleGone(tipProgressView, false);
        TextViewUtils.setText(tipContentTv, tip);
        tipContentTv.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewVisibleUtils.setVisibleGone(false, tipContentFrame);
            }
        }, 3 * 1000);
    }

    public void hideTip() {
        ViewVisibleUtils.setVisibleGone(tipContentFrame, false);
    }


    /**
     * Any error thrown while redrawing is swallowed.
     */
    public void refreshAdapter() {
        if (CheckUtils.isNotNull(adapter)) {
            try {
                adapter.notifyDataSetChanged();
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Scans the adapter in order and updates the first item whose id equals msgId parsed as a
     * number; for example, "42" matches an item with msgId 42. A non-numeric id throws inside the
     * try, so nothing happens.
     */
    public void updateMessage(String msgId) {
        if (CheckUtils.isNotNull(adapter)) {
            try {
                int size = adapter.getItemCount();
                for (int i = 0; i < size; ++i) {
                    MsgEntity msgEntity = adapter.getItem(i);
                    if (msgEntity.msgId == Long.valueOf(msgId)) {
                        adapter.updateData(msgEntity);
                        return;
                    }
                }
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Uses the same scan as updateMessage, but also hands the new text to the adapter with the
     * matched item; onUpdateChatEvent drives it.
     */
    public void updateMessageText(String msgId, String msgText) {
        if (CheckUtils.isNotNull(adapter)) {
            try {
                int size = adapter.getItemCount();
                for (int i = 0; i < size; ++i) {
                    MsgEntity msgEntity = adapter.getItem(i);
                    if (msgEntity.msgId == Long.valueOf(msgId)) {
                        adapter.updateData(msgEntity, msgText);
                        return;
                    }
                }
            } catch (Throwable e) {
            }
        }
    }


    /**
     * Besides closing the dialog, this undoes the shared state set while the chat is open. The
     * room session id goes back to 0, the home key receiver is removed, and the blocked lists, the
     * sensitive-text filter and the sticker download states are cleared. onDestroy repeats all of
     * these except the sticker step.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        GameRoomService.getInstance().setSessionId(0);
        HomeKeyReceiver.unregister(getContext());
        GameRoomCache.clearBlockedLists();
        SensitiveTextFilter.clear();
        StickerManager.clearDownloadStates();
    }

    /**
     * The adapter must exist before CHATTING_INIT is handled, because handleChattingEvent returns
     * early without it. Pull-to-refresh starts disabled and is only turned on once the first load
     * returns enough messages.
     */
    @Override
    public void initView(View containerView) {
        CocosWindowUtils.hideVirtualButton(rootView);
        StickerManager.clearDownloadStates();
        adapter = new GameChatMsgAdapter(getActivity(), convType, fromFlag);
        BuddyApplyViewHolder friendApplyViewHolder = new BuddyApplyViewHolder(getActivity(),
                fromFlag, adapter.getCacheDatas());
        adapter.setBuddyApplyViewHolder(friendApplyViewHolder);
        recyclerSwipeLayout.setIRefreshListener(this);
        recyclerSwipeLayout.setPreLoadPosition(-1);
        recyclerSwipeLayout.setEnabled(false);

        recyclerSwipeLayout.getRecyclerView().setVerticalScrollBarEnabled(false);
        recyclerSwipeLayout.getRecyclerView().setLinearLayoutManager();
        recyclerSwipeLayout.getRecyclerView().setAdapter(adapter);

        loadingDialog = LoadingDialog.createLoadingDialog(getActivity());

        // Posts the first load request; its result fills the list in onReceiveMsgBroadcast.
        handleChattingEvent(new ChattingEvent(ChattingEventType.CHATTING_INIT, null, null));
        ActivityUiHelper.rotateIfRtl(getContext(), msgSendIv);
        String convTitle = ChatMessageUtils.getConvTitle(convId);

        if (requireActivity() instanceof GameRoomActivity) {
            ConversationHelper.onGameRoomChatOpen(MeService.getMeUid());
        }

        if (CheckUtils.isNotNull(convTitle)) {
            TextViewUtils.setText(userNameTv, convTitle);
        }
        // Caps the typed length at the chat text limit from TextLimitUtils.
        chatEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(TextLimitUtils.getMaxLength(TextLimitUtils.CHAT_TEXT))});
        // The send button starts disabled and is enabled while the box holds at least one
        // character. Whitespace-only text still enables it; the click handler then rejects that
        // text as blank.
        ViewUtil.setEnabled(msgSendIv, false);
        chatEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ViewUtil.setEnabled(msgSendIv, s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //主动弹出输入框
        chatEditText.requestFocus();
        KeyboardUtils.showKeyBoardOnStart(chatEditText, 0L);
        /**- 监听Home键广播的广播接收器 ） */
        HomeKeyReceiver.register(getContext(), new HomeKeyReceiver.HomeKeyListener() {
            @Override
            public void onHomeKeyPressed() {
                KeyboardUtils.hideKeyBoard(getActivity(), chatEditText);
                dismiss();
            }
        });

        ViewVisibleUtils.setVisibleGone(tipContentFrame, false);

        KeyboardHeightObserver.attach(rootView, new KeyboardHeightObserver.KeyboardListener() {

            @Override
            public void onKeyboardOpen(int keyboardHeight) {
                dismiss();
            }

            @Override
            public void onKeyboardClose(int keyboardHeight) {
                // When the keyboard closes, the room left for the list is the screen height minus
                // the stored keyboard height minus the input panel height. For example, 2000 - 800
                // - 150 = 1050 px: a 1200 px container is cut to 1050 px and the list scrolls to
                // its end, while a container of 1050 px or less is left as it is.
                int visibleHeight = ResourceUtils.getScreenHeight() - KeyboardUtils.getKeyboardHeight(getActivity()) - chatPanel.getHeight();
                if (visibleHeight < containerLinear.getHeight()) {//收起可见高度
                    // 重新测量
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) containerLinear.getLayoutParams();
                    params.height = visibleHeight;
                    containerLinear.setLayoutParams(params);

                    try {
                        // Scroll errors are only logged.
                        recyclerSwipeLayout.getRecyclerView().smoothScrollToPosition(adapter.getItemCount());
                    } catch (Throwable e) {
                        TopLog.logThrowable(e);
                    }
                }

            }
        });
    }

    /**
     * Turns chat events into store requests for this conversation, and ignores any type not
     * listed. CHATTING_INIT asks for the first page, and LOAD_HISTORY goes through loadHistory.
     * Sending, receiving, partial updates, send results and read marks all ask for a refresh.
     */
    public void handleChattingEvent(ChattingEvent event) {
        if (CheckUtils.isNull(adapter)) {
            return;
        }
        ChattingEventType eventType = event.chattingEventType;
        if (ChattingEventType.CHATTING_INIT == eventType) {
            GameRoomSingleChatMsgInfo info = new GameRoomSingleChatMsgInfo();
            info.convId = convId;
            SocketManager.getInstance().postEvent(SocketManager.gameRoomSingleChatLoadMsg, info);
        } else if (ChattingEventType.SENDING == eventType || ChattingEventType.RECEIVE == eventType) {
            try {
                // A received message only triggers a refresh when event.info holds this convId as
                // text, for example "1005" for convId 1005. A blank value returns early, and a
                // non-numeric one throws and is logged.
                if (ChattingEventType.RECEIVE == eventType) {
                    // 只处理当前会话收到的消息
                    String eventConvId = event.info;
                    if (CheckUtils.isBlank(eventConvId) || Long.parseLong(eventConvId) != convId) {
                        return;
                    }
                }
                GameRoomSingleChatMsgInfo info = new GameRoomSingleChatMsgInfo();
                info.convId = convId;
                // The event type travels with the request, so the refresh result can tell a
                // received message from the other cases when it decides whether to scroll.
                info.chattingEventType = event.chattingEventType;
                SocketManager.getInstance().postEvent(SocketManager.gameRoomSingleChatMsgRefresh, info);
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
        } else if (ChattingEventType.LOAD_HISTORY == eventType) {
            loadHistory();
        } else if (ChattingEventType.UPDATE_PART == eventType
                || ChattingEventType.SEND_FAIL == eventType
                || ChattingEventType.SEND_SUCC == eventType
                || ChattingEventType.MSG_READ == eventType) {
            try {
                GameRoomSingleChatMsgInfo info = new GameRoomSingleChatMsgInfo();
                info.convId = convId;
                info.chattingEventType = event.chattingEventType;
                SocketManager.getInstance().postEvent(SocketManager.gameRoomSingleChatMsgRefresh, info);
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
        }
    }


    /**
     * Registers for the nine message ids handled in onReceiveMsgBroadcast. onDetach removes the
     * same list, so the two lists must change together.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        SocketManager.getInstance().addListener(this, SocketManager.gameRoomSingleChatLoadMsgResult)
                .addListener(this, SocketManager.gameRoomSingleChatLoadHistoryMsgResult)
                .addListener(this, SocketManager.gameRoomSingleChatMsgRefreshResult)
                .addListener(this, SocketManager.gameBuddyRelationModifyResult)
                .addListener(this, SocketManager.chatAdapterRefresh)
                .addListener(this, SocketManager.gameRoomInviteCheck)
                .addListener(this, SocketManager.chatMsgWithdraw)
                .addListener(this, SocketManager.chatMsgWithdrawOption)
                .addListener(this, SocketManager.chatListRefresh);
    }

    /**
     * Acts only on results for this peer (result.toUid equal to convId) and only once the views
     * are bound. On success, kRelationApply hides the loading dialog and toasts. kRelationNone
     * closes the chat, after three seconds when the reason is the sensitive word. Any other status
     * only hides the loading dialog. On failure, error code 4 with a non-zero limit opens the
     * friend-count limit dialog, 2100 closes the chat, and any other code shows its error message.
     */
    public void handleRelationModify(RelationModifyHandler.Result result) {
        if (CheckUtils.isNotNull(recyclerSwipeLayout) && convId == result.toUid) {
            if (result.flag) {
                if (PbGameBuddy.GameBuddyRelationStatus.kRelationApply == result.gameBuddyRelationStatus) {
                    LoadingDialog.dismissDialog(loadingDialog);
                    ToastUtils.showToastRes(R.string.string_game_friend_apply_success);
                } else if (PbGameBuddy.GameBuddyRelationStatus.kRelationNone == result.gameBuddyRelationStatus) {
                    if (PbGameBuddy.GameBuddyUnbuddyReason.kUnbuddyReasonSensitiveWord == result.gameBuddyUnbuddyReason) {
                        ToastUtils.showToastRes(R.string.string_chat_sensitive_delete_tip);
                        recyclerSwipeLayout.postDelayed(() -> {
                            hideLoadingAndDismiss();
                        }, 3 * 1000);
                    } else {
                        dismiss();
                    }
                } else {
                    LoadingDialog.dismissDialog(loadingDialog);
                }
            } else {
                LoadingDialog.dismissDialog(loadingDialog);
                int errorCode = result.errorCode;
                if (4 == errorCode && result.friendsLimitCount != 0) {
                    GameFriendsCountLimitDialog.showLimitDialog(getFragmentManager(),
                            result.friendsLimitCount);
                } else if (2100 == errorCode) {
                    dismiss();
                } else {
                    ErrorMessageUtils.showErrorWithMessage(errorCode, result.errorMsg);
                }
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

        fromFlag = bundle.getBoolean("from");
        convId = bundle.getLong("convId");
        convType = ConvType.valueOf(bundle.getInt("convType"));
        talkType = TalkType.valueOf(bundle.getInt("talkType"));
        // Only a positive convId in a SINGLE conversation with C2CTalk is accepted and registered
        // as the room session; anything else closes the dialog at once.
        if (convId > 0 && ConvType.SINGLE == convType && TalkType.C2CTalk == talkType) {
            GameRoomService.getInstance().setSessionId(convId);
        } else {
            dismiss();
        }
    }

    /**
     * Repeats the cleanup in dismiss except the sticker states. It also clears SpannableCache and
     * posts gameRoomSingleChatDestroy to the store, all before super.onDestroy.
     */
    @Override
    public void onDestroy() {
        SpannableCache.clear();
        HomeKeyReceiver.unregister(getContext());
        GameRoomService.getInstance().setSessionId(0);
        GameRoomCache.clearBlockedLists();
        SensitiveTextFilter.clear();

        SocketManager.getInstance().postEvent(SocketManager.gameRoomSingleChatDestroy);
        super.onDestroy();
    }

    /**
     * Mirrors onAttach: each id added there is removed here.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        SocketManager.getInstance().removeListener(this, SocketManager.gameRoomSingleChatLoadMsgResult)
                .removeListener(this, SocketManager.gameRoomSingleChatLoadHistoryMsgResult)
                .removeListener(this, SocketManager.gameRoomSingleChatMsgRefreshResult)
                .removeListener(this, SocketManager.gameBuddyRelationModifyResult)
                .removeListener(this, SocketManager.chatAdapterRefresh)
                .removeListener(this, SocketManager.gameRoomInviteCheck)
                .removeListener(this, SocketManager.chatMsgWithdraw)
                .removeListener(this, SocketManager.chatMsgWithdrawOption)
                .removeListener(this, SocketManager.chatListRefresh);
    }

    /**
     * Otto event for a voice download. It plays the audio only when the download succeeded as a
     * re-download, belongs to this conversation and is still held by the adapter. The file must
     * also be present at the AudioStore path built from convId and the voice name.
     */
    @Subscribe
    public void onDownloadVoiceHandlerResult(DownloadVoiceHandler.Result res) {
        if (res.flag && CheckUtils.isNotNull(adapter) && CheckUtils.isNotNull(rootView) && CheckUtils.isNotNull(res.msgEntity)) {
            if (convId == res.msgEntity.convId && res.isReDownload) {
                boolean hasSend = adapter.hasData(res.msgEntity);
                if (hasSend) {
                    MsgVoiceEntity voiceEntity = (MsgVoiceEntity) res.msgEntity.extensionData;

                    String audioName = voiceEntity.name;
                    String localPath = AudioStore.getAudioPath(res.msgEntity.convId, audioName);
                    if (AssetPathChecker.exists(localPath)) {
                        //下载了就播放
                        MDChatVoicePlayUtils.INSTANCE.playAudio(getActivity(), res.msgEntity.getMsgIdStr(), localPath, voiceEntity.type, voiceEntity.duration);
                    }
                }
            }
        }

    }

    /**
     * Nothing is loaded at the end of the list; the indicator is just stopped.
     */
    @Override
    public void onLoadMore() {
        recyclerSwipeLayout.setRefreshing(false);
    }

    /**
     * Posts gameRoomSingleChatPause so the store learns the chat paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        SocketManager.getInstance().postEvent(SocketManager.gameRoomSingleChatPause);
    }

    /**
     * A pull at the top broadcasts LOAD_HISTORY, which handleChattingEvent handles by calling
     * loadHistory. Broadcast errors are only logged.
     */
    @Override
    public void onRefresh() {
        try {
            ChattingEventBroadcaster.sendEventType(ChattingEventType.LOAD_HISTORY);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    /**
     * Each resume saves the adapter's list to the store through saveAdapterCache.
     */
    @Override
    public void onResume() {
        super.onResume();
        saveAdapterCache();
    }


    /**
     * Otto event whose key is a message id and whose value is the new text for it. A blank key is
     * ignored. The log line records whether that message is the one currently tagged as playing
     * audio.
     */
    @Subscribe
    public void onUpdateChatEvent(StringEvent stringEvent) {

        if (CheckUtils.isNotNull(stringEvent)) {

            if (CheckUtils.isBlank(stringEvent.key)) {
                return;
            }
            GameLog.logMessage("MDUpdateChatEvent, msgId:" + stringEvent.key + "," + MDChatVoicePlayUtils.INSTANCE.isPlayingTag(stringEvent.key));
            updateMessageText(stringEvent.key, stringEvent.value);
            //更新
        }
    }

    /**
     * Redraws the list when the profile carries chat bubble info and the list already has
     * messages.
     */
    @Subscribe
    public void onUserProfileHandlerResult(UserProfileHandler.Result result) {
        if (result.profileUser.getUserInfo().getChatBubbleInfo() != null && CheckUtils.isNotEmptyCollection(adapter.getCacheDatas())) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Tapping the root layout or the close view hides the keyboard and closes the chat.
     */
    @OnClick({R.id.chatting_kb_lv, R.id.id_game_chat_close_view, R.id.id_send_iv})
    public void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.chatting_kb_lv:
            case R.id.id_game_chat_close_view:
                //隐藏键盘
                KeyboardUtils.hideKeyBoard(getActivity(), chatEditText);
                dismiss();
                break;

            case R.id.id_send_iv:

                // Blank text returns without clearing the box. Otherwise the text goes to the
                // listener, if there is one, and the box is emptied either way.
                String text = chatEditText.getText().toString();
                if (CheckUtils.isBlank(text)) {
                    return;
                }
                if (CheckUtils.isNotNull(listener)) {
                    listener.sendText(text, convId, convType, talkType);
                }
                TextViewUtils.setText(chatEditText, "");
                break;


        }
    }

    /**
     * Each message id carries its own payload in data, and the casts below rely on the sender
     * putting the expected type at each index.
     */
    @Override
    public void onReceiveMsgBroadcast(int msg, Object... data) {
        // For the first page, the list is positioned at the last item, and pull-to-refresh is
        // enabled only with at least 10 messages. For example, 7 messages select position 6 and
        // keep refresh off, while 12 messages select position 11 and turn refresh on.
        if (msg == SocketManager.gameRoomSingleChatLoadMsgResult) {
            GameLog.logMessage("onReceiveMsgBroadcast gameRoomSingleChatLoadMsgResult");
            GameRoomSingleChatMsgInfo singleChatMsgInfo = (GameRoomSingleChatMsgInfo) data[0];
            if (CheckUtils.isNotNull(singleChatMsgInfo) && CheckUtils.isNotNull(singleChatMsgInfo.adapterCacheMsg)) {
                try {
                    int size = singleChatMsgInfo.adapterCacheMsg.size();
                    if (size >= 1) {
                        recyclerSwipeLayout.getRecyclerView().setSelection(size - 1);
                    }
                    if (size < 10) {
                        recyclerSwipeLayout.setEnabled(false);
                    } else {
                        recyclerSwipeLayout.setEnabled(true);
                    }
                    adapter.updateDatas(singleChatMsgInfo.adapterCacheMsg, false);
                } catch (Throwable e) {
                    TopLog.logThrowable(e);
                }
            }

        } else if (msg == SocketManager.gameRoomSingleChatLoadHistoryMsgResult) {
            //加载历史消息
            GameLog.logMessage("onReceiveMsgBroadcast gameRoomSingleChatLoadHistoryMsgResult");
            GameRoomSingleChatMsgInfo info = (GameRoomSingleChatMsgInfo) data[0];
            if (CheckUtils.isNotNull(info) && CheckUtils.isNotNull(info.adapterCacheMsg)) {
                appendHistory(info.adapterCacheMsg);
            }
        } else if (msg == SocketManager.gameRoomSingleChatMsgRefreshResult) {
            //刷新消息
            GameLog.logMessage("onReceiveMsgBroadcast gameRoomSingleChatMsgRefreshResult");
            // The result's list is handed to the adapter. For RECEIVE, the list only scrolls to
            // the end when the reader is already near the bottom. With 30 messages and last
            // visible position 27, 27 < 28, so the view stays put; at position 28 or more it
            // scrolls to 29. Other event types scroll to the end whenever the list is non-empty.
            GameRoomSingleChatMsgInfo info = (GameRoomSingleChatMsgInfo) data[0];
            if (CheckUtils.isNotNull(info) && CheckUtils.isNotNull(info.adapterCacheMsg)) {
                List<MsgEntity> list = info.adapterCacheMsg;
                adapter.updateDatas(list, false);
                if (list != null && list.size() >= 1) {
                    if (ChattingEventType.RECEIVE == info.chattingEventType) {
                        LinearLayoutManager manager = (LinearLayoutManager) recyclerSwipeLayout.getRecyclerView().getLayoutManager();
                        int lastPos = manager.findLastVisibleItemPosition();
                        if (lastPos < list.size() - 2) {
                            return;
                        }
                    }
                    recyclerSwipeLayout.getRecyclerView().smoothScrollToPosition(list.size() - 1);
                }
            }
        } else if (msg == SocketManager.gameBuddyRelationModifyResult) {
            RelationModifyHandler.Result result = (RelationModifyHandler.Result) data[0];
            handleRelationModify(result);
        } else if (msg == SocketManager.chatAdapterRefresh) {

            if (CheckUtils.isNotNull(adapter)) {
                adapter.notifyDataSetChanged();
            }
        } else if (msg == SocketManager.gameRoomInviteCheck) {
            // When the bundle's flag is set, the loading dialog is shown. The bundle is then
            // forwarded as an inviteChecking messenger request, with hideLoading as the callback
            // that closes the dialog.
            Bundle bundle = (Bundle) data[0];
            if (bundle.getBoolean("flag")) {
                LoadingDialog.showDialog(loadingDialog);
            }
            SocketManager.getInstance().postEvent(SocketManager.gameRoomMessengerRequest,
                    GameMessengerType.inviteChecking, data[0],
                    (MessengerCallback) this::hideLoading);
        } else if (msg == SocketManager.chatMsgWithdraw) {
            // If a withdrawn message carries the withdrawn text, that text goes back into the
            // input box.
            MsgEntity entity = (MsgEntity) data[0];
            handleWithdraw(entity);
        } else if (msg == SocketManager.chatMsgWithdrawOption) {
            // The payload is the message id, its text and the view that triggered the request.
            String msgId = (String) data[0];
            String msgTxt = (String) data[1];
            View triggerView = (View) data[2];
            MsgEntity msgEntity = null;
            // Scans the whole list without stopping, so when ids repeat, the last match is used.
            List<MsgEntity> list = adapter.getCacheDatas();
            for (int i = 0; i < list.size(); i++) {
                MsgEntity currentEntity = list.get(i);
                if (Long.valueOf(msgId) == currentEntity.msgId) {
                    msgEntity = currentEntity;
                }
            }
            if (CheckUtils.isNotNull(msgEntity)) {
                ChatType msgType = msgEntity.msgType;
                ChatStatus status = msgEntity.status;
                // Server time comes from GameRoomCache inside GameRoomActivity and from
                // ConnectionsManager everywhere else.
                long serverTimestamp = getActivity() instanceof GameRoomActivity ?
                        GameRoomCache.currentServerTimeMillis() : ConnectionsManager.getInstance().getServerTime();
                long delta = serverTimestamp - msgEntity.timestamp;
                // Withdraw is offered only for own messages that did not fail and whose age is
                // above 0 and below 5 * 60 * 1000 = 300000 ms. For example, an age of 120000 ms
                // passes, while 300000 ms fails, and so does a timestamp ahead of server time.
                boolean withdrawFlag = ChatDirection.SEND == msgEntity.direction && delta > 0L
                        && delta < 5 * 60 * 1000
                        && ChatStatus.SEND_FAIL != msgEntity.status;

                // It is further limited to VOICE, TEXT, PASTER_IMG and PIC_FILE messages that are
                // not still SENDING. The popup is placed using the list's top edge on screen.
                if ((ChatType.VOICE == msgType ||
                        ChatType.TEXT == msgType ||
                        ChatType.PASTER_IMG == msgType ||
                        ChatType.PIC_FILE == msgType)
                        && ChatStatus.SENDING != status && withdrawFlag) {
                    int[] location = new int[2];
                    recyclerSwipeLayout.getLocationOnScreen(location);
                    WithDrawOptPopView.show(triggerView, msgEntity, msgTxt, true, location[1]);
                }
            }
        } else if (SocketManager.chatListRefresh == msg) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only a WithdrawEntity extension is used. Its text is appended to the input box through
     * ChatDraftManager, and any error is logged.
     */
    public void handleWithdraw(MsgEntity msgEntity) {
        try {
            if (CheckUtils.isNotNull(msgEntity) && CheckUtils.isNotNull(msgEntity.extensionData)) {
                MsgExtensionData data = msgEntity.extensionData;
                if (data instanceof WithdrawEntity) {
                    WithdrawEntity withdrawEntity = (WithdrawEntity) data;
                    ChatDraftManager.appendDraft(chatEditText, withdrawEntity.withdrawText);
                }
            }

        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }


    /**
     * 追加历史消息
     */
    protected void appendHistory(List<MsgEntity> newList) {
        // The size of newList minus the current item count is taken as the number of added
        // messages. Fewer than 20 added turns pull-to-refresh off, and at least one added selects
        // position lastDis - 1 after the data is replaced. For example, 30 shown and 45 returned
        // give lastDis 15: refresh goes off and position 14 is selected.
        if (CheckUtils.isNull(adapter)) {
            return;
        }
        try {
            int typeNum = adapter.getItemCount();
            int lastDis = newList.size() - typeNum;
            if (lastDis < 20) {
                recyclerSwipeLayout.setEnabled(false);
            }
            adapter.updateDatas(newList, false);
            if (lastDis >= 1) {
                recyclerSwipeLayout.getRecyclerView().setSelection(lastDis - 1);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }
}
