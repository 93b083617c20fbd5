/*
 * Lists the signed-in user's game grades in a pull-to-refresh list. Each refresh requests the
 * user's profile through UserProfileApi, with this page's name as sender. The reply arrives on the
 * event bus as a UserProfileHandler.Result, and its grades, sorted by GameGradeViewUtils, replace
 * the adapter's data. The refresh layout shows the empty, failed or normal state according to the
 * result and to whether the adapter already holds data.
 */
package com.game.ui.profile;

import ui.adapter.RankTitleAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.ui.util.GameGradeViewUtils;
import com.lanvalix.data.model.GameGrade;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.handler.UserProfileHandler;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.squareup.otto.Subscribe;

import app.api.UserProfileApi;

import java.util.List;

import widget.md.view.layout.CommonToolbar;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class GameRankTitleActivity extends MDBaseActivity
        implements CommonToolbar.OnToolbarClickListener, NiceSwipeRefreshLayout.NiceRefreshListener {
    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_refresh_layout)
    PullRefreshLayout pullRefreshLayout;

    private RankTitleAdapter adapter;

    /**
     * Left empty because the recycler view's load-more is switched off in onCreate.
     */
    @Override
    public void onLoadMore() {
        //Nothing
    }

    @Override
    public void onExtraFirstOptionClick2() {

    }

    @Override
    public void onExtraSecondOptionClick(View view) {

    }

    @Override
    public void onNavigationClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_rank_title_layout);

        commonToolbar.setToolbarClickListener(this);
        pullRefreshLayout.setNiceRefreshListener(this);

        // The empty-state view reuses the friends empty picture and gets a blank caption.
        View status = pullRefreshLayout.getStatusContentView(MultiSwipeRefreshLayout.ViewStatus.Empty);
        BitmapImageLoader.setResourceImage((ImageView) status.findViewById(R.id.ic_empty), R.drawable.pic_empty_friends);
        TextViewUtils.setText((TextView) status.findViewById(R.id.tv_empty), "");

        // The retry button in the failed state restarts the same refresh that onCreate starts.
        ViewUtil.setOnClickListener(pullRefreshLayout.getStatusContentView(MultiSwipeRefreshLayout.ViewStatus.Failed).findViewById(R.id.id_load_refresh), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pullRefreshLayout.startRefresh();
            }
        });

        adapter = new RankTitleAdapter(this);
        final NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
        recyclerView.setLoadEnable(false);
        recyclerView.setLinearLayoutManager();
        recyclerView.setAdapter(adapter);

        // Starting a refresh calls back into onRefresh, which makes the first request.
        pullRefreshLayout.startRefresh();
    }

    @Override
    public void onRefresh() {
        UserProfileApi.loadProfile(getPageName(), MeService.getMeUid());
    }

    @Subscribe
    public void onUserHandler(final UserProfileHandler.Result result) {
        // Other pages' profile results on the shared bus are ignored.
        if (result.isSenderEqualTo(getPageName())) {
            pullRefreshLayout.finishRefresh();
            if (result.flag) {
                // The grade list is built from the profile user in the result, not from MeService.
                List<GameGrade> data = GameGradeViewUtils.getSortedGrades(result.profileUser, false, false, false, null);
                adapter.updateDatas(data);
                if (adapter.isEmptyData()) {
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Empty);
                } else {
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                }
            } else {
                // The failed page appears only when nothing is shown yet; with data already
                // listed, the old rows stay and an error tip is shown instead.
                if (adapter.isEmptyData()) {
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
                } else {
                    ErrorTipUtils.showUnhandledError(result.errorCode);
                }
            }
        }
    }
}
