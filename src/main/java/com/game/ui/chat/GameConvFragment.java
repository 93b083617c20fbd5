/*
 * Shows the game chat conversation list, with a friend-request header row above it and a share
 * panel in its empty state. createAdapter builds the header, the empty view and the list adapter,
 * and refreshEmptyState then decides which of the three is visible. The base class calls
 * updateList with conversation data, and chat events that change conversations trigger loadData
 * for a full reload. Bus subscribers handle conversation deletion requests, friend-request tip
 * changes and user profile updates. A game-delete event asks for confirmation through a dialog,
 * and the confirmed path removes the conversation, clears its draft and broadcasts CONV_UPDATE,
 * which reloads the list.
 */
package com.game.ui.chat;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.api.StatReporter;

import com.game.friends.android.R;
import com.game.model.activity.RecommendGamePlan;
import com.game.model.room.GameInfo;
import com.game.net.apihandler.FlowerConfigHandler;
import com.game.ui.util.GameUiFlags;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.game.util.GameRoomSource;
import com.game.util.activity.GameActivityNavigator;
import com.game.widget.ShareCommonLayout;
import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.data.store.MDDataUserType;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.chat.event.ChattingEvent;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.utils.ChatUserInfoRefresher;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.md.main.chats.adapter.MDConvBaseAdapter;
import com.lanvalix.md.main.chats.adapter.MDConvListAdapter;
import com.lanvalix.md.main.chats.adapter.ConvListListeners;
import com.lanvalix.md.main.chats.ui.MDConvBaseFragment;
import com.lanvalix.model.pref.data.NoticePref;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ConvVO;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.lanvalix.net.convert.ConvInfoConverter;
import com.lanvalix.sys.outpage.OutPageLogger;
import com.squareup.otto.Subscribe;

import app.event.bus.UpdateTipEvent;
import app.event.bus.UserUpdateEvent;

import app.chat.draft.ChatDraftManager;

import app.game.RelationRequests;

import chat.event.ChattingEventBroadcaster;
import chat.event.ConvRefreshEvent;

import java.util.List;

import app.game.pref.GamePref;

import dialogcallback.GameDialogs;

import gameinfo.GameInfoManager;

import user.cache.UserInfoFacade;

