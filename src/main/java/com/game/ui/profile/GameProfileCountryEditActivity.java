/*
 * Shows a selectable list of countries and saves the user's choice. onCreate wires the adapter and
 * starts a refresh, and onRefresh requests the list tagged with this page's name.
 * onCountryListResult, an Otto subscriber, fills the adapter, remembers the current country and
 * scrolls to it once. Item clicks move the isSelected flag and keep the save view enabled only
 * while the pick differs from the loaded country. onSaveClick leads to onSaveIn, which shows the
 * loading dialog and sends the chosen countryCode. onUpdateUserInfoResult closes the dialog and
 * finishes the page on success.
 */
package com.game.ui.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.user.CountryInfo;
import com.game.net.apihandler.CountryListHandler;
import com.game.net.apihandler.GameUserUpdateHandler;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.md.user.edit.view.MDUserInfoEditBaseActivity;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.squareup.otto.Subscribe;

import app.game.GameApiRequests;

import ui.adapter.CountryAdapter;

import widget.md.view.layout.CommonToolbar;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class GameProfileCountryEditActivity extends MDUserInfoEditBaseActivity
        implements CommonToolbar.OnToolbarClickListener, NiceSwipeRefreshLayout.NiceRefreshListener {
    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_recycler_view)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.id_save_view_root)
    View saveView;
    private CountryAdapter adapter;

    /**
     * The country currently picked on screen; replaced by item clicks and by every successful list
     * result.
     */
    private CountryInfo currentInfo = null;
    /**
     * Makes the auto-scroll to the current country happen only once, on the first successful load
     * that has a current country.
     */
    private boolean isFirstSelect = true;

    /**
     * The country as last loaded from the server; canSave compares against it.
     */
    private CountryInfo mInfo = null;

    @Override
    public void onNavigationClick() {
        exitPage();
    }

    @Override
    protected boolean canSave() {
        // This compares references. Example: the load gives A, so mInfo and currentInfo are both A
        // and the result is false. Clicking B returns true. Clicking A again puts the same object
        // back, so the result is false again.
        return mInfo != currentInfo;
    }

    @Subscribe
    public void onCountryListResult(CountryListHandler.Result result) {
        // Otto delivers each result to every subscriber, so only results from requests sent under
        // this page's name are handled.
        if (result.isSenderEqualTo(getPageName())) {
            pullRefreshLayout.finishRefresh();
            if (result.flag) {
                // Both fields are reset on every successful load, so a pull-to-refresh drops an
                // unsaved pick and disables save again.
                mInfo = result.currentCountryInfo;
                currentInfo = result.currentCountryInfo;
                ViewUtil.setEnabled(saveView, canSave());
                adapter.updateDatas(result.countryInfoList);
                if (adapter.isEmptyData()) {
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Empty);
                } else {
                    if (CheckUtils.isNotNull(currentInfo) && isFirstSelect) {
                        isFirstSelect = false;
                        // indexOf relies on CountryInfo equality against the adapter's cached
                        // list, so the current country has to match a list entry for the scroll to
                        // land on it.
                        int position = adapter.getCacheDatas().indexOf(currentInfo);
                        pullRefreshLayout.getRecyclerView().scrollToPosition(position);
                    }
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                }
            } else {
                // With nothing shown yet, the Failed status view and its retry button replace the
                // list. Otherwise the old list stays and only an error tip appears.
                if (adapter.isEmptyData()) {
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
                } else {
                    ErrorTipUtils.showUnhandledError(result.errorCode);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_edit_country_layout);
        commonToolbar.setToolbarClickListener(this);
        // The empty and failed status views belong to the PullRefreshLayout, so their image, text
        // and retry click are set here after the layout is inflated.
        View emptyView = pullRefreshLayout.getStatusContentView(MultiSwipeRefreshLayout.ViewStatus.Empty);
        BitmapImageLoader.setResourceImage((ImageView) emptyView.findViewById(R.id.ic_empty), R.drawable.pic_empty_friends);
        TextViewUtils.setText((TextView) emptyView.findViewById(R.id.tv_empty), R.string.string_game_medal_level_empty);
        View failedView = pullRefreshLayout.getStatusContentView(MultiSwipeRefreshLayout.ViewStatus.Failed);
        View retryView = failedView.findViewById(R.id.id_load_refresh);
        // Retry starts the same refresh as the initial load at the end of onCreate.
        ViewUtil.setOnClickListener(retryView, v -> onRetryClick(v));

        adapter = new CountryAdapter(this, new RecyclerItemClickListener(this) {
            @Override
            protected void onItemClick(RecyclerView parent, View view, int viewType, AppCompatActivity activity) {
                // The clicked row's CountryInfo is read back from the view tag stored under
                // R.id.info_tag.
                CountryInfo info = (CountryInfo) ViewUtil.getTag(view, R.id.info_tag);
                if (currentInfo != info) {
                    // The old selection is cleared before the new one is set, and each change is
                    // pushed through adapter.updateData. setCountrySelection skips null, so a
                    // first pick with no current country only marks the new row.
                    setCountrySelection(currentInfo, false);
                    currentInfo = info;
                    setCountrySelection(currentInfo, true);
                    ViewUtil.setEnabled(saveView, canSave());
                }
            }
        });

        pullRefreshLayout.setNiceRefreshListener(this);
        NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
        // Load-more is off because the whole list comes from one request, which is why onLoadMore
        // does nothing.
        recyclerView.setLoadEnable(false);
        recyclerView.setLayoutManager(recyclerView.setLinearLayoutManager());
        recyclerView.setAdapter(adapter);
        pullRefreshLayout.startRefresh();
        // Save starts disabled and is enabled only once a list result or an item click makes
        // canSave true.
        ViewUtil.setEnabled(saveView, false);
    }

    private void onRetryClick(View view) {
        pullRefreshLayout.startRefresh();
    }

    private void setCountrySelection(CountryInfo info, boolean isSelected) {
        if (CheckUtils.isNotNull(info)) {
            info.isSelected = isSelected;
            adapter.updateData(info);
        }
    }

    @Override
    public void onRefresh() {
        // The page name is the sender tag that both result handlers check with isSenderEqualTo.
        GameApiRequests.getCountryList(getPageName());
    }

    @Override
    public void onLoadMore() {

    }

    @OnClick(R.id.id_save_view_root)
    public void onSaveClick() {
        // Clicks on the save view while the pick equals the loaded country are ignored.
        if (canSave()) {
            onSaveIn();
        }
    }

    @Override
    protected void onSaveIn() {
        // The dialog is dismissed in onUpdateUserInfoResult on both success and failure.
        LoadingDialog.showDialog(loadingDialog);
        GameApiRequests.updateGameUserSign(getPageName(), currentInfo.countryCode);
    }

    @Subscribe
    public void onUpdateUserInfoResult(GameUserUpdateHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissDialog(loadingDialog);
            if (result.flag) {
                ToastUtils.showToastRes(R.string.profile_update_succ);
                // The page closes only on success; a failure keeps it open so the user can try
                // again.
                finish();
            } else {
                if (result.isSenderEqualTo(getPageName())) {
                    ErrorTipUtils.showErrorWithMessage(result.errorCode, ResourceUtils.getString2(R.string.profile_update_fail));
                }
            }
        }
    }

    @Override
    public void onExtraFirstOptionClick2() {

    }

    @Override
    public void onExtraSecondOptionClick(View v) {

    }
}
