package com.game.ui.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.api.AuthApi;

import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.SimpleDialogFragment;

import account.AccountNavigator;

public class LogOutTipsDialog extends SimpleDialogFragment {

    public static LogOutTipsDialog create(FragmentManager fragmentManager) {
        LogOutTipsDialog dialog = new LogOutTipsDialog();
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_logout_tips;
    }

    @Override
    public void initView(View view) {

    }

    @OnClick({R.id.id_cancel, R.id.id_ok_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_ok_text:
                logOut();
                break;
            case R.id.id_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Log out ends here: an auth token request is sent, then the user is taken to the login
     * screen. Cancel only closes the question; the user stays signed in.
     */
    private void logOut() {
        AuthApi.requestAuthToken();
        AccountNavigator.navigateToLogin(getActivity(), true);
    }

}
