/*
 * Shows a full-screen tips dialog from the dialog_contain_pwd_tips layout; initView fills nothing,
 * and of its two click targets only the cancel view dismisses it.
 */
package com.game.ui.dialog;

import android.view.View;

import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;

public class ContainPwdTipsDialog extends FullScreenDialogFragment {

    @Override
    public void initView(View rootView) {


    }

    @OnClick({R.id.id_send_tv, R.id.id_cancel_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_cancel_tv:
                dismiss();
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_contain_pwd_tips;
    }
}
