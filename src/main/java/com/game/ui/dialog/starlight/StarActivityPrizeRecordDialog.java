/*
 * Shows the player's own star prize records in a pull-to-refresh list that pages on scroll. A
 * refresh requests the first page with no cursor. Each successful page stores its last record, and
 * load-more passes that record's id to fetch the next page. Results arrive through an event bus
 * subscription that branches on the result's refresh flag. Depending on the outcome, the list
 * shows an empty state, normal rows, or a failed state whose reload button starts a new refresh.
 */
package com.game.ui.dialog.starlight;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.StarLightGiftRecord;
import com.game.net.apihandler.StarSelfRecordHandler;
import com.game.ui.adapter.StarLightPrizeRecordAdapter;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.net.utils.ErrorTipUtils;

import app.game.GameRequests;

import base.common.utils.CheckUtils;
import com.squareup.otto.Subscribe;

import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class StarActivityPrizeRecordDialog extends FullScreenDialogFragment implements NiceSwipeRefreshLayout.NiceRefreshListener {

    private StarLightPrizeRecordAdapter adapter;

    /**
     * Paging cursor, holding the last record of the most recent non-empty page. It is null until a
     * page with rows arrives.
     */
    private StarLightGiftRecord lastRecord;

    @BindView(R.id.id_refresh_layout)
    PullRefreshLayout pullRefreshLayout;

    private void setupViews() {
        pullRefreshLayout.setNiceRefreshListener(this);

        // The empty-state view is filled with a picture and a no-record message, shown when a
        // refresh yields no rows.
        View pullRefreshEmptyView = pullRefreshLayout.getStatusContentView(MultiSwipeRefreshLayout.ViewStatus.Empty);

        ImageView dynamic_empty_img = (ImageView) pullRefreshEmptyView.findViewById(R.id.ic_empty);
        BitmapImageLoader.setResourceImage(dynamic_empty_img, R.drawable.pic_empty_friends);

        TextView dynamic_empty_tv = (TextView) pullRefreshEmptyView.findViewById(R.id.tv_empty);
        TextViewUtils.setText(dynamic_empty_tv, R.string.string_no_gift_record);

        View pullRefreshFailedView = pullRefreshLayout.getStatusContentView(MultiSwipeRefreshLayout.ViewStatus.Failed);
        View failedReloadView = pullRefreshFailedView.findViewById(R.id.id_load_refresh);
        // The reload button in the failed-state view simply restarts a refresh.
        ViewUtil.setOnClickListener(failedReloadView, this::reloadData);

        adapter = new StarLightPrizeRecordAdapter(getActivity());

        NiceRecyclerView nrv = pullRefreshLayout.getRecyclerView();
        nrv.setLoadEnable(true);
        nrv.setLinearLayoutManager();
        nrv.setReachThreshold(0);
        nrv.setAdapter(adapter);

        // Starts loading as soon as the views are ready, so the list fills on open.
        pullRefreshLayout.startRefresh();
    }

    private void reloadData(View view) {
        pullRefreshLayout.startRefresh();
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_star_activity_gift_record;
    }

    @Override
    public void initView(View parentView) {
        setupViews();
    }

    @OnClick({R.id.id_cancel_view, R.id.id_root_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_cancel_view:{
                dismiss();
                break;
            }
            case R.id.id_root_layout: {
                dismiss();
                break;
            }
        }
    }

    @Override
    public void onLoadMore() {
        // Without a cursor there is no page to continue from, so loading is marked finished
        // instead of sending a request.
        if (CheckUtils.isNotNull(lastRecord)) {
            GameRequests.requestStarSelfRecord(this, lastRecord.recordId, false);
        } else {
            pullRefreshLayout.finishLoading();
        }
    }

    @Override
    public void onRefresh() {
        // A null cursor with the refresh flag set asks for the first page.
        GameRequests.requestStarSelfRecord(this, null, true);
    }


    @Subscribe
    public void onStarSelfRecordHandlerResult(StarSelfRecordHandler.Result result) {

        // Results can arrive after the views are unbound, so a null layout means there is nothing
        // to update.
        if (CheckUtils.isNull(pullRefreshLayout)) {
            return;
        }

        if (result.flag) {

            // The cursor only moves forward on a non-empty page; an empty page leaves the previous
            // cursor in place.
            if (CheckUtils.isNotEmptyCollection(result.priceRecords)) {
                lastRecord = result.priceRecords.get(result.priceRecords.size() - 1);
            }

            // A refresh replaces the list contents, then switches to the empty or normal status
            // according to whether any rows remain.
            if (result.isRefresh) {
                pullRefreshLayout.stopRefresh();
                adapter.updateDatas(result.priceRecords);

                if (adapter.isEmptyData()) {
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Empty);
                } else {
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                }
            } else {
                // For load-more, an empty page marks loading finished so no further pages are
                // requested. Rows are passed with the true flag used on this path.
                if (result.priceRecords.size() > 0) {
                    pullRefreshLayout.stopLoading();
                    adapter.updateDatas(result.priceRecords, true);
                } else {
                    pullRefreshLayout.finishLoading();
                }
            }
        } else {
            // On failure the failed status appears only when the list has no rows, so rows already
            // loaded stay visible. A generic error tip is shown either way.
            pullRefreshLayout.finishRefresh();
            if (adapter.isEmptyData()) {
                pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
            }
            ErrorTipUtils.showCommonError(0);
        }
    }
}
