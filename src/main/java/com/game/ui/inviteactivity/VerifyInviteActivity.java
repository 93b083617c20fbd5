/*
 * Lists friends for invite verification, read from the "data" list inside the intent's "tag"
 * bundle, with a footer below the rows. Tapping a row that is not type 1 and not yet verified
 * shows the loading dialog and sends a check request tagged with this page's name, passing that
 * row's item along. The result comes back on the event bus: on success the returned item is marked
 * verified and redrawn in place, on failure the error code is shown.
 */
package com.game.ui.inviteactivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import base.common.utils.CheckUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.activity.InviteCheckExtendFriend;
import com.game.net.apihandler.InviteCheckingHandler;
import com.game.ui.adapter.GameFriendsSortWithVerifyInviteAdapter;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.net.utils.ApiErrorHandler;
import com.squareup.otto.Subscribe;

import java.util.List;

import app.game.GameRequests;
import widget.md.view.layout.CommonToolbar;
import widget.md.view.swiperefresh.ExtendRecyclerView;
import widget.md.view.swiperefresh.RecyclerSwipeLayout;
import widget.ui.view.utils.ViewUtil;

public class VerifyInviteActivity extends MDBaseFullScreenActivity implements CommonToolbar.OnToolbarClickListener {
    @BindView(R.id.id_recycler_view_pull)
    RecyclerSwipeLayout recyclerSwipeLayout;
    private GameFriendsSortWithVerifyInviteAdapter adapter;
    private List<InviteCheckExtendFriend> inviteCheckFriends;
    private LoadingDialog loadingDialog;
    private View footerView;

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
        setContentView(R.layout.activity_verify_invite);
        initView();
    }

    private void initView() {
        // The intent must carry a "tag" bundle; without one getBundleExtra returns null and this
        // line throws.
        inviteCheckFriends = getIntent().getBundleExtra("tag").getParcelableArrayList("data");
        loadingDialog = new LoadingDialog(this);
        commonToolbar.setToolbarClickListener(this);
        ExtendRecyclerView recyclerView = recyclerSwipeLayout.getRecyclerView();
        recyclerSwipeLayout.setEnabled(false);
        recyclerSwipeLayout.setNoMoreData(false);
        adapter = new GameFriendsSortWithVerifyInviteAdapter(this, new RecyclerItemClickListener(this) {
            @Override
            protected void onViewClick(View view, AppCompatActivity activity) {
                // The base click handling runs before the row is read.
                super.onViewClick(view, activity);
                InviteCheckExtendFriend inviteCheckExtendFriend = (InviteCheckExtendFriend) ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotNull(inviteCheckExtendFriend)) {
                    if (CheckUtils.isNotNull(inviteCheckExtendFriend.inviteCheckFriend)) {
                        // Type 1 rows never send a check, and the status test keeps friends
                        // already verified from being checked again.
                        if (inviteCheckExtendFriend.type != 1) {
                            if (!inviteCheckExtendFriend.inviteCheckFriend.status) {
                                LoadingDialog.showDialog(loadingDialog);
                                // The item itself is sent with the request so the result can hand
                                // back the same object to update.
                                GameRequests.requestInviteCheck(getPageName(), inviteCheckExtendFriend.inviteCheckFriend.uid, inviteCheckExtendFriend);
                            }
                        }
                    }
                }
            }
        });
        recyclerView.createVerticalLayoutManager();
        recyclerView.setAdapter(adapter);
        adapter.updateDatas(inviteCheckFriends);
        // Inflated against the list so it gets the list's layout params, but not attached;
        // addFooterView then places it after the rows.
        footerView = LayoutInflater.from(this).inflate(R.layout.include_verify_invite_list_footer_layout, recyclerView, false);
        recyclerView.addFooterView(footerView);
    }


    /* 验证是否成功 */
    @Subscribe
    public void onInviteCheckingHandlerResult(InviteCheckingHandler.Result result) {
        // Only results tagged with this page's name are handled; others belong to other pages.
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissDialog(loadingDialog);
            if (result.flag) {
                InviteCheckExtendFriend inviteCheckExtendFriend = result.inviteCheckExtendFriend;
                // The verified flag is set locally after a successful check, then only that row is
                // refreshed.
                inviteCheckExtendFriend.inviteCheckFriend.status = true;
                adapter.updateData(inviteCheckExtendFriend);
            } else {
                ApiErrorHandler.showError(result.errorCode);
            }
        }
    }
}
