/*
 * Drives a single-conversation chat screen. It reads the conversation id and options from the
 * launching intent, builds the message adapter, and keeps that adapter in step with chat events
 * from a broadcaster it registers in onCreate. Message id lists are read from NewMessageService on
 * an io thread and applied on the main thread. The first load comes from the CHATTING_INIT event
 * that resetChat sends, and later changes come from SENDING, RECEIVE, LOAD_HISTORY, MSG_DELETE and
 * UPDATE_PART events. Subclasses supply the layout, talk type and initial data load, while this
 * class handles gift card animations, report results, unread reporting on resume, and releasing
 * timers, dialogs and the receiver on destroy.
 */
package com.lanvalix.md.chat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.auth.model.BigDataPoint;
import base.common.app.AppInfoUtils;
import base.common.logger.LogFacade;
import base.common.logger.TestLogger;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.sys.notify.NotificationUtils;

import butterknife.BindView;

import chat.event.ChattingEventBroadcaster;
import chat.event.ChattingEventHandler;
import chat.event.ChattingListener;

import com.game.friends.android.R;
import com.game.model.ReportPositionTypeEnum;
import com.game.model.RoomFromType;
import com.game.model.sys.ReportEnum;
import com.game.service.DoubleGameCountDownService;
import com.game.service.DoubleGameInviteService;
import com.game.service.MsgCountDownTimer;
import com.game.sys.sensitive.SensitiveTextFilter;
import com.game.voiceroom.util.FallingEffectManager;
import com.game.widget.GameViewStub;
import com.lanvalix.common.logger.EventLog;
import com.lanvalix.common.util.DeviceUtils;
import com.lanvalix.event.model.MDUpdateUserType;
import com.lanvalix.md.base.ui.MDBaseNormalActivity;
import com.lanvalix.md.base.utils.GameProfileNavigator;
import com.lanvalix.md.chat.adapter.MDChatAdapter;
import com.lanvalix.md.chat.event.ChattingEvent;
import com.lanvalix.md.chat.event.ChattingEventReceiver;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.listener.ChattingKeyBoardListener;
import com.lanvalix.md.chat.listener.ChattingViewListeners;
import com.lanvalix.md.chat.pannel.ChattingKeyBoardBar;
import com.lanvalix.md.chat.utils.ChatMessageUtils;
import com.lanvalix.md.chat.utils.ConversationTypeUtils;
import com.lanvalix.md.chat.utils.GiftAnimationQueue;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.TipDialog;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.md.main.utils.MainTabUtils;
import com.lanvalix.micosocket.MessageController;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.GiftCardEntity;
import com.lanvalix.model.vo.newmsg.GiftResourceType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgExtensionData;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.sys.store.SpannableCache;
import com.lanvalix.util.GsonManager;

import app.game.BuddySensitiveRequests;
import app.game.GameApiRequests;
import app.game.pref.GamePref;
import app.game.pref.GameTipPointPref;
import app.chat.guide.GuideHelper;
import app.event.bus.UserInfoEvent;
import app.event.bus.UserUpdateEvent;
import startup.AppInitializer;

import game.functional.Callback1;
import game.functional.Function1;

import dialogoption.DialogListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import constants.FriendsPageConstants;

import user.cache.UserInfoFacade;

import widget.md.view.layout.CommonToolbar;
import widget.md.view.swiperefresh.RecyclerSwipeLayout;

import static com.lanvalix.md.chat.event.ChattingEventType.CHATTING_INIT;
import static com.lanvalix.md.chat.event.ChattingEventType.MSG_DELETE;
import static com.lanvalix.md.chat.event.ChattingEventType.RECEIVE;
import static com.lanvalix.md.chat.event.ChattingEventType.SENDING;
import static com.lanvalix.md.chat.event.ChattingEventType.SET_ZERO;

