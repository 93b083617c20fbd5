/*
 * Shows the clone target's candidate friends in a three-column grid and sends the user's pick to
 * the server. The clone uid and a CloneUserRsp holding the candidate list arrive as fragment
 * arguments under "uid" and "flag". Tapping a cell marks it selected in the adapter, shows a
 * loading dialog and sends a select request tagged with this page's tag.
 * onCloneSelectUserHandlerResult dismisses the dialog. On success it pushes CloneConfirmFragment
 * with the returned response and uid. On failure it either refreshes the grid with a new candidate
 * list or shows the error code.
 */
package com.game.ui.blackstreet.clone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.user.SelectFriendBean;
import com.game.net.rspmodel.CloneUserRsp;
import com.game.net.sockethandler.CloneSelectUserHandler;
import com.game.net.utils.ErrorMessageUtils;
import com.game.ui.adapter.SelectFriendAdapter;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.dialog.LoadingDialog;
import com.squareup.otto.Subscribe;

import app.game.BuddyCloneRequests;

import ui.lazy.LazyFragment;

import widget.md.view.swiperefresh.ExtendRecyclerView;
import widget.ui.view.utils.ViewUtil;

import base.common.utils.CheckUtils;

public class CloneVerificationAccountContentFragment extends LazyFragment {

    @BindView(R.id.id_recycler_view_pull)
    ExtendRecyclerView extendRecycleView;
    private SelectFriendAdapter adapter;
    /**
     * Read from the "uid" argument as a long and sent with every selection request.
     */
    private long cloneUid;
    /**
     * Its selectFriendBeans list fills the grid once in initView.
     */
    private CloneUserRsp cloneUserRsp;
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cloning_verification_account_content;
    }

    @Override
    protected void initView(View rootView, LayoutInflater inflater, Bundle savedInstanceState) {
        if (CheckUtils.isNotNull(getArguments())) {
            cloneUserRsp = (CloneUserRsp) getArguments().getSerializable("flag");
            cloneUid = getArguments().getLong("uid");
        }
        loadingDialog = LoadingDialog.createLoadingDialog(getActivity());
        adapter = new SelectFriendAdapter(getActivity());
        adapter.setListener(new RecyclerItemClickListener((AppCompatActivity) getActivity()){
            @Override
            protected void onItemClick(RecyclerView parent, View view, int position, AppCompatActivity activity) {
                // Each cell's bean is stored as a view tag under info_tag, so a cell without a tag
                // sends nothing.
                SelectFriendBean bean = (SelectFriendBean) ViewUtil.getTag(view, R.id.info_tag);
                loadingDialog.show();
                if (CheckUtils.isNotNull(bean)) {
                    // The selection is marked in the adapter before the server confirms it.
                    adapter.selectFriend(bean);
                    BuddyCloneRequests.selectCloneUser(getPageTag(),cloneUid,bean.friendUid);
                }
            }
        });
        // Three columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        extendRecycleView.setLayoutManager(layoutManager);
        adapter.updateDatas(cloneUserRsp.selectFriendBeans);
        extendRecycleView.setAdapter(adapter);
    }

    @Override
    protected void onLazyLoad() {

    }
    @Subscribe
    public void onCloneSelectUserHandlerResult(CloneSelectUserHandler.Result result) {
        // Results for other pages are ignored, and only a matching result dismisses the loading
        // dialog.
        if (result.isSenderEqualTo(getPageTag())) {
            loadingDialog.dismiss();
            if (result.flag) {
                if (getActivity() instanceof CloneActivity) {
                    //切换界面
                    CloneActivity activity = (CloneActivity) getActivity();
                    Bundle bundle = new Bundle();
                    // The server's response and clone uid, not this fragment's own copies, are
                    // handed to the confirm step.
                    bundle.putSerializable("flag",result.cloneUserRsp);
                    bundle.putLong("uid",result.cloneUid);
                    activity.pushFragment(new CloneConfirmFragment(),bundle);
                }
            }else{
                // A failed result that still carries candidates replaces the grid, so the user can
                // pick again. Only an empty list falls through to showing the error code.
                if (CheckUtils.isNotEmptyCollection(result.cloneUserRsp.selectFriendBeans)) {
                    adapter.updateDatas(result.cloneUserRsp.selectFriendBeans);
                } else {
                    ErrorMessageUtils.showErrorCode(result.cloneUserRsp.getErrorCode());
                }
            }
        }
    }
}
