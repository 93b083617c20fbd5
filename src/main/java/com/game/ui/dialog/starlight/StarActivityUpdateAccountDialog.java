/*
 * Asks the user to upgrade the account whose id it shows. The first tap on the upgrade button
 * sends a request tagged with this page. The reply arrives through the otto @Subscribe handler. On
 * success the dialog switches to a success state, where the same button only closes it. On failure
 * it shows an error tip and stays open.
 */
package com.game.ui.dialog.starlight;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.net.apihandler.GetSpecialNumHandler;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.squareup.otto.Subscribe;

import app.game.GameRequests;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * <pre>
 * 升级普通号提示
 * </pre>
 */
public class StarActivityUpdateAccountDialog extends FullScreenDialogFragment {

    /**
     * Shown as text in initView and sent as the request parameter.
     */
    private int accountId;
    @BindView(R.id.id_topid_text)
    TextView topidTv;
    @BindView(R.id.id_upgrade_text)
    TextView upgradeTv;
    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.id_tips_tv)
    TextView tipsTv;

    @BindView(R.id.id_upgrade_success_img)
    ImageView upgradeSuccessImg;

    /**
     * 是否升级成功了
     */
    private boolean upgraded;

    public static StarActivityUpdateAccountDialog newInstance(FragmentManager fragmentManager, int accountId) {
        StarActivityUpdateAccountDialog dialog = new StarActivityUpdateAccountDialog();
        dialog.accountId = accountId;
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_star_activity_update_account;
    }

    @Override
    public void initView(View view) {
        TextViewUtils.setText(topidTv, accountId + "");
    }

    /**
     * Shows the success image, retitles the dialog, hides the tips and relabels the button to OK;
     * setting upgraded makes the next button tap dismiss instead of requesting again.
     */
    public void showUpgradeSuccess() {
        upgraded = true;
        ViewVisibleUtils.setVisibleGone(upgradeSuccessImg, true);
        TextViewUtils.setText(titleTv, R.string.string_account_has_upgrade);
        ViewVisibleUtils.setVisibleGone(tipsTv, false);
        TextViewUtils.setText(upgradeTv, R.string.string_game_ok);
    }

    @OnClick({R.id.id_cancel_view, R.id.id_upgrade_text, R.id.id_root_layout})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.id_cancel_view || id == R.id.id_root_layout) {
            dismiss();
        } else if (id == R.id.id_upgrade_text) {
            // Before success each tap sends a new request, so repeated taps can send duplicates.
            if (!upgraded) {
                GameRequests.requestSpecialNum(getPageTag(), accountId);
            } else {
                dismiss();
            }
        }
    }

    @Subscribe
    public void onGetSpecialNumHandler(GetSpecialNumHandler.Result result) {
        // A failed result leaves upgraded false, so the user can tap again to retry.
        if (result.flag) {
            showUpgradeSuccess();
        } else {
            ErrorTipUtils.showCommonError(result.errorCode);
        }
    }
}
