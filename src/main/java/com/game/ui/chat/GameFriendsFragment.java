/*
 * Shows the player's friends in a pull-to-refresh list with a share-to-apps header, and lets the
 * player delete a friend. A refresh sends a friends request tagged with this page's tag.
 * onQueryUserInfoByUidsHandler accepts only the reply carrying that tag and passes the buddy list
 * to loadBuddyExtendInfo. That method sorts the list on an io thread, then on the main thread
 * fills the adapter and swaps the empty and error header views. Deleting a friend is a chain: a
 * long press opens an option dialog, the dialog posts a GameEvent, onGameEvent asks for
 * confirmation and sends an unbuddy request, and a successful RelationModifyHandler result
 * triggers another refresh. A GoodsEvent of type 2 stores a uid in pendingScroll/targetUid, and
 * the next completed load scrolls to that friend.
 */
package com.game.ui.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.PackageUtils;
import base.common.utils.ResourceUtils;
import base.sys.activity.BaseActivity;
import base.sys.share.model.SharePlatform;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.ModifyFriendRelationFromEnum;
import com.game.model.RoomFromType;
import com.game.model.user.GameBuddyExtendInfo;
import com.game.model.user.GameBuddyInfo;
import com.game.model.user.UserGameBuddyExtendInfoListBean;
import com.game.net.apihandler.QueryUserInfoByUidsHandler;
import com.game.net.sockethandler.RelationModifyHandler;
import com.game.net.utils.ErrorMessageUtils;
import com.game.sys.notify.DefaultNotify;
import com.game.sys.share.GameShareUtil;
import com.game.ui.adapter.GameFriendsSortAdapter;
import com.game.ui.dialog.GameOptTranslationDialog;
import com.game.ui.util.BuddyListSorter;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.listener.NoOpLongClickListener;
import com.lanvalix.md.base.utils.GameProfileNavigator;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.Gender;
import com.lanvalix.model.vo.user.UserInfo;

import app.event.bus.UpdateTipEvent;
import constants.FriendsPageConstants;
import app.game.RelationRequests;
import goods.GoodsEvent;

import dialogcallback.DialogCallback;
import dialogcallback.GameDialogs;
import dialogcallback.ResultCallback;

import game.functional.Callback1;
import game.functional.Function1;

import java.util.ArrayList;
import java.util.List;

