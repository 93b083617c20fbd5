/*
 * Shows one invited friend's name, avatar and invite tasks, all passed in through the launching
 * intent, and lets the user claim a task's reward. Tapping a finished task shows the loading
 * dialog and sends a claim request tagged with this page's name. The result arrives on the event
 * bus in onInvitedReceiveHandlerResult, which closes the dialog, refreshes the list from the
 * server's task list, broadcasts the new invite state and shows the reward dialog. Setup and that
 * handler share activityTasks and adapter.
 */
package com.game.ui.inviteactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import base.common.utils.CheckUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.model.activity.ActivityTaskBean;
import com.game.net.apihandler.InvitedReceiveHandler;
import com.game.ui.adapter.MyInviteFriendTaskAdapter;
import com.game.ui.dialog.inviteactivity.RewardReceiveSuccessDialog;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.net.utils.ApiErrorHandler;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import app.game.GameRequests;
import inviteevent.InviteStatusUpdateEvent;
import widget.md.view.layout.CommonToolbar;
import widget.md.view.swiperefresh.ExtendRecyclerView;
import widget.md.view.swiperefresh.RecyclerSwipeLayout;
import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class MyInviteFriendActivity extends MDBaseFullScreenActivity implements CommonToolbar.OnToolbarClickListener {
    /**
     * Created in onCreate before any row can be tapped; shown when a claim request starts and
     * dismissed when its result comes back.
     */
    private LoadingDialog loadingDialog;

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;

    @BindView(R.id.id_friend_avatar_img)
    MicoImageView friendAvatarImg;

    @BindView(R.id.id_friend_name_text)
    MicoTextView friendNameText;

    @BindView(R.id.id_recycler_view_pull)
    RecyclerSwipeLayout recyclerSwipeLayout;

    private MyInviteFriendTaskAdapter adapter;

    /**
     * Starts as the "tag" extra and is replaced by the server's list after each successful claim.
     */
    private ArrayList<ActivityTaskBean> activityTasks;

    private String friendName;
    private String friendAvatar;
    /**
     * Read from the "uid" extra, 0 when absent; sent with every claim request to name the friend
     * whose task is claimed.
     */
    private long friendUid;

    @Override
    public void onNavigationClick() {
        finish();
    }

    @Override
    public void onExtraFirstOptionClick2() {

    }

    @Override
    public void onExtraSecondOptionClick(View extraSecondOptionView) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initView so the views it fills exist.
        setContentView(R.layout.activity_my_invite_friend);
        loadingDialog = new LoadingDialog(this);
        Intent intent = getIntent();
        activityTasks = intent.getParcelableArrayListExtra("tag");
        friendName = intent.getStringExtra("name");
        friendAvatar = intent.getStringExtra("avatar");
        friendUid = intent.getLongExtra("uid", 0);
        initView();
    }

    private void initAdapter() {
        adapter = new MyInviteFriendTaskAdapter(this);
        adapter.setListener(new RecyclerItemClickListener(this) {
            @Override
            protected void onItemClick(RecyclerView parent, View view, int position, AppCompatActivity activity) {
                // The adapter stores each row's task under info_tag; a tap with no task tag is
                // ignored.
                ActivityTaskBean activityTaskBean = (ActivityTaskBean) ViewUtil.getTag(view, R.id.info_tag);
                if(CheckUtils.isNotNull(activityTaskBean)){
                    // A task is claimable only when status is set and progress has reached its
                    // target, e.g. taskCount 3 of totalTaskCount 3 sends a request, 2 of 3 does
                    // nothing.
                    if( activityTaskBean.status && activityTaskBean.taskCount>=activityTaskBean.totalTaskCount) {
                        LoadingDialog.showDialog(loadingDialog);
                        // The page name is the sender tag, so the result handler can tell its own
                        // reply from replies meant for other pages.
                        GameRequests.requestInvitedReceive(getPageName(), friendUid, activityTaskBean.taskId);
                    }
                }
            }
        });
        ExtendRecyclerView recyclerView = recyclerSwipeLayout.getRecyclerView();
        recyclerSwipeLayout.setNoMoreData(false);
        // The list is filled once from the intent, so the swipe layout is kept disabled.
        recyclerSwipeLayout.setEnabled(false);
        recyclerView.createVerticalLayoutManager();
        recyclerView.setAdapter(adapter);
        adapter.updateDatas(activityTasks);
    }

    private void initView() {
        commonToolbar.setToolbarClickListener(this);
        TextViewUtils.setText(friendNameText, friendName);
        GameAvatarLoader.loadSource(friendAvatar, GameImageSource.ORIGIN_IMAGE, friendAvatarImg);
        initAdapter();
    }


    /* 领取成功 */
    @Subscribe
    public void onInvitedReceiveHandlerResult(InvitedReceiveHandler.Result result) {
        // Results go to every subscriber; only the one tagged with this page's name is handled
        // here.
        if(result.isSenderEqualTo(getPageName())){
            LoadingDialog.dismissDialog(loadingDialog);

            if (result.flag) {
                // The server returns the whole updated task list, so it replaces the local one
                // rather than patching the claimed task.
                activityTasks = result.activityTaskBeans;
                if(CheckUtils.isNotNull(adapter)){
                    adapter.updateDatas(activityTasks);
                }

                /* 更新UI */
                InviteStatusUpdateEvent.post(result.wheelCount,result.activityTaskBeans,result.prizePending,
                        result.wheelPending,result.invitedUid,result.invitedUserWheelPending);

                // 弹窗
                RewardReceiveSuccessDialog.show( getSupportFragmentManager(), result.receiveWheelCount);
            }else {
                // On failure the list stays as it was and only the error for the code is shown.
                ApiErrorHandler.showError(result.errorCode);
            }
        }
    }
}
