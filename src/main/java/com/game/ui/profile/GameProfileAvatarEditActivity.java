/*
 * Lets the user pick a new avatar, either from a server-supplied grid of default avatars or from
 * an album image, shows it in a header preview, and saves it. onCreate builds the grid and starts
 * a refresh, which requests the defaults; the result event fills the adapter. Choosing a default
 * sets avatarFid at once, while an album image starts an upload and keeps isAvatarUploading true
 * until OnUploadResult stores the returned fid. onSaveIn shows a loading dialog and either waits
 * for that upload, uploads again, or submits. Results arrive as Otto events, and each handler acts
 * only on events whose sender matches this page.
 */
package com.game.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.model.event.AvatarNameExamineEvent;
import com.game.net.apihandler.GameUserAvatarUpdateHandler;
import com.game.net.apihandler.GameUserDefaultAvatarHandler;
import com.game.ui.adapter.GameDefaultSelectAdapter;
import com.game.ui.dialog.AvatarNameExamineDialog;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.loader.FileImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.event.ImageFilterSourceType;
import com.lanvalix.md.base.event.MDImageFilterEvent;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.utils.ImageNavigator;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.md.main.widget.NiceGridSpacingItemDecoration;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.md.user.edit.view.MDUserInfoEditBaseActivity;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.handler.UploadFileHandler;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.squareup.otto.Subscribe;

import app.game.GameApiRequests;

import logging2.GameLog;

import app.api.UploadFileApi;

