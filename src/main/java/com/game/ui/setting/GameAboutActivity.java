/*
 * Shows the about screen with the app name, logo, links to the terms and privacy pages, and hidden
 * tap gestures. Two logo taps within 2 seconds zip the app log, and logHandler then uploads it;
 * the same gesture on the voice-log row zips that log, and onUploadZegoLogEvent uploads it. In
 * debug builds, repeated quick taps on the delete-account row open a confirm dialog, and its
 * positive answer destroys the account. Long steps show loadingDialog, and the bus handlers,
 * filtered by page name, dismiss it and report by toast.
 */
package com.game.ui.setting;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.FileUploadApi;
import app.game.GameApiRequests;

import base.common.app.AppInfoUtils;
import base.common.logger.MicoLogger;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.utils.MeExtendHelper;
import base.sys.web.WebLinkLauncher;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.net.apihandler.GameUserDestroyHandler;
import com.game.zego.ZegoLogEvent;
import com.game.zego.ZegoLogUtils;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.dialog.AccountDialogs;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.model.pref.basic.GameDevPref;
import com.lanvalix.net.handler.UploadLogHandler;

import com.squareup.otto.Subscribe;

import logging2.GameLog;

import account.AccountNavigator;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 关于TopTop
 */
public class GameAboutActivity extends MDBaseActivity implements CommonToolbar.OnToolbarClickListener {
    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_logo_iv)
    ImageView logoIv;
    @BindView(R.id.id_toptop_name_text)
    TextView toptopNameText;
    @BindView(R.id.id_setting_link_mic_rlv)
    View uploadLinkMicView;//上传语音日志

    /**
     * Millisecond times of the last qualifying tap for each gesture. The starting value 0 means
     * the first tap always opens a new window.
     */
    private long lastLogoClickTime = 0;
    private long lastLinkMicClickTime = 0;
    private long lastDeleteClickTime = 0;
    /**
     * Counts quick taps on the delete row after the first one; it resets to 0 after a gap of 2
     * seconds or more.
     */
    private int deleteClickCount = 0;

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

    @Override
    public void onDialogResult(int tag, DialogWhich which, String data) {
        super.onDialogResult(tag, which, data);
        // Only the positive answer to the dialog tagged 213 sends the destroy request, and the
        // loader stays up until onDeleteAccout runs.
        if (213 == tag && DialogWhich.DIALOG_POSITIVE == which) {
            GameApiRequests.destroyGameUser(getPageName());
            LoadingDialog.showDialog(loadingDialog);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_about_layout);
        BitmapImageLoader.setResourceImage(logoIv, R.drawable.toptop_logo);
        commonToolbar.setToolbarClickListener(this);
        commonToolbar.setTitle(ResourceUtils.getFormattedString(R.string.setting_about, ResourceUtils.getString2(R.string.app_name)));
        loadingDialog = LoadingDialog.createLoadingDialog(this);
        // The voice-log row shows only in debug builds, so its gesture is unreachable elsewhere.
        ViewVisibleUtils.setVisibleGone(uploadLinkMicView, AppInfoUtils.INSTANCE.isDebug());

        TextViewUtils.setText(toptopNameText, ResourceUtils.getString2(R.string.app_name) + "(2.17.0)");
    }

    @OnClick({R.id.id_about_protocol_view, R.id.id_about_privacy_view, R.id.id_delete_account_view, R.id.id_logo_iv, R.id.id_setting_link_mic_rlv})
    public void onViewClick(View view) {
        long nowTime;
        switch (view.getId()) {
            //注销账号
            case R.id.id_delete_account_view:
                if (AppInfoUtils.INSTANCE.isDebug()) {
                    // The first tap only starts the window, and each later tap within 2 seconds of
                    // the previous counted one adds 1. Taps at 0, 1, 2, 3 and 4 seconds give
                    // counts 0 to 4, so the fifth tap opens the dialog. From then on the time
                    // stays at the 3-second tap.
                    nowTime = System.currentTimeMillis();
                    if (nowTime - lastDeleteClickTime < 2000) {
                        deleteClickCount++;
                        GameLog.logDebug("deleteClickCount :" + deleteClickCount);
                        if (deleteClickCount >= 4) {
                            AccountDialogs.showDeleteAccountConfirm(this);
                        } else {
                            lastDeleteClickTime = nowTime;
                        }
                    } else {
                        GameLog.logDebug("deleteClickCount :" + deleteClickCount);
                        lastDeleteClickTime = nowTime;
                        deleteClickCount = 0;
                    }
                }
                break;
            case R.id.id_logo_iv:
                nowTime = System.currentTimeMillis();
                // A second tap within 2 seconds shows the user id and replaces the old zip, with
                // logHandler passed to receive the outcome. The time is not updated on this path,
                // so further taps keep triggering while they stay within 2 seconds of the first.
                if (nowTime - lastLogoClickTime < 2000) {
                    ToastUtils.showToast("TopTop ID:" + MeExtendHelper.getUserId());
                    LoadingDialog.showDialog(loadingDialog);
                    MicoLogger.deleteLogZipFile();
                    MicoLogger.createZipFile(logHandler, MeExtendHelper.getUserId());
                } else {
                    lastLogoClickTime = nowTime;
                }
                break;
            case R.id.id_setting_link_mic_rlv:
                nowTime = System.currentTimeMillis();
                // Same two-tap rule as the logo, but no handler is passed; onUploadZegoLogEvent is
                // where this page uploads the resulting zip.
                if (nowTime - lastLinkMicClickTime < 2000) {
                    LoadingDialog.showDialog(loadingDialog);
                    ZegoLogUtils.deleteLogZipFile(MeExtendHelper.getUserId());
                    ZegoLogUtils.createLogZipFile(MeExtendHelper.getUserId());
                } else {
                    lastLinkMicClickTime = nowTime;
                }
                break;
            case R.id.id_about_protocol_view:
                WebLinkLauncher.openWebLink(this, GameDevPref.getTermsUrl());
                break;
            case R.id.id_about_privacy_view:
                WebLinkLauncher.openWebLink(this, GameDevPref.getProtocalUrl());
                break;
        }
    }

    /**
     * Passed to MicoLogger.createZipFile. what 0 deletes the zip and drops the loader. what 1
     * uploads the zip when its path is non-blank, keeping the loader until onLogUploadFinish, and
     * otherwise drops it.
     */
    private Handler logHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    MicoLogger.deleteLogZipFile();
                    LoadingDialog.dismissDialog(loadingDialog);
                    break;
                case 1:
                    String uri = MicoLogger.getZipLogFile();
                    if (!CheckUtils.isBlank(uri)) {
                        FileUploadApi.uploadLog(getPageName(), uri, "", false);
                    } else {
                        LoadingDialog.dismissDialog(loadingDialog);
                    }
                    break;
            }
        }
    };

    @Subscribe
    public void onDeleteAccout(GameUserDestroyHandler.Result result) {
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }
        // Success logs the user out after the toast; failure only reports it and leaves the user
        // here.
        if (result.flag) {
            LoadingDialog.dismissDialog(loadingDialog);
            ToastUtils.showToastRes(R.string.account_delete_succ);
            AccountNavigator.logout(this, true);
        } else {
            ToastUtils.showToastRes(R.string.account_delete_failed);
            LoadingDialog.dismissDialog(loadingDialog);
        }
    }

    @Override
    protected void onDestroy() {
        // Once the field is nulled, a late ZegoLogEvent finds no loader and onUploadZegoLogEvent
        // does nothing.
        if (!CheckUtils.isNull(loadingDialog)) {
            LoadingDialog.dismissDialog(loadingDialog);
            loadingDialog = null;
        }
        super.onDestroy();
    }

    @Subscribe
    public void onUploadZegoLogEvent(ZegoLogEvent event) {
        if (CheckUtils.isNotNull(loadingDialog)) {
            // Status 1 ends the flow with a failure toast. Status 2 uploads the voice-log zip when
            // one exists, keeping the loader until onLogUploadFinish. Other statuses change
            // nothing.
            if (1 == event.status) {
                ToastUtils.showToast("Sorry! Log upload failed!");
                LoadingDialog.dismissDialog(loadingDialog);
            } else if (2 == event.status) {
                String zegoZipFile = ZegoLogUtils.getLogZipFile(MeExtendHelper.getUserId());
                if (!CheckUtils.isBlank(zegoZipFile)) {
                    FileUploadApi.uploadLog(getPageName(), zegoZipFile, "", true);
                } else {
                    LoadingDialog.dismissDialog(loadingDialog);
                }
            }
        }
    }

    @Subscribe
    public void onLogUploadFinish(UploadLogHandler.Result result) {
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }
        // The loader is dismissed whatever the outcome, and isZegoLogUpload picks which log the
        // toast names.
        LoadingDialog.dismissDialog(loadingDialog);
        if (result.flag) {
            if (result.isZegoLogUpload) {
                ToastUtils.showToast("Thanks! Zego Log upload success!");
            } else {
                ToastUtils.showToast("Thanks! Log upload success!");
            }
        } else {
            if (result.isZegoLogUpload) {
                ToastUtils.showToast("Sorry! Zego Log upload failed!");
            } else {
                ToastUtils.showToast("Sorry! Log upload failed!");
            }
        }
    }
}
