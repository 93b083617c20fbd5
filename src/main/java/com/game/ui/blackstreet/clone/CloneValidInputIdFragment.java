/*
 * Lets the user type the account ID to clone, checks it locally and then with the server, and
 * moves to the next clone step on success. The text watcher restyles the field and enables the
 * confirm button as text appears. A confirm click rejects a zero ID or the user's own ID.
 * Otherwise it sends a check request tagged with this page's tag and waits for
 * onCheckCloneHandlerResult. On success, that handler pushes CloneValidAccountFragment with the
 * parsed ID and the server's check bean. On failure, it clears the field and shows an error.
 */
package com.game.ui.blackstreet.clone;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.net.apihandler.CheckCloneHandler;
import com.game.ui.dialog.FriendNumtooManyFragment;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.squareup.otto.Subscribe;

import app.game.BuddyCloneRequests;

import ui.lazy.LazyFragment;

import widget.ui.keyboard.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

import base.common.utils.CheckUtils;
import base.common.utils.ExpFormatUtils;

/**
 * <p> 校验克隆的ID</p>
 */

public class CloneValidInputIdFragment extends LazyFragment {
    @BindView(R.id.id_input_account)
    EditText inputAccount;
    @BindView(R.id.id_confirm)
    TextView confirmView;
    @BindView(R.id.id_progress)
    ProgressBar progressBar;

    @Override
    protected void initView(View rootView, LayoutInflater inflater, Bundle savedInstanceState) {
        inputAccount.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Trimmed text drives only the styling: any non-blank text is shown bold at 18sp,
                // and blank text goes back to normal weight at 16sp.
                String content = s.toString().trim();
                if (content.length() > 0) {
                    inputAccount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    inputAccount.setTypeface(Typeface
                            .defaultFromStyle(Typeface.BOLD));
                } else {
                    inputAccount.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                            16);
                    inputAccount.setTypeface(Typeface
                            .defaultFromStyle(Typeface.NORMAL));
                }

                // The confirm button is enabled whenever the field holds any text. Clearing the
                // field, including the programmatic clears below, disables it again.
                confirmView.setEnabled(s.toString().length() > 0 ? true : false);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The progress bar starts hidden and is shown only while a check request is outstanding.
        ViewVisibleUtils.setVisibleGone(progressBar,false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cloning_valid_input_id;
    }

    @Override
    protected void onLazyLoad() {
        // The keyboard is raised when the lazy-load step runs rather than in initView.
        KeyboardUtils.showKeyBoard(inputAccount);
    }

    @Subscribe
    public void onCheckCloneHandlerResult(CheckCloneHandler.Result result) {
        // The handler gets results for every sender, so anything not tagged with this page's tag
        // is ignored.
        if (result.isSenderEqualTo(getPageTag())) {
            ViewVisibleUtils.setVisibleGone(progressBar,false);
            if (result.flag) {
                // Re-enabled so the button works again if the user returns to this step.
                confirmView.setEnabled(true);
                if (getActivity() instanceof CloneActivity) {
                    //切换界面
                    int uid = ExpFormatUtils.parseInt(inputAccount.getText().toString());
                    CloneActivity activity = (CloneActivity) getActivity();
                    Bundle bundle = new Bundle();
                    bundle.putInt("uid", uid);
                    bundle.putSerializable("flag", result.checkCloneBean);
                    activity.pushFragment(new CloneValidAccountFragment(), bundle);
                }
            } else {
                // On failure the field is cleared and the button disabled, so the user must type a
                // new ID.
                confirmView.setEnabled(false);
                TextViewUtils.setText(inputAccount,"");
                // A too-many-friends error gets its own dialog; any other error code goes to the
                // generic error tip.
                if (RestApiError.FRIENDS_MORE_THAN_500.getErrorCode() == result.errorCode) {
                    FriendNumtooManyFragment.show(getActivity().getSupportFragmentManager());
                } else {
                    ErrorTipUtils.showUnhandledError(result.errorCode);
                }
            }
        }
    }

    @OnClick({R.id.id_confirm})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.id_confirm:
                // The button is disabled and the spinner shown at once, so repeated taps cannot
                // send duplicate requests; each local rejection below undoes both.
                confirmView.setEnabled(false);
                ViewVisibleUtils.setVisibleGone(progressBar,true);
                int uid = ExpFormatUtils.parseInt(inputAccount.getText().toString());
                // An ID that parses to zero is treated as an invalid account, with no request
                // sent.
                if (CheckUtils.isZeroLong(uid)) {
                    confirmView.setEnabled(false);
                    ViewVisibleUtils.setVisibleGone(progressBar,false);
                    TextViewUtils.setText(inputAccount,"");
                    ToastUtils.showToastRes(R.string.signin_account_invalid);
                } else {
                    // The signed-in user's own ID cannot be cloned, so it is rejected locally.
                    if (MeService.isMeUserId(uid)) {
                        confirmView.setEnabled(false);
                        ViewVisibleUtils.setVisibleGone(progressBar,false);
                        TextViewUtils.setText(inputAccount,"");
                        ToastUtils.showToastRes(R.string.string_not_clone_me);
                    } else {
                        KeyboardUtils.hideKeyBoard(getActivity(),inputAccount);
                        // The keyboard is hidden before the request goes out. The reply comes back
                        // through onCheckCloneHandlerResult, matched by this page tag.
                        BuddyCloneRequests.checkCloneUserId(getPageTag(), uid);
                    }

                }
                break;
        }
    }
}
