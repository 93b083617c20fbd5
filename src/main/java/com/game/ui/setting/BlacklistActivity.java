/*
 * Lists the users on the blacklist with pull-to-refresh and paged loading, and lets the user
 * remove an entry. Requests go out through RelationRequests tagged with this page's name, and
 * results come back as bus events filtered by that name. Tapping a row opens a confirm dialog. The
 * resulting BlacklistOptEvent shows a loader and sends the removal, and the removal result prunes
 * the row from the adapter.
 */
package com.game.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import base.common.utils.CheckUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.event.BlacklistOptEvent;
import com.game.model.user.BlacklistItemUser;
import com.game.net.sockethandler.BlacklistHandler;
import com.game.net.sockethandler.RemoveBlacklistHandler;
import com.game.net.utils.ErrorMessageUtils;
import com.game.ui.adapter.GameBlacklistAdapter;
import com.game.ui.dialog.BlacklistDescDialog;
import com.game.ui.dialog.RemoveUserFromBlacklistDialog;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.squareup.otto.Subscribe;

import app.game.RelationRequests;

import widget.md.view.layout.CommonToolbar;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class BlacklistActivity extends MDBaseActivity implements CommonToolbar.OnToolbarClickListener, NiceSwipeRefreshLayout.NiceRefreshListener {


    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_refresh_layout)
    PullRefreshLayout pullRefreshLayout;

    private GameBlacklistAdapter adapter;

    /**
     * Next page number for onLoadMore. It starts at 1 and is advanced by each successful list
     * result; for example, a returned page 2 makes the next load ask for page 3.
     */
    private int pageIndex = 1;
    private LoadingDialog loadingDialog;

    @Override
    public void onNavigationClick() {
        exitPage();
    }

    @Override
    public void onExtraSecondOptionClick(View v) {

    }

    @Override
    public void onExtraFirstOptionClick2() {

    }


    @Subscribe
    public void onBlacklistHandlerResult(BlacklistHandler.Result result) {
        // Other pages can issue the same request, so results sent by them are ignored here.
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }
        if (result.flag) {
            pageIndex = result.pageNum + 1;
            // A refresh replaces the list, then sets the Empty or Normal status from the new
            // contents.
            if (result.isRefresh) {
                pullRefreshLayout.finishRefresh();
                adapter.updateDatas(result.gameBlackUserInfoList);
                if (adapter.isEmptyData()) {
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Empty);
                } else {
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                }
            } else {
                // For load-more, an empty page means the end was reached, so loading is finished
                // rather than stopped. A non-empty page goes to the adapter with the extra true
                // argument, unlike the refresh call.
                if (result.gameBlackUserInfoList.size() > 0) {
                    pullRefreshLayout.stopLoading();
                    adapter.updateDatas(result.gameBlackUserInfoList, true);
                } else {
                    pullRefreshLayout.finishLoading();
                }
            }
        } else {
            // On failure the spinner stops, and the Failed view appears only when nothing is
            // listed yet, so rows already shown stay visible.
            ErrorMessageUtils.showErrorCode(result.errorCode);
            pullRefreshLayout.finishRefresh();
            if (adapter.isEmptyData()) {
                pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
            }
        }

    }


    @Subscribe
    public void onBlacklistOptEvent(BlacklistOptEvent event) {
        // The loader stays up until the matching RemoveBlacklistHandler result dismisses it.
        LoadingDialog.showDialog(loadingDialog);
        RelationRequests.removeBlacklist(getPageName(), event.uid);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blacklist);

        commonToolbar.setToolbarClickListener(this);
        commonToolbar.setToolbarWithHelpClickListener(new CommonToolbar.OnHelpClickListener() {
            @Override
            public void onHelpClick() {
                BlacklistDescDialog.newInstance(getSupportFragmentManager());
            }
        });

        pullRefreshLayout.setNiceRefreshListener(this);
        loadingDialog = LoadingDialog.createLoadingDialog(this);

        // The shared Empty and Failed status views are set up once here; the Failed view's retry
        // control restarts a refresh.
        View emptyView = pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Empty);
        ImageView emptyIcon = emptyView.findViewById(R.id.ic_empty);
        TextView emptyText = emptyView.findViewById(R.id.tv_empty);
        BitmapImageLoader.setResourceImage(emptyIcon, R.drawable.ic_chat_update_empty);
        TextViewUtils.setText(emptyText, R.string.string_no_one_the_blacklist);

        View loadFailureView = pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Failed);
        ViewUtil.setOnClickListener(loadFailureView.findViewById(R.id.id_load_refresh), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pullRefreshLayout.startRefresh();
            }
        });

        // Each row carries its BlacklistItemUser as a view tag under R.id.info_tag. A click on a
        // row without that tag is ignored; otherwise the removal dialog opens for that uid.
        adapter = new GameBlacklistAdapter(this, new RecyclerItemClickListener(this) {
            @Override
            protected void onViewClick(View v, AppCompatActivity activity) {
                BlacklistItemUser mdBlackUserInfo = (BlacklistItemUser) ViewUtil.getTag(v, R.id.info_tag);
                if (CheckUtils.isNotNull(mdBlackUserInfo)) {
                    RemoveUserFromBlacklistDialog.showForUser(getSupportFragmentManager(), mdBlackUserInfo.uid);
                }
            }
        });

        NiceRecyclerView rv = pullRefreshLayout.getRecyclerView();
        rv.setLoadEnable(true);
        rv.setLinearLayoutManager();
        rv.setReachThreshold(0);
        rv.setAdapter(adapter);


        // Starts the initial refresh once the listener and adapter are in place.
        pullRefreshLayout.startRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoadMore() {
        // Load-more passes isRefresh false, which the result handler uses to choose the load-more
        // branch over the replacing refresh.
        RelationRequests.getBlacklist(getPageName(), pageIndex, false);
    }

    @Override
    public void onRefresh() {
        RelationRequests.getBlacklist(getPageName(), 1, true);
    }

    @Subscribe
    public void onRemoveBlacklistHandlerResult(RemoveBlacklistHandler.Result result) {
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }
        LoadingDialog.dismissDialog(loadingDialog);
        if (result.flag) {
            // Rows whose uid matches the removed user are deleted from the adapter's cached list,
            // and the status switches to Empty when none remain. The success toast shows even if
            // no row matched.
            for (int i = 0; i < adapter.getCacheDatas().size(); i++) {
                if (result.uid == adapter.getCacheDatas().get(i).uid) {
                    adapter.getCacheDatas().remove(i);
                    if (adapter.isEmptyData()) {
                        pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Empty);
                    } else {
                        pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
            ToastUtils.showToastRes(R.string.string_removed_blacklist);
        } else {
            ErrorMessageUtils.showErrorCode(result.errorCode);
        }
    }
}
