/*
 * Collects the password for the account shown as userId, checks it with the server, and on success
 * requests a random clone user for uid before pushing CloneVerificationAccountContentFragment into
 * CloneActivity. The confirm button starts disabled and follows the field's content. Pressing it
 * checks the 6–20 length locally, then keeps itself disabled with the progress bar visible while
 * two chained requests run. The password-check result starts loadCloneRandomUser, and the
 * random-user result opens the next screen. Password-check results with a sender tag other than
 * this page's are ignored.
 */
package com.game.ui.blackstreet.clone;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.goods.CheckCloneType;
import com.game.net.apihandler.CheckCloneHandler;
import com.game.net.sockethandler.CloneRandomUserHandler;
import com.game.net.utils.ErrorMessageUtils;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.squareup.otto.Subscribe;

import app.game.BuddyCloneRequests;

import ui.lazy.LazyFragment;

import widget.ui.keyboard.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class CloneInputPwdFragment extends LazyFragment {

    @BindView(R.id.id_input_pwd)
    EditText inputPwd;

    @BindView(R.id.id_phone_verification_password_show_iv)
    ImageView passwordShowIv;
    @BindView(R.id.id_confirm)
    TextView confirmView;
    @BindView(R.id.id_input_tips_tv)
    TextView inputTipsTv;
    @BindView(R.id.id_progress)
    ProgressBar progressBar;

    /**
     * userId is shown in the tip and sent with the password check; uid is only used for
     * loadCloneRandomUser. Both stay 0 when there are no arguments.
     */
    private int userId;
    private long uid;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cloning_input_pwd;
    }

    @Override
    protected void initView(View view, LayoutInflater inflater, Bundle savedInstanceState) {
        // CloneValidAccountFragment's password option always puts "userId" but puts "uid" only
        // when it holds a CheckCloneBean; otherwise getLong gives 0.
        if (CheckUtils.isNotNull(getArguments())) {
            userId = getArguments().getInt("userId");
            uid = getArguments().getLong("uid");
        }
        // userId + "" turns the int into a string for the format placeholder.
        TextViewUtils.setText(inputTipsTv, ResourceUtils.getFormattedString(R.string.string_enter_pwd_tips, userId + ""));

        confirmView.setEnabled(false);
        ViewVisibleUtils.setVisibleGone(progressBar, false);
        inputPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Any non-space character switches the field to 18sp bold; empty or
                // whitespace-only text drops back to 16sp normal.
                if (s.toString().trim().length() > 0) {
                    inputPwd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    inputPwd.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    inputPwd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    inputPwd.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }

                String pwdStr = inputPwd.getText().toString();
                // Each edit re-derives the button state and hides the spinner, so typing after a
                // failed attempt leaves no stale progress shown.
                ViewUtil.setEnabled(confirmView, CheckUtils.isNotBlank(pwdStr));
                ViewVisibleUtils.setVisibleGone(progressBar, false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The field starts masked; togglePasswordVisibility swaps this transformation back and
        // forth.
        inputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @OnClick({R.id.id_phone_verification_password_show_iv, R.id.id_confirm})
    public void onclick(View view) {
        if (view.getId() == R.id.id_phone_verification_password_show_iv) {
            togglePasswordVisibility();
        } else if (view.getId() == R.id.id_confirm) {
            // The button is disabled and the spinner shown before validation so repeat taps can't
            // send duplicate checks; every exit that sends no request must restore both.
            confirmView.setEnabled(false);
            ViewVisibleUtils.setVisibleGone(progressBar, true);

            String password = inputPwd.getText().toString().trim();
            // Length is measured after trimming: "  abc12  " trims to 5 characters and is
            // rejected, while 6 to 20 characters pass.
            if (CheckUtils.isBlank(password) || password.length() < 6 || password.length() > 20) {
                ToastUtils.showToastRes(R.string.password_length);
                confirmView.setEnabled(true);
                ViewVisibleUtils.setVisibleGone(progressBar, false);
                return;
            }
            // The answer comes back through onCheckCloneHandlerResult, matched by this page tag.
            BuddyCloneRequests.checkClonePassword(getPageTag(), userId, password);
        }

    }

    @Override
    protected void onLazyLoad() {
        KeyboardUtils.showKeyBoard(inputPwd);
    }

    /**
     * The icon's selected flag holds the toggle state: selected shows plain text, unselected masks
     * it.
     */
    private void togglePasswordVisibility() {
        if (CheckUtils.isNotNull(passwordShowIv)) {
            boolean pwdIvSelected = !passwordShowIv.isSelected();
            ViewUtil.setSelect(passwordShowIv, pwdIvSelected);
            inputPwd.setTransformationMethod(pwdIvSelected ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            // Setting the text again applies the new transformation; setSelection follows because
            // setText moves the caret.
            String password = inputPwd.getText().toString();
            inputPwd.setText(password);
            TextViewUtils.setSelection(inputPwd);
        }
    }

    @Subscribe
    public void onCheckCloneHandlerResult(CheckCloneHandler.Result result) {
        if (result.isSenderEqualTo(getPageTag())) {
            // All three must hold: the request succeeded, the response is for the CHECKPWD check,
            // and the bean reports the password correct; anything else re-enables confirm and
            // shows the error.
            if (result.flag && result.checkCloneType.code == CheckCloneType.CHECKPWD.code && result.checkCloneBean.hasCorrectPwd) {
                // Confirm stays disabled and the spinner visible through this second request;
                // onCloneRandomUserHandlerResult resets them.
                BuddyCloneRequests.loadCloneRandomUser(getPageTag(), uid);
            } else {
                confirmView.setEnabled(true);
                ViewVisibleUtils.setVisibleGone(progressBar, false);
                ErrorTipUtils.showUnhandledError(result.errorCode);
                // Only for the TRY_AGAIN_AFTER_48H code, and only when hosted by CloneActivity,
                // popTwoFragments is called after the error is shown.
                if (RestApiError.TRY_AGAIN_AFTER_48H.getErrorCode() == result.errorCode && getActivity() instanceof CloneActivity) {
                    ((CloneActivity) getActivity()).popTwoFragments();
                }
            }
        }
    }

    @Subscribe
    public void onCloneRandomUserHandlerResult(CloneRandomUserHandler.Result result) {
        // The reset runs before the sender check, so random-user results from any sender re-enable
        // this page's button.
        confirmView.setEnabled(true);
        ViewVisibleUtils.setVisibleGone(progressBar, false);
        if (result.isSenderEqualTo(getPageTag())) {

            KeyboardUtils.hideKeyBoard(getActivity(), inputPwd);
            confirmView.setEnabled(true);
            ViewVisibleUtils.setVisibleGone(progressBar, false);
            // On success the response and cloneUid travel as "flag" and "uid"; on failure
            // cloneUserRsp is still dereferenced for its error code, so it must be non-null.
            if (result.flag) {

                if (getActivity() instanceof CloneActivity) {
                    CloneActivity activity = (CloneActivity) getActivity();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("flag", result.cloneUserRsp);
                    bundle.putLong("uid", result.cloneUid);
                    activity.pushFragment(new CloneVerificationAccountContentFragment(), bundle);
                }

            } else {
                ErrorMessageUtils.showErrorCode(result.cloneUserRsp.getErrorCode());
            }
        }
    }
}
