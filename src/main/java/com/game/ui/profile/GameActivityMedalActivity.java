/*
 * Shows the signed-in user's activity medals in a pull-to-refresh grid. Each refresh asks
 * UserProfileApi.loadProfile for the user's profile under this page's name, and the result comes
 * back on the Otto bus to onUserHandler, which ignores results sent for other pages and then reads
 * the medals from MeService rather than from the result. The same handler ends the refresh spinner
 * and picks the empty, normal or failed status view, and the failed view's retry button starts a
 * new refresh. Medal tip markers are cleared whenever the page resumes or pauses.
 */
package com.game.ui.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.UserProfileApi;

import base.common.utils.CheckUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.ui.adapter.GameActivityMedalAdapter;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.GameActivityMedal;
import com.lanvalix.net.handler.UserProfileHandler;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.squareup.otto.Subscribe;

import tip.UpdateTipManager;

import java.util.List;

import widget.md.view.layout.CommonToolbar;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class GameActivityMedalActivity extends MDBaseActivity implements CommonToolbar.OnToolbarClickListener,
        NiceSwipeRefreshLayout.NiceRefreshListener {

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_recycler_view)
    PullRefreshLayout pullRefreshLayout;
    /**
     * Created in onCreate before the span lookup is attached, since that lookup asks it for item
     * view types.
     */
    private GameActivityMedalAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // commonToolbar and pullRefreshLayout are used right after this, so they must already be
        // bound by the time setContentView returns.
        setContentView(R.layout.activity_game_activity_medal_layout);

        commonToolbar.setToolbarClickListener(this);
        // The empty view gets the medal icon and text once here; later results only switch which
        // status view is shown.
        View emptyView = pullRefreshLayout.getStatusContentView(MultiSwipeRefreshLayout.ViewStatus.Empty);
        BitmapImageLoader.setResourceImage((ImageView) emptyView.findViewById(R.id.ic_empty),
                R.drawable.ic_me_medal_empty);
        TextViewUtils.setText((TextView) emptyView.findViewById(R.id.tv_empty), R.string.string_game_activity_medal_empty);
        ViewUtil.setOnClickListener(pullRefreshLayout.getStatusContentView(MultiSwipeRefreshLayout.ViewStatus.Failed).
                        findViewById(R.id.id_load_refresh),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pullRefreshLayout.startRefresh();
                    }
                });
        adapter = new GameActivityMedalAdapter(this, new RecyclerItemClickListener(this) {
            @Override
            protected void onItemClick(RecyclerView view, View childView, int position, AppCompatActivity activity) {
                GameActivityMedal tag = ViewUtil.getTag(childView, R.id.info_tag);
                CheckUtils.isNotNull(tag);
            }
        });
        pullRefreshLayout.setNiceRefreshListener(this);
        NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
        // Loading more is turned off, so the list is one page and onLoadMore stays empty.
        recyclerView.setLoadEnable(false);
        GridLayoutManager gridLayoutManager = recyclerView.setGridLayoutManager(3);
        // View type 0 takes one of the three spans and any other type fills the row, so for types
        // 0,0,1,0 the first two share a row, the third sits alone and the fourth starts a new row.
        recyclerView.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.getItemViewType(position) == 0) {
                    return 1;
                } else { //其他变成只有一列
                    return 3;
                }
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        pullRefreshLayout.startRefresh();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        UserProfileApi.loadProfile(getPageName(), MeService.getMeUid());
    }

    @Override
    public void onExtraFirstOptionClick2() {

    }

    @Override
    public void onNavigationClick() {
        finish();
    }

    @Override
    public void onExtraSecondOptionClick(View view) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing in both onResume and onPause also removes tips that arrive while the page is
        // open.
        UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_MEDAL_MAIN);
        UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_MEDAL_ME);
        UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_MEDAL_MY_HOMELAND);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_MEDAL_MAIN);
        UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_MEDAL_ME);
        UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_MEDAL_MY_HOMELAND);
    }

    @Subscribe
    public void onUserHandler(UserProfileHandler.Result result) {
        // Results whose sender is another page are ignored, because every subscriber on the bus
        // gets each result.
        if (result.isSenderEqualTo(getPageName())) {
            pullRefreshLayout.finishRefresh();
            // On success the list is replaced with MeService's medals, so an empty list shows the
            // empty view.
            if (result.flag) {
                List<GameActivityMedal> medals = MeService.getMeGameActivityMedals();
                adapter.updateDatas(medals);

                if (adapter.isEmptyData()) {
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Empty);
                } else {
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                }
            } else {
                // On failure the failed view with its retry button appears only when nothing is
                // listed; otherwise the old list stays and an error tip for result.errorCode is
                // shown.
                if (adapter.isEmptyData()) {
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
                } else {
                    ErrorTipUtils.showUnhandledError(result.errorCode);
                }
            }
        }
    }
}
