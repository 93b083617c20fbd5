/*
 * Base screen for profile editing, where subclasses report unsaved changes through canSave and do
 * the actual save in onSaveIn. Leaving the page shows a confirmation dialog when canSave is true
 * and finishes directly otherwise. A dialog result for which ConfirmDialogs.handleConfirmResult
 * returns true triggers onSaveIn. One loading dialog is created in onCreate, shown and hidden
 * through the helpers, and dismissed again in onDestroy. setSaveEnabled toggles the save button's
 * clickability and swaps its check icon.
 */
package com.lanvalix.md.user.edit.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import base.common.utils.CheckUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.dialog.ConfirmDialogs;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.utils.DialogWhich;

public abstract class MDUserInfoEditBaseActivity extends MDBaseActivity {

    protected LoadingDialog loadingDialog;

    @BindView(R.id.id_profile_save_rl)
    View profile_save_rl;

    @BindView(R.id.id_profile_save_iv)
    ImageView profile_save_iv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = LoadingDialog.createLoadingDialog(this);
    }

    @Override
    protected void onDestroy() {
        LoadingDialog.dismissDialog(loadingDialog);
        super.onDestroy();
    }

    protected abstract boolean canSave();

    protected abstract void onSaveIn();

    @Override
    public void onDialogResult(int requestCode, DialogWhich which, String tag) {
        super.onDialogResult(requestCode, which, tag);
        if (ConfirmDialogs.handleConfirmResult(requestCode, which, this)) {
            onSaveIn();
        }
    }

    @Override
    public void exitPage() {
        if (canSave()) {
            ConfirmDialogs.showProfileEditBackTips(this);
        } else {
            finish();
        }
    }

    protected void showLoading() {
        LoadingDialog.showDialog(loadingDialog);
    }

    protected void dismissLoading() {
        LoadingDialog.dismissDialog(loadingDialog);
    }

    protected void setSaveEnabled(boolean enable) {
        // Both views may be null because the binder looks them up optionally, and the guard skips
        // the update when the layout lacks either one.
        if (CheckUtils.allNotNull(profile_save_rl, profile_save_iv)) {
            profile_save_rl.setClickable(enable);
            BitmapImageLoader.decodeAndSetResource(profile_save_iv, enable ? R.drawable.ic_check_on : R.drawable.ic_check_off);
        }
    }
}