import base.common.logger.TestLogger;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import widget.md.view.swiperefresh.ExtendRecyclerView;
import widget.ui.view.NewTipsCountView;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameConvFragment extends MDConvBaseFragment {

    private RecyclerItemClickListener gameItemListener;
    private View applyHeaderView;
    private NewTipsCountView applyTipsView;
    /**
     * Stays true until the first updateList call, so the empty-list check in updateList runs once.
     */
    private boolean firstLoad = true;
    /**
     * Set from flower config results while the list layout exists.
     */
    private RecommendGamePlan recommendPlan;

    private View emptyView;
    private ShareCommonLayout shareLayout;

    /**
     * Returns the stored count of new friend-request tips so the caller can combine it with the
     * apply count; the badge is hidden when the count is zero.
     */
    private int refreshApplyTips() {
        int count = NoticePref.getNoticeWithUidCount(MDUpdateTipType.TIP_NEW_APPLY_FRIEND);
        applyTipsView.setTipsCount(count);
        ViewVisibleUtils.setVisibleGone(applyTipsView, count > 0);
        return count;
    }

    /**
     * Removing the conversation, clearing its draft and then broadcasting CONV_UPDATE makes
     * onChattingEvent2 reload the list without the entry.
     */
    private void removeConversation2(long uid) {
        NewMessageService.getInstance().removeConversation(uid, true);
        ChatDraftManager.clearDraft(uid);
        ChattingEventBroadcaster.sendEventType(ChattingEventType.CONV_UPDATE);
    }

    /**
     * The share panel inside the empty layout is initialised right away, and again on every
     * resume.
     */
    private void initEmptyView() {
        emptyView = chatListLayout.setEmptyLayout(R.layout.layout_chat_message_empty);
        shareLayout = emptyView.findViewById(R.id.id_share_common_layout);
        initShareLayout();
    }


    /**
     * Only the positive button deletes; any other choice leaves the conversation in place.
     */
    private void onDeleteGameConvConfirmed(long uid, int pos, DialogWhich which, Object data) {
        if (DialogWhich.DIALOG_POSITIVE == which) {
            removeConversation2(uid);
        }
    }

    private void onDeleteUserConvConfirmed(long uid, int pos, DialogWhich which, Object data) {
        if (DialogWhich.DIALOG_POSITIVE == which) {
            removeConversation2(uid);
        }
    }



    /**
     * The header and tips views only exist after createAdapter, so this does nothing when called
     * earlier. Example: with tipCount 0 and applyCount 3, the header is shown and the empty view
     * is hidden even if there are no conversations.
     */
    private void refreshEmptyState() {
        if (CheckUtils.isNotNull(applyTipsView) && CheckUtils.isNotNull(applyHeaderView) &&
                CheckUtils.isNotNull(chatListLayout) &&
                CheckUtils.isNotNull(this.adapter) &&
                CheckUtils.isNotNull(chatListLayout.getRecyclerView())) {
            int tipCount = refreshApplyTips();
            int applyCount = GamePref.getGameFriendsApplyCount();
            if (tipCount <= 0 && applyCount <= 0) {//没有好友申请
                // The header is removed here and only re-added in the else branch, so it appears
                // only while requests exist.
                chatListLayout.getRecyclerView().removeHeaderView(applyHeaderView);
                if (adapter.isEmptyData()) {//没有其他数据
                    chatListLayout.showEmptyView(true);
                } else {
                    chatListLayout.showEmptyView(false);
                }
            } else {
                chatListLayout.showEmptyView(false);
                // The contains check stops the header being added twice on repeated tip events;
                // the refresh lets the list account for the new header row.
                if (!chatListLayout.getRecyclerView().getHeaderViews().contains(applyHeaderView)) {
                    chatListLayout.getRecyclerView().addHeaderView(applyHeaderView);
                    adapter.notifyDataSetChanged();
                }
            }
            OutPageLogger.logDebug("onUpdateTipEvent GameConvFragment TIP_NEW_APPLY_FRIEND:" + tipCount);
        }
    }

    private void initShareLayout() {

        if (CheckUtils.isNotNull(shareLayout)) {
            shareLayout.initView();
        }

    }

    /**
     * The data replaces the adapter contents first, so the empty checks that follow see the new
     * list.
     */
    @Override
    protected void updateList(List<MDConvInfo> datas) {
        adapter.updateDatas(datas, false);
        /** 第一次加载 **/
        if (firstLoad) {
            firstLoad = false;
            // An empty first result posts one ConvRefreshEvent; later empty results do not,
            // because firstLoad is already false.
            if (adapter.isEmptyData()) {
                BusUtils.postEvent(new ConvRefreshEvent());
            }
        }
        refreshEmptyState();
    }

    /**
     * Reports false until the first load has arrived, so an unloaded list is never treated as
     * empty.
     */
    public boolean isListEmpty() {
        return !firstLoad && CheckUtils.isNotNull(adapter) && adapter.isEmptyData();
    }

    @Subscribe
    public void gameEvent(GameEvent event) {
        // Deletion needs the user id as a Long in extendInfo; any other payload is ignored.
        if (CheckUtils.isNotNull(adapter) && GameEventType.GAME_DELETE_CONV_ITEM == event.gameEventType && CheckUtils.isNotNull(event.extendInfo) && event.extendInfo instanceof Long) {
            long user_id = (Long) event.extendInfo;
            ConvVO convVO = NewMessageService.getInstance().getConversation(user_id);
            UserProfileVO userProfileVO = UserInfoFacade.getUserInfoWithFetch(user_id);
            // This one id gets its own confirmation dialog, whether or not a conversation or
            // profile was found.
            if (10000000L == user_id) {
                GameDialogs.showDeleteSysMsgDialog((AppCompatActivity) getActivity(), (position, dialogWhich, obj) -> onDeleteGameConvConfirmed(user_id, position, dialogWhich, obj));
            } else if (CheckUtils.isNotNull(convVO) && CheckUtils.isNotNull(userProfileVO)) {

                GameDialogs.showDeleteConvDialog((AppCompatActivity) getActivity(), userProfileVO.getDisplayName(), 10000000L == user_id, (position, dialogWhich, obj) -> onDeleteUserConvConfirmed(user_id, position, dialogWhich, obj));

            } else {
                // With no conversation or no cached profile there is no name to show, so the entry
                // is removed without asking.
                removeConversation2(user_id);
            }
        } else if (GameEventType.GAME_CONV_FRAGMENT_SHOW == event.gameEventType && CheckUtils.isNotNull(adapter)) {
            // Fetches the friend-request list from its start each time the fragment is shown,
            // which can later bring tip updates to refreshEmptyState.
            RelationRequests.fetchApplyListBySeq("", 0L, true);
        }
    }

    @Override
    public void onChattingEvent2(ChattingEvent event) {
        TestLogger.logDebug("GameConvFragment, chattingEvent:" + event);
        // Each of these types can change the rows or their unread state, so the whole list is
        // reloaded; other event types are ignored.
        if (ChattingEventType.CONV_UPDATE == event.chattingEventType
                || ChattingEventType.SEND_FAIL == event.chattingEventType
                || ChattingEventType.SEND_SUCC == event.chattingEventType
                || ChattingEventType.SENDING == event.chattingEventType
                || ChattingEventType.RECEIVE == event.chattingEventType
                || ChattingEventType.SET_ZERO == event.chattingEventType
                || ChattingEventType.MSG_READ_CONV == event.chattingEventType
                || ChattingEventType.MSG_DELETE == event.chattingEventType

        ) {
            loadData();
        }
    }

    @Subscribe
    public void onFlowerConfigHandlerResult(FlowerConfigHandler.Result result) {
        if (CheckUtils.isNotNull(result) && CheckUtils.isNotNull(chatListLayout)) {
            recommendPlan = result.recommendGamePlanB;
        }
    }

    /**
     * Redraws the rows and rebuilds the share panel whenever the fragment comes back into view.
     */
    @Override
    public void onResume() {
        super.onResume();
        initShareLayout();
        if (CheckUtils.isNotNull(adapter)) {
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onUpdateTipEvent(UpdateTipEvent event) {
        // Only friend-request and friend-add tip changes affect the header, so other tips skip the
        // refresh.
        if (event.containsAny(MDUpdateTipType.TIP_NEW_APPLY_FRIEND, MDUpdateTipType.TIP_FRIEND_APPLY_COUNT, MDUpdateTipType.TIP_FRIENDS_ADD)) {
            refreshEmptyState();
        }
    }

    @Subscribe
    public void onUpdateUserEvent(UserUpdateEvent event) {
        // Updates the rows whose users appear in the event, using the conversation user id set.
        ChatUserInfoRefresher.refreshConvUsers(adapter, event, MDDataUserType.DATA_CONV_UIDS);
    }


    /**
     * Runs after the base lazy load so the header and empty view match the data that has been
     * loaded.
     */
    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        refreshEmptyState();
    }

    @Override
    protected List<MDConvInfo> createConvList() {
        return ConvInfoConverter.getConvInfos(true);
    }

    @Override
    protected MDConvBaseAdapter createAdapter(ExtendRecyclerView conv_list_view) {
        // The listener is kept in a field; its click reads the game id stored on the view under
        // info_tag.
        gameItemListener = new RecyclerItemClickListener((AppCompatActivity) getActivity()) {
            @Override
            protected void onItemClick(RecyclerView parent, View view, int position, AppCompatActivity activity) {
                Integer gameId = (Integer) ViewUtil.getTag(view, R.id.info_tag);
                GameInfo gameInfo = GameInfoManager.getGameInfo(gameId);

                // Reports the click before the branch, so it is counted whether or not the game is
                // known.
                StatReporter.reportIntPairWithSender(GameConvFragment.this.getPageTag(), 2, 2);

                if (CheckUtils.isNotNull(gameInfo)) {
                    // Start time and the "match" enter type are saved before navigation so the
                    // room can read them on entry.
                    GamePref.saveEnterRoomStartTime(System.currentTimeMillis());
                    GamePref.saveEnterType("match");
                    GameActivityNavigator.enterGameRoomById(GameConvFragment.this.getActivity(), gameInfo.getId(), 0, GameRoomSource.SELECT_GAME_TYPE, false, false, 0L, 7);
                } else {
                    // For an unknown game id the flag is set before posting, then the main screen
                    // is asked to show game selection instead.
                    GameUiFlags.ready = true;
                    BusUtils.postEvent(new GameEvent(GameEventType.GAME_MAIN_SELECT_GAME));
                }
            }
        };
        // Built inside createAdapter so the empty view exists before the first refreshEmptyState.
        initEmptyView();

        /* 添加好友请求header view */
        applyHeaderView = View.inflate(getContext(), R.layout.header_friends_list_friends_apply, null);

        // Any click on the header opens the friend-request screen for the current activity.
        ViewUtil.setOnClickListener(applyHeaderView, new RecyclerItemClickListener((AppCompatActivity) getActivity()) {
            @Override
            protected void onItemClick(RecyclerView parent, View view, int position, AppCompatActivity activity) {
                GameActivityNavigator.openFriendsApply(activity);
            }
        });
        applyTipsView = (NewTipsCountView) applyHeaderView.findViewById(R.id.id_notice_count_tv);
        conv_list_view.setDivider(ResourceUtils.getDrawable2(R.drawable.md_line_f1f2f6));
        // The divider inset is 72 times the one-dip dimension; for example, if that dimension
        // resolves to 2.0 pixels the inset is 144 pixels.
        conv_list_view.setLeftSpace((int) (ResourceUtils.getDimension2(R.dimen.dimen_1dip) * 72));
        conv_list_view.setLinearLayoutManager();
        return new MDConvListAdapter(getContext(), new ConvListListeners((MDBaseActivity) getActivity()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.md_chat_conv_fragment_layout;
    }
}