import widget.md.view.layout.CommonToolbar;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameProfileAvatarEditActivity extends MDUserInfoEditBaseActivity implements CommonToolbar.OnToolbarClickListener, NiceSwipeRefreshLayout.NiceRefreshListener {

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;

    @BindView(R.id.id_recycler_view)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.id_edit_avatar_save_view)
    View saveView;
    /**
     * Preview image in the grid's header view; it is found by hand in onCreate, because the header
     * is inflated separately from the bound layout.
     */
    MicoImageView avatarImageView;
    View customAvatarView;

    private GameDefaultSelectAdapter avatarAdapter;
    /**
     * newAvatarPath is the local file of an album image that is not yet uploaded; avatarFid is the
     * server id to submit, taken from a default's tag or from an upload result.
     */
    private String newAvatarPath, avatarFid;
    /**
     * True from the start of an upload until its result arrives, or until the user picks a default
     * avatar instead.
     */
    private boolean isAvatarUploading = false;

    private void loadAvatarImage() {
        GameAvatarLoader.loadSource(MeService.getMeAvatar(), GameImageSource.SUPER_LARGE, avatarImageView);
    }

    /**
     * An upload still in flight counts as a change, so Save stays active before the album image
     * has a server id.
     */
    private boolean isAvatarChanged() {
        return isAvatarUploading || CheckUtils.isNotBlank(avatarFid);
    }

    /**
     * flag is the value returned by ErrorTipUtils; when true, the selection and the preview go
     * back to the current avatar and the pending album file is dropped.
     */
    private void resetAvatar(boolean flag) {
        if (flag) {
            avatarAdapter.setSelectedAvatar(MeService.getMeAvatar());
            loadAvatarImage();
            newAvatarPath = null;
        }
    }

    private void submitAvatar() {
        // Falls back to the current avatar when no new id exists, so the update request always
        // carries an avatar value.
        String avatar = MeService.getMeAvatar();

        if (CheckUtils.isNotBlank(avatarFid)) {
            avatar = avatarFid;
        }
        GameApiRequests.updateGameUserAvatar(getPageName(), avatar);
    }

    @Override
    public void onNavigationClick() {
        exitPage();
    }

    @Override
    public void onExtraFirstOptionClick2() {
    }

    @Override
    public void onExtraSecondOptionClick(View v) {
    }

    @Subscribe
    public void OnUploadResult(UploadFileHandler.Result result) {
        // Ignores uploads started by other pages, and any result that arrives before the header
        // preview exists.
        if (result.isSenderEqualTo(getPageName()) && !CheckUtils.isNull(avatarImageView)) {
            if (result.flag) {
                GameLog.logDebug("UploadFileHandler result avatarNewFid:" + avatarFid + ",isAvatarUploading:" + isAvatarUploading);
                // A default picked during the upload sets the flag to false, so a late success is
                // ignored and the default choice stays.
                if (isAvatarUploading) {
                    newAvatarPath = null;
                    avatarFid = result.fid;
                    isAvatarUploading = false;
                    // A showing loading dialog means Save was pressed during the upload, so the
                    // new id is submitted right away; otherwise it waits for the next save.
                    if (CheckUtils.isNotNull(loadingDialog) && loadingDialog.isShowing()) {
                        submitAvatar();
                    }
                }
            } else {
                // On failure the flag is cleared; with a save in progress, loading is dismissed
                // and the message names the profile update.
                isAvatarUploading = false;
                GameLog.logDebug("UploadFileHandler result.errorCode:" + result.errorCode);
                if (CheckUtils.isNotNull(loadingDialog) && loadingDialog.isShowing()) {
                    LoadingDialog.dismissDialog(loadingDialog);
                    boolean flag = ErrorTipUtils.showErrorWithMessage(result.errorCode, ResourceUtils.getString2(R.string.profile_update_fail));
                    resetAvatar(flag);
                } else {
                    boolean flag = ErrorTipUtils.showErrorCode(result.errorCode);
                    resetAvatar(flag);
                }
            }
        }
    }

    @Override
    protected boolean canSave() {
        return isAvatarChanged();
    }

    @Subscribe
    public void onAvatarNameExamineEvent(AvatarNameExamineEvent event) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_avatar_edit_select_layout);
        commonToolbar.setToolbarClickListener(this);

        // Inflated with no parent because it is added to the recycler view as a header further
        // below.
        View headerView = LayoutInflater.from(this).inflate(R.layout.activity_game_avatar_edit_select_layout_header, null);
        avatarImageView = headerView.findViewById(R.id.id_user_avatar_iv);
        customAvatarView = headerView.findViewById(R.id.id_custom_your_avatar_view);

        loadAvatarImage();
        // Opens the album picker; the chosen, filtered image comes back through
        // onImageFilterEvent.
        ViewUtil.setOnClickListener(avatarImageView, new RecyclerItemClickListener(this) {
            @Override
            protected void onViewClick(View view, AppCompatActivity activity) {
                ImageNavigator.openImageSelect(activity, GameProfileAvatarEditActivity.this.getPageName(), ImageFilterSourceType.ALBUM_EDIT_AVATAR);
            }
        });

        avatarAdapter = new GameDefaultSelectAdapter(this, new RecyclerItemClickListener(this) {
            @Override
            protected void onItemClick(RecyclerView rv, View view, int position, AppCompatActivity activity) {
                // Each default avatar cell carries its avatar id as a tag, and cells with a blank
                // tag are ignored.
                String tag = (String) ViewUtil.getTag(view, R.id.info_tag);

                if (CheckUtils.isNotBlank(tag)) {
                    avatarAdapter.setSelectedAvatar(tag);
                    // Choosing a default cancels any pending album image, so a later upload result
                    // is not applied.
                    isAvatarUploading = false;
                    newAvatarPath = null;
                    avatarFid = tag;
                    GameAvatarLoader.loadSource(avatarFid, GameImageSource.ORIGIN_IMAGE, avatarImageView);
                }
            }
        });
        avatarAdapter.setSelectedAvatar(MeService.getMeAvatar());

        // The retry button in the failed status view starts the refresh again, which calls
        // onRefresh.
        ViewUtil.setOnClickListener(pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Failed).findViewById(R.id.id_load_refresh), new RecyclerItemClickListener(this) {
            @Override
            protected void onViewClick(View view, AppCompatActivity activity) {
                pullRefreshLayout.startRefresh();
            }
        });
        NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
        // Paging is off because all defaults arrive in one response; onLoadMore is left empty.
        recyclerView.setLoadEnable(false);
        recyclerView.addHeaderView(headerView);
        // Four columns with 8dp between columns and 16dp between rows.
        NiceGridSpacingItemDecoration spacingDecoration = new NiceGridSpacingItemDecoration(this, 4, ResourceUtils.dipToPx(8f));
        spacingDecoration.setRowSpacing(ResourceUtils.dipToPx(16f));
        recyclerView.layoutConfig(-1).decoration(spacingDecoration).gridSpan(4);
        recyclerView.setAdapter(avatarAdapter);

        ViewVisibleUtils.setVisibleGone(customAvatarView, true);
        ViewVisibleUtils.setVisibleGone(saveView, true);
        pullRefreshLayout.setNiceRefreshListener(this);
        // Triggers onRefresh, which requests the default avatar list.
        pullRefreshLayout.startRefresh();
    }

    @Override
    protected void onDestroy() {
        // Releases the preview's image before the base class tears down the activity.
        BitmapImageLoader.clearImage(avatarImageView);
        super.onDestroy();
    }

    @Subscribe
    public void onGameUserDefaultAvatarHandlerResult(GameUserDefaultAvatarHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                // On success the list is replaced and the normal status is shown; on failure the
                // failed status shows its retry button.
                if (CheckUtils.allNotNull(avatarAdapter, pullRefreshLayout)) {
                    pullRefreshLayout.finishRefresh();
                    avatarAdapter.updateDatas(result.userDefaultAvatars);
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                }
            } else {
                pullRefreshLayout.finishRefresh();
                pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
            }
        }
    }

    @Subscribe
    public void onImageFilterEvent(MDImageFilterEvent event) {
        // Skips the event when the toolbar is not bound, for example before the layout exists.
        if (CheckUtils.isNotNull(commonToolbar)) {
            String newImagePath = event.newImagePath;

            if (CheckUtils.isNotBlank(newImagePath)) {
                avatarAdapter.setSelectedAvatar(newImagePath);
                // The upload starts at once so it may already be finished by the time Save is
                // pressed.
                isAvatarUploading = true;
                newAvatarPath = newImagePath;
                FileImageLoader.loadFile(newImagePath, avatarImageView);
                UploadFileApi.uploadFileWithSource(getPageName(), newImagePath, 1);
            }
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
    @OnClick(R.id.id_edit_avatar_save_view)
    protected void onSaveIn() {
        // With nothing changed the page just closes, and no request is sent.
        if (canSave()) {
            // The dialog is shown first, because OnUploadResult submits only while it is showing.
            showLoading();
            //如果还在上传中，则等待上传，上传成功后直接提交更改保存
            if (isAvatarUploading) {
                return;
            }
            // A pending file with no upload running, such as after a failed upload that kept it,
            // is uploaded again, and the upload result then submits it.
            if (CheckUtils.isNotBlank(newAvatarPath)) {
                isAvatarUploading = true;
                UploadFileApi.uploadFileWithSource(getPageName(), newAvatarPath, 1);
            } else {
                submitAvatar();
            }
        } else {
            finish();
        }
    }

    @Subscribe
    public void onUpdateUserInfoResult(GameUserAvatarUpdateHandler.Result result) {
        // Acts only on updates sent by this page, and dismisses loading whether the update
        // succeeded or failed.
        if (result.sender.equals(getPageName())) {
            super.dismissLoading();

            if (result.flag) {
                if (result.isPreAudit) {
                    // When the avatar is held for review, a dialog is shown instead of closing;
                    // the AvatarNameExamineEvent handler then finishes the page.
                    AvatarNameExamineDialog.show(getSupportFragmentManager());
                } else {
                    ToastUtils.showToastRes(R.string.profile_update_succ);
                    finish();
                }
            } else {
                ErrorTipUtils.showErrorWithMessage(result.errorCode, ResourceUtils.getString2(R.string.profile_update_fail));
            }
        }
    }
}