public abstract class MDChatBaseActivity extends MDBaseNormalActivity implements
        ChattingListener, RecyclerSwipeLayout.RefreshListener, CommonToolbar.OnToolbarClickListener,
        CommonToolbar.OnTitleClickListener {
    /**
     * Set from the "first_create" extra on every parseIntent call, and false when the extra is
     * absent.
     */
    protected boolean firstCreate = false;
    /**
     * Bound through findRequiredViewAsType, so binding fails if the layout lacks this view.
     */
    @BindView(R.id.id_swipe_recycler_layout)
    RecyclerSwipeLayout recyclerSwipeLayout;
    /**
     * Bound as optional and may be null, which is why onCreate checks it before attaching
     * listeners.
     */
    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_effect_anim_view)
    FrameLayout giftFrameLayout;
    @BindView(R.id.flower_layout_vs)
    GameViewStub flowerLayoutVs;
    protected GuideHelper chatHelper = null;
    /**
     * Conversation title from ChatMessageUtils.getConvTitle(convId), passed to every
     * updateTipsCount call.
     */
    protected String chatKey;
    protected TalkType talkType;
    protected ConvType convType;
    /**
     * Zero makes parseIntent finish the screen. The same value also serves as the peer uid in
     * profile lookups and user-update checks.
     */
    protected long convId;
    protected MDChatAdapter chatAdapter;
    protected ChattingKeyBoardBar keyBoardBar;
    protected ChattingKeyBoardListener messageListener;
    protected LoadingDialog loadingDialog;
    protected TipDialog progressDialog;
    /**
     * Handler wrapping this activity, created and registered in onCreate and nulled in onDestroy.
     */
    protected ChattingEventHandler chattingEventListener;
    /**
     * Handle returned by registerReceiver, kept so onDestroy can unregister the same receiver.
     */
    private ChattingEventReceiver eventReceiver;
    /**
     * Unread count from the intent. showLastGiftCard consumes it and resets it to 0, so the gift
     * scan runs once per intent.
     */
    protected int unreadCount;

    // 是否显示礼物弹窗
    protected boolean showGiftDialog;

    //是否来自陌生人
    protected boolean fromStranger;

    /**
     * Loads conversation state from the current intent, in both onCreate and onNewIntent. A zero
     * convId or any exception while reading extras finishes the screen and returns early, leaving
     * talkType, convType and chatKey unchanged.
     */
    private void parseIntent() {
        try {
            SensitiveTextFilter.init();
            this.convId = getIntent().getLongExtra("convId", 0L);
            this.unreadCount = getIntent().getIntExtra("unreadCount", 0);
            this.showGiftDialog = getIntent().getBooleanExtra("show_gift_dialog", false);

            EventLog.eventD("initChatView:" + this.convId);

            fromStranger=getIntent().getBooleanExtra("from_stranger", false);
            firstCreate=getIntent().getBooleanExtra("first_create", false);

            if (CheckUtils.isZeroLong(this.convId)) {
                finish();
                return;
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
            finish();
            return;
        }

        // talkType must be set before resolveConvType, whose default implementation reads it.
        this.talkType = getTalkType();
        this.convType = resolveConvType();
        this.chatKey = ChatMessageUtils.getConvTitle(this.convId);

        // The enter-page data point is skipped for the id 10000000L and for zero.
        if (10000000L != this.convId && 0 != this.convId) {
            BigDataPoint.enterChatPage(this.convId);
        }
    }

    /**
     * Sends CHATTING_INIT first so the event handler reloads the id list, then empties the adapter
     * and runs the subclass data load.
     */
    private void resetChat() {
        ChattingEventBroadcaster.sendEventType(CHATTING_INIT);
        this.chatAdapter.clear();
        this.loadChatData();
    }

    /**
     * Runs on a LOAD_HISTORY event. The loading indicator is stopped before the empty checks so it
     * clears even when nothing loads, and history is fetched only once the adapter already holds
     * ids.
     */
    private void loadHistory() {
        if (CheckUtils.isNull(chatAdapter)) {
            return;
        }

        recyclerSwipeLayout.finishLoading();

        if (CheckUtils.isEmptyCollection(chatAdapter.getCacheDatas())) {
            return;
        }

        rx.Observable
                .just(0)
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.schedulers.Schedulers.io())
                .map(new Function1<Object, ArrayList<String>>() {
                    @Override
                    public ArrayList<String> call(Object o) {
                        // The service fills this list in place, and it is copied into a plain
                        // ArrayList before being handed to the main thread.
                        CopyOnWriteArrayList<String> msgList = new CopyOnWriteArrayList<>();
                        NewMessageService.getInstance().historyChatIndexList(convId, msgList);
                        DoubleGameInviteService.checkCountDownMsgs(msgList);
                        return new ArrayList<>(msgList);
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Callback1<ArrayList<String>>() {
                    @Override
                    public void call(ArrayList<String> data) {
                        // Runs on the main thread because of the preceding observeOn, so it may
                        // touch views.
                        appendHistory(data);
                    }
                });
    }

    @Override
    public void onNavigationClick() {
        exitPage();
    }

    @Override
    public void onOptionResult(int requestCode, DialogListener optionListener) {
        super.onOptionResult(requestCode, optionListener);
        // Only request code 235 triggers the listener's onResult.
        if (235 == requestCode) {
            optionListener.onResult();
            DialogWhich.DIALOG_CANCEL.value();
        }
    }

    protected abstract int getLayoutResId();

    protected abstract TalkType getTalkType();

    /**
     * Overridable. The default derives the type from convId and the talkType already set by
     * parseIntent.
     */
    protected ConvType resolveConvType() {
        return ConversationTypeUtils.getConversationType(convId, talkType);
    }

    protected abstract void loadChatData();


    /**
     * Scans the newest unreadCount ids from the end backwards and animates only the first gift
     * card whose resource type is set and not common. Example: with 10 cached ids and unreadCount
     * 3 it checks indices 9, 8 and 7. If fewer ids are cached than unreadCount, nothing is
     * checked.
     */
    protected void showLastGiftCard() {
        if (unreadCount > 0 && chatAdapter.getCacheDatas() != null && chatAdapter.getCacheDatas().size() >= unreadCount) {
            int size = chatAdapter.getCacheDatas().size();
            for (int i = 1; i <= unreadCount; i++) {
                String msgId = chatAdapter.getCacheDatas().get(size - i);
                MsgEntity lastMsg = NewMessageService.getInstance().getMsgEntity(msgId, ConvType.SINGLE);
                if (lastMsg != null && lastMsg.msgType == ChatType.GIFT_CARD && lastMsg.extensionData instanceof GiftCardEntity) {
                    GiftCardEntity entity = (GiftCardEntity) lastMsg.extensionData;
                    if (entity.resourceType != null && entity.resourceType != GiftResourceType.COMMON_RESOURCE_TYPE) {
                        GiftAnimationQueue.INSTANCE.showGiftCard(lastMsg, giftFrameLayout);
                        break;
                    }
                }
            }
        }
        unreadCount = 0;
    }

    /**
     * Expects data to hold the existing ids as well as the loaded ones, so loadSize is the count
     * of new ids. Example: 30 shown and 45 received gives loadSize 15, which disables
     * pull-to-refresh because it is below 20, and selects position 14.
     */
    protected void appendHistory(List<String> data) {
        if (CheckUtils.isNull(chatAdapter)) {
            return;
        }

        try {
            int prevSize = chatAdapter.getItemCount();
            int loadSize = data.size() - prevSize;

            // Fewer than 20 new ids is taken to mean history is exhausted.
            if (loadSize < 20) {
                recyclerSwipeLayout.setEnabled(false);
            }

            TestLogger.debug("MDChatBaseActivity", "updateDatas() 333");
            LogFacade.debug("MDChatBaseActivity loadhistory", "updateDatas() msgIds = " + GsonManager.toJson(data));
            chatAdapter.updateDatas(data, false);

            if (this.chatHelper!=null) {
                this.chatHelper.dismissGuide();
            }

            // Only a positive loadSize moves the selection. Zero or negative leaves it where it
            // is.
            if (loadSize >= 1) {
                recyclerSwipeLayout.getRecyclerView().setSelection(loadSize - 1);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    /**
     * When isReport is true, this shows the loading dialog and sends a report containing the
     * locally stored conversation messages. Otherwise it marks the conversation trusted, unmasks
     * the last message and redraws it, and for friends also tells the server and saves locally
     * that receive-side sensitive checks are off.
     */
    public void handleReportResult(boolean isReport, String description, ReportPositionTypeEnum type) {
        //上报
        if (isReport) {
            LoadingDialog.showDialog(loadingDialog);
            String LocalMsg = NewMessageService.getInstance().localConvMsgReport(convId);
            GameApiRequests.reportUserPosition(getPageName(), MeService.getMeUid(), convId, ReportEnum.IM_REPORT.code, LocalMsg, description, type);

        } else {
            SensitiveTextFilter.trustConv(convId, convType);
            MsgEntity lastMsg = NewMessageService.getInstance().getConvLastMsg(convId, ConvType.SINGLE);
            if (CheckUtils.isNotNull(lastMsg)) {
                SensitiveTextFilter.unmaskMsg(String.valueOf(lastMsg.msgId));
                // Passing convId as info lets the RECEIVE branch of onChattingEvent2 accept the
                // event and reload the list.
                ChattingEventBroadcaster.broadcastEvent(RECEIVE, String.valueOf(convId), String.valueOf(lastMsg.msgId));
            }
            if (RelationService.isFriend(convId)) {
                // 会话是否为好友
                BuddySensitiveRequests.setSensitiveAccept(getPageName(), convId);
                //缓存关闭该会话的敏感检查
                HashSetPref.saveCloseReceiveSensitiveCheck(convId);
            }
        }
    }

    /**
     * No-op until onCreate has built the adapter.
     */
    public void updateMessage(String msgId) {
        if (CheckUtils.isNotNull(chatAdapter)) {
            chatAdapter.updateData(msgId);
        }
    }

    public void updateMessageWithExtra(String msgId, String extra) {
        if (CheckUtils.isNotNull(chatAdapter)) {
            chatAdapter.updateData(msgId, extra);
        }
    }

    /**
     * Hook for subclasses, called after avatar, name or online changes.
     */
    protected void refreshHeader() {

    }

    @Override
    public void onTitleClick() {
        // The profile opens only when user info is returned at click time. A null result does
        // nothing.
        UserInfo userInfo = UserInfoFacade.getUserInfoWithFetch(convId);
        if (CheckUtils.isNotNull(userInfo)) {
            GameProfileNavigator.openProfileFromUser(this,
                    convId,
                    userInfo,
                    RoomFromType.OTHER,
                    FriendsPageConstants.FROM_CHAT);
        }
    }

    @Override
    public void onExtraFirstOptionClick2() {

    }

    @Override
    public void onExtraSecondOptionClick(View v) {

    }

    /**
     * Dispatches on the event type. Every event is ignored until the adapter exists.
     */
    @Override
    public void onChattingEvent2(ChattingEvent event) {
        if (CheckUtils.isNull(chatAdapter)) {
            return;
        }

        // 会话初始化
        if (CHATTING_INIT == event.chattingEventType) {
            // Initial load: ids are read on io, then applied on the main thread. Failures in the
            // main-thread step are logged and the empty subscriber ignores the result.
            rx.Observable
                    .just(0)
                    .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .observeOn(rx.schedulers.Schedulers.io())
                    .map(new Function1<Object, ArrayList<String>>() {
                        @Override
                        public ArrayList<String> call(Object o) {
                            CopyOnWriteArrayList<String> msgList = new CopyOnWriteArrayList<>();
                            NewMessageService.getInstance().initChatIndexList(convId, msgList);
                            DoubleGameInviteService.checkCountDownMsgs(msgList);
                            return new ArrayList<>(msgList);
                        }
                    })
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .map(new Function1<ArrayList<String>, Boolean>() {
                        @Override
                        public Boolean call(ArrayList<String> data) {
                            try {
                                int initMsgSize = data.size();

                                if (initMsgSize >= 1) {
                                    // The selection is set before updateDatas so the list opens at
                                    // the newest message.
                                    recyclerSwipeLayout.getRecyclerView().setSelection(initMsgSize - 1);
                                }

                                // Pull-to-refresh is enabled only with 10 or more messages. For
                                // example, 9 disables it and 10 enables it.
                                if (initMsgSize < 10) {
                                    recyclerSwipeLayout.setEnabled(false);
                                } else {
                                    recyclerSwipeLayout.setEnabled(true);
                                }

                                LogFacade.debug("MDChatBaseActivity", "init updateDatas() msgIds = " + GsonManager.toJson(data));
                                chatAdapter.updateDatas(data, false);

                                // Reports the now-displayed ids as received, which happens on each
                                // init.
                                MessageController.getInstance().reportUnreadRecv(chatAdapter.getCacheDatas());

                                // Created once and reused across resets, then released in
                                // onDestroy.
                                if (chatHelper == null) {
                                    chatHelper = new GuideHelper(MDChatBaseActivity.this, chatAdapter, messageListener);
                                }

                                if (RelationService.isFriend(convId)) {
                                    chatHelper.check2(convId, data);
                                }
                                showLastGiftCard();
                            } catch (Throwable e) {
                                TopLog.logThrowable(e);
                            }
                            return Boolean.TRUE;
                        }
                    })
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Callback1<Boolean>() {
                        @Override
                        public void call(Boolean isSuc) {
                        }
                    });

        } else if (SENDING == event.chattingEventType || RECEIVE == event.chattingEventType) {
            // Runs synchronously on the delivering thread. The title count updates even for events
            // of other conversations, and SENDING has no conversation check.
            try {
                MainTabUtils.updateTipsCount(commonToolbar, chatKey, convId, false);

                if (RECEIVE == event.chattingEventType) {
                    String eventConvID = event.info;
                    // A blank info field or a different conversation ends the handling here. A
                    // non-numeric info throws and is logged by the catch below.
                    if (CheckUtils.isBlank(eventConvID) || Long.parseLong(eventConvID) != convId) {
                        return;
                    }
                }

                // Reloads the full id list instead of appending the single message.
                CopyOnWriteArrayList<String> msgList = new CopyOnWriteArrayList<>();
                NewMessageService.getInstance().initChatIndexList(convId, msgList);
                DoubleGameInviteService.checkCountDownMsgs(msgList);

                if (RECEIVE == event.chattingEventType) {
                    // Unread is reported only while the screen is unlocked and the service says
                    // this conversation is active.
                    boolean isScreenLock = DeviceUtils.isScreenLock(AppInfoUtils.getAppContext());
                    if (!isScreenLock) {
                        boolean isThisConv = NewMessageService.getInstance().isThisConv(convId);
                        if (isThisConv) {
                            MessageController.getInstance().reportUnreadRecv(msgList);
                        }
                    }
                }

                chatAdapter.updateDatas(msgList, false);

                if (this.chatHelper!=null) {
                    this.chatHelper.dismissGuide();
                }

                // For RECEIVE, the list scrolls only if the user is near the bottom. Example: 20
                // ids with last visible 17 gives 17 < 18, which returns without scrolling and also
                // skips the gift card. A last visible of 18 or 19 scrolls to 19.
                if (!WithDrawOptPopView.isAnyShowing() && msgList.size() >= 1) {
                    if (RECEIVE == event.chattingEventType) {
                        RecyclerView.LayoutManager lm = recyclerSwipeLayout.getRecyclerView()
                                .getLayoutManager();
                        int lastVisibleItem = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
                        if (lastVisibleItem < msgList.size() - 2) {
                            return;
                        }
                    }

                    recyclerSwipeLayout.getRecyclerView().smoothScrollToPosition(msgList.size() - 1);
                }

                // With an empty list, get(-1) throws and the catch below logs it.
                String msgId = msgList.get(msgList.size() - 1);
                MsgEntity lastMsg = NewMessageService.getInstance().getMsgEntity(msgId, ConvType.SINGLE);
                if (lastMsg != null) {
                    GiftAnimationQueue.INSTANCE.showGiftCard(lastMsg, giftFrameLayout);
                }
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }

        } else if (ChattingEventType.LOAD_HISTORY == event.chattingEventType) {
            loadHistory();

        } else if (SET_ZERO == event.chattingEventType) {
            // 更新标题未读数
            MainTabUtils.updateTipsCount(commonToolbar, chatKey, convId, false);
        } else if (MSG_DELETE == event.chattingEventType) {
            // Removes the id from the adapter's own cached list and notifies that single position,
            // so the list does not reload.
            if (String.valueOf(convId).equals(event.info)) {

                ArrayList<String> mList = chatAdapter.getCacheDatas();
                int position = mList.indexOf(event.chattingMsgId);
                if (CheckUtils.isEmptyCollection(mList) || position < 0) {
                    return;
                }

                mList.remove(event.chattingMsgId);
                chatAdapter.notifyItemRemoved(position);
            }
        } else if (ChattingEventType.SEND_SUCC == event.chattingEventType) {
            boolean isScreenLock = DeviceUtils.isScreenLock(AppInfoUtils.getAppContext());
            if (!isScreenLock) {
                boolean isThisConv = NewMessageService.getInstance().isThisConv(convId);
            }

        } else if (ChattingEventType.UPDATE_PART == event.chattingEventType) {
            try {
                String info = event.info;
                String messageId = event.chattingMsgId;
                // Acts only for this conversation and a non-blank id, refreshing just that row
                // after the expiry check.
                if (String.valueOf(convId).equals(info) && !CheckUtils.isBlank(messageId)) {

                    DoubleGameInviteService.checkMsgExpired(messageId);

                    chatAdapter.updateData(messageId);
                    // 只刷新这条消息的试图
                }
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before any view access, since bound fields are filled from this layout.
        setContentView(getLayoutResId());

        if (CheckUtils.isNotNull(commonToolbar)) {
            commonToolbar.setToolbarClickListener(this);
            commonToolbar.setTitleClickListener(this);
        }

        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        FallingEffectManager.INSTANCE.setContainer(flowerLayoutVs);

        // 获取Intent数据
        this.parseIntent();

        // Both buddy info requests use convId, so they run after parseIntent.
        BuddySensitiveRequests.getBuddyInfoFromOther(getPageName(), convId);
        BuddySensitiveRequests.getBuddyInfo(getPageName(), convId);

        // Registered before resetChat so the CHATTING_INIT it broadcasts reaches this screen.
        eventReceiver = ChattingEventBroadcaster.registerReceiver(this, chattingEventListener = new ChattingEventHandler(this));

        loadingDialog = LoadingDialog.createLoadingDialog(this);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);

        progressDialog = TipDialog.createProgressDialog(this);

        this.chatAdapter = new MDChatAdapter(this, convType);
        // Posted so it runs after layout, when getLocationOnScreen gives real coordinates. Until
        // then the adapter has no listener.
        recyclerSwipeLayout.post(new Runnable() {
            @Override
            public void run() {
                int[] position = new int[2];
                recyclerSwipeLayout.getLocationOnScreen(position);
                chatAdapter.setListener(new ChattingViewListeners(getPageName(), MDChatBaseActivity.this, chatAdapter, position[1], convId));
            }
        });
        recyclerSwipeLayout.setIRefreshListener(this);
        recyclerSwipeLayout.setNoMoreData(false);
        // Stays disabled until the init branch decides from the message count.
        recyclerSwipeLayout.setEnabled(false);
        recyclerSwipeLayout.getRecyclerView().setVerticalScrollBarEnabled(false);
        recyclerSwipeLayout.getRecyclerView().setLinearLayoutManager();
        recyclerSwipeLayout.getRecyclerView().setAdapter(chatAdapter);

        EventLog.eventD("initChatView onCreate");

        // 重置数据
        resetChat();

    }

    /**
     * Each cleanup block has its own catch so one failure does not skip the rest. super.onDestroy
     * runs last.
     */
    @Override
    public void onDestroy() {
        if (this.chatHelper!=null) {
            this.chatHelper.release();
        }

        FallingEffectManager.INSTANCE.release();
        MsgCountDownTimer.release("onDestroy", convId);
        DoubleGameCountDownService.release("onDestroy", convId);
        SpannableCache.clear();

        try {
            ChattingEventBroadcaster.unregisterReceiver(this, eventReceiver);
            eventReceiver = null;
            chattingEventListener = null;
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        try {
            LoadingDialog.dismissDialog(loadingDialog);
            LoadingDialog.cancelDialog(loadingDialog);
            loadingDialog = null;
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        try {
            TipDialog.dismissTipDialog(progressDialog);
            TipDialog.cancelTipDialog(progressDialog);
            progressDialog = null;
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to exitPage and consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitPage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only stops the refresh indicator. History loading goes through onRefresh.
     */
    @Override
    public void onLoadMore() {
        recyclerSwipeLayout.setRefreshing(false);
    }

    /**
     * Re-reads the intent and reloads the list, reusing the adapter built in onCreate.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        EventLog.eventD("initChatView onNewIntent");
        // 获取Intent数据
        this.parseIntent();

        // 重置数据
        this.resetChat();
    }

    @Override
    public void onPause() {
        super.onPause();

        FallingEffectManager.INSTANCE.pause();

        if (CheckUtils.isNotNull(chatAdapter)) {
            // Gives DoubleGameInviteService the displayed ids to expire sent invites while the
            // screen is paused.
            DoubleGameInviteService.expireSentInvites(chatAdapter.getCacheDatas());
        }

        NewMessageService.getInstance().onPauseChatActivity();

        // When consumeTip returns true, the first-chat flag is saved.
        if (GameTipPointPref.consumeTip("USER_GAME_IS_FIRST_CHAT")) {
            GamePref.saveIsFirstChat(true);
        }
    }

    /**
     * Pull-to-refresh loads history through the event path, not by calling loadHistory directly.
     */
    @Override
    public void onRefresh() {
        try {
            ChattingEventBroadcaster.sendEventType(ChattingEventType.LOAD_HISTORY);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        FallingEffectManager.INSTANCE.resume();

        NewMessageService.getInstance().onResumeChatActivity(convId);

        // Unread reporting and the app resume hook run on io, and errors are logged. The
        // subscriber does nothing.
        rx.Observable.just(0)
                .observeOn(rx.schedulers.Schedulers.io())
                .map(new Function1() {
                    @Override
                    public Object call(Object o) {
                        try {
                            if (CheckUtils.isNotNull(chatAdapter)) {
                                MessageController.getInstance().reportUnreadRecv(chatAdapter.getCacheDatas());
                            }
                            AppInitializer.onChatResume(MDChatBaseActivity.this);
                        } catch (Throwable e) {
                            TopLog.logThrowable(e);
                        }
                        return null;
                    }
                }).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Callback1<Object>() {
                    @Override
                    public void call(Object hasReport) {
                    }
                });
        // 取消通知
        NotificationUtils.cancel2(1, String.valueOf(convId));

        // 更新标题未读数
        MainTabUtils.updateTipsCount(commonToolbar, chatKey, convId, true);

    }

    /**
     * Avatar changes by the peer or by the current user redraw every row and the header, while
     * name or online changes by the peer redraw only the header.
     */
    @SuppressWarnings("unused")
    protected void onUpdateUserEvent(UserUpdateEvent event) {
        if (event.containsAny(MDUpdateUserType.USER_AVATAR_UPDATE)) {
            if (event.getUid() == convId || MeService.isMe(event.getUid())) {
                if (CheckUtils.allNotNull(chatAdapter)) {
                    chatAdapter.notifyDataSetChanged();
                    refreshHeader();
                }
            }
        } else if (event.containsAny(MDUpdateUserType.USER_NAME_UPDATE) || event.containsAny(MDUpdateUserType.USER_ONLINE_UPDATE)) {
            if (event.getUid() == convId) {
                refreshHeader();
            }

        }

    }

    /**
     * Redraws the list and header when fetched info belongs to the peer or the current user.
     */
    @SuppressWarnings("unused")
    protected void onUserGetEvent(UserInfoEvent event) {
        if (CheckUtils.isNotNull(event.userInfo)) {
            long userID = event.userInfo.getUid();
            if (userID == convId || MeService.isMe(userID)) {
                if (CheckUtils.isNotNull(chatAdapter)) {
                    this.chatAdapter.notifyDataSetChanged();
                    refreshHeader();
                }
            }
        }
    }
}
