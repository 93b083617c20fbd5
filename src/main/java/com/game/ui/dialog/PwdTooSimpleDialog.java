/*
 * Warns that a password is too simple and reports the user's choice through SimplePwdEvent. "Just
 * use this" posts false, "change password" posts true, and either choice then closes the dialog.
 * The event is posted before dismiss, so it is sent while the dialog is still open.
 */
package com.game.ui.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.event.SimplePwdEvent;
import com.lanvalix.md.base.ui.SimpleDialogFragment;

public class PwdTooSimpleDialog extends SimpleDialogFragment {

    public PwdTooSimpleDialog() {
        super();
    }

    public static PwdTooSimpleDialog newInstance(FragmentManager fragmentManager) {
        PwdTooSimpleDialog dialog = new PwdTooSimpleDialog();
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pwd_too_simple;
    }

    @Override
    public void initView(View view) {

    }

    @OnClick({R.id.id_just_use_this_text, R.id.id_change_pwd_text})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_just_use_this_text:
                SimplePwdEvent.post(false);
                dismiss();
                break;
            case R.id.id_change_pwd_text:
                SimplePwdEvent.post(true);
                dismiss();
                break;

        }
    }
}
