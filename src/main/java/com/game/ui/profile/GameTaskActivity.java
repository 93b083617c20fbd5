/*
 * Shows the user's game tasks and lets completed ones be claimed for a reward. A refresh requests
 * the task list with this page's name as sender, and results arrive on the event bus as
 * GameTaskListHandler and GameTaskRewardHandler results. A claim marks the task id in the
 * adapter's selected set before sending, which blocks duplicate requests until the reward result
 * removes the mark. The new-task tips are cleared on both resume and pause.
 */
package com.game.ui.profile;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import base.common.utils.CheckUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.task.GameTask;
import com.game.model.task.GameTaskUserLevelInfo;
import com.game.net.sockethandler.GameTaskListHandler;
import com.game.net.sockethandler.GameTaskRewardHandler;
import com.game.net.utils.ErrorMessageUtils;
import com.game.ui.adapter.GameTaskAdapter;
import com.game.ui.dialog.GameUserLevelUpDialogFragment;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.service.MeService;
import com.squareup.otto.Subscribe;

import app.game.GameTaskRequests;
import app.api.UserProfileApi;

import widget.md.view.layout.CommonToolbar;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.ViewUtil;

import tip.UpdateTipManager;

public class GameTaskActivity extends MDBaseActivity
        implements CommonToolbar.OnToolbarClickListener, NiceSwipeRefreshLayout.NiceRefreshListener {
    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_refresh_layout)
    PullRefreshLayout pullRefreshLayout;

    private GameTaskAdapter adapter;
    /**
     * Left empty because load-more is switched off on the recycler view in onCreate.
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
        setContentView(R.layout.activity_game_task_layout);

        commonToolbar.setToolbarClickListener(this);
        pullRefreshLayout.setNiceRefreshListener(this);

        ViewUtil.setOnClickListener(pullRefreshLayout.getStatusContentView(MultiSwipeRefreshLayout.ViewStatus.Failed)
                .findViewById(R.id.id_load_refresh), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pullRefreshLayout.startRefresh();
            }
        });

        // A row click and a click on a view inside the row apply the same guard and send the same
        // reward request.
        adapter = new GameTaskAdapter(this, new RecyclerItemClickListener(this) {

            @Override
            protected void onItemClick(RecyclerView recyclerView, View view, int i, AppCompatActivity appCompatActivity) {
                // The task is read from the clicked view's tag; a view with no task tag does
                // nothing.
                GameTask gameTask = (GameTask)ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotNull(gameTask) &&
                        gameTask.isComplete() && !gameTask.isAwarded && !adapter.isSelected(gameTask.gameTaskId)) {
                    // Marked before the request goes out, so a second tap before the result comes
                    // back is ignored.
                    adapter.addSelected(gameTask.gameTaskId);
                    GameTaskRequests.requestTaskReward(GameTaskActivity.this.getPageName(), gameTask);
                }
            }

            @Override
            protected void onViewClick(View view, AppCompatActivity appCompatActivity) {
                GameTask gameTask = (GameTask)ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotNull(gameTask)
                        && gameTask.isComplete() && !gameTask.isAwarded && !adapter.isSelected(gameTask.gameTaskId)) {
                    adapter.addSelected(gameTask.gameTaskId);
                    GameTaskRequests.requestTaskReward(GameTaskActivity.this.getPageName(), gameTask);
                }
            }
        }
        );
        NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
        recyclerView.setLoadEnable(false);
        recyclerView.setLinearLayoutManager();
        recyclerView.setAdapter(adapter);

        pullRefreshLayout.startRefresh();
    }

    /**
     * Clears both the new-task refresh tip and the unreceived-reward tip.
     */
    private void updateTaskTips() {
        // Clear the task tips
        UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_TASK_REFRESH);
        UpdateTipManager.clearUnreceivedTip(MDUpdateTipType.TIP_NEW_TASK_UNRECEIVE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        updateTaskTips();
    }

    @Override
    public void onRefresh() {
        // The reply comes back in onGameTaskListHandler, matched on this page name.
        GameTaskRequests.requestGameTaskList(getPageName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateTaskTips();
    }

    @Subscribe
    public void onGameTaskListHandler(final GameTaskListHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            pullRefreshLayout.finishRefresh();
            if (result.flag) {
                // A successful reply always shows the normal state, even when the returned list is
                // empty.
                adapter.updateDatas(result.gameTaskRsp.gameTaskList);
                pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
            } else {
                if (adapter.isEmptyData()) {
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
                } else {
                    ErrorMessageUtils.showErrorCode(result.errorCode);
                }
            }
        }
    }

    @Subscribe
    public void onTaskRewardHandler(final GameTaskRewardHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // The pending mark is removed whether or not the claim succeeded, so a failed claim
            // can be tapped again.
            adapter.removeSelected(result.gameTask.gameTaskId);
            pullRefreshLayout.finishRefresh();
            if (result.flag) {
                // Update user profile
                UserProfileApi.loadProfile(getPageName(), MeService.getMeUid());
                // 处理升级操作
                if (CheckUtils.isNotNull(result.gameTaskRsp.gameTaskUserLevelInfo)) {
                    GameTaskUserLevelInfo gameTaskUserLevelInfo = result.gameTaskRsp.gameTaskUserLevelInfo;
                    // The level-up dialog appears only when the reply carries level info with
                    // isUpGrade set.
                    if(gameTaskUserLevelInfo.isUpGrade) {
                        GameUserLevelUpDialogFragment.newInstance(result.gameTaskRsp.gameTaskUserLevelInfo).showDialog(getSupportFragmentManager());
                    }
                }
                // The reward reply carries the whole task list, which replaces the adapter's data
                // so the claimed task shows its new state.
                adapter.updateDatas(result.gameTaskRsp.gameTaskList);
                pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
            } else {
                // With no tasks shown, a failed claim switches to the failed page; otherwise the
                // list stays and the error code is shown.
                if (adapter.isEmptyData()) {
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
                } else {
                    ErrorMessageUtils.showErrorCode(result.errorCode);
                }
            }
        }
    }
}
