/*
 * Shows an app-update prompt laid out as a centred dialog window, filled from an ApkUpdateInfo
 * passed in the intent. onCreate reads that info and a force flag. While forced, the close control
 * is invisible and exitPage does nothing. The update button opens the Play Store when present,
 * otherwise the download link in the system browser.
 */
package com.game.ui.setting;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import base.common.utils.CheckUtils;
import base.sys.activity.BaseToolbarActivity;
import base.sys.utils.MarketUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.sys.ApkUpdateInfo;
import com.lanvalix.constants.AppUrls;

import app.links.LinkHandler;
import app.links.MarketLauncher;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class ApkUpdateActivity extends BaseToolbarActivity {
    @BindView(R.id.id_apk_update_desc_tv)
    TextView updateDescTv;
    @BindView(R.id.id_apk_update_close_view)
    View closeView;

    private boolean forceUpdate;

    /**
     * Runs before setContentView in onCreate. It makes the window full width, as tall as its
     * content and centred; a null window is left untouched.
     */
    private void applyDialogWindowLayout(final Window window) {
        if (CheckUtils.isNotNull(window)) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void exitPage() {
        if (!forceUpdate) {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 removes the exit animation so the dialog simply disappears. Every finish
        // path in this class goes through here, including the close button and the missing-info
        // exit.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyDialogWindowLayout(getWindow());
        setContentView(R.layout.activity_dialog_update_apk);

        ButterKnife.bind(this);

        ApkUpdateInfo apkInfo = (ApkUpdateInfo) getIntent().getSerializableExtra("apk_info");
        forceUpdate = getIntent().getBooleanExtra("is_force_update", false);
        if (CheckUtils.isNotNull(apkInfo)) {

            String updateDesc = "";
            if (CheckUtils.isNotBlank(apkInfo.getFeature())) {
                // Feature text may contain the two characters backslash and n; each such pair
                // becomes a real line break. Blank or missing text leaves the description empty.
                updateDesc = apkInfo.getFeature().replace("\\n", "\n");
            }
            TextViewUtils.setText(updateDescTv, updateDesc);
            ViewVisibleUtils.setVisibleInVisible(closeView, !forceUpdate);
            updateDescTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        } else {
            // Without update info there is nothing to show, so the page closes at once.
            finish();
        }
    }

    @Override
    protected void relogin(long loginUid) {
    }

    @OnClick({R.id.id_apk_update_tv, R.id.id_apk_update_close_view})
    public void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.id_apk_update_tv:
                if (MarketUtils.hasGooglePlayStore()) {
                    // The fast-click check guards only the store launch; the browser branch opens
                    // on every click.
                    if (!CheckUtils.isFastClick()) {
                        MarketLauncher.openAppMarket();
                    }
                } else {
                    LinkHandler.openSystemWebLink(this, AppUrls.APK_DOWNLOAD_URL);
                }
                break;
            case R.id.id_apk_update_close_view:
                finish();
                break;
        }
    }
}