import ui.lazy.LazyFragment;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameFriendsFragment extends LazyFragment implements NiceSwipeRefreshLayout.NiceRefreshListener {
    @BindView(R.id.id_refresh_layout)
    PullRefreshLayout pullRefreshLayout;

    private View emptyView;
    private View errorView;
    private View shareView;
    private View facebookView;
    private View whatsappView;
    private View snapchatView;
    private View telegramView;
    private View moreView;
    private GameFriendsSortAdapter adapter;
    private LoadingDialog loadingDialog;
    /**
     * Replaced by the list from each successful query result before it is handed to
     * loadBuddyExtendInfo.
     */
    List<GameBuddyInfo> buddyInfos = new ArrayList<>();
    /**
     * Set together with targetUid by onCloneSuccessBean and consumed by the next load that returns
     * a non-null list.
     */
    private boolean pendingScroll;
    private long targetUid;

    @Override
    protected int getLayoutId() {
        return R.layout.common_game_pull_refresh_layout;
    }

    @Override
    protected void initView(View root, LayoutInflater inflater, Bundle savedInstanceState) {
        // Cleared whenever the view is rebuilt, so a scroll request left over from an earlier view
        // is dropped.
        pendingScroll = false;
        pullRefreshLayout.setNiceRefreshListener(this);
        NiceRecyclerView rv = pullRefreshLayout.getRecyclerView();
        rv.setVerticalScrollBarEnabled(false);
        rv.setLoadEnable(false);
        // Both listeners read the GameBuddyExtendInfo stored on the item view under R.id.info_tag
        // rather than looking the row up by position.
        adapter = new GameFriendsSortAdapter(getContext(), new RecyclerItemClickListener(((AppCompatActivity) getActivity())) {
            @Override
            protected void onItemClick(RecyclerView parent, View view, int position, AppCompatActivity context) {
                GameBuddyExtendInfo buddyInfo = (GameBuddyExtendInfo) ViewUtil.getTag(view, R.id.info_tag);
                UserInfo userInfo = buddyInfo.userInfo;
                if (CheckUtils.isNotNull(buddyInfo) && CheckUtils.isNotNull(userInfo)) {
                    GameProfileNavigator.openProfileFromUser(GameFriendsFragment.this.getActivity(), userInfo.getUid(), userInfo, RoomFromType.OTHER, FriendsPageConstants.FROM_PAGE);
                }
            }
        }, new NoOpLongClickListener((BaseActivity) getActivity()) {
            @Override
            protected boolean onClick(View itemView, final BaseActivity activity) {
                final GameBuddyExtendInfo buddyInfo = (GameBuddyExtendInfo) ViewUtil.getTag(itemView, R.id.info_tag);
                // Only entries of type 0 get the delete menu; for any other entry, or a missing
                // tag, returning true still consumes the long press.
                if (!CheckUtils.isNotNull(buddyInfo) || 0 != buddyInfo.type) {
                    return true;
                }
                // The item's on-screen position and size anchor the option dialog next to the
                // pressed row.
                int[] location = new int[2];
                itemView.getLocationOnScreen(location);
                GameOptTranslationDialog.newInstance()
                        .setAnchorPosition(location)
                        .setSelectedIndex(10010)
                        .setContainerSize(itemView.getHeight(), itemView.getWidth())
                        .addOption(ResourceUtils.getString2(R.string.string_delete)).show2(activity.getSupportFragmentManager(), new ResultCallback() {
                    @Override
                    public void onResult(int dialogCode, int resultCode, Object tag) {
                        // The callback does not check dialogCode or resultCode, so every result
                        // posts the delete event, and onGameEvent then asks for confirmation.
                        GameEvent.postDeleteFriend(buddyInfo);
                    }
                });
                return true;
            }
        }, false);
        rv.setLinearLayoutManager();
        rv.setAdapter(adapter);

        //分享
        shareView = View.inflate(getContext(), R.layout.game_friends_share_fb_and_whatsapp, null);
        facebookView = shareView.findViewById(R.id.id_game_play_with_fb_view);
        whatsappView = shareView.findViewById(R.id.id_game_play_with_whatsapp_view);
        snapchatView = shareView.findViewById(R.id.id_game_play_with_shapchat_view);
        telegramView = shareView.findViewById(R.id.id_game_play_with_telegram_view);
        moreView = shareView.findViewById(R.id.id_game_play_with_more_view);
        // Must run after the views above are found, because it adds shareView as header 0 and
        // toggles these children; pullRefreshLayout is already bound here, so the null guard
        // passes.
        refreshShareVisibility();
        //空页面
        emptyView = View.inflate(getContext(), R.layout.layout_empty_common_top_40, null);
        ImageView emptyIV = (ImageView) emptyView.findViewById(R.id.ic_empty);
        BitmapImageLoader.setResourceImage(emptyIV, R.drawable.pic_empty_friends);
        // The empty-list message depends on the current user's gender.
        if (Gender.Female == MeService.getMeGendar()) {
            TextViewUtils.setText((TextView) emptyView.findViewById(R.id.tv_empty), R.string.string_game_friends_playing_empty_female);
        } else {
            TextViewUtils.setText((TextView) emptyView.findViewById(R.id.tv_empty), R.string.string_game_friends_playing_empty);
        }
        //网路错误
        errorView = View.inflate(getContext(), R.layout.layout_load_network_error, null);
        // The retry button only starts a refresh, which leads to onRefresh and a fresh request.
        ViewUtil.setOnClickListener(errorView.findViewById(R.id.id_load_refresh), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pullRefreshLayout.startRefresh();
            }
        });

        setupSharePlatformClicks();

        // The first load starts here; onLazyLoad is empty.
        pullRefreshLayout.startRefresh();
    }

    /**
     * A single listener serves all five share buttons and picks the platform by view id; the
     * button stored as facebookView shares to MESSENGER.
     */
    private void setupSharePlatformClicks() {
        ViewUtil.setOnClickListener(new RecyclerItemClickListener(((AppCompatActivity) getActivity())) {
            @Override
            protected void onViewClick(View v, AppCompatActivity context) {
                switch (v.getId()) {
                    case R.id.id_game_play_with_whatsapp_view:
                        GameShareUtil.shareToPlatform(context, SharePlatform.WHATSAPP);
                        break;
                    case R.id.id_game_play_with_telegram_view:
                        GameShareUtil.shareToPlatform(context, SharePlatform.TELEGRAM);
                        break;
                    case R.id.id_game_play_with_fb_view:
                        GameShareUtil.shareToPlatform(context, SharePlatform.MESSENGER);
                        break;
                    case R.id.id_game_play_with_shapchat_view:
                        GameShareUtil.shareToPlatform(context, SharePlatform.SNAP_CHAT);
                        break;
                    case R.id.id_game_play_with_more_view:
                        GameShareUtil.shareToPlatform(context, SharePlatform.SYSTEM_SHARE);
                        break;
                }
            }
        }, facebookView, whatsappView, snapchatView, telegramView, moreView);
    }

    /**
     * Re-checks which share apps are installed on every call, so buttons appear or vanish after
     * apps are installed or removed. The "more" button always stays visible.
     */
    private void refreshShareVisibility() {
        // Returns early if the view binding has not run yet or has been cleared, because every
        // step below needs the recycler view.
        if (CheckUtils.isNull(pullRefreshLayout)) {
            return;
        }
        boolean facebookVisible = PackageUtils.isPackageInstalled(SharePlatform.getPackName(SharePlatform.MESSENGER));
        boolean whatsappVisible = PackageUtils.isPackageInstalled(SharePlatform.getPackName(SharePlatform.WHATSAPP));
        boolean snapchatVisible = PackageUtils.isPackageInstalled(SharePlatform.getPackName(SharePlatform.SNAP_CHAT));
        boolean telegramVisible = PackageUtils.isPackageInstalled(SharePlatform.getPackName(SharePlatform.TELEGRAM));

        // The isHeaderView check keeps repeated calls from onResume and refresh events from adding
        // the share header twice, and inserting at 0 keeps it above the empty or error header.
        if (!pullRefreshLayout.getRecyclerView().isHeaderView(shareView)) {
            pullRefreshLayout.getRecyclerView().addHeaderViewAt(shareView, 0);
        }
        ViewVisibleUtils.setVisibleGone(facebookView, facebookVisible);
        ViewVisibleUtils.setVisibleGone(whatsappView, whatsappVisible);
        ViewVisibleUtils.setVisibleGone(telegramView, telegramVisible);
        ViewVisibleUtils.setVisibleGone(snapchatView, snapchatVisible);
        ViewVisibleUtils.setVisibleGone(moreView, true);
    }

    /**
     * Observable.just(0) only triggers the chain; the value is ignored. Sorting runs on an io
     * thread and the adapter is updated on the main thread. Any Throwable from the sorter is
     * logged and turned into a null result, so the subscriber still runs and stops the spinner. A
     * null argument, as passed from the catch in onQueryUserInfoByUidsHandler, reaches the sorter
     * unchanged.
     */
    private void loadBuddyExtendInfo(final List<GameBuddyInfo> buddyInfos) {
        Observable.just(0).observeOn(Schedulers.io()).map(new Function1<Object, UserGameBuddyExtendInfoListBean>() {
            @Override
            public UserGameBuddyExtendInfoListBean call(Object o) {
                try {
                    return BuddyListSorter.buildSortedBuddyListWithOfficial(buddyInfos, false);
                } catch (Throwable e) {
                    TopLog.logException("finallyHandle", e);
                    return null;
                }
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Callback1<UserGameBuddyExtendInfoListBean>() {
            @Override
            public void call(UserGameBuddyExtendInfoListBean result) {
                // The spinner is stopped before the null check, so a failed sort still ends the
                // refresh.
                pullRefreshLayout.stopRefresh();
                pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                if (CheckUtils.isNull(result)) {
                    return;
                }
                List<GameBuddyExtendInfo> modifyData = new ArrayList<>();
                List<GameBuddyExtendInfo> workingData = result.list;
                // With a list, the error header is always removed, and the empty header is shown
                // only when the adapter ends up with no rows.
                if (CheckUtils.isNotNull(workingData)) {
                    adapter.updateDatas(workingData);
                    if (adapter.isEmptyData()) {
                        pullRefreshLayout.getRecyclerView().removeHeaderView(errorView);
                        if (!pullRefreshLayout.getRecyclerView().isHeaderView(emptyView)) {
                            pullRefreshLayout.getRecyclerView().addHeaderView(emptyView);
                        }
                    } else {
                        pullRefreshLayout.getRecyclerView().removeHeaderView(errorView);
                        pullRefreshLayout.getRecyclerView().removeHeaderView(emptyView);
                    }

                    // Looks for the target friend's index in the adapter data. The loop does not
                    // break, so if a uid appears twice, the last match wins.
                    try {
                        if (pendingScroll) {
                            int lastCurPos = -1;
                            for (int i = 0; i < adapter.getCacheDatas().size(); i++) {
                                if (CheckUtils.isNotNull(adapter.getCacheDatas().get(i).userInfo)) {
                                    if (adapter.getCacheDatas().get(i).userInfo.getUid() == targetUid) {
                                        lastCurPos = i;
                                    }
                                }
                            }
                            if (-1 != lastCurPos) {
                                int oldPos = lastCurPos;
                                // Header views sit before the data rows in the recycler, so the
                                // header count is added. For example, a match at index 3 with only
                                // the share header (count 1) scrolls to position 4.
                                oldPos = oldPos + pullRefreshLayout.getRecyclerView().getHeaderCount();
                                if (oldPos <= adapter.getCacheDatas().size()) {
                                    pullRefreshLayout.getRecyclerView().scrollToPosition(oldPos);
                                }
                            }
                            // The flag is cleared after one attempt, whether or not the uid was
                            // found.
                            pendingScroll = false;
                        }
                    } catch (Throwable e) {
                    }
                } else {
                    // With a null list, the error header appears only when nothing is on screen;
                    // rows from an earlier load stay visible.
                    if (adapter.isEmptyData()) {
                        pullRefreshLayout.getRecyclerView().removeHeaderView(emptyView);
                        if (!pullRefreshLayout.getRecyclerView().isHeaderView(errorView)) {
                            pullRefreshLayout.getRecyclerView().addHeaderView(errorView);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    public void onLoadMore() {

    }

    /**
     * onQueryUserInfoByUidsHandler acts only on results whose sender equals this page tag.
     */
    @Override
    public void onRefresh() {
        // 刷新
        RelationRequests.getRelationFriendsListByInvite(getPageTag(), false);
    }

    /**
     * Handles two event types. A delete event opens a confirmation dialog, and a friends-list
     * refresh event re-checks the share apps and reloads the list.
     */
    @com.squareup.otto.Subscribe
    public void onGameEvent(GameEvent gameEvent) {
        if (GameEventType.GAME_DELETE_FRIEND == gameEvent.gameEventType && CheckUtils.isNotNull(gameEvent.gameBuddyInfo) && CheckUtils.isNotNull(pullRefreshLayout)) {
            GameDialogs.showDeleteFriendInfoDialog((AppCompatActivity) getActivity(), gameEvent.gameBuddyInfo, new DialogCallback() {
                @Override
                public void onDialogButton(int action, DialogWhich dialogWhich, Object tag) {
                    // Only the positive button continues; the action must be 10004 and the tag a
                    // GameBuddyExtendInfo with a non-zero uid.
                    if (DialogWhich.DIALOG_POSITIVE != dialogWhich) {
                        return;
                    }

                    if (10004 == action
                            && CheckUtils.isNotNull(tag)
                            && tag instanceof GameBuddyExtendInfo) {
                        GameBuddyExtendInfo buddy = (GameBuddyExtendInfo) tag;
                        if (CheckUtils.isZeroLong(buddy.getUid())) {
                            return;
                        }
                        // The loading dialog is created on first use and reused afterwards;
                        // onRelationModifyHandler dismisses it when this page's result arrives.
                        if (CheckUtils.isNull(loadingDialog)) {
                            loadingDialog = LoadingDialog.createLoadingDialog(GameFriendsFragment.this.getActivity());
                        }
                        LoadingDialog.showDialog(loadingDialog);
                        RelationRequests.modifyRelationSimple(GameFriendsFragment.this.getPageTag(), buddy.getUid(), PbGameBuddy.GameBuddyRelationOpt.kUnbuddy, ModifyFriendRelationFromEnum.OUT_OF_ROOM.getValue(), ModifyFriendRelationFromEnum.OTHER.getValue());
                    }
                }
            });
        } else if (GameEventType.GAME_FRIENDS_LIST_REFRESH == gameEvent.gameEventType && CheckUtils.isNotNull(pullRefreshLayout) && CheckUtils.isNotNull(adapter)) {
            // 刷新分享栏
            refreshShareVisibility();
            pullRefreshLayout.startRefresh();
        }
    }

    /**
     * Reloads the list whenever an update-tip event includes TIP_FRIENDS_ADD; the guard skips
     * events that arrive before the view is bound.
     */
    @com.squareup.otto.Subscribe
    public void onUpdateTipEvent(UpdateTipEvent e) {
        if (CheckUtils.isNull(pullRefreshLayout)) {
            return;
        }

        if (e.contains(MDUpdateTipType.TIP_FRIENDS_ADD)) {
            pullRefreshLayout.startRefresh();
        }
    }

    /**
     * A failed or empty reply takes the same path as a null sort result: stop the spinner and show
     * the error header only if the list is empty. If anything throws, the error is logged and
     * loadBuddyExtendInfo(null) runs.
     */
    @com.squareup.otto.Subscribe
    public void onQueryUserInfoByUidsHandler(QueryUserInfoByUidsHandler.Result result) {
        try {
            if (result.isSenderEqualTo(getPageTag())) {
                if (result.flag && CheckUtils.isNotNull(result.gameBuddyInfos)) {
                    buddyInfos = result.gameBuddyInfos;
                    loadBuddyExtendInfo(buddyInfos);
                } else {
                    pullRefreshLayout.stopRefresh();
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                    if (adapter.isEmptyData()) {
                        pullRefreshLayout.getRecyclerView().removeHeaderView(emptyView);
                        if (!pullRefreshLayout.getRecyclerView().isHeaderView(errorView)) {
                            pullRefreshLayout.getRecyclerView().addHeaderView(errorView);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
            loadBuddyExtendInfo(null);
        }
    }

    /**
     * The loading dialog and error message are handled only for this page's own request. A
     * refresh, however, follows any successful relation change, because the sender is not checked
     * for that step.
     */
    @com.squareup.otto.Subscribe
    public void onRelationModifyHandler(RelationModifyHandler.Result result) {
        if (result.isSenderEqualTo(getPageTag())) {
            LoadingDialog.dismissDialog(loadingDialog);
            if (!result.flag) {
                ErrorMessageUtils.showErrorWithMessage(result.errorCode, result.errorMsg);
            }
        }

        if (CheckUtils.isNotNull(pullRefreshLayout) && CheckUtils.isNotNull(adapter) && result.flag) {
            pullRefreshLayout.startRefresh();
        }
    }

    /**
     * On every return to the foreground, the share buttons are re-checked, notification 36 is
     * cancelled, and the list is reloaded.
     */
    @Override
    public void onResume() {
        super.onResume();
        //解决回到前台请求一下
        refreshShareVisibility();
        // cancel notify
        DefaultNotify.cancelDefault(36);
        if (CheckUtils.isNotNull(pullRefreshLayout)) {
            pullRefreshLayout.startRefresh();
        }
    }

    /**
     * Only type 2 events are used; the stored uid is scrolled to after the next load that returns
     * a list.
     */
    @com.squareup.otto.Subscribe
    public void onCloneSuccessBean(GoodsEvent cloneSuccessBean) {
        if (cloneSuccessBean.getType() == 2) {
            pendingScroll = true;
            targetUid = cloneSuccessBean.getUid();
        }
    }
}
