/*
 * Lets the user pick a default avatar from a four-column grid loaded by
 * GameApiRequests.getGameUserDefaultAvatar under this page's name. The reply arrives on the Otto
 * bus in onGameUserDefaultAvatarHandlerResult, which drops replies for other pages, fills the
 * adapter and sets the status view. A tapped item's tag is posted with
 * GameEvent.postDefaultAvatarFid together with the flag intent extra: without the flag the page
 * closes at once, with it a loading dialog stays up until an AuthLoginOrRegisterWithPhoneHandler
 * result either closes the page or hides the dialog.
 */
package com.game.ui.profile;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.api.StatReporter;
import app.game.GameApiRequests;

import base.auth.model.StatPoint;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.net.apihandler.GameUserDefaultAvatarHandler;
import com.game.ui.adapter.GameDefaultSelectAdapter;
import com.game.ui.util.event.GameEvent;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.dialog.LoadingDialogManager;
import com.lanvalix.md.main.widget.NiceGridSpacingItemDecoration;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.net.handler.account.AuthLoginOrRegisterWithPhoneHandler;
import com.squareup.otto.Subscribe;

import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameAvatarSelectActivity extends MDBaseActivity implements NiceSwipeRefreshLayout.NiceRefreshListener {

    @BindView(R.id.id_recycler_view)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.id_custom_your_avatar_view)
    View customAvatarView;
    @BindView(R.id.id_edit_avatar_save_view)
    View saveView;
    private GameDefaultSelectAdapter adapter;
    /**
     * Read from the flag intent extra, false when absent; decides whether a pick waits for a login
     * or register result or closes the page.
     */
    private boolean flagExtra;
    private String nameExtra;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_avatar_select_layout);
        if (CheckUtils.isNotNull(getIntent())) {
            flagExtra = getIntent().getBooleanExtra("flag", false);
            nameExtra = getIntent().getStringExtra("name");
        }
        adapter = new GameDefaultSelectAdapter(this, new RecyclerItemClickListener(this) {
            @Override
            protected void onItemClick(RecyclerView view, View childView, int position, AppCompatActivity activity) {
                String tag = ViewUtil.getTag(childView, R.id.info_tag);
                // The stat point and tag report run before the blank check, so they fire even when
                // the tapped item has no tag.
                StatPoint.startRegister(StatPoint.phone_editprofile_choose_defaultavatar);
                StatReporter.reportStringIfValid(tag);
                // A blank tag does nothing further and the page stays open.
                if (CheckUtils.isNotBlank(tag)) {
                    GameEvent.postDefaultAvatarFid(tag, flagExtra);
                    if (flagExtra) {
                        toggleLoading(true);
                    } else {
                        finish();
                    }
                }
            }
        });
        ViewUtil.setOnClickListener(pullRefreshLayout.getStatusContentView(MultiSwipeRefreshLayout.ViewStatus.Failed).
                        findViewById(R.id.id_load_refresh),
                new RecyclerItemClickListener(this) {
                    @Override
                    protected void onViewClick(View v, AppCompatActivity activity) {
                        pullRefreshLayout.startRefresh();
                    }
                });
        NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
        recyclerView.setLoadEnable(false);
        // Four columns with 8dp between them and 16dp between rows, matching the grid manager's
        // span count of 4 set below.
        NiceGridSpacingItemDecoration niceGridSpacingItemDecoration = new NiceGridSpacingItemDecoration(GameAvatarSelectActivity.this, 4, ResourceUtils.dipToPx(8f));
        niceGridSpacingItemDecoration.setRowSpacing(ResourceUtils.dipToPx(16f));
        recyclerView.setReachThreshold(-1).withDecoration(niceGridSpacingItemDecoration).setGridLayoutManager(4);
        recyclerView.setAdapter(adapter);
        // The save and custom-avatar views are hidden from the start, leaving the grid as the only
        // way to choose.
        ViewVisibleUtils.setVisibleGone(saveView, false);
        ViewVisibleUtils.setVisibleGone(customAvatarView, false);
        pullRefreshLayout.setNiceRefreshListener(this);
        pullRefreshLayout.startRefresh();
        StatReporter.reportPointIfValid(StatPoint.id_choose_avatar_show);
    }

    /**
     * Shows or dismisses the loading dialog, passing the same loading string to both calls.
     */
    protected void toggleLoading(boolean flag) {
        if (flag) {
            LoadingDialogManager.showLoading(getString(R.string.string_loading), this, false);
        } else {
            LoadingDialogManager.dismissLoading(getString(R.string.string_loading));
        }
    }

    @Override
    public void onRefresh() {
        GameApiRequests.getGameUserDefaultAvatar(getPageName());
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void exitPage() {

    }

    /**
     * No sender check here: any such result received while subscribed closes the page on success
     * or hides the loading dialog on failure.
     */
    @Subscribe
    public void onAuthLoginOrRegisterWithPhoneHandler(AuthLoginOrRegisterWithPhoneHandler.Result result) {
        if (result.flag) {
            finish();
        } else {
            toggleLoading(false);
        }
    }

    @Subscribe
    public void onGameUserDefaultAvatarHandlerResult(GameUserDefaultAvatarHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                // finishRefresh is skipped if adapter or layout is null; otherwise the new list
                // replaces the old and the normal view is shown even if the list is empty.
                if (CheckUtils.allNotNull(adapter, pullRefreshLayout)) {
                    pullRefreshLayout.finishRefresh();
                    adapter.updateDatas(result.userDefaultAvatars);
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                }
            } else {
                // On failure an existing list stays on screen, and the failed view with its retry
                // button appears only when nothing is listed.
                pullRefreshLayout.finishRefresh();
                if (adapter.isEmptyData()) {
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
                }
            }
        }
    }
}
