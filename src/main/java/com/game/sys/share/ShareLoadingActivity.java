/*
 * Screen shown while a short link is requested for a share model. onCreate shows a loading dialog,
 * reads the model, game id and room id from the intent, and asks DecorationApi to build link
 * parameters from the origin URL. onLinkResultHandler, an Otto subscriber, applies the short link
 * and runs ShareHelper.shareRoomModel. The screen finishes after either outcome.
 */
package com.game.sys.share;

import android.os.Bundle;

import app.api.DecorationApi;

import base.common.utils.CheckUtils;
import base.sys.share.model.ShareModel;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.net.handler.LinkParamsBuilderHandler;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.squareup.otto.Subscribe;

import logging2.GameLog;

/**
 * 先生成分享短链接，结果由onLinkResultHandler处理后再分享
 */
public class ShareLoadingActivity extends MDBaseActivity {

    protected LoadingDialog progressDialog;

    private ShareModel shareModel;
    private int gameId;
    private long gameRoomId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        progressDialog = LoadingDialog.createLoadingDialog(this);
        LoadingDialog.showDialog(progressDialog);

        // Missing id extras default to 0. A missing model or a blank origin URL ends the screen
        // with an error before any request is made.
        shareModel = (ShareModel) getIntent().getSerializableExtra("share");
        gameId = getIntent().getIntExtra("gameid", 0);
        gameRoomId = getIntent().getLongExtra("gameRoomId", 0);

        if (!CheckUtils.isNotNull(shareModel) || !CheckUtils.isNotBlank(shareModel.getShareOriginUrl())) {
            GameLog.logDebug("shareError: shareModel:" + shareModel);
            ErrorTipUtils.showUnhandledError(0);
            finish();
            return;
        }
        DecorationApi.buildShareLinkParams(getPageName(), shareModel.getGameShareType(), shareModel.getShareOriginUrl());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) {
            LoadingDialog.dismissDialog(progressDialog);
            progressDialog = null;
        }
    }

    @Subscribe
    public void onLinkResultHandler(LinkParamsBuilderHandler.Result result) {
        // The short URL becomes the visible URL and replaces every [link] in the content. Text
        // without a placeholder gets the short URL only in the URL field.
        if (result.flag) {
            String shareContent = shareModel.getShareContent();
            shareModel.setShareUrl(result.shortUrl);
            shareModel.setShareContent(ShareBuilder.appendLink(shareContent, result.shortUrl));

            ShareHelper.shareRoomModel(this, shareModel, gameId, gameRoomId);
        } else {
            ToastUtils.showToastRes(R.string.string_share_failed);
        }

        // Runs on success and on failure alike, and onDestroy then dismisses the loading dialog.
        finish();
    }

}
